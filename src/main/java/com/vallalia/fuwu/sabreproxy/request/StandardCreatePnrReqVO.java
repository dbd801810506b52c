package com.vallalia.fuwu.sabreproxy.request;

import java.io.Serializable;
import java.util.List;

/**
 * e登陆统一创单入口
 */
public class StandardCreatePnrReqVO implements Serializable {

	/**
	 * Changing this value makes earlier serialized requests fail to deserialize.
	 */
	private static final long serialVersionUID = 6707898344358290007L;

	/**
	 * 预订航班信息
	 */
	private List<FlightInfoVO> flights;

	/**
	 * 乘机人信息
	 */
	private List<PassengerInfoVO> passengers;

	/**
	 * 其他信息
	 */
	private OtherInfoVO otherInfo;

	/**
	 * @return the flights
	 */
	public List<FlightInfoVO> getFlights() {
		// Returns the stored list itself, so callers can change this request's flights through it.
		return flights;
	}

	/**
	 * @param flights
	 *            the flights to set
	 */
	public void setFlights(List<FlightInfoVO> flights) {
		// Keeps the caller's list reference, not a copy, so later edits to it show here.
		this.flights = flights;
	}

	/**
	 * @return the passengers
	 */
	public List<PassengerInfoVO> getPassengers() {
		return passengers;
	}

	/**
	 * @param passengers
	 *            the passengers to set
	 */
	public void setPassengers(List<PassengerInfoVO> passengers) {
		this.passengers = passengers;
	}

	/**
	 * @return the otherInfo
	 */
	public OtherInfoVO getOtherInfo() {
		return otherInfo;
	}

	/**
	 * @param otherInfo
	 *            the otherInfo to set
	 */
	public void setOtherInfo(OtherInfoVO otherInfo) {
		this.otherInfo = otherInfo;
	}
}
