package com.vallalia.fuwu.sabreproxy.request;

import java.io.Serializable;

/**
 * Carries email, phone, last ticket date and time, GDS type and account for a create-PNR request.
 * Setters store values as given, with no checks, so nulls pass through.
 */
public class OtherInfoVO implements Serializable {

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 5302949573921365017L;

	private String email;

	private String phone;

	private String lastTicketDate;

	private String lastTicketTime;

	/**
	 * Kept as a plain String here, while PnrInfoVO types its gdsType as GDSTypeEnum.
	 */
	private String gdsType;

	private String account;

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @return the lastTicketDate
	 */
	public String getLastTicketDate() {
		return lastTicketDate;
	}

	/**
	 * @param lastTicketDate
	 *            the lastTicketDate to set
	 */
	public void setLastTicketDate(String lastTicketDate) {
		this.lastTicketDate = lastTicketDate;
	}

	/**
	 * @return the lastTicketTime
	 */
	public String getLastTicketTime() {
		return lastTicketTime;
	}

	/**
	 * @param lastTicketTime
	 *            the lastTicketTime to set
	 */
	public void setLastTicketTime(String lastTicketTime) {
		this.lastTicketTime = lastTicketTime;
	}

	/**
	 * @return the gdsType
	 */
	public String getGdsType() {
		return gdsType;
	}

	/**
	 * @param gdsType
	 *            the gdsType to set
	 */
	public void setGdsType(String gdsType) {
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
}
