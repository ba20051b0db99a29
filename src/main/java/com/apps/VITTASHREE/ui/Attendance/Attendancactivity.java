/*
 * Waits for a location fix more accurate than 20 metres, stores it as six-decimal strings and
 * shows it with a geocoded address. A button opens the front camera, and the returned bitmap is
 * shown and sent as base64 to the attendance in/out call. The call also carries the device id, the
 * app version and the stored coordinates. Location updates start in onResume and stop in onPause
 * or after the first accurate fix. The Lat and Lng fields are the state that links the location
 * callback to markAttendance, which refuses to send while either is empty.
 */
package com.apps.VITTASHREE.ui.Attendance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.model.Attendance.New.ResponseResponseAttendanceImage;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.CameraUtil;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;
import com.apps.VITTASHREE.ui.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Marks the officer's attendance in or out with the current location and a front-camera selfie.
 */
public class Attendancactivity extends AppCompatActivity {
    /**
     * Lat and Lng stay empty until an accurate fix arrives. DeviceID and AppVersion are filled
     * once in onCreate and sent with every attendance request.
     */
    String DeviceID = "", AppVersion = "", Lat = "", Lng = "";
    TextView tvHeaderLocation;
    ImageView imgSelfie;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        tvHeaderLocation = findViewById(R.id.tv_headerLocation);
        imgSelfie = findViewById(R.id.imgSelfie);
        DeviceID = Utils.getDeviceId(this);
        AppVersion = String.valueOf(Utils.getAppVersionCode(this));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Asks for high-accuracy fixes about every 5 s, accepting them as often as every 2 s.
        // Nothing is requested until onResume finds the permission granted.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(2000);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // One result can carry several locations. Each one that passes the check
                // overwrites Lat and Lng, so the last accurate one in the batch wins.
                for (Location location : locationResult.getLocations()) {
                    // Fixes without an accuracy value are skipped. For example, a fix with
                    // accuracy 5 m is taken, while a 25 m fix is ignored and the callback waits
                    // for the next one.
                    if (location != null && location.hasAccuracy() && location.getAccuracy() < 20) {
                        // Six decimals, so a latitude of 26.8467 is stored as "26.846700".
                        Lat = String.format("%.6f", location.getLatitude());
                        Lng = String.format("%.6f", location.getLongitude());
                        updateLocationUI(location.getLatitude(), location.getLongitude());
                        // Stopping here freezes Lat and Lng at the first accurate fix until
                        // onResume registers the callback again.
                        fusedLocationClient.removeLocationUpdates(locationCallback);
                    }
                }
            }
        };
        // Only the request is made here. Updates begin when onResume sees the permission granted
        // once the activity is back in the foreground.
        if (!checkLocationPermissions()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1001);
        }

        // The picture comes back through onActivityResult under CameraUtil.CAMERA_REQUEST.
        findViewById(R.id.btnCapture).setOnClickListener(v -> CameraUtil.openFrontCamera(Attendancactivity.this));
    }

    /**
     * Builds the text from the already-formatted Lat and Lng strings, so the screen shows what
     * will be sent. The first address line is appended when the geocoder finds one; on an
     * IOException or no match only the coordinates are shown, e.g. "Latitude :26.846700\n
     * Longitude : 80.946200".
     */
    private void updateLocationUI(double latitude, double longitude) {
        String text = "Latitude :" + Lat + "\n Longitude : " + Lng;
        try {
            // At most one address is asked for, and only its first line is used.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                text += "\nAddress :" + addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        tvHeaderLocation.setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or a missing result does nothing, so no request is sent.
        if (requestCode == CameraUtil.CAMERA_REQUEST && resultCode == RESULT_OK && data != null) {
            // The camera hands back the picture as a Bitmap under the "data" extra.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            imgSelfie.setImageBitmap(photo);
            // The selfie is shown before the location check, so it stays on screen even when
            // markAttendance refuses to send.
            markAttendance(CameraUtil.bitmapToBase64(photo));
        }
    }

    private void markAttendance(String image) {
        // Checked only after the photo is taken, so with no fix the selfie is dropped with an
        // error toast and no request is made.
        if (Lat.trim().isEmpty() || Lng.trim().isEmpty()) {
            Utils.showErrorToast(this, "Location not detected. Please enable GPS.");
            return;
        }
        // Every branch of both callbacks below hides this progress indicator again.
        Utils.showProgress(Attendancactivity.this);
        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setMobileDeviceId(DeviceID);
        request.setAppVersionNo(AppVersion);
        request.setUserLatitude(Lat);
        request.setUserLongitude(Lng);
        request.setAttendanceImage(image);
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        apiService.GroupOfficerUserAttendanceInOut(request).enqueue(new Callback<ResponseResponseAttendanceImage>() {
            @Override
            public void onResponse(Call<ResponseResponseAttendanceImage> call, Response<ResponseResponseAttendanceImage> response) {
                // There are three layers: an HTTP success with a body, then the envelope's Status,
                // then the inner SuccessStatus equal to "YES" in any case. Only when all three
                // pass does the user get the success toast and the screen close. Any other result
                // shows an error and leaves the screen open for another try.
                if (response.isSuccessful() && response.body() != null) {
                    ResponseResponseAttendanceImage body = response.body();
                    Utils.hideProgress();
                    if (body.isStatus()) {
                        String msg = body.getGroupOfficerUserAttendanceImage().getSuccessMessage();
                        if (body.getGroupOfficerUserAttendanceImage().getSuccessStatus().equalsIgnoreCase("YES")) {
                            Utils.showSuccessToast(Attendancactivity.this, msg);
                            finish();
                        } else {
                            Utils.showErrorToast(Attendancactivity.this, msg);
                        }
                    } else {
                        // The envelope's Status is false, so the top-level Message is the error
                        // text.
                        Utils.showErrorToast(Attendancactivity.this, body.getMessage());
                    }
                } else {
                    Utils.hideProgress();
                    // This is an HTTP error or an empty body; response.message() is the HTTP
                    // status text.
                    Utils.showErrorToast(Attendancactivity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseResponseAttendanceImage> call, Throwable t) {
                // Reached on network errors or when the body cannot be parsed.
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(Attendancactivity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Only fine location is checked, matching the single permission requested in onCreate.
     */
    private boolean checkLocationPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkLocationPermissions()) {
            // Callbacks run on the main looper, so Lat, Lng and the header TextView are only
            // touched on the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no updates run while the screen is not in
        // the foreground.
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }
}
