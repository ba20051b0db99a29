/*
 * Outer envelope of an attendance in/out response: Gson maps Status, Message and a nested
 * GroupOfficerUserAttendanceInOut onto it, and setters let code build one too.
 */
package com.apps.VITTASHREE.ui.model.Attendance;

import com.google.gson.annotations.SerializedName;

public class ResponseAttendance {

	/**
	 * A primitive boolean, so a response without a Status key reads as false rather than null.
	 */
	@SerializedName("Status")
	private boolean status;

	/**
	 * Stays null when the JSON has no GroupOfficerUserAttendanceInOut key, so check it before
	 * reading its fields.
	 */
	@SerializedName("GroupOfficerUserAttendanceInOut")
	private GroupOfficerUserAttendanceInOut groupOfficerUserAttendanceInOut;

	@SerializedName("Message")
	private String message;

	public void setStatus(boolean status){
		this.status = status;
	}

	public boolean isStatus(){
		return status;
	}

	public void setGroupOfficerUserAttendanceInOut(GroupOfficerUserAttendanceInOut groupOfficerUserAttendanceInOut){
		this.groupOfficerUserAttendanceInOut = groupOfficerUserAttendanceInOut;
	}

	public GroupOfficerUserAttendanceInOut getGroupOfficerUserAttendanceInOut(){
		return groupOfficerUserAttendanceInOut;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}
}
