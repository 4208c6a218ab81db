/*
 * Filter for searchCert and searchCertLimited. The example passes a new, empty SearchCondition to
 * list every certificate, so fields left unset add no constraint. queryExactly turns on exact
 * matching, which the test uses to find one certificate by its DN.
 */
package com.lorvatix.ra.cs.generated;

public class SearchCondition {
	private String certTypeEname;
	private String userName;
	private String userIdTypeCode;
	private String userIdNo;
	private String dn;
	private String refNo;
	private String organCode;
	private String email;
	private String telNo;
	/**
	 * Kept as a string. The test expects a slash-separated date here to be rejected with error
	 * 1106, from a stub whose URL has nothing listening.
	 */
	private String addTimeFrom;
	private String addTimeTo;
	private String expireTime;
	private String domainName;
	private boolean queryExactly;
	/**
	 * The default is -1, which the example's empty condition keeps. The test filters with 5 to get
	 * its frozen certificate. It expects 6 to match none of the certificates under that test's
	 * user name.
	 */
	private int certStatus = -1;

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

	public String getUserIdTypeCode() {
		return userIdTypeCode;
	}

	public void setUserIdTypeCode(String userIdTypeCode) {
		this.userIdTypeCode = userIdTypeCode;
	}

	public String getUserIdNo() {
		return userIdNo;
	}

	public void setUserIdNo(String userIdNo) {
		this.userIdNo = userIdNo;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public String getRefNo() {
		return refNo;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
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

	public String getAddTimeFrom() {
		return addTimeFrom;
	}

	public void setAddTimeFrom(String addTimeFrom) {
		this.addTimeFrom = addTimeFrom;
	}

	public String getAddTimeTo() {
		return addTimeTo;
	}

	public void setAddTimeTo(String addTimeTo) {
		this.addTimeTo = addTimeTo;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public boolean isQueryExactly() {
		return queryExactly;
	}

	public void setQueryExactly(boolean queryExactly) {
		this.queryExactly = queryExactly;
	}

	public int getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(int certStatus) {
		this.certStatus = certStatus;
	}
}
