/*
 * Implements the CSProcessor certificate-service operations by turning each call into a request
 * value object, sending it through one lazily built RAClient, and mapping the reply back into
 * ReturnData or SearchReturnData. Each operation stamps its request with a transaction code and
 * treats result code "0000" as success. Otherwise it copies the reply's code and a bundle-resolved
 * message into the returned object, and RATKException failures raised during validation or the
 * call are reported the same way instead of propagating. On the way out, English certificate type
 * names are split into a certificate-type code and a customer-type code; search replies are mapped
 * back to display names and status names. Timeouts must be set before the first remote operation,
 * because the client is built once from them.
 */
package com.lorvatix.ra.cs.generated;

import cfca.ra.common.vo.request.CertServiceRequestVO;
import cfca.ra.common.vo.request.QueryRequestVO;
import cfca.ra.common.vo.response.CertServiceResponseVO;
import cfca.ra.common.vo.response.QueryResponseListVO;
import cfca.ra.common.vo.response.QueryResponseVO;
import cfca.ra.toolkit.RAClient;
import cfca.ra.toolkit.exception.RATKException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ResourceBundle;

public class CSProcessorSoapBindingStub implements CSProcessor {
	/**
	 * Servlet path that replaces the /services/ tail of the endpoint URL in the constructor.
	 */
	private static final String CS_SERVLET = "CSHttpServlet";
	/**
	 * Base name of the resource bundle that getMessage reads error texts from, keyed by result or
	 * exception code.
	 */
	private static final String ERROR_FILE = "ratk_error";
	/**
	 * certErrorSync rejects a call with code 1101 unless its verifyCode equals this value exactly.
	 */
	private static final String VERIFY_CODE = "CFCADUMMY";
	/**
	 * The five English type names accepted by getCertType and getCustomerType; each maps to one
	 * pair of certificate-type and customer-type codes, e.g. "Units" gives "2" and "2".
	 */
	private static final String CERT_TYPE_ENAME_CUSTOMERS = "Customers";
	private static final String CERT_TYPE_ENAME_BUSINESS_CUSTOMERS = "Business Customers";
	private static final String CERT_TYPE_ENAME_ENTERPRISES = "Enterprises";
	private static final String CERT_TYPE_ENAME_UNITS = "Units";
	private static final String CERT_TYPE_ENAME_WEB_SERVER = "Web Servers";

	/**
	 * Display names put into search results by getCertTypeName, one per certificate-type and
	 * customer-type pair, plus one for compound types.
	 */
	private static final String CERT_TYPE_NAME_CUSTOMERS = "个人普通证书";
	private static final String CERT_TYPE_NAME_BUSINESS_CUSTOMERS = "个人高级证书";
	private static final String CERT_TYPE_NAME_ENTERPRISES = "企业普通证书";
	private static final String CERT_TYPE_NAME_UNITS = "企业高级证书";
	private static final String CERT_TYPE_NAME_COMPOUNDED = "复合证书";
	private static final String CERT_TYPE_NAME_WEB = "服务器证书";

	/**
	 * Identity type codes rewritten by certApply: D becomes 1, and 6 becomes Z but only for
	 * web-server customers.
	 */
	private static final String IDENT_TYPE_CODE_FOREIGN_PASSPORT = "D";
	private static final String IDENT_TYPE_CODE_DOMAINNAME_REGISTER = "6";
	private static final String IDENT_TYPE_CODE_PASSPORT = "1";
	private static final String IDENT_TYPE_CODE_OTHER = "Z";

	/**
	 * Numeric status codes parsed from query replies; getCertStatusName maps each to the display
	 * string below it, and any other number fails with 1105.
	 */
	private static final int CERT_STATUS_UNDOWNLOADED = 3;
	private static final int CERT_STATUS_ACTIVATED = 4;
	private static final int CERT_STATUS_FROZEN = 5;
	private static final int CERT_STATUS_REVOKED = 6;
	private static final String CERT_STATUS_NAME_UNDOWNLOADED = "未下载";
	private static final String CERT_STATUS_NAME_ACTIVATED = "激活";
	private static final String CERT_STATUS_NAME_FROZEN = "冻结";
	private static final String CERT_STATUS_NAME_REVOKED = "吊销";

