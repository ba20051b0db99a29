/*
 * Holds the inner record of the KYC login reply, filled by Gson from the JSON keys named in each
 * annotation. It has only getters, so callers read what the server sent and cannot change it.
 */
package com.apps.VITTASHREE.ui.model.LoanOfficerLogin;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerUserLoginForKYC {

    @SerializedName("SuccessMessage")
    private String successMessage;

    @SerializedName("UserLoginId")
    private String userLoginId;

    @SerializedName("SuccessStatus")
    private String successStatus;

    @SerializedName("UserToken")
    private String userToken;

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    public String getSuccessStatus() {
        return successStatus;
    }

    public String getUserToken() {
        return userToken;
    }
}
