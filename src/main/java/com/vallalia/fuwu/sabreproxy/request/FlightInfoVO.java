package com.vallalia.fuwu.sabreproxy.request;

import java.io.Serializable;

/**
 * 预订航班信息: one flight to sell, on a yyyy-MM-dd date, in a cabin.
 */
public class FlightInfoVO implements Serializable {

	private static final long serialVersionUID = -4581737342021638810L;

	/**
	 * 航班号, carrier included, like CX400
	 */
	private String flightNo;

	private String depAirport;

	private String arrAirport;

	/**
	 * 出发日期, yyyy-MM-dd
	 */
	private String depDate;

	/**
	 * 舱位
	 */
	private String cabin;

	/**
	 * @return the flightNo
	 */
	public String getFlightNo() {
		return flightNo;
	}

	/**
	 * @param flightNo
	 *            the flightNo to set
	 */
	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}

	/**
	 * @return the depAirport
	 */
	public String getDepAirport() {
		return depAirport;
	}

	/**
	 * @param depAirport
	 *            the depAirport to set
	 */
	public void setDepAirport(String depAirport) {
		this.depAirport = depAirport;
	}

	/**
	 * @return the arrAirport
	 */
	public String getArrAirport() {
		return arrAirport;
	}

	/**
	 * @param arrAirport
	 *            the arrAirport to set
	 */
	public void setArrAirport(String arrAirport) {
		this.arrAirport = arrAirport;
	}

	/**
	 * @return the depDate
	 */
	public String getDepDate() {
		return depDate;
	}

	/**
	 * @param depDate
	 *            the depDate to set
	 */
	public void setDepDate(String depDate) {
		this.depDate = depDate;
	}

	/**
	 * @return the cabin
	 */
	public String getCabin() {
		return cabin;
	}

	/**
	 * @param cabin
	 *            the cabin to set
	 */
	public void setCabin(String cabin) {
		this.cabin = cabin;
	}
}
