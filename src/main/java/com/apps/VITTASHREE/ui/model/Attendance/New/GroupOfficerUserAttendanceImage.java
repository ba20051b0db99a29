/*
 * Read-only inner record of an attendance image response; Gson fills SuccessMessage and
 * SuccessStatus, and there are no setters.
 */
package com.apps.VITTASHREE.ui.model.Attendance.New;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerUserAttendanceImage{

	@SerializedName("SuccessMessage")
	private String successMessage;

	@SerializedName("SuccessStatus")
	private String successStatus;

	public String getSuccessMessage(){
		return successMessage;
	}

	public String getSuccessStatus(){
		return successStatus;
	}
}
