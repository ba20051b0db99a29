/*
 * Collects a four-digit PIN and sends it, with the device ID and app version code, to one of three
 * Retrofit endpoints chosen by the "Type" extra of the launching Intent. The login-URL request
 * opens a web view, the KYC login stores a token and opens the member KYC list, and the
 * authentication-code request shows the code in a dialog. At the same time it asks for fine
 * location and streams high-accuracy fused location updates. It keeps a fix under 20 m accuracy in
 * the Lat and Lng strings, or falls back to the last known location after 10 seconds. Only the
 * login-URL path needs those coordinates and refuses to call the server while they are empty.
 */
package com.apps.VITTASHREE.ui.Login;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.VITTASHREE.Modals.AuthCodeResponse;
import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.SelectionPage;
import com.apps.VITTASHREE.databinding.ActivityLoginActivityBinding;
import com.apps.VITTASHREE.ui.model.LoanOfficerLogin.ResponseLoanOfficerlLogin;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKycList_activity;
import com.apps.VITTASHREE.ui.Webview.WebViewActivity;
import com.apps.VITTASHREE.ui.model.LoginReqRes.LoginResponse;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.Constant;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;
import com.apps.VITTASHREE.ui.utils.SharedPrefrence;
import com.apps.VITTASHREE.ui.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {
    /**
     * All six start as empty strings. Type is replaced in onCreate by the Intent extra, which can
     * be null. Lat and Lng are overwritten by the location callback or by the last-location
     * fallback.
     */
    String DeviceID = "", AppVersion = "", Type = "", Lat = "", Lng = "", address = "";
    ActivityLoginActivityBinding binding;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * The timeout handler and runnable stay null until the first startTimeout, which is why
     * stopTimeout checks both before removing anything.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    /**
     * Holds only the "Fetching location" dialog; the API calls use Utils.showProgress and
     * Utils.hideProgress instead.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These flags let the content draw behind the status and navigation bars, and they are set
        // on the decor view before the layout is inflated.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION    // Lay out behind the nav bar
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN    // Lay out behind the status bar
        );

        super.onCreate(savedInstanceState);
        binding = ActivityLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Type = getIntent().getStringExtra("Type");
        DeviceID = Utils.getDeviceId(this);
        // The integer version code, not the version name, is sent to the server as text.
        AppVersion = String.valueOf(Utils.getAppVersionCode(this));
        Log.e("TAG", "onCreate: " +DeviceID);
        Log.e("TAG", "onCreate: " +AppVersion);
        // Initialize location request
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for a fix every 5 seconds, but accepts one as often as every 2 seconds, at
        // high-accuracy priority.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(2000);
        // Must run before startLocationUpdates, because it builds the callback that
        // requestLocationUpdates registers. It also opens the fetching dialog, so the dialog
        // appears even while the permission prompt is still pending.
        setupLocationCallback();

        // When permission is missing, updates start later from onRequestPermissionsResult or from
        // onResume.
        if (checkLocationPermissions()) {
            startLocationUpdates();
        } else {
            requestLocationPermissions();
        }
        binding.pinview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires each time the text length becomes exactly 4, so deleting a digit and
                // typing another sends a new request. "Login" and "Code" are matched
                // case-insensitively, and any other Type value goes to the KYC login.
                if (editable.length() == 4) {
                    if (Type.equalsIgnoreCase("Login")) {
                        CallApiLoginUrl();
                    } else if (Type.equalsIgnoreCase("Code")) {
                        callAuthenticationCodeApi();
                    } else {
                        CallKYCLogin();
                    }
                }
            }
        });
    }

    private void CallApiLoginUrl() {
        // Only this flow needs coordinates. While Lat and Lng are still empty, because no fix or
        // fallback has arrived, it shows an error and sends nothing; the user must bring the PIN
        // back to four digits to retry.
        if (Lat == null || Lng == null || Lat.trim().isEmpty() || Lng.trim().isEmpty()) {
            Utils.showErrorToast(this, "Location not detected. Please enable GPS.");
            return;
        }
        Utils.showProgress(LoginActivity.this);
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setUserLatitude(Lat);
        request.setUserLongitude(Lng);
        // The PIN is read from the view text at the moment it reached four characters.
        request.setMobilePINNo(Objects.requireNonNull(binding.pinview.getText()).toString());

        ApiService api = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        api.GroupOfficerGetUserLoginURL(request).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
                // There are three outcomes. An HTTP success with a body is checked further, any
                // other response shows response.message(), and onFailure covers network or parsing
                // errors.
                if (response.isSuccessful() && response.body() != null) {
                    LoginResponse loginResponse = response.body();
                    Utils.hideProgress();
                    // Status is checked at two levels: isStatus is the outer envelope, and
                    // SuccessStatus "YES" (any case) is the inner result. An outer failure shows
                    // the top-level message, while an inner failure shows the inner
                    // SuccessMessage.
                    if (loginResponse.isStatus()) {
                        if (loginResponse.getGroupOfficerGetUserLoginURL().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String msg = loginResponse.getGroupOfficerGetUserLoginURL().getSuccessMessage();
                            Utils.showSuccessToast(LoginActivity.this, msg);
                            Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                            intent.putExtra("LoginUrl", loginResponse.getGroupOfficerGetUserLoginURL().getUserLoginURL());
                            startActivity(intent);
                            // Finishing removes the PIN screen, so Back from the web view does not
                            // return to it.
                            finish();
                        }
                        else {
                            String msg = loginResponse.getGroupOfficerGetUserLoginURL().getSuccessMessage();
                            Utils.showErrorToast(LoginActivity.this, msg);
                        }
                    } else {
                        String msg = loginResponse.getMessage();
                        Utils.showErrorToast(LoginActivity.this, msg);
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(LoginActivity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponse> call, @NonNull Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to the toast.
                Utils.showErrorToast(LoginActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Builds the same request as the login-URL flow, but without coordinates and without the
     * location check, so it can run before any fix arrives.
     */
    private void CallKYCLogin() {
        Utils.showProgress(LoginActivity.this);
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setMobilePINNo(Objects.requireNonNull(binding.pinview.getText()).toString());

        ApiService api = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        api.GroupOfficerLoginFkycscreen(request).enqueue(new Callback<ResponseLoanOfficerlLogin>() {
            @Override
            public void onResponse(@NonNull Call<ResponseLoanOfficerlLogin> call, @NonNull Response<ResponseLoanOfficerlLogin> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseLoanOfficerlLogin loginResponse = response.body();
                    Utils.hideProgress();
                    if (loginResponse.isStatus()) {
                        if (loginResponse.getGroupOfficerUserLoginForKYC().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String msg = loginResponse.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showSuccessToast(LoginActivity.this, msg);
                            // The token and UserLoginId are kept in three places: shared
                            // preferences, the static Constant fields, and the Intent extras for
                            // MemberKycList_activity.
                            SharedPrefrence.putString(LoginActivity.this, "Token", loginResponse.getGroupOfficerUserLoginForKYC().getUserToken());
                            SharedPrefrence.putString(LoginActivity.this, "UserLoginId", loginResponse.getGroupOfficerUserLoginForKYC().getUserLoginId());
                            Constant.Token = loginResponse.getGroupOfficerUserLoginForKYC().getUserToken();
                            Constant.UserLoginId = loginResponse.getGroupOfficerUserLoginForKYC().getUserLoginId();
                            Intent intent = new Intent(LoginActivity.this, MemberKycList_activity.class);
                            intent.putExtra("UserLoginId", Constant.UserLoginId);
                            intent.putExtra("Token", Constant.Token);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            String msg = loginResponse.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showErrorToast(LoginActivity.this, msg);
                        }
                    } else {
                        String msg = loginResponse.getMessage();
                        Utils.showErrorToast(LoginActivity.this, msg);
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(LoginActivity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseLoanOfficerlLogin> call, @NonNull Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(LoginActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    private void callAuthenticationCodeApi() {
        Utils.showProgress(LoginActivity.this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setMobilePINNo(binding.pinview.getText().toString());

        ApiService api = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        api.getAuthenticationCode(request).enqueue(new Callback<AuthCodeResponse>() {
            @Override
            public void onResponse(Call<AuthCodeResponse> call, Response<AuthCodeResponse> response) {
                // Unlike the other two flows, the progress is hidden once at the top of
                // onResponse, so every branch below has it closed.
                Utils.hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    AuthCodeResponse authResponse = response.body();
                    // A missing GroupOfficerGetAuthenticationCode is handled like a false status.
                    // When the inner status is not "YES", the outer getMessage is shown rather
                    // than the inner SuccessMessage.
                    if (authResponse.isStatus() && authResponse.getGroupOfficerGetAuthenticationCode() != null) {
                        if (authResponse.getGroupOfficerGetAuthenticationCode().getSuccessStatus().equalsIgnoreCase("YES")) {
                            showAuthCodeDialog(authResponse.getGroupOfficerGetAuthenticationCode().getAuthenticationCode(), authResponse.getGroupOfficerGetAuthenticationCode().getSuccessMessage());
                        } else {
                            Utils.showErrorToast(LoginActivity.this, authResponse.getMessage());
                        }
                    } else {
                        Utils.showErrorToast(LoginActivity.this, authResponse.getMessage());
                    }
                } else {
                    Utils.showErrorToast(LoginActivity.this, response.message());
                }
            }

            @Override
            public void onFailure(Call<AuthCodeResponse> call, Throwable t) {
                Utils.hideProgress();
                Utils.showErrorToast(LoginActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    private void showAuthCodeDialog(String code, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_auth_code);
        // Not cancelable, so Back and outside touches are ignored and OK is the only way out,
        // which always leads to SelectionPage.
        dialog.setCancelable(false);

        TextView tvAuthCode = dialog.findViewById(R.id.tvAuthCode);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        tvAuthCode.setText(code);
        tvMessage.setText(message);

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, SelectionPage.class));
            finish();
        });
        dialog.show();
    }

    private void setupLocationCallback() {
        // The "Fetching location" dialog opens when the callback is built. It closes once a
        // location is taken, with or without an address, when the result is null, or when the
        // permission is denied.
        showFetchingLocationDialog();
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    Log.e("TAG", "Location result is null");
                    dismissFetchingLocationDialog();
                    return;
                }

                for (Location location : locationResult.getLocations()) {
                    // Accuracy is in metres. Fixes of 20 m or worse are skipped and updates keep
                    // running, so in poor signal only the timeout fallback fills Lat and Lng. Each
                    // qualifying location in a batch overwrites the one before it.
                    if (location != null && location.hasAccuracy() && location.getAccuracy() < 20) {
                        // The coordinate is kept as text with six decimals and a decimal point,
                        // for example 12.3456789 becomes "12.345679". Lat and Lng stay empty
                        // strings until a fix arrives.
                        Lat = String.format(Locale.US, "%.6f", location.getLatitude());
                        Lng = String.format(Locale.US, "%.6f", location.getLongitude());
                        updateLocationUI(location.getLatitude(), location.getLongitude());

                        // Updates stop after a good fix; onResume requests them again when the
                        // activity comes back to the front.
                        stopLocationUpdates();
                        // Stop timeout
                        stopTimeout();
                    }
                }
            }
        };
    }

    private void startLocationUpdates() {
        // The timeout is armed before the request, so the 10-second fallback clock starts together
        // with the updates.
        startTimeout();
        // Callbacks arrive on the main looper, so Lat, Lng and the views are changed only on the
        // UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    private void startTimeout() {
        // A new Handler and Runnable are created on every start, so the pending one is cancelled
        // first.
        stopTimeout();
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            // If no good location received in 10 sec, call getLastKnownLocation
            getLastKnownLocation();
        };
        timeoutHandler.postDelayed(timeoutRunnable, 10000); // 10 sec timeout
    }

    private void stopTimeout() {
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    private void getLastKnownLocation() {
        // The fallback result is used without any accuracy check, and updates are not stopped, so
        // a later fix under 20 m still replaces it. A null last location leaves Lat and Lng
        // unchanged and the dialog open.
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        Lat = String.format(Locale.US, "%.6f", location.getLatitude());
                        Lng = String.format(Locale.US, "%.6f", location.getLongitude());
                        updateLocationUI(location.getLatitude(), location.getLongitude());
                    }
                });
    }

    /**
     * Geocoder.getFromLocation is a blocking call made here on the main thread. An IOException
     * leaves the label unchanged.
     */
    private void updateLocationUI(double latitude, double longitude) {
        // The dialog is dismissed before geocoding, so it closes even when no address comes back.
        dismissFetchingLocationDialog();
        // Fetch address using lat/lng
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address addressObj = addresses.get(0);
                // With maxResults 1, only the first match is read.
                address = addressObj.getAddressLine(0); // full address

                // Update TextView
                binding.latlng.setText("Latitude :" + Lat + "\n Longitude : " + Lng + "\nAddress :" + address);
                // The label changes only when an address is found; otherwise the coordinates are
                // still stored for the API call but are not shown.
                Utils.startBlinkingAnimation(this, binding.latlng);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // --- Permission Handling ---
    private boolean checkLocationPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermissions() {
        // Request code 1001 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty grantResults array, as returned when the permission prompt is interrupted,
            // is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates();
            } else {
                // After a denial, no updates or timeout are running; onResume starts them only if
                // the permission is granted later.
                dismissFetchingLocationDialog();
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // --- Lifecycle ---
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so when permission is already granted, updates and
        // a timeout are requested from both places; the second start replaces the first.
        if (checkLocationPermissions()) {
            startLocationUpdates();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Updates stop while the activity is not in the foreground, and onResume registers them
        // again.
        stopLocationUpdates();
    }

    private void showFetchingLocationDialog() {
        // A new dialog is built on each call; setupLocationCallback makes the only call, once per
        // onCreate.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Fetching location...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void dismissFetchingLocationDialog() {
        // Several paths dismiss this dialog, and the null and isShowing checks make the repeated
        // calls harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