	/**
	 * Codes sent in requests: certificate type is common or advanced, customer type is person,
	 * enterprise or web server.
	 */
	private static final String CERT_TYPE_COMMON = "1";
	private static final String CERT_TYPE_ADVANCED = "2";
	private static final String CUSTOMER_TYPE_PERSON = "1";
	private static final String CUSTOMER_TYPE_ENTERPRISE = "2";
	private static final String CUSTOMER_TYPE_WEB = "3";

	/**
	 * Transaction code stamped on each outgoing request; each public operation uses exactly one of
	 * these.
	 */
	private static final String TX_CODE_APPLY = "2101";
	private static final String TX_CODE_DELETE = "2201";
	private static final String TX_CODE_RESEND_CODE = "2301";
	private static final String TX_CODE_SIGN = "2401";
	private static final String TX_CODE_FREEZE = "2501";
	private static final String TX_CODE_UNFREEZE = "2601";
	private static final String TX_CODE_REISSUE = "2702";
	private static final String TX_CODE_RENEWAL = "2703";
	private static final String TX_CODE_SYNC = "2801";
	private static final String TX_CODE_REVOKE = "2901";
	private static final String TX_CODE_CERT_QUERY = "7101";
	/**
	 * Endpoint derived in the constructor; read only when the client is first built.
	 */
	private String url;
	/**
	 * Both timeouts reach the RAClient constructor only once, in getRAClient, so changes made
	 * after the first remote operation have no effect on the client.
	 */
	private int connectTimeout = 0;
	private int readTimeout = 0;
	/**
	 * Created on first use by getRAClient and reused by every later operation on this instance.
	 */
	private RAClient raclient;

	/**
	 * Treats null, empty and whitespace-only strings alike, so "  " counts as absent for defaults,
	 * filters and messages.
	 */
	private static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	/**
	 * With no default message a missing bundle or key falls back to the code itself; with a default
	 * message, lookup failure falls back to that message alone.
	 * Example: code "1102" and message "x" give "<bundle text>: x".
	 */
	private static String getMessage(String code, String defaultMessage) {
		if (isEmpty(defaultMessage)) {
			try {
				return ResourceBundle.getBundle(ERROR_FILE, RAClient.DEFAULT_LOCALE).getString(code);
			} catch (Exception e) {
				return code;
			}
		}
		try {
			return ResourceBundle.getBundle(ERROR_FILE, RAClient.DEFAULT_LOCALE).getString(code) + ": "
					+ defaultMessage;
		} catch (Exception e) {
			return defaultMessage;
		}
	}

	/**
	 * Rewrites everything from the first "/services/" onward to the servlet path, e.g.
	 * "/ra/services/CSProcessor" becomes "/ra/CSHttpServlet"; a URL without that segment is kept
	 * as is. The argument must not be null.
	 */
	public CSProcessorSoapBindingStub(String url) {
		this.url = url.replaceFirst("/services/.*", "/" + CS_SERVLET);
	}

