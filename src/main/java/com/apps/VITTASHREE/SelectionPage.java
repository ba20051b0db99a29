/*
 * Menu screen that lets the user open registration, login, KYC login, attendance or
 * authentication-code entry, each a separate activity started on top of this one. On create and on
 * every resume it checks camera and location permissions. While any is missing, a full-screen,
 * non-cancelable dialog points the user to the app's settings page, and returning from there
 * re-runs the check through onResume. The permissionDialog field keeps at most one such dialog on
 * screen, and the menu tiles slide in from the left with staggered start offsets.
 */
package com.apps.VITTASHREE;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.apps.VITTASHREE.databinding.ActivitySelectionPageBinding;
import com.apps.VITTASHREE.ui.Attendance.Attendancactivity;
import com.apps.VITTASHREE.ui.AuthenticationCode.AuthenticationCodeActivity;
import com.apps.VITTASHREE.ui.Login.LoginActivity;

public class SelectionPage extends AppCompatActivity {
    ActivitySelectionPageBinding binding;
    /**
     * Holds the last permission dialog shown; it is null until the first one and is checked before
     * a new one is built.
     */
    Dialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectionPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On first launch onCreate and onResume both reach this check, and the isShowing guard in
        // showPermissionDialog keeps that to one dialog.
        firstcheckPermission();

        // Each tile gets its own Animation object, so each keeps its own start offset.
        Animation slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        binding.linearLogin.startAnimation(slideLeftAnimation);
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        // The offsets make a cascade: login at 0 ms, KYC at 200, attendance at 400, then register,
        // login code and loan KYC together at 600.
        slideLeftAnimation.setStartOffset(200);
        binding.linearKyc.startAnimation(slideLeftAnimation);
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        slideLeftAnimation.setStartOffset(400);
        binding.linearAttendance.startAnimation(slideLeftAnimation);
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        slideLeftAnimation.setStartOffset(600);
        binding.linearRegister.startAnimation(slideLeftAnimation);
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        slideLeftAnimation.setStartOffset(600);
        binding.linearLoginCode.startAnimation(slideLeftAnimation);
        slideLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left);
        slideLeftAnimation.setStartOffset(600);
        binding.loanKyc.startAnimation(slideLeftAnimation);
        binding.linearRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectionPage.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        binding.linearLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectionPage.this, LoginActivity.class);
                // LoginActivity is opened by both the Login and KYC tiles, told apart only by the
                // Type extra: Login here and KYC below.
                intent.putExtra("Type", "Login");
                startActivity(intent);
            }
        });
        binding.linearAttendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectionPage.this, Attendancactivity.class);
                startActivity(intent);
            }
        });

        binding.linearKyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectionPage.this, LoginActivity.class);
                intent.putExtra("Type", "KYC");
                startActivity(intent);
            }
        });

        binding.linearLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectionPage.this, AuthenticationCodeActivity.class);
                intent.putExtra("Type", "Code");
                startActivity(intent);
            }
        });
    }

    /**
     * Only shows the dialog; it never requests the permissions at runtime, so the user grants them
     * in settings.
     */
    private void firstcheckPermission() {
        if (!checkCameraAndLocationPermissions()) {
            showPermissionDialog(); // Ask the user to grant the permissions in app settings
        }
    }

    // Handle activity resume (when coming back from settings)
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume shows the dialog while permissions stay denied, unless it is still showing.
        firstcheckPermission();
    }

    private void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns true only when every needed permission is granted. Below Android 6.0 it always
     * returns true; from 6.0 it needs camera and fine location, and from Android 13 also coarse
     * location.
     */
    private boolean checkCameraAndLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean cameraPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            boolean locationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boolean coarseLocationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                return cameraPermissionGranted && locationPermissionGranted && coarseLocationPermissionGranted;
            }
            return cameraPermissionGranted && locationPermissionGranted;
        }
        return true;
    }

    private void showPermissionDialog() {
        // Stops dialogs from stacking: a dialog already on screen is left as it is.
        if (permissionDialog != null && permissionDialog.isShowing()) return;
        final Dialog dialog = new Dialog(this);
        permissionDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_location_permission);
        // The dialog fills the whole screen and, with setCancelable(false), cannot be closed by
        // Back or an outside tap, so tapping the text is the only way out.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.tv_dialog);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open this app's settings page
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package: URI naming this app makes the settings screen open on this app's own
                // details page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                // Dismissed right away; if permissions are still off when the user comes back,
                // onResume builds a fresh dialog.
                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
