/*
 * Describes one search-type entry with an id, a display name and a type, plus success fields the
 * server attaches to it. Gson builds it from the annotated keys. Unlike the login models it has
 * setters, so code can also build or change entries after parsing.
 */
package com.apps.VITTASHREE.ui.model.SearchTypeList;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerSearchTypeMasterListItem{

	@SerializedName("SuccessMessage")
	private String successMessage;

	@SerializedName("SearchMasterName")
	private String searchMasterName;

	@SerializedName("SuccessStatus")
	private String successStatus;

	/**
	 * The id arrives as a string, not a number, so comparing ids needs equals rather than ==, and
	 * "01" and "1" count as different.
	 */
	@SerializedName("SearchMasterId")
	private String searchMasterId;

	@SerializedName("SearchMasterType")
	private String searchMasterType;

	public void setSearchMasterType(String searchMasterType){
		this.searchMasterType = searchMasterType;
	}

	public String getSearchMasterType(){
		return searchMasterType;
	}

	public void setSuccessMessage(String successMessage){
		this.successMessage = successMessage;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public void setSearchMasterName(String searchMasterName){
		this.searchMasterName = searchMasterName;
	}

	public String getSearchMasterName(){
		return searchMasterName;
	}

	public void setSuccessStatus(String successStatus){
		this.successStatus = successStatus;
	}

	public String getSuccessStatus(){
		return successStatus;
	}

	public void setSearchMasterId(String searchMasterId){
		this.searchMasterId = searchMasterId;
	}

	public String getSearchMasterId(){
		return searchMasterId;
	}
}
