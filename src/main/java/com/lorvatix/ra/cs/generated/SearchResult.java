/*
 * One certificate row from a search. certType and certStatus are display labels, which the tests
 * compare with Chinese text, while certStatusCode holds a number. refNo and authCode are the
 * current values, so they change after codeResend, certRenew or certUpdate.
 */
package com.lorvatix.ra.cs.generated;

public class SearchResult {
	private String userName;
	private String dn;
	private String refNo;
	private String authCode;
	private String certType;
	private String startTime;
	private String endTime;
	private String certStatus;
	private int certStatusCode;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCertStatus() {
		return certStatus;
	}

	public void setCertStatus(String certStatus) {
		this.certStatus = certStatus;
	}

	public int getCertStatusCode() {
		return certStatusCode;
	}

	public void setCertStatusCode(int certStatusCode) {
		this.certStatusCode = certStatusCode;
	}
}
