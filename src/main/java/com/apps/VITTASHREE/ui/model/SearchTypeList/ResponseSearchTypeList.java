/*
 * Holds the parsed reply to the search-type master list call: a success flag, a message, and the
 * list of search-type rows. A missing key leaves its field null.
 */
package com.apps.VITTASHREE.ui.model.SearchTypeList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson envelope of GroupOfficerSearchTypeMasterList.
 */
public class ResponseSearchTypeList{

	@SerializedName("Status")
	private boolean status;

	@SerializedName("Message")
	private String message;

	/**
	 * The JSON key must match this name exactly, or Gson leaves the list null.
	 */
	@SerializedName("GroupOfficerSearchTypeMasterList")
	private List<GroupOfficerSearchTypeMasterListItem> groupOfficerSearchTypeMasterList;

	public boolean isStatus(){
		return status;
	}

	public String getMessage(){
		return message;
	}

	public List<GroupOfficerSearchTypeMasterListItem> getGroupOfficerSearchTypeMasterList(){
		return groupOfficerSearchTypeMasterList;
	}
}
