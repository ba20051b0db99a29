/*
 * Gson model of the nested authentication-code block, read from the annotated JSON keys. Its
 * success status arrives as a string, unlike the boolean Status of the enclosing reply.
 */
package com.apps.VITTASHREE.Modals;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerGetAuthenticationCode {
    @SerializedName("AuthenticationCode")
    private String authenticationCode;

    @SerializedName("SuccessMessage")
    private String successMessage;

    @SerializedName("SuccessStatus")
    private String successStatus;

    // Getters
    public String getAuthenticationCode() {
        return authenticationCode;
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public String getSuccessStatus() {
        return successStatus;
    }
}
