// Replacement for the RA toolkit class CertServiceResponseVO, written from its callers; the toolkit jar is not part of this project.

package cfca.ra.common.vo.response;

public class CertServiceResponseVO {
	private String resultCode;
	private String resultMessage;
	private String dn;
	private String serialNo;
	private String authCode;
	private String signatureCert;
	private String encryptionCert;
	private String encryptionPrivateKey;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMessage() {
		return resultMessage;
	}

	public void setResultMessage(String resultMessage) {
		this.resultMessage = resultMessage;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getSignatureCert() {
		return signatureCert;
	}

	public void setSignatureCert(String signatureCert) {
		this.signatureCert = signatureCert;
	}

	public String getEncryptionCert() {
		return encryptionCert;
	}

	public void setEncryptionCert(String encryptionCert) {
		this.encryptionCert = encryptionCert;
	}

	public String getEncryptionPrivateKey() {
		return encryptionPrivateKey;
	}

	public void setEncryptionPrivateKey(String encryptionPrivateKey) {
		this.encryptionPrivateKey = encryptionPrivateKey;
	}
}
