/*
 * Screen for registering this device. It checks the typed user id, password and four-digit MPIN,
 * then posts them with the device id and app version code to the registration endpoint. On full
 * success the user moves to SelectionPage and this screen closes; otherwise an error toast shows
 * and the form stays for another try. A progress indicator covers the request and is hidden on
 * every reply and on failure.
 */
package com.apps.VITTASHREE;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.Modals.RegisterResponse;
import com.apps.VITTASHREE.databinding.ActivityRegisterPageBinding;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;
import com.apps.VITTASHREE.ui.utils.Utils;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends AppCompatActivity {

    ActivityRegisterPageBinding binding;
    /**
     * Both values are read once in onCreate and reused for every attempt; AppVersion holds the
     * version code as text.
     */
    String DeviceID = "";
    String AppVersion="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Lets the layout draw behind the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DeviceID = Utils.getDeviceId(RegisterActivity.this);
        AppVersion = String.valueOf(Utils.getAppVersionCode(RegisterActivity.this));
        Log.e("TAG", "onCreate: "+DeviceID );
        Log.e("TAG", "onCreate: "+AppVersion );
        binding.btnRegLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order and stop at the first missing value, so only one warning
                // shows per tap. The PIN must have exactly four characters, so 3 or 5 is rejected.
                if (binding.userid.getText().toString().isEmpty()) {
                    Utils.showWarningToast(RegisterActivity.this,"Userid Required ??");
                } else if (binding.password.getText().toString().isEmpty()) {
                    Utils.showWarningToast(RegisterActivity.this,"Password Required ??");
                } else if (Objects.requireNonNull(binding.pinview.getText()).length() != 4) {
                    Utils.showWarningToast(RegisterActivity.this,"4 Digit MPIN Required ??");
                } else {
                    CallApiRegister();

                }
            }
        });


    }




    /**
     * Builds the request from the form and the values read in onCreate, then enqueues it so the
     * reply arrives in the callbacks below rather than blocking the tap.
     */
    private void CallApiRegister() {

        Utils.showProgress(RegisterActivity.this);
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setUserLoginId(Objects.requireNonNull(binding.userid.getText()).toString());
        request.setMobilePINNo(Objects.requireNonNull(binding.pinview.getText()).toString());
        request.setUserPassword(Objects.requireNonNull(binding.password.getText()).toString());

        // Get API service instance
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);

        Call<RegisterResponse> call = apiService.registerDevice(request);
        call.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                // A non-2xx status or an empty body goes to the else branch, which shows the HTTP
                // reason phrase.
                if (response.isSuccessful() && response.body() != null) {
                    RegisterResponse registerResponse = response.body();
                    Utils.hideProgress();
                    // Two flags must both pass: Status true and SuccessStatus equal to YES in any
                    // case, so "yes" also succeeds. Status false shows the outer Message; any
                    // SuccessStatus other than YES shows the nested message.
                    if (registerResponse.isStatus()) {
                        if (registerResponse.getGroupOfficerRegisterYourDevice().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String message = registerResponse.getGroupOfficerRegisterYourDevice().getSuccessMessage();
                            Utils.showSuccessToast(RegisterActivity.this, message);
                            Intent intent = new Intent(RegisterActivity.this, SelectionPage.class);
                            startActivity(intent);
                            // finish() takes this screen off the back stack, so Back from the new
                            // SelectionPage does not return to the filled form.
                            finish();
                        } else {
                            String message = registerResponse.getGroupOfficerRegisterYourDevice().getSuccessMessage();
                            Utils.showErrorToast(RegisterActivity.this, message);
                        }
                    } else {
                        String message = registerResponse.getMessage();
                        Utils.showErrorToast(RegisterActivity.this, message);
                    }

                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(RegisterActivity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                // The message of a network failure can be null, which Log.e does not accept.
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(RegisterActivity.this, String.valueOf(t.getMessage()));
            }
        });
    }
}
