/*
 * Models the reply to Service/GroupOfficerGetUserLoginURL. Status is a primitive boolean, so a
 * reply without that key reads as false, and the nested URL record is null when it is absent.
 */
package com.apps.VITTASHREE.ui.model.LoginReqRes;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("Message")
    private String message;

    @SerializedName("GroupOfficerGetUserLoginURL")
    private GroupOfficerGetUserLoginURL groupOfficerGetUserLoginURL;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GroupOfficerGetUserLoginURL getGroupOfficerGetUserLoginURL() {
        return groupOfficerGetUserLoginURL;
    }
}
