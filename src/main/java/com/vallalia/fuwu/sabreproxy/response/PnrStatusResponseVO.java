package com.vallalia.fuwu.sabreproxy.response;

import java.io.Serializable;

/**
 * Until set, flag is false and the other fields are null.
 */
public class PnrStatusResponseVO implements Serializable {

	private static final long serialVersionUID = 6622841190368214529L;

	private boolean flag;

	private String pnrNo;

	/**
	 * PNR状态, one of the PnrStatusEnum types
	 */
	private String pnrStatus;

	/**
	 * pnr尾部, the PNR's display text
	 */
	private String pnrDetailInfo;

	private String errMsg;

	/**
	 * @return the flag
	 */
	public boolean isFlag() {
		return flag;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	/**
	 * @return the pnrNo
	 */
	public String getPnrNo() {
		return pnrNo;
	}

	/**
	 * @param pnrNo
	 *            the pnrNo to set
	 */
	public void setPnrNo(String pnrNo) {
		this.pnrNo = pnrNo;
	}

	/**
	 * @return the pnrStatus
	 */
	public String getPnrStatus() {
		return pnrStatus;
	}

	/**
	 * @param pnrStatus
	 *            the pnrStatus to set
	 */
	public void setPnrStatus(String pnrStatus) {
		this.pnrStatus = pnrStatus;
	}

	/**
	 * @return the pnrDetailInfo
	 */
	public String getPnrDetailInfo() {
		return pnrDetailInfo;
	}

	/**
	 * @param pnrDetailInfo
	 *            the pnrDetailInfo to set
	 */
	public void setPnrDetailInfo(String pnrDetailInfo) {
		this.pnrDetailInfo = pnrDetailInfo;
	}

	/**
	 * @return the errMsg
	 */
	public String getErrMsg() {
		return errMsg;
	}

	/**
	 * @param errMsg
	 *            the errMsg to set
	 */
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
