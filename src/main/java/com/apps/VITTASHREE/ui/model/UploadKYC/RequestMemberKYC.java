/*
 * Forms the JSON body that ApiService.uploadKYCImage posts to
 * Service/GroupOfficerUpdateMemberKYCDetail. Gson writes each field under its annotated key, so
 * the Java names with a lowercase k never reach the server. Callers set the member, the KYC type
 * id and name, the login id and token, and the image as Base64 text.
 */
package com.apps.VITTASHREE.ui.model.UploadKYC;

import com.google.gson.annotations.SerializedName;

public class RequestMemberKYC{

	/**
	 * Holds the whole encoded image, so the request size follows whatever resizing and JPEG
	 * quality were used before encoding. Gson skips null fields by default, so any field left
	 * unset is omitted from the JSON.
	 */
	@SerializedName("KYCImageString")
	private String kYCImageString;

	@SerializedName("UserToken")
	private String userToken;

	@SerializedName("KYCMasterId")
	private String kYCMasterId;

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("UserLoginId")
	private String userLoginId;

	@SerializedName("KYCMasterName")
	private String kYCMasterName;

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setKYCMasterName(String kYCMasterName){
		this.kYCMasterName = kYCMasterName;
	}

	public String getKYCMasterName(){
		return kYCMasterName;
	}

	public void setKYCMasterId(String kYCMasterId){
		this.kYCMasterId = kYCMasterId;
	}

	public String getKYCMasterId(){
		return kYCMasterId;
	}

	public void setUserLoginId(String userLoginId){
		this.userLoginId = userLoginId;
	}

	public String getUserLoginId(){
		return userLoginId;
	}

	public void setKYCImageString(String kYCImageString){
		this.kYCImageString = kYCImageString;
	}

	public String getKYCImageString(){
		return kYCImageString;
	}

	public void setUserToken(String userToken){
		this.userToken = userToken;
	}

	public String getUserToken(){
		return userToken;
	}
}
