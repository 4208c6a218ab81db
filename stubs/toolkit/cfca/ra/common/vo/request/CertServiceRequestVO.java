// Replacement for the RA toolkit class CertServiceRequestVO, written from its callers; the toolkit jar is not part of this project.

package cfca.ra.common.vo.request;

public class CertServiceRequestVO {
	private String txCode;
	private String certType;
	private String customerType;
	private String userName;
	private String userNameInDn;
	private String identType;
	private String identNo;
	private String keyAlg;
	private String keyLength;
	private String branchCode;
	private String email;
	private String phoneNo;
	private String address;
	private String addIdentNoExt;
	private String addEmailExt;
	private String selfExtValue;
	private String domainName;
	private String dn;
	private String serialNo;
	private String authCode;
	private String p10;

	public String getTxCode() {
		return txCode;
	}

	public void setTxCode(String txCode) {
		this.txCode = txCode;
	}

	public String getCertType() {
		return certType;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public String getCustomerType() {
		return customerType;
	}

	public void setCustomerType(String customerType) {
		this.customerType = customerType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserNameInDn() {
		return userNameInDn;
	}

	public void setUserNameInDn(String userNameInDn) {
		this.userNameInDn = userNameInDn;
	}

	public String getIdentType() {
		return identType;
	}

	public void setIdentType(String identType) {
		this.identType = identType;
	}

	public String getIdentNo() {
		return identNo;
	}

	public void setIdentNo(String identNo) {
		this.identNo = identNo;
	}

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getKeyLength() {
		return keyLength;
	}

	public void setKeyLength(String keyLength) {
		this.keyLength = keyLength;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddIdentNoExt() {
		return addIdentNoExt;
	}

	public void setAddIdentNoExt(String addIdentNoExt) {
		this.addIdentNoExt = addIdentNoExt;
	}

	public String getAddEmailExt() {
		return addEmailExt;
	}

	public void setAddEmailExt(String addEmailExt) {
		this.addEmailExt = addEmailExt;
	}

	public String getSelfExtValue() {
		return selfExtValue;
	}

	public void setSelfExtValue(String selfExtValue) {
		this.selfExtValue = selfExtValue;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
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

	public String getP10() {
		return p10;
	}

	public void setP10(String p10) {
		this.p10 = p10;
	}
}
