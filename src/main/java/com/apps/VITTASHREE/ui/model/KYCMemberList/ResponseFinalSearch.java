/*
 * Envelope of the final KYC member search response: Gson fills a Status flag, a Message and the
 * list of GroupOfficerMemberDetailListForKYCItem rows, and setters allow building one by hand.
 */
package com.apps.VITTASHREE.ui.model.KYCMemberList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseFinalSearch{

	/**
	 * A primitive boolean, so a missing Status key reads as false.
	 */
	@SerializedName("Status")
	private boolean status;

	/**
	 * Null when the key is absent, while an empty JSON array gives an empty list, so callers need
	 * to handle both.
	 */
	@SerializedName("GroupOfficerMemberDetailListForKYC")
	private List<GroupOfficerMemberDetailListForKYCItem> groupOfficerMemberDetailListForKYC;

	@SerializedName("Message")
	private String message;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setGroupOfficerMemberDetailListForKYC(List<GroupOfficerMemberDetailListForKYCItem> groupOfficerMemberDetailListForKYC){
		this.groupOfficerMemberDetailListForKYC = groupOfficerMemberDetailListForKYC;
	}

	public List<GroupOfficerMemberDetailListForKYCItem> getGroupOfficerMemberDetailListForKYC(){
		return groupOfficerMemberDetailListForKYC;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
