/*
 * One entry of the active center list for KYC, filled by Gson into read-only fields; each entry
 * carries its own SuccessMessage and SuccessStatus next to the center data.
 */
package com.apps.VITTASHREE.ui.model.CenterList;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerActiveCenterListForKYCItem {

	@SerializedName("CenterName")
	private String centerName;

	@SerializedName("SuccessMessage")
	private String successMessage;

	/**
	 * CenterIdName is its own JSON key, read as sent; nothing here builds it from CenterId and
	 * CenterName.
	 */
	@SerializedName("CenterIdName")
	private String centerIdName;

	@SerializedName("CenterId")
	private String centerId;

	@SerializedName("SuccessStatus")
	private String successStatus;

	public String getCenterName(){
		return centerName;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public String getCenterIdName(){
		return centerIdName;
	}

	public String getCenterId(){
		return centerId;
	}

	public String getSuccessStatus(){
		return successStatus;
	}
}
