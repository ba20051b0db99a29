/*
 * Declares the app's Retrofit endpoints, each one a POST to a path under Service/ relative to the
 * base URL set where Retrofit is built. Each method returns a Call that sends nothing until it is
 * executed or enqueued. Eight calls send RegisterDeviceRequest as the body, the two member lookups
 * send RequestFinalSearch, and the KYC upload sends RequestMemberKYC. Replies are parsed by the
 * converter configured on the Retrofit instance, and the reply models shown here carry Gson
 * annotations.
 */
package com.apps.VITTASHREE.ui.utils;

import com.apps.VITTASHREE.Modals.AuthCodeResponse;
import com.apps.VITTASHREE.Modals.RegisterDeviceRequest;
import com.apps.VITTASHREE.Modals.RegisterResponse;
import com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails.ResponseMemberKycDetail;
import com.apps.VITTASHREE.ui.model.Attendance.New.ResponseResponseAttendanceImage;
import com.apps.VITTASHREE.ui.model.CenterList.ResponseCenterList;
import com.apps.VITTASHREE.ui.model.KYCMemberList.RequestFinalSearch;
import com.apps.VITTASHREE.ui.model.KYCMemberList.ResponseFinalSearch;
import com.apps.VITTASHREE.ui.model.LoanOfficerLogin.ResponseLoanOfficerlLogin;
import com.apps.VITTASHREE.ui.model.LoginReqRes.LoginResponse;
import com.apps.VITTASHREE.ui.model.SearchTypeList.ResponseSearchTypeList;
import com.apps.VITTASHREE.ui.model.UploadKYC.RequestMemberKYC;
import com.apps.VITTASHREE.ui.model.UploadKYC.ResponseMemberKYC;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * This call and the next one take the same request type, so one RegisterDeviceRequest class
     * must carry the fields for both the code request and the registration.
     */
    @POST("Service/GroupOfficerGetAuthenticationCode")
    Call<AuthCodeResponse> getAuthenticationCode(@Body RegisterDeviceRequest request);

    @POST("Service/GroupOfficerRegisterYourDevice")
    Call<RegisterResponse> registerDevice(@Body RegisterDeviceRequest request);

    /**
     * The reply is LoginResponse, whose nested record holds the URL.
     */
    @POST("Service/GroupOfficerGetUserLoginURL")
    Call<LoginResponse> GroupOfficerGetUserLoginURL(@Body RegisterDeviceRequest request);

    /**
     * The same path is declared again for GroupOfficerLoginFkycscreen; both parse the one server
     * reply into the same model.
     */
    @POST("Service/GroupOfficerUserLoginForKYC")
    Call<ResponseLoanOfficerlLogin> GroupOfficerUserLoginForKYC(@Body RegisterDeviceRequest request);

    /**
     * The method name differs from the path. Only the path in the annotation decides which server
     * action runs.
     */
    @POST("Service/GroupOfficerUserAttendanceImage")
    Call<ResponseResponseAttendanceImage> GroupOfficerUserAttendanceInOut(@Body RegisterDeviceRequest request);

    @POST("Service/GroupOfficerActiveCenterListForKYC")
    Call<ResponseCenterList> GroupOfficerActiveCenterListForKYC(@Body RegisterDeviceRequest request);

    @POST("Service/GroupOfficerUserLoginForKYC")
    Call<ResponseLoanOfficerlLogin> GroupOfficerLoginFkycscreen(@Body RegisterDeviceRequest request);

    @POST("Service/GroupOfficerSearchTypeMasterList")
    Call<ResponseSearchTypeList> GroupOfficerSearchTypeMasterList(@Body RegisterDeviceRequest request);

    /**
     * Takes the same request type as the next call but parses a different reply model, so the two
     * cannot be swapped without changing the callback types.
     */
    @POST("Service/GroupOfficerMemberDetailWithKYC")
    Call<ResponseMemberKycDetail> GroupOfficerMemberDetailWithKYC(@Body RequestFinalSearch request);

    @POST("Service/GroupOfficerMemberDetailListForKYC")
    Call<ResponseFinalSearch> GroupOfficerMemberDetailListForKYC(@Body RequestFinalSearch request);

    /**
     * The body includes the full Base64 image, so this request is usually much larger than the
     * others and takes longest to send.
     */
    @POST("Service/GroupOfficerUpdateMemberKYCDetail")
    Call<ResponseMemberKYC> uploadKYCImage(@Body RequestMemberKYC request);
}
