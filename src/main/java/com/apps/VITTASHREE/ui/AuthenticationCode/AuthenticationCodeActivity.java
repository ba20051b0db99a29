/*
 * Shows a PIN-entry screen where, once four digits are typed, the "Type" intent extra picks one of
 * three server calls. "Login" sends the PIN with device ID, app version and last known coordinates
 * to fetch a login URL that opens in the web view. "Code" fetches an authentication code shown in
 * a dialog that leads to the selection page. Any other value logs in for the KYC list, storing the
 * returned token and login ID. All three build the same RegisterDeviceRequest from fields filled
 * in onCreate, show a progress indicator through Utils, hide it in the callback and report any
 * error in a toast.
 */
package com.apps.VITTASHREE.ui.AuthenticationCode;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.google.android.gms.location.LocationServices;

import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationCodeActivity extends AppCompatActivity {
    ActivityLoginActivityBinding binding;
    /**
     * DeviceID and AppVersion are read once in onCreate and sent with every request; Type decides
     * which request a full PIN triggers.
     */
    String DeviceID = "", AppVersion = "", Type = "";
    /**
     * Lat and Lng come from the device's last known location when the screen opens; while they
     * are empty the login path stops at the location check.
     */
    String Lat = "", Lng = "";
    String address = "";
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lay the content out behind the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = ActivityLoginActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Type is read once from the launching intent, so the flow chosen here holds for the whole
        // life of the screen.
        Type = getIntent().getStringExtra("Type");

        binding.latlng.setVisibility(View.GONE);
        binding.tvheader.setText("Enter MPIN To Get Login Code");

        DeviceID = Utils.getDeviceId(this);
        // The version code becomes text because the request fields are strings, so version code 12
        // is sent as "12".
        AppVersion = String.valueOf(Utils.getAppVersionCode(this));

        Log.e("TAG", "onCreate: " + DeviceID);
        Log.e("TAG", "onCreate: " + AppVersion);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Location is only requested when fine-location permission is already granted; nothing
        // here asks for it, so without it Lat and Lng stay empty.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation answers asynchronously with a cached fix that can be null, so a PIN
            // finished before this listener runs still sees empty coordinates.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    // Locale.US keeps a dot as the decimal separator with six places, so 12.9716
                    // becomes "12.971600" rather than "12,971600" on a comma locale.
                    Lat = String.format(Locale.US, "%.6f", location.getLatitude());
                    Lng = String.format(Locale.US, "%.6f", location.getLongitude());
                }
            });
        }

        binding.pinview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, so only the edit that reaches exactly four
                // characters sends a request, and deleting a digit and typing it again sends
                // another one.
                if (s.length() == 4) {
                    // The match ignores case, so "login" or "LOGIN" also pick the URL flow, and
                    // any value other than these two names goes to the KYC login.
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

    /**
     * Sends the device's location and the PIN for a login URL, then opens it in the web view and
     * closes this screen.
     */
    private void CallApiLoginUrl() {
        // The check runs before the progress indicator is shown, so returning early leaves no
        // spinner open.
        if (Lat == null || Lat.trim().isEmpty() || Lng == null || Lng.trim().isEmpty()) {
            Utils.showErrorToast(
                    AuthenticationCodeActivity.this,
                    "Location not detected. Please enable GPS."
            );
            return;
        }
        Utils.showProgress(AuthenticationCodeActivity.this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setUserLatitude(Lat);
        request.setUserLongitude(Lng);
        // requireNonNull throws at once if the PIN field has no text object, rather than sending a
        // request without a PIN.
        request.setMobilePINNo(Objects.requireNonNull(binding.pinview.getText()).toString());


        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        Call<LoginResponse> call = apiService.GroupOfficerGetUserLoginURL(request);
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // A result is judged in three layers: HTTP success with a body, then the top-level
                // status flag, then the nested SuccessStatus equal to "YES" ignoring case. Each
                // failing layer shows its own message: the nested message, the top-level message,
                // or the HTTP reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    LoginResponse body = response.body();
                    // Progress is hidden before branching, so every outcome of a successful HTTP
                    // response closes it.
                    Utils.hideProgress();
                    if (body.isStatus()) {
                        if (body.getGroupOfficerGetUserLoginURL().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String message = body.getGroupOfficerGetUserLoginURL().getSuccessMessage();
                            Utils.showSuccessToast(AuthenticationCodeActivity.this,message);
                            Intent intent = new Intent(AuthenticationCodeActivity.this, WebViewActivity.class);
                            intent.putExtra("LoginUrl", body.getGroupOfficerGetUserLoginURL().getUserLoginURL());
                            startActivity(intent);
                            // Finishing removes the PIN screen from the back stack, so pressing
                            // back in the web view does not return here.
                            finish();
                        } else {
                            String errorMessage = body.getGroupOfficerGetUserLoginURL().getSuccessMessage();
                            Utils.showErrorToast(AuthenticationCodeActivity.this,errorMessage);
                        }
                    } else {
                        String message = body.getMessage();
                        Utils.showErrorToast(AuthenticationCodeActivity.this,message);
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(AuthenticationCodeActivity.this,response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null to the toast.
                Utils.showErrorToast(AuthenticationCodeActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Logs in for the KYC screen with version, device ID and PIN only; no coordinates are sent, so
     * this path has no location check.
     */
    private void CallKYCLogin() {
        Utils.showProgress(this);
        // Set request data
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setMobilePINNo(Objects.requireNonNull(binding.pinview.getText()).toString());
        // Create Retrofit instance
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        // Create the API call
        Call<ResponseLoanOfficerlLogin> call = apiService.GroupOfficerLoginFkycscreen(request);
        call.enqueue(new Callback<ResponseLoanOfficerlLogin>() {
            @Override
            public void onResponse(Call<ResponseLoanOfficerlLogin> call, Response<ResponseLoanOfficerlLogin> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseLoanOfficerlLogin body = response.body();
                    Utils.hideProgress();
                    if (body.isStatus()) {
                        if (body.getGroupOfficerUserLoginForKYC().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String message = body.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showSuccessToast(AuthenticationCodeActivity.this,message);
                            // The token and login ID are kept three ways: in shared preferences
                            // for later sessions, in the static Constant fields for code in this
                            // process, and as extras to the KYC list screen.
                            SharedPrefrence.putString(AuthenticationCodeActivity.this, "Token", body.getGroupOfficerUserLoginForKYC().getUserToken());
                            SharedPrefrence.putString(AuthenticationCodeActivity.this, "UserLoginId", body.getGroupOfficerUserLoginForKYC().getUserLoginId());
                            Constant.Token = body.getGroupOfficerUserLoginForKYC().getUserToken();
                            Constant.UserLoginId = body.getGroupOfficerUserLoginForKYC().getUserLoginId();
                            Intent intent = new Intent(AuthenticationCodeActivity.this, MemberKycList_activity.class);
                            intent.putExtra("UserLoginId", Constant.UserLoginId);
                            intent.putExtra("Token", Constant.Token);
                            startActivity(intent);
                            finish();
                        } else {
                            String errorMessage = body.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showErrorToast(AuthenticationCodeActivity.this,errorMessage);
                        }
                    } else {
                        String message = body.getMessage();
                        Utils.showErrorToast(AuthenticationCodeActivity.this,message);
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(AuthenticationCodeActivity.this,response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanOfficerlLogin> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(AuthenticationCodeActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Requests an authentication code with version, device ID and PIN; like the KYC path it sends
     * no coordinates.
     */
    private void callAuthenticationCodeApi() {

        Utils.showProgress(this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        // Unlike the other two requests, the PIN text is read without requireNonNull.
        request.setMobilePINNo(binding.pinview.getText().toString());

        ApiService apiService = RetrofitClient
                .getRetrofitInstance()
                .create(ApiService.class);

        Call<AuthCodeResponse> call =
                apiService.getAuthenticationCode(request);

        call.enqueue(new Callback<AuthCodeResponse>() {
            @Override
            public void onResponse(Call<AuthCodeResponse> call,
                                   Response<AuthCodeResponse> response) {

                // Progress is hidden before any check here, so every server reply closes it,
                // whatever it says.
                Utils.hideProgress();

                if (response.isSuccessful() && response.body() != null) {

                    AuthCodeResponse body = response.body();

                    // The null check on the nested section comes before reading its status, so a
                    // reply without that section takes the error branch. Any failure here shows
                    // only the top-level message, even when the nested status is what failed.
                    if (body.isStatus() &&
                            body.getGroupOfficerGetAuthenticationCode() != null &&
                            body.getGroupOfficerGetAuthenticationCode()
                                    .getSuccessStatus()
                                    .equalsIgnoreCase("YES")) {

                        showAuthCodeDialog(
                                body.getGroupOfficerGetAuthenticationCode()
                                        .getAuthenticationCode(),
                                body.getGroupOfficerGetAuthenticationCode()
                                        .getSuccessMessage()
                        );

                    } else {

                        Utils.showErrorToast(
                                AuthenticationCodeActivity.this,
                                body.getMessage()
                        );
                    }

                } else {
                    Utils.showErrorToast(
                            AuthenticationCodeActivity.this,
                            response.message()
                    );
                }
            }

            @Override
            public void onFailure(Call<AuthCodeResponse> call, Throwable t) {
                Utils.hideProgress();
                Utils.showErrorToast(
                        AuthenticationCodeActivity.this,
                        String.valueOf(t.getMessage())
                );
            }
        });
    }

    /**
     * Shows the code and server message in a dialog that the user can leave only by pressing OK,
     * which opens the selection page and closes this screen.
     */
    private void showAuthCodeDialog(String authCode, String message) {

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_auth_code);
        // Without cancel, back presses and outside taps do nothing, so the OK button is the only
        // way forward.
        dialog.setCancelable(false);

        TextView tvCode = dialog.findViewById(R.id.tvAuthCode);
        TextView tvMsg = dialog.findViewById(R.id.tvMessage);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        tvCode.setText(authCode);
        tvMsg.setText(message);

        btnOk.setOnClickListener(v -> {
            // The dialog is dismissed before the activity finishes, so its window is not left
            // attached to a closing activity.
            dialog.dismiss();

            startActivity(new Intent(this, SelectionPage.class));
            finish();
        });

        dialog.show();
    }
}
