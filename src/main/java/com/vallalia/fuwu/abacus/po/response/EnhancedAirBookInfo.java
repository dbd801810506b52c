/*
 * Response bean with a list of flight segments, a total amount and its currency, serialized and
 * printed together with the BaseResponse fields.
 */
package com.vallalia.fuwu.abacus.po.response;

import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of an air book with pricing: each flight with its sell status, and the total price.
 */
public class EnhancedAirBookInfo extends BaseResponse {
    private static final long serialVersionUID = -5160843870284407765L;

    /**
     * Starts as an empty list, so callers can append segments without a null check; the setter
     * replaces the list outright.
     */
    private List<FlightSegmentItem> flightSegments = new ArrayList<FlightSegmentItem>();

    /**
     * 总费用, fares and taxes of all passengers
     */
    private int totalAmount;

    private String currencyCode;

    public List<FlightSegmentItem> getFlightSegments() {
        return flightSegments;
    }

    public void setFlightSegments(List<FlightSegmentItem> flightSegments) {
        this.flightSegments = flightSegments;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    /**
     * totalAmount is an int, so the caller must round or truncate any fractional amount before
     * setting it.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return "EnhancedAirBookInfo{" +
                "flightSegments=" + flightSegments +
                ", totalAmount=" + totalAmount +
                ", currencyCode='" + currencyCode + '\'' +
                "} " + super.toString();
    }
}
