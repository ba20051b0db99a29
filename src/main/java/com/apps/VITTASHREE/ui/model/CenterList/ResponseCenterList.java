/*
 * Envelope of the center list response, holding a Status flag, a Message and the list of
 * GroupOfficerActiveCenterListForKYCItem entries, all set only by Gson.
 */
package com.apps.VITTASHREE.ui.model.CenterList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCenterList {

	@SerializedName("Status")
	private boolean status;

	@SerializedName("Message")
	private String message;

	/**
	 * Null, not empty, when the JSON omits this key; the getter hands back this same list object.
	 */
	@SerializedName("GroupOfficerActiveCenterListForKYC")
	private List<GroupOfficerActiveCenterListForKYCItem> groupOfficerActiveCenterListForKYC;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<GroupOfficerActiveCenterListForKYCItem> getGroupOfficerActiveCenterListForKYC(){
		return groupOfficerActiveCenterListForKYC;
	}
}
