/*
 * One member row of the KYC member detail list, mapped by Gson from its JSON keys, with a getter
 * and a setter for each of the ten fields. Every value, including the dates and the mobile number,
 * stays as the string the server sent, so no parsing or checking happens here. A key missing from
 * the JSON leaves its field null.
 */
package com.apps.VITTASHREE.ui.model.KYCMemberList;

import com.google.gson.annotations.SerializedName;

public class GroupOfficerMemberDetailListForKYCItem {

	@SerializedName("MobileNo")
	private String mobileNo;

	@SerializedName("MemberId")
	private String memberId;

	/**
	 * The join date is raw text whose format comes from the server and is not checked here.
	 */
	@SerializedName("MemberJoinDate")
	private String memberJoinDate;

	@SerializedName("SuccessMessage")
	private String successMessage;

	@SerializedName("GuardianName")
	private String guardianName;

	/**
	 * ProfileStatus is a free string, separate from SuccessStatus, and nothing here limits its
	 * values.
	 */
	@SerializedName("ProfileStatus")
	private String profileStatus;

	@SerializedName("MemberName")
	private String memberName;

	@SerializedName("NomineeName")
	private String nomineeName;

	/**
	 * Like SuccessMessage, this status belongs to the row itself, apart from the Status flag on
	 * the response envelope.
	 */
	@SerializedName("SuccessStatus")
	private String successStatus;

	/**
	 * The date of birth is also raw text, so parse it before doing any date arithmetic.
	 */
	@SerializedName("MemberDOB")
	private String memberDOB;

	public void setMobileNo(String mobileNo){
		this.mobileNo = mobileNo;
	}

	public String getMobileNo(){
		return mobileNo;
	}

	public void setMemberId(String memberId){
		this.memberId = memberId;
	}

	public String getMemberId(){
		return memberId;
	}

	public void setMemberJoinDate(String memberJoinDate){
		this.memberJoinDate = memberJoinDate;
	}

	public String getMemberJoinDate(){
		return memberJoinDate;
	}

	public void setSuccessMessage(String successMessage){
		this.successMessage = successMessage;
	}

	public String getSuccessMessage(){
		return successMessage;
	}

	public void setGuardianName(String guardianName){
		this.guardianName = guardianName;
	}

	public String getGuardianName(){
		return guardianName;
	}

	public void setProfileStatus(String profileStatus){
		this.profileStatus = profileStatus;
	}

	public String getProfileStatus(){
		return profileStatus;
	}

	public void setMemberName(String memberName){
		this.memberName = memberName;
	}

	public String getMemberName(){
		return memberName;
	}

	public void setNomineeName(String nomineeName){
		this.nomineeName = nomineeName;
	}

	public String getNomineeName(){
		return nomineeName;
	}

	public void setSuccessStatus(String successStatus){
		this.successStatus = successStatus;
	}

	public String getSuccessStatus(){
		return successStatus;
	}

	public void setMemberDOB(String memberDOB){
		this.memberDOB = memberDOB;
	}

	public String getMemberDOB(){
		return memberDOB;
	}
}
