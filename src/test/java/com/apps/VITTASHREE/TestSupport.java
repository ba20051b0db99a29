package com.apps.VITTASHREE;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.ui.model.LoanOfficerLogin.GroupOfficerUserLoginForKYC;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import okhttp3.OkHttpClient;

/** Shared by the job tests: the backend stand-in up, a device id, and waiting for API calls. */
public abstract class TestSupport {
    /**
     * Stored as the Android ID and sent as MobileDeviceId by both helpers, so code that reads
     * Settings.Secure.ANDROID_ID acts as the device the helpers register.
     */
    protected static final String DEVICE_ID = "device-0001";
    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        // The port is fixed, so stopBackend must free it before the next test binds it again.
        server = BackendServer.start(BackendServer.DEFAULT_PORT);
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until no API call is in flight and its callbacks have run. */
    protected static void awaitCalls() throws InterruptedException {
        OkHttpClient client = (OkHttpClient) RetrofitClient.getRetrofitInstance().callFactory();
        // Allows up to 500 rounds with a 10 ms sleep each, roughly five seconds, before the
        // AssertionError.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (client.dispatcher().runningCallsCount() == 0) {
                // Idles again and rechecks because a callback run by the first idle may have
                // started another call.
                shadowOf(Looper.getMainLooper()).idle();
                if (client.dispatcher().runningCallsCount() == 0) return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("API call did not finish");
    }

    /** Registers this device with the backend through the app's own ApiService. */
    protected static void registerDevice(String userId, String password, String mpin) throws Exception {
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setUserLoginId(userId);
        request.setUserPassword(password);
        request.setMobilePINNo(mpin);
        request.setMobileDeviceId(DEVICE_ID);
        request.setAppVersionNo("11");
        RetrofitClient.getRetrofitInstance().create(ApiService.class).registerDevice(request).execute();
    }

    /** Logs this device in for KYC through the app's own ApiService. */
    protected static GroupOfficerUserLoginForKYC kycLogin(String mpin) throws Exception {
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setMobileDeviceId(DEVICE_ID);
        request.setMobilePINNo(mpin);
        // execute() blocks until the reply arrives. A reply with no body makes body() null, and
        // this line then throws NullPointerException.
        return RetrofitClient.getRetrofitInstance().create(ApiService.class)
                .GroupOfficerUserLoginForKYC(request).execute().body().getGroupOfficerUserLoginForKYC();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
