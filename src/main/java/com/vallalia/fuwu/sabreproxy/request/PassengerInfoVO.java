package com.vallalia.fuwu.sabreproxy.request;

import java.io.Serializable;

/**
 * 乘机人信息
 */
public class PassengerInfoVO implements Serializable {

	private static final long serialVersionUID = 8135709420763582257L;

	/**
	 * 姓
	 */
	private String surName;

	/**
	 * 名
	 */
	private String givenName;

	/**
	 * 乘机人类型; a BABY takes no seat
	 */
	private PassengerTypeEnum passengerType;

	/**
	 * @return the surName
	 */
	public String getSurName() {
		return surName;
	}

	/**
	 * @param surName
	 *            the surName to set
	 */
	public void setSurName(String surName) {
		this.surName = surName;
	}

	/**
	 * @return the givenName
	 */
	public String getGivenName() {
		return givenName;
	}

	/**
	 * @param givenName
	 *            the givenName to set
	 */
	public void setGivenName(String givenName) {
		this.givenName = givenName;
	}

	/**
	 * @return the passengerType
	 */
	public PassengerTypeEnum getPassengerType() {
		return passengerType;
	}

	/**
	 * @param passengerType
	 *            the passengerType to set
	 */
	public void setPassengerType(PassengerTypeEnum passengerType) {
		this.passengerType = passengerType;
	}
}
