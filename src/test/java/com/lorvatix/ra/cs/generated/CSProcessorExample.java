/*
 * For each applicant, prints either errorCode and errorInfo or the dn, refNo and authCode that
 * certSign later needs, then prints the DN, type and status of each row the search returns.
 */
package com.lorvatix.ra.cs.generated;

/**
 * Applies for two certificates through the stub, then searches and prints every certificate the
 * RA server holds. Usage: CSProcessorExample &lt;service URL&gt;
 */
public class CSProcessorExample {
	public static void main(String[] args) {
		CSProcessor processor = new CSProcessorSoapBindingStub(args[0]);
		// Each row gives certTypeEname, userName, idTypeCode and userIdNo, in the order of the
		// setters below.
		String[][] applicants = { { "Customers", "Zhang San", "1", "E12345678" },
				{ "Enterprises", "Example Trading Co", "Z", "91110000600000000X" } };
		for (String[] applicant : applicants) {
			CertApplyVO certApplyVO = new CertApplyVO();
			certApplyVO.setCertTypeEname(applicant[0]);
			certApplyVO.setUserName(applicant[1]);
			certApplyVO.setIdTypeCode(applicant[2]);
			certApplyVO.setUserIdNo(applicant[3]);
			ReturnData returnData = processor.certApply(certApplyVO);
			if (returnData.getErrorCode() != null) {
				System.out.println("apply failed: " + returnData.getErrorCode() + " " + returnData.getErrorInfo());
			} else {
				System.out.println("applied: " + returnData.getDn() + " refNo=" + returnData.getRefNo() + " authCode="
						+ returnData.getAuthCode());
			}
		}
		// An empty condition leaves every filter unset. searchCert may return null rather than an
		// empty array, which is why the null check follows.
		SearchResult[] searchResults = processor.searchCert(new SearchCondition());
		if (searchResults != null) {
			for (SearchResult searchResult : searchResults) {
				System.out.println("found: " + searchResult.getDn() + " " + searchResult.getCertType() + " "
						+ searchResult.getCertStatus());
			}
		}
	}
}
