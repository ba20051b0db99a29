/*
 * Wraps the reply declared for Service/GroupOfficerUserLoginForKYC: a Status flag, a Message and
 * the nested login record. Gson leaves the record null when its key is absent, and Status then
 * reads false.
 */
package com.apps.VITTASHREE.ui.model.LoanOfficerLogin;

import com.google.gson.annotations.SerializedName;

public class ResponseLoanOfficerlLogin {

    @SerializedName("Status")
    private boolean status;

    @SerializedName("GroupOfficerUserLoginForKYC")
    private GroupOfficerUserLoginForKYC groupOfficerUserLoginForKYC;

    @SerializedName("Message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public GroupOfficerUserLoginForKYC getGroupOfficerUserLoginForKYC() {
        return groupOfficerUserLoginForKYC;
    }

    public String getMessage() {
        return message;
    }


}
