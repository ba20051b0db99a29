/*
 * Gson model for one KYC document entry of a member. Each field is filled from the JSON key in its
 * @SerializedName, so the server's key spelling, not the Java field name, must match the response.
 * The image can come as a URL or as a base64 string, next to a status string. KYCDetailsAdapter
 * reads the image fields and the status to choose what each row shows and does.
 */
package com.apps.VITTASHREE.ui.MemberKYC.MemberKYCDetails;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerMemberDetailWithKYCItem{

	@SerializedName("MemberId")
	private String memberId;

	@SerializedName("SuccessMessage")
	private String successMessage;

	/**
	 * KYCDetailsAdapter prefers this URL over KYCBase64 whenever it is non-null and non-empty,
	 * both for display and for opening the full-screen viewer.
	 */
	@SerializedName("KYCImageURL")
	private String kYCImageURL;

	@SerializedName("KYCMasterName")
	private String kYCMasterName;

	/**
	 * Compared by KYCDetailsAdapter against the exact, case-sensitive text "Pending"; any other
	 * value, null included, counts as not pending.
	 */
	@SerializedName("KYCImageStatus")
	private String kYCImageStatus;

	@SerializedName("KYCMasterId")
	private String kYCMasterId;

	@SerializedName("SuccessStatus")
	private String successStatus;

	/**
	 * KYCDetailsAdapter passes this item to the upload callback only while this value is non-null
	 * and non-empty.
	 */
	@SerializedName("KYCBase64")
	private String KYCBase64;

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setSuccessMessage(String successMessage){
		this.successMessage = successMessage;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public void setKYCImageURL(String kYCImageURL){
		this.kYCImageURL = kYCImageURL;
	}

	public String getKYCImageURL(){
		return kYCImageURL;
	}

	public void setKYCMasterName(String kYCMasterName){
		this.kYCMasterName = kYCMasterName;
	}

	public String getKYCMasterName(){
		return kYCMasterName;
	}

	public void setKYCImageStatus(String kYCImageStatus){
		this.kYCImageStatus = kYCImageStatus;
	}

	public String getKYCImageStatus(){
		return kYCImageStatus;
	}

	public void setKYCMasterId(String kYCMasterId){
		this.kYCMasterId = kYCMasterId;
	}

	public String getKYCMasterId(){
		return kYCMasterId;
	}

	public void setSuccessStatus(String successStatus){
		this.successStatus = successStatus;
	}

	public String getSuccessStatus(){
		return successStatus;
	}

	public void setKYCBase64(String KYCBase64){
		this.KYCBase64 = KYCBase64;
	}

	public String getKYCBase64(){
		return KYCBase64;
	}
}
