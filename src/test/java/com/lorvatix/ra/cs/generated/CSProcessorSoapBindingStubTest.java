package com.lorvatix.ra.cs.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import cfca.ra.toolkit.RAClient;

import java.net.ServerSocket;
import java.util.ResourceBundle;

import org.junit.Test;

public class CSProcessorSoapBindingStubTest {
	private static String text(String code) {
		return ResourceBundle.getBundle("ratk_error", RAClient.DEFAULT_LOCALE).getString(code);
	}

	private static String deadUrl() throws Exception {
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

	@Test
	public void callRulesAreReportedWithTheBundleText() throws Exception {
		CSProcessor processor = new CSProcessorSoapBindingStub(deadUrl());
		ReturnData unknownType = processor.certApply(apply("customers", "0"));
		assertEquals("1102", unknownType.getErrorCode());
		assertEquals(text("1102"), unknownType.getErrorInfo());
		ReturnData domainForPerson = processor.certApply(apply("Customers", "6"));
		assertEquals("1108", domainForPerson.getErrorCode());
		assertEquals(text("1108"), domainForPerson.getErrorInfo());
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
		CertApplyVO certApplyVO = apply("Customers", "D");
		ReturnData returnData = processor.certApply(certApplyVO);
		assertEquals("1", certApplyVO.getIdTypeCode());
		assertNotNull(returnData.getErrorCode());
		assertFalse(returnData.getErrorInfo().isEmpty());
		assertNull(processor.searchCert(new SearchCondition()));
	}
}
