package com.vallalia.fuwu.sabreproxy.response;

import java.io.Serializable;

/**
 * Until set, flag is false and the other fields are null.
 */
public class CancelLlsResVO implements Serializable {

	private static final long serialVersionUID = -2917265034468801243L;

	private boolean flag;

	private String pnrNo;

	/**
	 * PNR状态, one of the PnrStatusEnum types; set only when the PNR is extracted
	 */
	private String pnrStatus;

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
