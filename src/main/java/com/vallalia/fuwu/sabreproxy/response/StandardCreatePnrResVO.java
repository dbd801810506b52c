package com.vallalia.fuwu.sabreproxy.response;

import java.io.Serializable;

/**
 * Until set, flag is false and pnrNo and errMsg are null.
 */
public class StandardCreatePnrResVO implements Serializable {

	/**
	 * Changing this value makes earlier serialized responses fail to deserialize.
	 */
	private static final long serialVersionUID = 5910667987680511948L;

	private boolean flag;

	private String pnrNo;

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