	/**
	 * Sets both timeouts at once; like the two single setters it only takes effect if called
	 * before the first remote operation.
	 */
	public void setTimeout(int timeout) {
		this.connectTimeout = timeout;
		this.readTimeout = timeout;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	/**
	 * Builds the client from the current url and timeouts on the first call, then returns that
	 * same instance on every later call.
	 */
	private RAClient getRAClient() {
		if (this.raclient == null) {
			this.raclient = new RAClient(this.url, this.connectTimeout, this.readTimeout);
		}
		return this.raclient;
	}

	/**
	 * Maps an English type name to the certificate-type code: Customers, Enterprises and Web
	 * Servers are common, while Business Customers and Units are advanced. Matching is exact and
	 * case-sensitive; null or any other name fails with 1102.
	 */
	private String getCertType(String certTypeEname) throws RATKException {
		if (CERT_TYPE_ENAME_CUSTOMERS.equals(certTypeEname) || CERT_TYPE_ENAME_ENTERPRISES.equals(certTypeEname)
				|| CERT_TYPE_ENAME_WEB_SERVER.equals(certTypeEname)) {

			return CERT_TYPE_COMMON;
		}
		if (CERT_TYPE_ENAME_BUSINESS_CUSTOMERS.equals(certTypeEname) || CERT_TYPE_ENAME_UNITS.equals(certTypeEname)) {

			return CERT_TYPE_ADVANCED;
		}
		throw new RATKException("1102");
	}

	/**
	 * Maps the same English names to the customer-type code: person for the two customer names,
	 * enterprise for Enterprises and Units, web for Web Servers; anything else fails with 1103.
	 */
	private String getCustomerType(String certTypeEname) throws RATKException {
		if (CERT_TYPE_ENAME_CUSTOMERS.equals(certTypeEname) || CERT_TYPE_ENAME_BUSINESS_CUSTOMERS.equals(certTypeEname)) {
			return CUSTOMER_TYPE_PERSON;
		}
		if (CERT_TYPE_ENAME_ENTERPRISES.equals(certTypeEname) || CERT_TYPE_ENAME_UNITS.equals(certTypeEname)) {
			return CUSTOMER_TYPE_ENTERPRISE;
		}
		if (CERT_TYPE_ENAME_WEB_SERVER.equals(certTypeEname)) {
			return CUSTOMER_TYPE_WEB;
		}
		throw new RATKException("1103");
	}

	/**
	 * Reverses the two mappings for search results, and the order of tests matters. The four
	 * person and enterprise pairs are checked first. Next, any certificate type containing a
	 * hyphen is treated as compound, whatever the customer type, and only after that is common
	 * plus web tested. Example: ("1","3") reaches the last test and gives the server name, while
	 * ("2","3") falls through to 1104.
	 */
	private String getCertTypeName(String certType, String customerType) throws RATKException {
		if (CERT_TYPE_COMMON.equals(certType) && CUSTOMER_TYPE_PERSON.equals(customerType))
			return CERT_TYPE_NAME_CUSTOMERS;
		if (CERT_TYPE_ADVANCED.equals(certType) && CUSTOMER_TYPE_PERSON.equals(customerType))
			return CERT_TYPE_NAME_BUSINESS_CUSTOMERS;
		if (CERT_TYPE_COMMON.equals(certType) && CUSTOMER_TYPE_ENTERPRISE.equals(customerType))
			return CERT_TYPE_NAME_ENTERPRISES;
		if (CERT_TYPE_ADVANCED.equals(certType) && CUSTOMER_TYPE_ENTERPRISE.equals(customerType))
			return CERT_TYPE_NAME_UNITS;
		if (certType.indexOf("-") != -1)
			return CERT_TYPE_NAME_COMPOUNDED;
		if (CERT_TYPE_COMMON.equals(certType) && CUSTOMER_TYPE_WEB.equals(customerType)) {
			return CERT_TYPE_NAME_WEB;
		}
		throw new RATKException("1104");
	}

	/**
	 * Parses the status as an int before matching; a non-numeric status throws
	 * NumberFormatException, which the RATKException handlers in searchCertLimited do not catch.
	 */
	private String getCertStatusName(String certStatus) throws RATKException {
		switch (Integer.parseInt(certStatus)) {
		case CERT_STATUS_ACTIVATED:
			return CERT_STATUS_NAME_ACTIVATED;
		case CERT_STATUS_REVOKED:
			return CERT_STATUS_NAME_REVOKED;
		case CERT_STATUS_FROZEN:
			return CERT_STATUS_NAME_FROZEN;
		case CERT_STATUS_UNDOWNLOADED:
			return CERT_STATUS_NAME_UNDOWNLOADED;
		}
		throw new RATKException("1105");
	}

	/**
	 * Turns a yyyy-MM-dd day into the compact yyyyMMddHHmmss form, padding the start of a range to
	 * 00:00:00 and the end to 23:59:59. Null or blank input yields null, so the filter is left
	 * unset. A date that does not parse fails with 1106.
	 */
	private String getTime(String date, boolean isStart) throws RATKException {
		try {
			if (isEmpty(date))
				return null;
			// For a given day, isStart true gives its eight digits followed by 000000, and false
			// gives them followed by 235959.
			return new SimpleDateFormat("yyyyMMddHHmmss").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
					.parse(date + (isStart ? " 00:00:00" : " 23:59:59")));
		} catch (ParseException e) {
			throw new RATKException("1106");
		}
	}

