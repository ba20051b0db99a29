/*
 * Shows one member's KYC document rows and lets the officer photograph and upload each document.
 * Member and session values arrive as intent extras and go into every request. Tapping a row's
 * capture action records that row's position and opens the front camera. onActivityResult then
 * stores the photo's base64 in that row and redraws it. The upload action sends the row's stored
 * base64 with its KYC master id and name, and a confirmed upload reloads the whole list from the
 * server. kycList and capturePosition are the state shared between the adapter callbacks, the
 * camera result and the network callbacks.
 */
package com.apps.VITTASHREE.ui.MemberKYC;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails.GroupOfficerMemberDetailWithKYCItem;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails.ResponseMemberKycDetail;
import com.apps.VITTASHREE.ui.adapter.KYCDetailsAdapter;
import com.apps.VITTASHREE.ui.model.KYCMemberList.RequestFinalSearch;
import com.apps.VITTASHREE.ui.model.UploadKYC.RequestMemberKYC;
import com.apps.VITTASHREE.ui.model.UploadKYC.ResponseMemberKYC;
import com.apps.VITTASHREE.ui.utils.ApiService;
import com.apps.VITTASHREE.ui.utils.CameraUtil;
import com.apps.VITTASHREE.ui.utils.RetrofitClient;
import com.apps.VITTASHREE.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A member's KYC documents: a pending one is photographed with the front camera and uploaded, an
 * uploaded one opens in the image viewer.
 */
public class MemberKycDetails_activity extends AppCompatActivity {
    /**
     * getStringExtra returns null for a missing extra, so the header would read e.g. "Guardian:
     * null".
     */
    String MemberId = "", MemberName = "", GuradianName = "", UserLoginId = "", Token = "";
    /**
     * Changed in place (clear/addAll and setKYCBase64), after which the adapter is notified.
     */
    List<GroupOfficerMemberDetailWithKYCItem> kycList = new ArrayList<>();
    KYCDetailsAdapter adapter;
    /**
     * A value of -1 means no row has asked for a photo. A new instance starts at -1, so a photo
     * arriving then is ignored.
     */
    int capturePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_kycdetails);
        MemberId = getIntent().getStringExtra("MemberId");
        MemberName = getIntent().getStringExtra("MemberName");
        GuradianName = getIntent().getStringExtra("GuradianName");
        UserLoginId = getIntent().getStringExtra("UserLoginId");
        Token = getIntent().getStringExtra("Token");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Member KYC Details");
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_mambername)).setText(MemberName);
        ((TextView) findViewById(R.id.tv_guardian)).setText("Guardian: " + GuradianName);
        ((TextView) findViewById(R.id.tv_memberid)).setText("Member Id: " + MemberId);

        RecyclerView recyclerView = findViewById(R.id.recyclerViewdetails);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first callback starts a capture for the tapped row, and the second uploads that
        // row's image.
        adapter = new KYCDetailsAdapter(this, kycList, (item, position) -> {
            capturePosition = position;
            CameraUtil.openFrontCamera(MemberKycDetails_activity.this);
        }, (item, position) -> uploadKYCImage(item));
        recyclerView.setAdapter(adapter);
        loadKYCDetails();
    }

    /**
     * Asks for the member's KYC rows using the member id, login id and token. On success it
     * replaces kycList and refreshes every row; otherwise it shows the server's or the HTTP error
     * text.
     */
    private void loadKYCDetails() {
        Utils.showProgress(MemberKycDetails_activity.this);
        RequestFinalSearch request = new RequestFinalSearch();
        request.setMemberId(MemberId);
        request.setUserLoginId(UserLoginId);
        request.setUserToken(Token);
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        apiService.GroupOfficerMemberDetailWithKYC(request).enqueue(new Callback<ResponseMemberKycDetail>() {
            @Override
            public void onResponse(Call<ResponseMemberKycDetail> call, Response<ResponseMemberKycDetail> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseMemberKycDetail body = response.body();
                    Utils.hideProgress();
                    if (body.isStatus()) {
                        List<GroupOfficerMemberDetailWithKYCItem> items = body.getGroupOfficerMemberDetailWithKYC();
                        // Only the first row's SuccessStatus decides whether the list is shown;
                        // when it is not "YES", that row's SuccessMessage is shown as the error.
                        if (items.get(0).getSuccessStatus().equalsIgnoreCase("YES")) {
                            // Replacing the rows also drops any photo that was captured but not
                            // uploaded, since only the server's data remains.
                            kycList.clear();
                            kycList.addAll(items);
                            adapter.notifyDataSetChanged();
                        } else {
                            Utils.showErrorToast(MemberKycDetails_activity.this, items.get(0).getSuccessMessage());
                        }
                    } else {
                        Utils.showErrorToast(MemberKycDetails_activity.this, body.getMessage());
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycDetails_activity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberKycDetail> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycDetails_activity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Sends whatever base64 the row holds, which onActivityResult sets after a capture, together
     * with the row's KYC master id and name and the session values.
     */
    private void uploadKYCImage(GroupOfficerMemberDetailWithKYCItem item) {
        Utils.showProgress(MemberKycDetails_activity.this);
        RequestMemberKYC request = new RequestMemberKYC();
        request.setKYCImageString(item.getKYCBase64());
        request.setUserToken(Token);
        request.setUserLoginId(UserLoginId);
        request.setMemberId(MemberId);
        request.setKYCMasterId(item.getKYCMasterId());
        request.setKYCMasterName(item.getKYCMasterName());
        ApiService apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
        apiService.uploadKYCImage(request).enqueue(new Callback<ResponseMemberKYC>() {
            @Override
            public void onResponse(Call<ResponseMemberKYC> call, Response<ResponseMemberKYC> response) {
                if (response.isSuccessful() && response.body() != null) {
                    ResponseMemberKYC body = response.body();
                    Utils.hideProgress();
                    // Uses the same three checks as the list call, but the inner status comes from
                    // the single GroupOfficerUpdateMemberKYCDetail object.
                    if (body.isStatus()) {
                        if (body.getGroupOfficerUpdateMemberKYCDetail().getSuccessStatus().equalsIgnoreCase("YES")) {
                            Utils.showSuccessToast(MemberKycDetails_activity.this, body.getGroupOfficerUpdateMemberKYCDetail().getSuccessMessage());
                            // Reloads from the server so the rows show the uploaded state; this
                            // shows the progress indicator again right after it was hidden above.
                            loadKYCDetails();
                        } else {
                            Utils.showErrorToast(MemberKycDetails_activity.this, body.getGroupOfficerUpdateMemberKYCDetail().getSuccessMessage());
                        }
                    } else {
                        Utils.showErrorToast(MemberKycDetails_activity.this, body.getMessage());
                    }
                } else {
                    Utils.hideProgress();
                    Utils.showErrorToast(MemberKycDetails_activity.this, response.message());
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberKYC> call, Throwable t) {
                Utils.hideProgress();
                Log.e("API Error", String.valueOf(t.getMessage()));
                Utils.showErrorToast(MemberKycDetails_activity.this, String.valueOf(t.getMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera returns a thumbnail bitmap under "data"; it belongs to the row that was tapped.
        if (requestCode == CameraUtil.CAMERA_REQUEST && resultCode == RESULT_OK && data != null && capturePosition != -1) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            // Only the row that started the capture gets the image, and notifyItemChanged redraws
            // just that row.
            kycList.get(capturePosition).setKYCBase64(CameraUtil.bitmapToBase64(photo));
            adapter.notifyItemChanged(capturePosition);
        }
    }
}
