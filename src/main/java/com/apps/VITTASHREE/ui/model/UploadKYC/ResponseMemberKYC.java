/*
 * Holds the parsed reply to a KYC image upload: a success flag, a message, and one detail object.
 * Callers read that object's SuccessStatus and SuccessMessage.
 */
package com.apps.VITTASHREE.ui.model.UploadKYC;

import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of GroupOfficerUpdateMemberKYCDetail.
 */
public class ResponseMemberKYC{

	@SerializedName("Status")
	private boolean status;

	@SerializedName("Message")
	private String message;

	/**
	 * This is a single object rather than a list, so callers read its status directly.
	 */
	@SerializedName("GroupOfficerUpdateMemberKYCDetail")
	private GroupOfficerUpdateMemberKYCDetail groupOfficerUpdateMemberKYCDetail;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public GroupOfficerUpdateMemberKYCDetail getGroupOfficerUpdateMemberKYCDetail(){
		return groupOfficerUpdateMemberKYCDetail;
	}
}
