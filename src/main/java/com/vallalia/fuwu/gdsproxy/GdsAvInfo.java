/*
 * Carries an availability response: a list of flight segments, a flight number and the raw GDS
 * reply text, on top of what BaseResponse provides.
 */
package com.vallalia.fuwu.gdsproxy;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class GdsAvInfo extends BaseResponse implements Serializable {

    private static final long serialVersionUID = -2403191468967469600L;

    /**
     * Starts as an empty list, so getFlightSegments returns a non-null list unless the setter is
     * given null.
     */
    private ArrayList<FlightSegmentItem> flightSegments = new ArrayList<FlightSegmentItem>();
    private String flightNumber;
    private String originalResponse;           // 原av响应（GDS接口原返回值）

    public ArrayList<FlightSegmentItem> getFlightSegments() {
        return flightSegments;
    }

    public void setFlightSegments(ArrayList<FlightSegmentItem> flightSegments) {
        this.flightSegments = flightSegments;
    }

    /**
     * Uses this class's own field and does not call the BaseResponse version.
     */
    @Override
    public String getOriginalResponse() {
        return originalResponse;
    }

    @Override
    public void setOriginalResponse(String originalResponse) {
        this.originalResponse = originalResponse;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    @Override
     public String toString() {
        // Appends super.toString() so the base response fields follow this class's fields.
        return "GdsAvResponseInfo{" +
                "flightSegments=" + flightSegments +
                ", flightNumber='" + flightNumber + '\'' +
                ", originalResponse='" + originalResponse + '\'' +
                "} " + super.toString();
    }
}
