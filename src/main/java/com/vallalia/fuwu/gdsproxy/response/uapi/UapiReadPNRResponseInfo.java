/*
 * Holds the content of a retrieved PNR: passengers, flight segments, e-ticket numbers, a status
 * string, the raw response text and an auth flag. The three lists start empty, so a reader gets a
 * non-null list unless a setter has stored null. The raw response sits in this class's own field
 * behind overridden accessors.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UapiReadPNRResponseInfo extends BaseResponse implements Serializable {
    private static final long serialVersionUID = 6830051638650485055L;
    /**
     * Status strings; nothing in this class checks pnrStatus against them.
     */
    public static String PNR_OK = "ok";
    public static String PNR_CANCEL = "cancel";
    public static String PNR_TICKETED = "ticketed";

    private List<PassengerInfoItem> passengerInfos = new ArrayList<PassengerInfoItem>();
    private List<FlightSegmentItem> flightSegments = new ArrayList<FlightSegmentItem>();
    private List<String> eTicketNumbers = new ArrayList<String>();
    private String pnrStatus;
    private String originalResponse;
    private boolean auth;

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
     * The getter and setter are both overridden to use this class's originalResponse field, so the
     * two stay consistent with each other.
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

    /**
     * Omits auth but includes the full original response text, so the logged string grows with the
     * size of the raw response.
     */
    @Override
    public String toString() {
        return "ReadPNRResponseInfo{" +
                "flightSegments=" + flightSegments +
                ", passengerInfos=" + passengerInfos +
                ", eTicketNumbers=" + eTicketNumbers +
                ", pnrStatus='" + pnrStatus + '\'' +
                ", originalResponse='" + originalResponse + '\'' +
                "} " + super.toString();
    }
}
