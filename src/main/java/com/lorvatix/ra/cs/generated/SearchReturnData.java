/*
 * Search answer from searchCertLimited, paired with an error code and text. The test expects
 * errorCode "0000" even when no row matches, where searchCert returns null instead.
 */
package com.lorvatix.ra.cs.generated;

public class SearchReturnData {
	private String errorCode;
	private String errorInfo;
	private SearchResult[] searchResult;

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

	public SearchResult[] getSearchResult() {
		return searchResult;
	}

	public void setSearchResult(SearchResult[] searchResult) {
		this.searchResult = searchResult;
	}
}
