/*
 * Holds the result of a KYC update: a message and a status, both strings that Gson fills from the
 * annotated keys. Because the status is text, checking it means a string comparison, not a boolean
 * test.
 */
package com.apps.VITTASHREE.ui.model.UploadKYC;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerUpdateMemberKYCDetail{

	@SerializedName("SuccessMessage")
	private String successMessage;

	@SerializedName("SuccessStatus")
	private String successStatus;

	public void setSuccessMessage(String successMessage){
		this.successMessage = successMessage;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public void setSuccessStatus(String successStatus){
		this.successStatus = successStatus;
	}

	public String getSuccessStatus(){
		return successStatus;
	}
}
