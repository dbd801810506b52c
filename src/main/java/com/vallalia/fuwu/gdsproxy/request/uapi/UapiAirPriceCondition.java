/*
 * Holds the pricing parameters: a list of passenger items and a map of BookingCodeInfo entries,
 * each pairing a flight number with a cabin code. getBookingCodeInfo creates an empty HashMap on
 * first call, so callers can put entries straight into it. getPassengers does not allocate and may
 * return null. Map keys are caller-chosen strings with no format imposed here.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.UapiPricePassengerItem;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UapiAirPriceCondition extends BaseCondition {


    private static final long serialVersionUID = -2057558327366090640L;
    private List<UapiPricePassengerItem> passengers;
    private Map<String,BookingCodeInfo> bookingCodeInfo;

    /**
     * Returns the live map, not a copy. A HashMap accepts a null key, and a later put under an
     * existing key replaces the earlier entry.
     */
    public Map<String,BookingCodeInfo> getBookingCodeInfo() {
        if(bookingCodeInfo == null){
            bookingCodeInfo = new HashMap<String,BookingCodeInfo>();
        }
        return bookingCodeInfo;
    }

    /**
     * Replaces the map outright; passing null makes the next getter call allocate a fresh empty
     * one.
     */
    public void setBookingCodeInfo(Map<String,BookingCodeInfo> bookingCodeInfo) {
        this.bookingCodeInfo = bookingCodeInfo;
    }

    /**
     * Static nested, so it can be built without an enclosing request. The no-argument constructor
     * leaves both fields null for setter-based filling.
     */
    public static class BookingCodeInfo implements Serializable{
        private String flightNumber;
        private String cabinCode;

        public String getFlightNumber() {
            return flightNumber;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }

        public String getCabinCode() {
            return cabinCode;
        }

        public void setCabinCode(String cabinCode) {
            this.cabinCode = cabinCode;
        }

        public BookingCodeInfo(String flightNumber,String cabinCode){
            this.flightNumber = flightNumber;
            this.cabinCode = cabinCode;
        }

        public BookingCodeInfo(){

        }


    }

    public List<UapiPricePassengerItem> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<UapiPricePassengerItem> passengers) {
        this.passengers = passengers;
    }

    @Override
    public String toString() {
        return "UapiAirPriveCondition{" +
                "passengers=" + passengers+"bookingCodeInfo"+bookingCodeInfo +
                '}';
    }
}
