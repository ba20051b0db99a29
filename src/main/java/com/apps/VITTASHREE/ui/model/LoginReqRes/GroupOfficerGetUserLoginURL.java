/*
 * Carries the nested part of the login-URL reply: a message, a status string and the URL itself.
 * All three are strings that Gson sets from the annotated keys, and they are exposed read-only.
 */
package com.apps.VITTASHREE.ui.model.LoginReqRes;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerGetUserLoginURL {

    @SerializedName("SuccessMessage")
    private String successMessage;

    @SerializedName("UserLoginURL")
    private String userLoginURL;

    @SerializedName("SuccessStatus")
    private String successStatus;

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getUserLoginURL() {
        return userLoginURL;
    }

    public String getSuccessStatus() {
        return successStatus;
    }
}
