/*
 * Gson model for an authentication-code reply. It has a top-level Status flag and Message, plus a
 * nested block whose own fields carry the code and a second success flag.
 */
package com.apps.VITTASHREE.Modals;

import com.google.gson.annotations.SerializedName;

public class AuthCodeResponse {
    @SerializedName("GroupOfficerGetAuthenticationCode")
    private GroupOfficerGetAuthenticationCode groupOfficerGetAuthenticationCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Status")
    private boolean status;

    // Getters
    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GroupOfficerGetAuthenticationCode getGroupOfficerGetAuthenticationCode() {
        return groupOfficerGetAuthenticationCode;
    }
}
