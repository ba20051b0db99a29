/*
 * Outer envelope of an attendance image response that Gson fills with a Status flag, a Message and
 * a nested GroupOfficerUserAttendanceImage record.
 */
package com.apps.VITTASHREE.ui.model.Attendance.New;

import com.google.gson.annotations.SerializedName;

public class ResponseResponseAttendanceImage {

	/**
	 * A boxed Boolean, so isStatus returns null when the JSON lacks Status, and unboxing it in a
	 * condition would then throw.
	 */
	@SerializedName("Status")
	private Boolean status;

	@SerializedName("GroupOfficerUserAttendanceImage")
	private GroupOfficerUserAttendanceImage groupOfficerUserAttendanceImage;

	@SerializedName("Message")
	private String message;

	public Boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public GroupOfficerUserAttendanceImage getGroupOfficerUserAttendanceImage() {
		return groupOfficerUserAttendanceImage;
	}
}
