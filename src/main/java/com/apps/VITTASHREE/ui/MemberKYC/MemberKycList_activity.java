/*
 * Screen where a group officer filters members for KYC by a date range, a center and a search
 * type, then sees the matching members in a list. onCreate fills both date fields with today's
 * date and reads the login id and token from the launching intent. When both are present, it
 * fetches the center list and the search-type list, and the spinner listeners for those lists keep
 * the chosen values in fields. The submit button packs those fields, plus the current text of the
 * date and search boxes, into one request and hands the returned member list to a RecyclerView
 * adapter. Alongside this, a fused-location cycle with a ten-second last-known-location fallback
 * records latitude, longitude and a geocoded address into fields.
 */
package com.apps.VITTASHREE.ui.MemberKYC;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.databinding.ActivityMemberkyclistBinding;
import com.apps.VITTASHREE.ui.adapter.KYCMemberListAdapter;
import com.apps.VITTASHREE.ui.model.CenterList.GroupOfficerActiveCenterListForKYCItem;
import com.apps.VITTASHREE.ui.model.CenterList.ResponseCenterList;
import com.apps.VITTASHREE.ui.model.KYCMemberList.RequestFinalSearch;
import com.apps.VITTASHREE.ui.model.KYCMemberList.ResponseFinalSearch;
import com.apps.VITTASHREE.ui.model.LoanOfficerLogin.ResponseLoanOfficerlLogin;
import com.apps.VITTASHREE.ui.model.SearchTypeList.GroupOfficerSearchTypeMasterListItem;
import com.apps.VITTASHREE.ui.model.SearchTypeList.ResponseSearchTypeList;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.Constant;
import com.apps.VITTASHREE.ui.utils.CustomSpinnerAdapter;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;
import com.apps.VITTASHREE.ui.utils.SharedPrefrence;
import com.apps.VITTASHREE.ui.utils.Utils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberKycList_activity extends AppCompatActivity {
    /**
     * Set in onCreate before any view is touched; every later view access goes through it, except
     * the RecyclerView lookup in callFinalRequest.
     */
    ActivityMemberkyclistBinding binding;
    /**
     * Latitude and longitude as six-decimal strings, written by the location callback or by the
     * last-known-location fallback; address is written by updateAddress. All stay empty until a
     * first fix arrives.
     */
    String Lat = "", Lng = "", address = "";
    /**
     * Token and UserLoginId come from the intent extras and are null when the extras are absent.
     * They are sent with every request this screen makes.
     */
    String Token = "";
    String UserLoginId = "";
    String DeviceID = "";
    String AppVersion = "";
    /**
     * Milliseconds: the provider is asked for a fix about every 5 s but may deliver one as often
     * as every 2 s.
     */
    private static final long LOCATION_UPDATE_INTERVAL = 5000;
    private static final long LOCATION_FASTEST_INTERVAL = 2000;
    /**
     * A fix is kept only when its reported accuracy radius is strictly below this. A 15 m fix is
     * accepted and ends the updates; a 20 m or 25 m fix is ignored and updates continue until the
     * timeout fallback fires.
     */
    private static final double TARGET_ACCURACY = 20; // meters
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * The handler and runnable for the pending fallback; startTimeout replaces both on each call,
     * and stopTimeout cancels the pair.
     */
    private Handler timeoutHandler;
    private Runnable timeoutRunnable;
    /**
     * Filled by the center spinner listener. They stay empty strings until that listener first
     * fires, so a submit before the center list loads sends empty center values.
     */
    String selectedCenterId = "",selectedCenterName="";
    /**
     * Both are set together by the search-type spinner listener. Only SearchTypeName goes into the
     * search request.
     */
    String SearchTypeName="";
    String Searchid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberkyclistBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The client and the request must exist before startLocationUpdates runs a few lines
        // below, or the call would use null references.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(LOCATION_UPDATE_INTERVAL)
                .setFastestInterval(LOCATION_FASTEST_INTERVAL);

        // Setup location callback
        setupLocationCallback();
        // The pattern pads to two digits, so today's date appears as, for example, 05/03 followed
        // by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String currentDate = sdf.format(new Date());

        // Set the current date to both fields
        binding.etFromDate.setText(currentDate);
        binding.etToDate.setText(currentDate);

        // Start location updates, or ask for the permission first
        if (checkLocationPermissions()) {
            startLocationUpdates();
        } else {
            requestLocationPermissions();
        }
        setDatePicker(binding.etFromDate);
        setDatePicker(binding.etToDate);
        // Device id and app version are only read and logged in the shown flow.
        DeviceID = Utils.getDeviceId(MemberKycList_activity.this);
        AppVersion = String.valueOf(Utils.getAppVersionCode(MemberKycList_activity.this));
        UserLoginId = getIntent().getStringExtra("UserLoginId");
        Token = getIntent().getStringExtra("Token");
        Log.e("TAG", "onCreate: " + DeviceID);
        Log.e("TAG", "onCreate: " + AppVersion);
        Log.e("TAG", "onCreate: " + UserLoginId);
        myToolBar();
        // Both extras are required. If either is missing, neither spinner is loaded and submit
        // sends empty center and search-type values.
        if (UserLoginId != null && Token != null) {
            SetCenterSpinner();
            SetSearchTypeSpinner();

        }

        // Each click builds a fresh request from the state at that moment, so changing a spinner
        // or date after one search affects only the next click.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinalRequest();
            }
        });


    }

    /**
     * Sends the filter to the member-list service and shows the result. The progress dialog opened
     * here is closed in every branch of the callback, including failure.
     */
    private void callFinalRequest() {

        Utils.showProgress(MemberKycList_activity.this);

        RequestFinalSearch request = new RequestFinalSearch();
        // Dates are sent exactly as displayed: padded from onCreate, or unpadded after the picker
        // is used.
        request.setToDate(binding.etToDate.getText().toString());
        request.setFromDate(binding.etFromDate.getText().toString());
        request.setUserLoginId(UserLoginId);
        request.setUserToken(Token);
        request.setCenterName(selectedCenterName);
        request.setSearchType(SearchTypeName);
        request.setCenterId(selectedCenterId);
        // The search id is the free text typed in the search box, not the id kept by the
        // search-type spinner.
        request.setSearchId(binding.etSearch.getText().toString());
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        Call<ResponseFinalSearch> call = apiService.GroupOfficerMemberDetailListForKYC(request);
        call.enqueue(new Callback<ResponseFinalSearch>() {
            @Override
            public void onResponse(Call<ResponseFinalSearch> call, Response<ResponseFinalSearch> response) {
                // An HTTP success with an empty body falls to the generic error toast below.
                if (response.isSuccessful() && response.body() != null) {
                    ResponseFinalSearch responseFinalSearch = response.body();
                    Utils.hideProgress();
                    // Two levels of status: the envelope flag first, then the success flag of the
                    // first list element.
                    if (responseFinalSearch.isStatus()) {
                        // Only element 0 decides the outcome. A "YES" in any letter case shows the
                        // whole list; otherwise element 0's message is shown as an error.
                        if (responseFinalSearch.getGroupOfficerMemberDetailListForKYC().get(0).getSuccessStatus().equalsIgnoreCase("YES")) {
                            RecyclerView recyclerView = findViewById(R.id.recyclerView);
                            // Each successful search sets a new layout manager and a new adapter,
                            // replacing whatever list was shown before.
                            recyclerView.setLayoutManager(new LinearLayoutManager(MemberKycList_activity.this));

                            // The adapter receives the full list plus the login id and token, so
                            // it can make its own authenticated calls.
                            KYCMemberListAdapter adapter = new KYCMemberListAdapter(MemberKycList_activity.this, responseFinalSearch.getGroupOfficerMemberDetailListForKYC(),UserLoginId,Token);
                            recyclerView.setAdapter(adapter);

                        } else {
                            String msg = responseFinalSearch.getGroupOfficerMemberDetailListForKYC().get(0).getSuccessMessage();
                            Utils.showErrorToast(MemberKycList_activity.this, msg);
                        }


                    } else {
                        // With the envelope status false, the top-level message is shown instead
                        // of any item message.
                        String msg = responseFinalSearch.getMessage();
                        Utils.showErrorToast(MemberKycList_activity.this, msg);
                    }


                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycList_activity.this, "Error Occurred!!");

                }
            }

            @Override
            public void onFailure(Call<ResponseFinalSearch> call, Throwable t) {
                // Network or parsing failure: the throwable's message is shown verbatim, and
                // String.valueOf turns a null message into the text "null".
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycList_activity.this, String.valueOf(t.getMessage()));
            }
        });


    }

    /**
     * The up affordance is turned off, but a navigation icon is set by hand. Tapping it finishes
     * this activity and returns to the previous screen.
     */
    private void myToolBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("Member KYC List");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);

        // Set the navigation click listener
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Attaches a picker to the given field. The dialog always opens on today's date rather than on
     * the date already in the field.
     */
    private void setDatePicker(EditText editText) {
        editText.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> {
                // DatePickerDialog months are zero-based, so index 2 is written as 3. Day and
                // month are not zero-padded, so the text can differ in width from the initial
                // value set in onCreate.
                editText.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year1);
            }, year, month, day);

            datePickerDialog.show();
        });
    }

    /**
     * Builds the single callback object that startLocationUpdates registers and
     * stopLocationUpdates removes; both calls rely on it being the same instance.
     */
    private void setupLocationCallback() {
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    Log.e("TAG", "Location result is null");
                    return;
                }

                // A result can carry a batch of fixes. The loop does not break, so when several in
                // one batch pass the accuracy test, the last one is what is left in the fields.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        // Check if the location has accuracy information and if it's within the target range
                        if (location.hasAccuracy() && location.getAccuracy() < TARGET_ACCURACY) {
                            // Store the latitude and longitude with limited precision (6 decimal places)
                            Lat = String.format("%.6f", location.getLatitude());
                            // Uses the default-locale format, so the decimal separator follows the
                            // device locale.
                            Lng = String.format("%.6f", location.getLongitude());

                            // Look up the address of the new location
                            updateAddress(location.getLatitude(), location.getLongitude());

                            // Stop further location updates and the timeout
                            stopLocationUpdates();
                            // Stopping here ends the cycle, so the ten-second fallback does not
                            // run after an accurate fix.
                            stopTimeout();
                        }
                    }
                }
            }
        };
    }


    /**
     * Starts a cycle: the fallback timer is armed first, then updates are requested. Callbacks run
     * on the main looper, which is also where updateAddress runs the geocoder.
     */
    private void startLocationUpdates() {
        // Start the timeout
        startTimeout();

        // Registering the same callback again replaces its earlier request rather than adding a
        // second one.
        fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                Looper.getMainLooper());
    }

    /**
     * Removes the callback registration only; a pending fallback timer is left alone.
     */
    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Each call creates a fresh Handler and Runnable and overwrites the fields, so the pending
     * fallback is cancelled first; onCreate and onResume both start updates.
     */
    private void startTimeout() {
        // Cancels any fallback still pending from an earlier start before the fields are
        // overwritten, so only one fallback can fire per cycle.
        stopTimeout();
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            // Get last known location after 10 seconds
            getLastKnownLocation();
        };
        // 10000 ms is twice the update interval, which gives the provider a couple of chances to
        // deliver an accurate fix first.
        timeoutHandler.postDelayed(timeoutRunnable, 10000); // 10 seconds delay
    }

    /**
     * The null guard covers the first call from startTimeout, when no handler or runnable exists
     * yet.
     */
    private void stopTimeout() {
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Fallback after the timeout: it takes the cached fix whatever its accuracy. When no fix is
     * cached the result is null and the fields keep their old values. Location updates keep
     * running.
     */
    private void getLastKnownLocation() {
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        // Store the latitude and longitude with limited precision (6 decimal places)
                        Lat = String.format("%.6f", location.getLatitude());
                        Lng = String.format("%.6f", location.getLongitude());

                        updateAddress(location.getLatitude(), location.getLongitude());
                    }
                });
    }

    /**
     * Resolves and stores the address string; no view is changed. Geocoder runs synchronously
     * on the calling thread, which here is the main looper. An IOException or an empty result
     * leaves the previous address in place.
     */
    private void updateAddress(double latitude, double longitude) {

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            // Asks for at most one match; only its first address line is kept.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && !addressList.isEmpty()) {
                address = addressList.get(0).getAddressLine(0); // Get the full address
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only fine location is checked; coarse-only access counts as not granted.
     */
    private boolean checkLocationPermissions() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermissions() {
        // Request code 1001 is matched in onRequestPermissionsResult to recognise the answer to
        // this request.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                1001);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty results array means the request was interrupted, and it is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocationUpdates(); // Permission granted, start location updates
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs right after onCreate at launch, so a granted permission starts the cycle twice. The
     * second start cancels the first fallback and replaces the registration.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (checkLocationPermissions()) {
            startLocationUpdates();
        }
    }

    /**
     * Updates stop while the screen is hidden and restart in onResume, which also arms a new
     * fallback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopLocationUpdates();
    }

    private void CallApiLogin() {
        Utils.showProgress(MemberKycList_activity.this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setAppVersionNo(AppVersion);
        request.setMobileDeviceId(DeviceID);
        request.setMobilePINNo("1234");
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        Call<ResponseLoanOfficerlLogin> call = apiService.GroupOfficerUserLoginForKYC(request);
        call.enqueue(new Callback<ResponseLoanOfficerlLogin>() {
            @Override
            public void onResponse(Call<ResponseLoanOfficerlLogin> call, Response<ResponseLoanOfficerlLogin> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseLoanOfficerlLogin responseLoanOfficerlLogin = response.body();
                    Utils.hideProgress();
                    if (responseLoanOfficerlLogin.isStatus()) {
                        if (responseLoanOfficerlLogin.getGroupOfficerUserLoginForKYC().getSuccessStatus().equalsIgnoreCase("YES")) {
                            String msg = responseLoanOfficerlLogin.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showSuccessToast(MemberKycList_activity.this, msg);
                            Constant.Token = responseLoanOfficerlLogin.getGroupOfficerUserLoginForKYC().getUserToken();
                            SharedPrefrence.putString(MemberKycList_activity.this, "Token", Constant.Token);
                        } else {
                            String msg = responseLoanOfficerlLogin.getGroupOfficerUserLoginForKYC().getSuccessMessage();
                            Utils.showErrorToast(MemberKycList_activity.this, msg);
                        }


                    } else {
                        String msg = responseLoanOfficerlLogin.getMessage();
                        Utils.showErrorToast(MemberKycList_activity.this, msg);
                    }


                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycList_activity.this, response.message());
                    Log.e("API Error", "Response not successful");

                }
            }

            @Override
            public void onFailure(Call<ResponseLoanOfficerlLogin> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycList_activity.this, String.valueOf(t.getMessage()));
            }
        });


    }

    /**
     * Fetches the active centers for this login and token. On success the server message is shown
     * as a success toast and the list is bound to the center spinner.
     */
    private void SetCenterSpinner() {
        Utils.showProgress(MemberKycList_activity.this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setUserLoginId(UserLoginId);
        request.setUserToken(Token);
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        Call<ResponseCenterList> call = apiService.GroupOfficerActiveCenterListForKYC(request);
        call.enqueue(new Callback<ResponseCenterList>() {
            @Override
            public void onResponse(Call<ResponseCenterList> call, Response<ResponseCenterList> response) {
                // A non-2xx reply or an empty body shows the HTTP reason phrase from the response.
                if (response.isSuccessful() && response.body() != null) {
                    ResponseCenterList responseCenterList = response.body();
                    Utils.hideProgress();
                    if (responseCenterList.isStatus()) {

                        String msg = responseCenterList.getMessage();
                        Utils.showSuccessToast(MemberKycList_activity.this, msg);
                        // The list is passed as received. Binding it installs the listener that
                        // fills the selected center fields.
                        parseCenterResponse(responseCenterList.getGroupOfficerActiveCenterListForKYC());


                    } else {
                        String msg = responseCenterList.getMessage();
                        Utils.showErrorToast(MemberKycList_activity.this, msg);
                    }


                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycList_activity.this, response.message());
                    Log.e("API Error", "Response not successful");

                }
            }

            @Override
            public void onFailure(Call<ResponseCenterList> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycList_activity.this, String.valueOf(t.getMessage()));
            }
        });


    }

    /**
     * Same request shape as the center call, plus a search master type of "Member", which picks
     * which search types the server returns.
     */
    private void SetSearchTypeSpinner() {
        Utils.showProgress(MemberKycList_activity.this);

        RegisterDeviceRequest request = new RegisterDeviceRequest();
        request.setUserLoginId(UserLoginId);
        request.setUserToken(Token);
        request.setSearchMasterType("Member");
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        Call<ResponseSearchTypeList> call = apiService.GroupOfficerSearchTypeMasterList(request);
        call.enqueue(new Callback<ResponseSearchTypeList>() {
            @Override
            public void onResponse(Call<ResponseSearchTypeList> call, Response<ResponseSearchTypeList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseSearchTypeList responseSearchTypeList = response.body();
                    Utils.hideProgress();
                    if (responseSearchTypeList.isStatus()) {

                        String msg = responseSearchTypeList.getMessage();
                        Utils.showSuccessToast(MemberKycList_activity.this, msg);
                        // Binding this list installs the listener that sets SearchTypeName, which
                        // callFinalRequest sends.
                        parseSearchTypeResponse(responseSearchTypeList.getGroupOfficerSearchTypeMasterList());


                    } else {
                        String msg = responseSearchTypeList.getMessage();
                        Utils.showErrorToast(MemberKycList_activity.this, msg);
                    }


                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycList_activity.this, response.message());
                    Log.e("API Error", "Response not successful");

                }
            }

            @Override
            public void onFailure(Call<ResponseSearchTypeList> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycList_activity.this, String.valueOf(t.getMessage()));
            }
        });


    }

    // Define the custom adapter class inside the Activity
    public class CustomSpinnerSearchtypeAdapter extends BaseAdapter {
        /**
         * Holds the list reference it is given; count, items and rows all read from that same
         * list.
         */
        private Context context;
        private List<GroupOfficerSearchTypeMasterListItem> items;

        public CustomSpinnerSearchtypeAdapter(Context context, List<GroupOfficerSearchTypeMasterListItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, since the items carry no numeric id used here.
            return position;
        }

        /**
         * Reuses convertView when the spinner offers one, so only the text is reset for each row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
            }

            // Show the search type name in the spinner closed state
            TextView textView = convertView.findViewById(R.id.text1);
            textView.setText(items.get(position).getSearchMasterName());

            return convertView;
        }

        /**
         * Uses the same row layout as the closed view but fills it with the id field instead of
         * the name.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
            }

            // Show the search type ID in the dropdown view
            TextView textView = convertView.findViewById(R.id.text1);
            textView.setText(items.get(position).getSearchMasterId());

            return convertView;
        }
    }

    /**
     * Each call replaces both the adapter and the listener. The listener indexes the same list
     * object given to the adapter, so a spinner position maps to the item shown at that position.
     */
    private void parseSearchTypeResponse(List<GroupOfficerSearchTypeMasterListItem> groupOfficerSearchTypeMasterList) {
        // Create the custom adapter
        CustomSpinnerSearchtypeAdapter adapter = new CustomSpinnerSearchtypeAdapter(this, groupOfficerSearchTypeMasterList);

        // Set the adapter to the spinner
        binding.spinnerGroup.setAdapter(adapter);

        // Set the selection listener
        binding.spinnerGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected item
                GroupOfficerSearchTypeMasterListItem selectedItem = groupOfficerSearchTypeMasterList.get(position);
                // Spinner fires this for the initial selection once the adapter is set, so the
                // first item is chosen without user action.
                Searchid = selectedItem.getSearchMasterId(); // Get the search type ID
                SearchTypeName=selectedItem.getSearchMasterName();
                Log.d("SpinnerSelection", "Selected Center ID: " + Searchid + "====" + SearchTypeName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Handle the case when nothing is selected (if needed)
            }
        });
    }

    /**
     * Mirrors the search-type binding, using the shared CustomSpinnerAdapter; positions line up
     * because the listener reads the list that backs the adapter.
     */
    private void parseCenterResponse(List<GroupOfficerActiveCenterListForKYCItem> groupOfficerActiveCenterListForKYC) {
        // Create the custom adapter
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, groupOfficerActiveCenterListForKYC);

        // Set the adapter to the spinner
        binding.spinnerCenter.setAdapter(adapter);

        // Set the selection listener
        binding.spinnerCenter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected item
                GroupOfficerActiveCenterListForKYCItem selectedItem = groupOfficerActiveCenterListForKYC.get(position);
                // These two fields are what callFinalRequest sends as the center id and center
                // name.
                selectedCenterId = selectedItem.getCenterId(); // Get the center ID
                selectedCenterName=selectedItem.getCenterIdName();
                Log.d("SpinnerSelection", "Selected Center ID: " + selectedCenterId + "<<====>>" + selectedCenterName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Handle the case when nothing is selected (if needed)
            }
        });
    }

}
