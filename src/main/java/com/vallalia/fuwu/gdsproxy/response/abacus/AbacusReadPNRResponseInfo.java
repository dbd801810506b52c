/*
 * Response entity for reading a PNR: its flight segments, passengers and e-ticket numbers, an
 * expiry date, a status string, an auth flag and the raw response text. The constructor starts the
 * three lists empty, so parsers can add to them through the getters without null checks. The other
 * fields stay null or false until set, and the PNR_ constants name three status strings.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbacusReadPNRResponseInfo extends BaseResponse implements Serializable{

	private static final long serialVersionUID = 6830051638650485055L;
	
	
	/**
	 * 机票航段，每个航段可以有多个字航段组成
	 */
	private List<FlightSegmentItem> flightSegments;
	/**
	 * 乘客信息
	 */
	private List<PassengerInfoItem> passengerInfos;
	/**
	 * 票号
	 */
	private List<String> eTicketNumbers;
	
	/**
	 * PNR的过期时间
	 */
	private Date pnrExpireDate;

	/**
	 * Static and not final, so all instances share them and any code can reassign them at run
	 * time.
	 */
	public static  String PNR_OK = "ok";
	public static  String PNR_CANCEL ="cancel";
	public static  String PNR_TICKETED = "ticketed";
	/**
	 * PNR的状态
	 */
	private  String pnrStatus;

	private String originalResponse;

	private boolean auth;




	/**
	 * Only the three lists are created here; a setter that passes null replaces the empty list.
	 */
	public AbacusReadPNRResponseInfo(){
		flightSegments = new ArrayList<FlightSegmentItem>();
		passengerInfos = new ArrayList<PassengerInfoItem>();
		eTicketNumbers = new ArrayList<String>();
	}

	public List<FlightSegmentItem> getFlightSegments() {
		return flightSegments;
	}

	public void setFlightSegments(List<FlightSegmentItem> flightSegments) {
		this.flightSegments = flightSegments;
	}

	public List<PassengerInfoItem> getPassengerInfos() {
		return passengerInfos;
	}

	public void setPassengerInfos(List<PassengerInfoItem> passengerInfos) {
		this.passengerInfos = passengerInfos;
	}

	/**
	 * The accessor names geteTicketNumbers and seteTicketNumbers make JavaBeans introspection
	 * report the property as eTicketNumbers.
	 */
	public List<String> geteTicketNumbers() {
		return eTicketNumbers;
	}

	public void seteTicketNumbers(List<String> eTicketNumbers) {
		this.eTicketNumbers = eTicketNumbers;
	}

	public String getPnrStatus() {
		return pnrStatus;
	}

	public void setPnrStatus(String pnrStatus) {
		this.pnrStatus = pnrStatus;
	}

	/**
	 * Overrides the inherited accessor pair, so both reading and writing use this class's own
	 * originalResponse field.
	 */
	@Override
	public String getOriginalResponse() {
		return originalResponse;
	}

	@Override
	public void setOriginalResponse(String originalResponse) {
		this.originalResponse = originalResponse;
	}

	public boolean isAuth() {
		return auth;
	}

	public void setAuth(boolean auth) {
		this.auth = auth;
	}

	public Date getPnrExpireDate() {
		return pnrExpireDate;
	}

	public void setPnrExpireDate(Date pnrExpireDate) {
		this.pnrExpireDate = pnrExpireDate;
	}

	@Override
	public String toString() {
		// Includes the full raw response and appends super.toString(), so printed lines can be
		// long; auth is printed inside quotes even though it is a boolean.
		return "ReadPNRResponseInfo{" +
				"flightSegments=" + flightSegments +
				", passengerInfos=" + passengerInfos +
				", eTicketNumbers=" + eTicketNumbers +
				", pnrExpireDate=" + pnrExpireDate +
				", pnrStatus='" + pnrStatus + '\'' +
				", auth='" + auth + '\'' +
				", originalResponse='" + originalResponse + '\'' +
				"} " + super.toString();
	}
}
