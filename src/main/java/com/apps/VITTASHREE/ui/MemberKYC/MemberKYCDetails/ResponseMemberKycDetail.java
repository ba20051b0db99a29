/*
 * Holds the parsed reply to the member KYC detail call: a success flag, a message, and the list of
 * KYC document rows. Gson leaves a field null when its key is absent from the JSON.
 */
package com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of GroupOfficerMemberDetailWithKYC: the member's KYC document rows.
 */
public class ResponseMemberKycDetail{

	@SerializedName("Status")
	private boolean status;

	@SerializedName("Message")
	private String message;

	/**
	 * Callers read the first row's SuccessStatus to decide whether the whole list is valid.
	 */
	@SerializedName("GroupOfficerMemberDetailWithKYC")
	private List<GroupOfficerMemberDetailWithKYCItem> groupOfficerMemberDetailWithKYC;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<GroupOfficerMemberDetailWithKYCItem> getGroupOfficerMemberDetailWithKYC(){
		return groupOfficerMemberDetailWithKYC;
	}
}
