/*
 * Request body for the final KYC member search, filled by callers through setters and turned into
 * JSON by Gson under the annotated keys. It carries the user's login id and token, a search type
 * and id, a date range, the center id and name, and a member id. Fields left unset stay null.
 */
package com.apps.VITTASHREE.ui.model.KYCMemberList;

import com.google.gson.annotations.SerializedName;

public class RequestFinalSearch{

	@SerializedName("SearchId")
	private String searchId;

	/**
	 * FromDate and ToDate are sent as plain strings, so the caller has to format them as the
	 * server expects.
	 */
	@SerializedName("FromDate")
	private String fromDate;

	@SerializedName("ToDate")
	private String toDate;

	@SerializedName("UserLoginId")
	private String userLoginId;

	@SerializedName("CenterId")
	private String centerId;

	@SerializedName("SearchType")
	private String searchType;

	@SerializedName("UserToken")
	private String userToken;

	/**
	 * The field name starts upper-case, unlike the others, but the annotation still fixes its JSON
	 * key as MemberId.
	 */
	@SerializedName("MemberId")
	private String MemberId;

	public void setCenterName(String centerName) {
		this.centerName = centerName;
	}

	public String getCenterName() {
		return centerName;
	}

	/**
	 * Declared below its accessors, yet serialized under the CenterName key like the other
	 * annotated fields.
	 */
	@SerializedName("CenterName")
	private String centerName;

	public void setSearchId(String searchId){
		this.searchId = searchId;
	}

	public String getSearchId(){
		return searchId;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getFromDate(){
		return fromDate;
	}

	public void setToDate(String toDate){
		this.toDate = toDate;
	}

	public String getToDate(){
		return toDate;
	}

	public void setUserLoginId(String userLoginId){
		this.userLoginId = userLoginId;
	}

	public String getUserLoginId(){
		return userLoginId;
	}

	public void setCenterId(String centerId){
		this.centerId = centerId;
	}

	public String getCenterId(){
		return centerId;
	}

	public void setSearchType(String searchType){
		this.searchType = searchType;
	}

	public String getSearchType(){
		return searchType;
	}

	public void setUserToken(String userToken){
		this.userToken = userToken;
	}

	public String getUserToken(){
		return userToken;
	}

	/**
	 * Gson reads the annotated field directly, so a value set here reaches the request body.
	 */
	public void setMemberId(String MemberId){
		this.MemberId = MemberId;
	}
}
