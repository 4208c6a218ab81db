// Replacement for the RA toolkit class QueryResponseListVO, written from its callers; the toolkit jar is not part of this project.

package cfca.ra.common.vo.response;

import java.util.List;

public class QueryResponseListVO {
	private String resultCode;
	private String resultMessage;
	private List<QueryResponseVO> queryResponseVOList;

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

	public List<QueryResponseVO> getQueryResponseVOList() {
		return queryResponseVOList;
	}

	public void setQueryResponseVOList(List<QueryResponseVO> queryResponseVOList) {
		this.queryResponseVOList = queryResponseVOList;
	}
}
