/*
 * Holds the inner record of an attendance in/out response, which Gson fills from the
 * SuccessMessage, UserLoginURL and SuccessStatus keys; ResponseAttendance carries one of these.
 */
package com.apps.VITTASHREE.ui.model.Attendance;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerUserAttendanceInOut {

	@SerializedName("SuccessMessage")
	private String successMessage;

	@SerializedName("UserLoginURL")
	private String userLoginURL;

	/**
	 * Kept as a String, unlike the boolean Status flag on the outer response.
	 */
	@SerializedName("SuccessStatus")
	private String successStatus;

	public void setSuccessMessage(String successMessage){
		this.successMessage = successMessage;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public void setUserLoginURL(String userLoginURL){
		this.userLoginURL = userLoginURL;
	}

	public String getUserLoginURL(){
		return userLoginURL;
	}

	public void setSuccessStatus(String successStatus){
		this.successStatus = successStatus;
	}

	public String getSuccessStatus(){
		return successStatus;
	}
}
