/*
 * Runs each CSProcessor call through CSProcessorSoapBindingStub against an in-memory RAServer
 * started once for the class. Each test checks the returned codes, then checks the certificate's
 * state through an exact-DN search. The server and its certificates are shared across tests, so
 * each test applies for its own certificate and looks it up by the DN it got back. Tests of
 * argument rules or of an unreachable server instead build a stub on a URL whose port has nothing
 * listening. They compare error texts with the ratk_error bundle.
 */
package com.lorvatix.ra.cs.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cfca.ra.toolkit.RAClient;

import java.io.ByteArrayInputStream;
import java.net.ServerSocket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.ResourceBundle;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.RAServer;

public class CSProcessorSoapBindingStubTest {
	private static CSProcessor processor;

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port, and getUrl reports the one actually bound.
		processor = new CSProcessorSoapBindingStub(new RAServer(0).getUrl());
	}

	private static String text(String code) {
		// Uses RAClient's default locale, so the expected text comes from the bundle and is not
		// hard-coded.
		return ResourceBundle.getBundle("ratk_error", RAClient.DEFAULT_LOCALE).getString(code);
	}

	private static String deadUrl() throws Exception {
		// The socket closes on leaving the try block, so the port had a listener only briefly and
		// normally refuses the stub's connection.
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://127.0.0.1:" + socket.getLocalPort() + "/ra/services/CSProcessor";
		}
	}

	private static CertApplyVO apply(String certTypeEname, String idTypeCode) {
		CertApplyVO certApplyVO = new CertApplyVO();
		certApplyVO.setCertTypeEname(certTypeEname);
		certApplyVO.setUserName("张三");
		certApplyVO.setIdTypeCode(idTypeCode);
		certApplyVO.setUserIdNo("110101199001010011");
		return certApplyVO;
	}

	private static ReturnData applied() {
		ReturnData returnData = processor.certApply(apply("Customers", "1"));
		// Asserts that errorCode is null and shows errorInfo as the failure message.
		assertNull(returnData.getErrorInfo(), returnData.getErrorCode());
		return returnData;
	}

	private static SearchResult[] find(String dn) {
		SearchCondition searchCondition = new SearchCondition();
		searchCondition.setDn(dn);
		// Exact matching, so that only the certificate with this DN comes back, which the callers
		// index at [0].
		searchCondition.setQueryExactly(true);
		return processor.searchCert(searchCondition);
	}

	@Test
	public void certApplyIsFoundByItsDnWithItsTypeAndStatusNames() {
		ReturnData returnData = applied();
		SearchResult[] searchResults = find(returnData.getDn());
		assertEquals(1, searchResults.length);
		assertEquals(returnData.getRefNo(), searchResults[0].getRefNo());
		assertEquals("个人普通证书", searchResults[0].getCertType());
		assertEquals("未下载", searchResults[0].getCertStatus());
	}

	@Test
	public void certSignIssuesACertificateForTheDnWithTheRightAuthCodeOnly() throws Exception {
		ReturnData applied = applied();
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair keyPair = generator.generateKeyPair();
		String p10 = Base64.getEncoder().encodeToString(new JcaPKCS10CertificationRequestBuilder(
				new X500Principal("CN=user"), keyPair.getPublic())
				.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())).getEncoded());
		// A wrong authCode must give an error code, and the right code must still work on the next
		// call.
		assertNotNull(processor.certSign(applied.getRefNo(), "wrong", p10).getErrorCode());
		ReturnData signed = processor.certSign(applied.getRefNo(), applied.getAuthCode(), p10);
		X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(signed.getSignCertPem())));
		// The subject comes from the applied DN, not from the CSR's own CN=user, and the public
		// key comes from the CSR.
		assertEquals(new X500Principal(applied.getDn()), certificate.getSubjectX500Principal());
		assertEquals(keyPair.getPublic(), certificate.getPublicKey());
		assertEquals("激活", find(applied.getDn())[0].getCertStatus());
	}

	@Test
	public void codeResendGivesANewAuthCode() {
		ReturnData applied = applied();
		ReturnData resent = processor.codeResend(applied.getDn());
		// codeResend keeps refNo and replaces authCode, and the search must then report the new
		// code.
		assertEquals(applied.getRefNo(), resent.getRefNo());
		assertEquals(find(applied.getDn())[0].getAuthCode(), resent.getAuthCode());
		assertNotEquals(applied.getAuthCode(), resent.getAuthCode());
	}

	@Test
	public void freezeUnfreezeAndRevokeChangeTheStatus() {
		String dn = applied().getDn();
		// Success here is expected as a null return, not as a ReturnData with a null errorCode.
		assertNull(processor.certFreeze(dn));
		assertEquals("冻结", find(dn)[0].getCertStatus());
		assertNull(processor.certUnFreeze(dn));
		assertEquals("激活", find(dn)[0].getCertStatus());
		assertNull(processor.certRevoke(dn));
		assertEquals("吊销", find(dn)[0].getCertStatus());
	}

	@Test
	public void certDeleteRemovesTheCertificate() {
		String dn = applied().getDn();
		assertNull(processor.certDelete(dn));
		// After deletion an exact search gives null rather than an empty array, and a second
		// delete gives an error code.
		assertNull(find(dn));
		assertNotNull(processor.certDelete(dn).getErrorCode());
	}

	@Test
	public void renewAndUpdateGiveANewRefNo() {
		String dn = applied().getDn();
		// Renew and update both keep the DN, but each assigns a fresh refNo, which the search then
		// reports.
		ReturnData renewed = processor.certRenew(dn);
		assertEquals(dn, renewed.getDn());
		assertEquals(find(dn)[0].getRefNo(), renewed.getRefNo());
		ReturnData updated = processor.certUpdate(dn);
		assertEquals(find(dn)[0].getRefNo(), updated.getRefNo());
		assertNotEquals(renewed.getRefNo(), updated.getRefNo());
	}

	@Test
	public void certErrorSyncWithTheVerifyCodeGivesNoError() {
		// The verify code used here is accepted, while callRulesAreReportedWithTheBundleText
		// expects 1101 for "dummy".
		assertNull(processor.certErrorSync(applied().getDn(), "CFCADUMMY").getErrorCode());
	}

	@Test
	public void searchFiltersByStatus() {
		CertApplyVO certApplyVO = apply("Enterprises", "Z");
		certApplyVO.setUserName("李四");
		// The same VO is applied twice, giving two certificates under one user name, and only the
		// first is frozen.
		String frozen = processor.certApply(certApplyVO).getDn();
		processor.certApply(certApplyVO);
		processor.certFreeze(frozen);
		SearchCondition searchCondition = new SearchCondition();
		searchCondition.setUserName("李四");
		// Status 5 must match only the frozen certificate.
		searchCondition.setCertStatus(5);
		SearchResult[] searchResults = processor.searchCert(searchCondition);
		assertEquals(1, searchResults.length);
		assertEquals(frozen, searchResults[0].getDn());
		assertEquals("企业普通证书", searchResults[0].getCertType());
		searchCondition.setCertStatus(6);
		// With no match, searchCertLimited still reports "0000", while searchCert gives null.
		assertEquals("0000", processor.searchCertLimited(searchCondition).getErrorCode());
		assertNull(processor.searchCert(searchCondition));
	}

	@Test
	public void callRulesAreReportedWithTheBundleText() throws Exception {
		CSProcessor processor = new CSProcessorSoapBindingStub(deadUrl());
		// Lower-case "customers" with ID type "0" is expected to give 1102 together with that
		// code's bundle text.
		ReturnData unknownType = processor.certApply(apply("customers", "0"));
		assertEquals("1102", unknownType.getErrorCode());
		assertEquals(text("1102"), unknownType.getErrorInfo());
		// "Customers" with ID type code "6" is expected to give 1108.
		ReturnData domainForPerson = processor.certApply(apply("Customers", "6"));
		assertEquals("1108", domainForPerson.getErrorCode());
		assertEquals(text("1108"), domainForPerson.getErrorInfo());
		// A null argument gives the text for 1107, followed by ": " and the parameter's type name.
		assertEquals(text("1107") + ": CertApplyVO", processor.certApply(null).getErrorInfo());
		ReturnData wrongVerifyCode = processor.certErrorSync("CN=x", "dummy");
		assertEquals("1101", wrongVerifyCode.getErrorCode());
		assertEquals(text("1101"), wrongVerifyCode.getErrorInfo());
	}

	@Test
	public void searchRulesAreReportedWithTheBundleText() throws Exception {
		CSProcessor processor = new CSProcessorSoapBindingStub(deadUrl());
		SearchCondition searchCondition = new SearchCondition();
		searchCondition.setAddTimeFrom("2026/01/05");
		SearchReturnData badDate = processor.searchCertLimited(searchCondition);
		assertEquals("1106", badDate.getErrorCode());
		assertEquals(text("1106"), badDate.getErrorInfo());
		assertEquals(text("1107") + ": SearchCondition", processor.searchCertLimited(null).getErrorInfo());
	}

	@Test
	public void serverThatDoesNotAnswerIsReportedInTheData() throws Exception {
		CSProcessor processor = new CSProcessorSoapBindingStub(deadUrl());
		// ID type "D" is expected to be rewritten to "1" in the caller's VO, even though the call
		// then fails.
		CertApplyVO certApplyVO = apply("Customers", "D");
		ReturnData returnData = processor.certApply(certApplyVO);
		assertEquals("1", certApplyVO.getIdTypeCode());
		assertNotNull(returnData.getErrorCode());
		// A connection failure comes back as an error code with non-empty text, not as an
		// exception. searchCert then returns null.
		assertFalse(returnData.getErrorInfo().isEmpty());
		assertNull(processor.searchCert(new SearchCondition()));
	}
}