	/**
	 * Both overloads store the raw code and the bundle-resolved message, so a null error code is
	 * what marks a result as successful.
	 */
	private void setError(ReturnData returnData, String code, String message) {
		returnData.setErrorCode(code);
		returnData.setErrorInfo(getMessage(code, message));
	}

	private void setError(SearchReturnData searchReturnData, String code, String message) {
		searchReturnData.setErrorCode(code);
		searchReturnData.setErrorInfo(getMessage(code, message));
	}

	/**
	 * Builds an apply request from the VO and, on success, returns the DN, reference number and
	 * authorization code. A null VO fails with 1107. An unknown type name fails in getCertType
	 * with 1102 before getCustomerType is reached.
	 */
	public ReturnData certApply(CertApplyVO certApplyVO) {
		ReturnData returnData = new ReturnData();
		try {
			if (certApplyVO == null) {
				throw new RATKException("1107", "CertApplyVO");
			}

			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_APPLY);
			certServiceRequestVO.setCertType(getCertType(certApplyVO.getCertTypeEname()));
			certServiceRequestVO.setCustomerType(getCustomerType(certApplyVO.getCertTypeEname()));
			certServiceRequestVO.setUserName(certApplyVO.getUserName());
			certServiceRequestVO.setUserNameInDn(certApplyVO.getEngName());
			// Rewrites the caller's VO in place before its identity type is copied, so the caller
			// sees the translated code afterwards; a blank code is passed through unchanged.
			if (!isEmpty(certApplyVO.getIdTypeCode())) {
				if (IDENT_TYPE_CODE_FOREIGN_PASSPORT.equals(certApplyVO.getIdTypeCode()))
					certApplyVO.setIdTypeCode(IDENT_TYPE_CODE_PASSPORT);
				else if (IDENT_TYPE_CODE_DOMAINNAME_REGISTER.equals(certApplyVO.getIdTypeCode())) {
					// Reads the customer type already set on the request, so this check must stay
					// after setCustomerType; a domain-registration identity is allowed only for
					// Web Servers and otherwise fails with 1108.
					if (!CUSTOMER_TYPE_WEB.equals(certServiceRequestVO.getCustomerType())) {
						throw new RATKException("1108");
					}
					certApplyVO.setIdTypeCode(IDENT_TYPE_CODE_OTHER);
				}
			}

			certServiceRequestVO.setIdentType(certApplyVO.getIdTypeCode());
			certServiceRequestVO.setIdentNo(certApplyVO.getUserIdNo());
			// Blank key algorithm and length default to RSA and 2048 on apply only; renew and
			// update pass them through as given, null included.
			certServiceRequestVO.setKeyAlg(isEmpty(certApplyVO.getKeyAlg()) ? "RSA" : certApplyVO.getKeyAlg());
			certServiceRequestVO.setKeyLength(isEmpty(certApplyVO.getKeyLeng()) ? "2048" : certApplyVO.getKeyLeng());
			certServiceRequestVO.setBranchCode(certApplyVO.getOrganCode());
			certServiceRequestVO.setEmail(certApplyVO.getEmail());
			certServiceRequestVO.setPhoneNo(certApplyVO.getTelNo());
			certServiceRequestVO.setAddress(certApplyVO.getAddress());

			// The identity-number extension is always requested off; the e-mail extension flag is
			// sent as the string "true" or "false".
			certServiceRequestVO.setAddIdentNoExt(String.valueOf(false));
			certServiceRequestVO.setAddEmailExt(String.valueOf(certApplyVO.isEmailFlag()));
			certServiceRequestVO.setSelfExtValue(certApplyVO.getExtInfo());
			certServiceRequestVO.setDomainName(certApplyVO.getDomainName());

			// The cast expects the client to return a CertServiceResponseVO for a
			// CertServiceRequestVO, as in every certificate operation below.
			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			// "0000" is the success code in every operation; any other code is copied with its
			// message into the error fields, and no data fields are set.
			if ("0000".equals(certServiceResponseVO.getResultCode())) {
				returnData.setDn(certServiceResponseVO.getDn());
				returnData.setRefNo(certServiceResponseVO.getSerialNo());
				returnData.setAuthCode(certServiceResponseVO.getAuthCode());
			} else {
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	@Deprecated
	public ReturnData certApplyUpdate(String dn, CertApplyVO certApplyVO) {
		return null;
	}

	@Deprecated
	public ReturnData auditPassed(String dn) throws Exception {
		return null;
	}

	@Deprecated
	public ReturnData auditRefused(String dn, String refusalReason) throws Exception {
		return null;
	}

	/**
	 * Unlike apply, this returns null on success and a ReturnData only when there is an error, so
	 * callers must null-check the result; freeze, unfreeze and revoke follow the same contract.
	 */
	public ReturnData certDelete(String dn) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_DELETE);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode()))
				return null;
			setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	/**
	 * On success returns the reference number and authorization code from the reply; the DN
	 * returned is the one passed in, not one read from the reply.
	 */
	public ReturnData codeResend(String dn) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_RESEND_CODE);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode())) {
				returnData.setDn(dn);
				returnData.setRefNo(certServiceResponseVO.getSerialNo());
				returnData.setAuthCode(certServiceResponseVO.getAuthCode());
			} else {
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	/**
	 * Takes the reference number and authorization code that apply, codeResend, renew and update
	 * return, together with a PKCS#10 request. On success it returns the signing certificate,
	 * encryption certificate and encryption private key from the reply.
	 */
	public ReturnData certSign(String refNo, String authCode, String pkcs10) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_SIGN);
			certServiceRequestVO.setSerialNo(refNo);
			certServiceRequestVO.setAuthCode(authCode);
			certServiceRequestVO.setP10(pkcs10);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode())) {
				returnData.setSignCertPem(certServiceResponseVO.getSignatureCert());
				returnData.setEncCertPem(certServiceResponseVO.getEncryptionCert());
				returnData.setEncPriKeyPem(certServiceResponseVO.getEncryptionPrivateKey());
			} else {
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	public ReturnData certFreeze(String dn) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_FREEZE);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode()))
				return null;
			setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	public ReturnData certUnFreeze(String dn) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_UNFREEZE);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode()))
				return null;
			setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	/**
	 * Overload that passes null for the type name, key algorithm and key length.
	 */
	public ReturnData certRenew(String dn) {
		return certRenew(dn, null, null, null);
	}

	/**
	 * Key algorithm and length are sent as given, null included; on success the reply's DN,
	 * reference number and authorization code are returned for a later certSign.
	 */
	public ReturnData certRenew(String dn, String certTypeEname, String keyAlg, String keyLeng) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_REISSUE);
			certServiceRequestVO.setDn(dn);
			certServiceRequestVO.setKeyAlg(keyAlg);
			certServiceRequestVO.setKeyLength(keyLeng);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode())) {
				returnData.setDn(certServiceResponseVO.getDn());
				returnData.setRefNo(certServiceResponseVO.getSerialNo());
				returnData.setAuthCode(certServiceResponseVO.getAuthCode());
			} else {
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}

		return returnData;
	}

	public ReturnData certUpdate(String dn) {
		return certUpdate(dn, null, null, null);
	}

	/**
	 * Same flow and result fields as certRenew, differing only in the transaction code.
	 */
	public ReturnData certUpdate(String dn, String certTypeEname, String keyAlg, String keyLeng) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_RENEWAL);
			certServiceRequestVO.setDn(dn);
			certServiceRequestVO.setKeyAlg(keyAlg);
			certServiceRequestVO.setKeyLength(keyLeng);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode())) {
				returnData.setDn(certServiceResponseVO.getDn());
				returnData.setRefNo(certServiceResponseVO.getSerialNo());
				returnData.setAuthCode(certServiceResponseVO.getAuthCode());
			} else {
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}

		return returnData;
	}

	/**
	 * On success returns an empty ReturnData with no error code, rather than null as delete,
	 * freeze, unfreeze and revoke do.
	 */
	public ReturnData certErrorSync(String dn, String verifyCode) {
		ReturnData returnData = new ReturnData();
		try {
			// The verification code is checked before any request is built or the client is
			// created.
			if (!VERIFY_CODE.equals(verifyCode)) {
				throw new RATKException("1101");
			}

			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_SYNC);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if (!"0000".equals(certServiceResponseVO.getResultCode()))
				setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}

		return returnData;
	}

	public ReturnData certRevoke(String dn) {
		ReturnData returnData = new ReturnData();
		try {
			CertServiceRequestVO certServiceRequestVO = new CertServiceRequestVO();
			certServiceRequestVO.setTxCode(TX_CODE_REVOKE);
			certServiceRequestVO.setDn(dn);

			CertServiceResponseVO certServiceResponseVO = (CertServiceResponseVO) getRAClient()
					.process(certServiceRequestVO);
			if ("0000".equals(certServiceResponseVO.getResultCode()))
				return null;
			setError(returnData, certServiceResponseVO.getResultCode(), certServiceResponseVO.getResultMessage());
		} catch (RATKException e) {
			setError(returnData, e.getCode(), e.getMessage());
		}
		return returnData;
	}

	/**
	 * Wraps searchCertLimited: returns the result array when no error code was set, and otherwise
	 * prints the code and message to standard output and returns null.
	 */
	public SearchResult[] searchCert(SearchCondition searchCondition) {
		SearchReturnData searchReturnData = searchCertLimited(searchCondition);

		if (searchReturnData.getErrorCode() == null)
			return searchReturnData.getSearchResult();
		System.out.println(searchReturnData.getErrorCode() + ":" + searchReturnData.getErrorInfo());
		return null;
	}

	/**
	 * Builds a query from the condition, sends it, and converts each reply row into a
	 * SearchResult. Fields are copied as given, except the type name, status and the three dates,
	 * which are translated below. A null condition fails with 1107.
	 */
	public SearchReturnData searchCertLimited(SearchCondition searchCondition) {
		SearchReturnData searchReturnData = new SearchReturnData();
		try {
			if (searchCondition == null) {
				throw new RATKException("1107", "SearchCondition");
			}

			QueryRequestVO queryRequestVO = new QueryRequestVO();
			queryRequestVO.setTxCode(TX_CODE_CERT_QUERY);
			// A blank type name leaves both type codes unset, so the query is not filtered by
			// type; a non-blank unknown name fails with 1102.
			if (!isEmpty(searchCondition.getCertTypeEname())) {
				queryRequestVO.setCertType(getCertType(searchCondition.getCertTypeEname()));
				queryRequestVO.setCustomerType(getCustomerType(searchCondition.getCertTypeEname()));
			}
			queryRequestVO.setUserName(searchCondition.getUserName());
			queryRequestVO.setIdentType(searchCondition.getUserIdTypeCode());
			queryRequestVO.setIdentNo(searchCondition.getUserIdNo());
			queryRequestVO.setDn(searchCondition.getDn());
			queryRequestVO.setSerialNo(searchCondition.getRefNo());
			// -1 is the no-filter value for status and becomes null; any other int is sent as its
			// decimal string, e.g. 4 as "4".
			queryRequestVO.setCertStatus(
					searchCondition.getCertStatus() == -1 ? null : String.valueOf(searchCondition.getCertStatus()));
			queryRequestVO.setBranchCode(searchCondition.getOrganCode());
			queryRequestVO.setEmail(searchCondition.getEmail());
			queryRequestVO.setPhoneNo(searchCondition.getTelNo());
			// Add-time bounds become the start and end of their days; expire time is padded to end
			// of day and sent as the upper bound on end time.
			queryRequestVO.setStartTimeFrom(getTime(searchCondition.getAddTimeFrom(), true));
			queryRequestVO.setStartTimeTo(getTime(searchCondition.getAddTimeTo(), false));
			queryRequestVO.setEndTimeTo(getTime(searchCondition.getExpireTime(), false));
			queryRequestVO.setDomainName(searchCondition.getDomainName());

			// The exact-match flag is sent as the string "true" or "false".
			queryRequestVO.setExactly(String.valueOf(searchCondition.isQueryExactly()));

			QueryResponseListVO queryResponseListVO = (QueryResponseListVO) getRAClient().process(queryRequestVO);
			List<QueryResponseVO> queryResponseVOList = queryResponseListVO.getQueryResponseVOList();
			// A success code with a null or empty list takes the else branch, so an empty search
			// is reported as an error carrying code "0000", and searchCert returns null for it.
			if ("0000".equals(queryResponseListVO.getResultCode()) && queryResponseVOList != null
					&& queryResponseVOList.size() > 0) {
				SearchResult[] searchResults = new SearchResult[queryResponseVOList.size()];
				for (int i = 0; i < queryResponseVOList.size(); i++) {
					QueryResponseVO queryResponseVO = queryResponseVOList.get(i);
					SearchResult searchResult = new SearchResult();
					searchResult.setUserName(queryResponseVO.getUserName());
					searchResult.setDn(queryResponseVO.getDn());
					searchResult.setRefNo(queryResponseVO.getSerialNo());
					searchResult.setAuthCode(queryResponseVO.getAuthCode());
					// Type and status display names come from the reverse mappings; an
					// unrecognized pair or status aborts the whole search with 1104 or 1105, and
					// the partly filled array is discarded.
					searchResult.setCertType(
							getCertTypeName(queryResponseVO.getCertType(), queryResponseVO.getCustomerType()));
					searchResult.setStartTime(queryResponseVO.getStartTime());
					searchResult.setEndTime(queryResponseVO.getEndTime());
					// The status string is parsed here and again inside getCertStatusName, so both
					// the numeric code and its display name are stored.
					searchResult.setCertStatusCode(Integer.parseInt(queryResponseVO.getCertStatus()));
					searchResult.setCertStatus(getCertStatusName(queryResponseVO.getCertStatus()));
					searchResults[i] = searchResult;
				}
				searchReturnData.setSearchResult(searchResults);
			} else {
				setError(searchReturnData, queryResponseListVO.getResultCode(), queryResponseListVO.getResultMessage());
			}
		} catch (RATKException e) {
			setError(searchReturnData, e.getCode(), e.getMessage());
		}
		return searchReturnData;
	}

	@Deprecated
	public StaResult[] statistic(StaCondition staCondition) throws Exception {
		return null;
	}

	@Deprecated
	public LogResult[] searchLog(LogCondition logCondition) throws Exception {
		return null;
	}

	@Deprecated
	public ReqResult[] searchReq(ReqCondition reqCondition) throws Exception {
		return null;
	}

	@Deprecated
	public LogStaResult[] staLog(LogStaCondition logStaCondition) throws Exception {
		return null;
	}
}
