package com.vallalia.fuwu.sabreproxy.request;

import java.io.Serializable;

/**
 * Setters store values unchecked, so every field stays null until set.
 */
public class PnrInfoVO implements Serializable {

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3310433672628333373L;

	private String pnrNo;

	private String status;

	/**
	 * GDSTypeEnum declares no constants, so this field is only ever null.
	 */
	private GDSTypeEnum gdsType;

	private String account;

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the gdsType
	 */
	public GDSTypeEnum getGdsType() {
		return gdsType;
	}

	/**
	 * @param gdsType
	 *            the gdsType to set
	 */
	public void setGdsType(GDSTypeEnum gdsType) {
		this.gdsType = gdsType;
	}

	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * @param account
	 *            the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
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
}
