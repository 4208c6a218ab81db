/*
 * Declares the certificate calls a client makes on the RA service: apply, sign, resend auth code,
 * freeze, unfreeze, renew, update, revoke, delete, error sync and search. Results come back as
 * ReturnData or as search types that carry errorCode and errorInfo. Only the deprecated audit,
 * statistic and log methods declare a checked exception.
 */
package com.lorvatix.ra.cs.generated;

/**
 * The SOAP-style certificate service interface that CSProcessorSoapBindingStub keeps.
 */
public interface CSProcessor {
	ReturnData certApply(CertApplyVO certApplyVO);

	@Deprecated
	ReturnData certApplyUpdate(String dn, CertApplyVO certApplyVO);

	@Deprecated
	ReturnData auditPassed(String dn) throws Exception;

	@Deprecated
	ReturnData auditRefused(String dn, String refusalReason) throws Exception;

	ReturnData certDelete(String dn);

	ReturnData codeResend(String dn);

	/**
	 * refNo and authCode are the values certApply returned for the dn. The test passes pkcs10 as a
	 * Base64-encoded DER certification request.
	 */
	ReturnData certSign(String refNo, String authCode, String pkcs10);

	ReturnData certFreeze(String dn);

	ReturnData certUnFreeze(String dn);

	ReturnData certRenew(String dn);

	ReturnData certRenew(String dn, String certTypeEname, String keyAlg, String keyLeng);

	ReturnData certUpdate(String dn);

	ReturnData certUpdate(String dn, String certTypeEname, String keyAlg, String keyLeng);

	ReturnData certErrorSync(String dn, String verifyCode);

	ReturnData certRevoke(String dn);

	SearchResult[] searchCert(SearchCondition searchCondition);

	SearchReturnData searchCertLimited(SearchCondition searchCondition);

	@Deprecated
	StaResult[] statistic(StaCondition staCondition) throws Exception;

	@Deprecated
	LogResult[] searchLog(LogCondition logCondition) throws Exception;

	@Deprecated
	ReqResult[] searchReq(ReqCondition reqCondition) throws Exception;

	@Deprecated
	LogStaResult[] staLog(LogStaCondition logStaCondition) throws Exception;
}
