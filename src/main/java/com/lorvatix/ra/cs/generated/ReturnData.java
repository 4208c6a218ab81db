/*
 * Result of one CSProcessor certificate call: values that identify the certificate, the issued
 * material as strings, and an error pair. The example and the tests treat a null errorCode as
 * success and read dn, refNo and authCode only in that case. For freeze, unfreeze, revoke and
 * delete, the tests expect no ReturnData at all on success.
 */
package com.lorvatix.ra.cs.generated;

public class ReturnData {
	private String dn;
	private String refNo;
	private String authCode;
	/**
	 * The test feeds this to a plain Base64 decoder and then straight into an X.509 certificate
	 * factory. It therefore expects bare Base64 DER with no PEM header lines.
	 */
	private String signCertPem;
	private String encCertPem;
	private String encPriKeyPem;
	private String errorCode;
	private String errorInfo;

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

	public String getSignCertPem() {
		return signCertPem;
	}

	public void setSignCertPem(String signCertPem) {
		this.signCertPem = signCertPem;
	}

	public String getEncCertPem() {
		return encCertPem;
	}

	public void setEncCertPem(String encCertPem) {
		this.encCertPem = encCertPem;
	}

	public String getEncPriKeyPem() {
		return encPriKeyPem;
	}

	public void setEncPriKeyPem(String encPriKeyPem) {
		this.encPriKeyPem = encPriKeyPem;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
}
