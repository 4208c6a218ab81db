/*
 * Mutable bean holding one applicant's data for CSProcessor.certApply: certificate type, names, ID
 * type and number, key algorithm and length, organisation and contact fields, extension info,
 * domain name and an email flag. It checks nothing itself, and callers fill it with setters before
 * the call.
 */
package com.lorvatix.ra.cs.generated;

public class CertApplyVO {
	/**
	 * The tests expect "Customers" and "Enterprises" to be accepted, while lower-case "customers"
	 * gets error 1102.
	 */
	private String certTypeEname;
	private String userName;
	private String engName;
	/**
	 * Holds short code strings such as "1", "Z" or "6". The test expects certApply to change "D"
	 * to "1" in this very object.
	 */
	private String idTypeCode;
	private String userIdNo;
	private String keyAlg;
	/**
	 * Kept as a decimal string, not an int.
	 */
	private String keyLeng;
	private String organCode;
	private String email;
	private String telNo;
	private String address;
	private String extInfo;
	private String domainName;
	/**
	 * Stays false unless set.
	 */
	private boolean emailFlag;

	public String getCertTypeEname() {
		return certTypeEname;
	}

	public void setCertTypeEname(String certTypeEname) {
		this.certTypeEname = certTypeEname;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEngName() {
		return engName;
	}

	public void setEngName(String engName) {
		this.engName = engName;
	}

	public String getIdTypeCode() {
		return idTypeCode;
	}

	public void setIdTypeCode(String idTypeCode) {
		this.idTypeCode = idTypeCode;
	}

	public String getUserIdNo() {
		return userIdNo;
	}

	public void setUserIdNo(String userIdNo) {
		this.userIdNo = userIdNo;
	}

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getKeyLeng() {
		return keyLeng;
	}

	public void setKeyLeng(String keyLeng) {
		this.keyLeng = keyLeng;
	}

	public String getOrganCode() {
		return organCode;
	}

	public void setOrganCode(String organCode) {
		this.organCode = organCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public boolean isEmailFlag() {
		return emailFlag;
	}

	public void setEmailFlag(boolean emailFlag) {
		this.emailFlag = emailFlag;
	}
}
