/*
 * Launch screen gated by a remote switch: it listens to the root of the Firebase Realtime Database
 * and reads the LoginStatus and Message children. When LoginStatus is true it shows Message,
 * slides the logo up and, 1.5 seconds later, opens SelectionPage and closes itself. Otherwise it
 * only shows a warning and stays put. The listener is kept in a field so onDestroy can detach it.
 */
package com.apps.VITTASHREE;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.apps.VITTASHREE.databinding.ActivitySplashBinding;
import com.apps.VITTASHREE.ui.utils.Utils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    /**
     * Root reference, since getReference() is called with no path; the keys read below are direct
     * children of the root.
     */
    DatabaseReference databaseReference;
    ValueEventListener loginControlListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        databaseReference = FirebaseDatabase.getInstance().getReference();
        fetchLoginControl();
    }

    private void fetchLoginControl() {
        // addValueEventListener keeps listening, so a later change to the data runs this again
        // until onDestroy removes the listener.
        loginControlListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Retrieve "LoginStatus" & "Message"

                    // A missing or non-boolean LoginStatus counts as false.
                    boolean status = Boolean.TRUE.equals(snapshot.child("LoginStatus").getValue());
                    // Message is null when the key is missing, and it is passed to the toast as it
                    // is.
                    String message = snapshot.child("Message").getValue(String.class);

                    Log.e("TAG", "onDataChange: "+status+"<<<=====>>>>"+message );
                    if (status) {
                        // Show success message
                        Utils.showSuccessToast(SplashActivity.this, message);
                        Animation slideUp = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.slide_up);
                        binding.imvLogoImage.startAnimation(slideUp);
                        // Navigate after delay
                        new Handler().postDelayed(() -> {
                            // Runs 1500 ms after the callback on the Handler's thread, which is
                            // the main thread that Firebase listeners are called on.
                            Intent intent = new Intent(SplashActivity.this, SelectionPage.class);
                            startActivity(intent);
                            finish();
                        }, 1500); // delay 1.5 sec
                    } else {
                        // Show error message
                        Utils.showWarningToast(SplashActivity.this, message);
                    }
                } else {
                    // An empty or absent root ends here, leaving the user on the splash screen
                    // with no navigation.
                    Utils.showWarningToast(SplashActivity.this, "No data found!");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e("TAG", "onCancelled: "+ error.getMessage());
                // Fires when the read is refused or fails; the error details go only to the log,
                // and the toast shows a fixed text.
                Utils.showWarningToast(SplashActivity.this, "Database Error: ");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseReference.removeEventListener(loginControlListener);
    }
}
