/*
 * Holds the result of a booking request: a commonPnr and a supplyPnr string plus one status item
 * per flight segment. Items are added only through createAbacusSSResponseItem, which starts the
 * list on first use, appends an empty item and returns it for the caller to fill; the list itself
 * has no setter. The item type is a static nested class, so unlike the inner classes elsewhere in
 * this package it needs no enclosing instance.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UapiBookingResponseInfo extends BaseResponse {
    private static final long serialVersionUID = -9159703468543410231L;
    /**
     * Stays null until the first createAbacusSSResponseItem call, so getSsResponseItems returns
     * null for a response with no items.
     */
    private List<AbacusSSResponseItem> ssResponseItems;

    private String commonPnr;

    private String supplyPnr;

    public List<AbacusSSResponseItem> getSsResponseItems() {
        return ssResponseItems;
    }

    /**
     * Each call adds exactly one item, so the list length equals the number of calls made on this
     * instance.
     */
    public AbacusSSResponseItem createAbacusSSResponseItem(){
        AbacusSSResponseItem abacusSSResponseItem = new AbacusSSResponseItem();

        if(ssResponseItems == null){
            ssResponseItems = new ArrayList<AbacusSSResponseItem>();
        }

        this.ssResponseItems.add(abacusSSResponseItem);

        return abacusSSResponseItem;
    }

    public String getSupplyPnr() {
        return supplyPnr;
    }

    public void setSupplyPnr(String supplyPnr) {
        this.supplyPnr = supplyPnr;
    }

    public String getCommonPnr() {
        return commonPnr;
    }

    public void setCommonPnr(String commonPnr) {
        this.commonPnr = commonPnr;
    }

    /**
     * One flight segment as reported back: departure and arrival airports and dates, flight
     * number, carbin, passenger count and codeStatus.
     */
    public static class AbacusSSResponseItem implements Serializable {
        private static final long serialVersionUID = 792882145540247256L;
        private String depAirportCode;
        private String arrAirportCode;
        private Date depDate;
        private Date arrDate;
        private String flightNum;
        private String carbin;
        /**
         * A primitive int, so an unset count reads 0 rather than null.
         */
        private int passengerCount;
        private String codeStatus;

        public String getDepAirportCode() {
            return depAirportCode;
        }

        public void setDepAirportCode(String depAirportCode) {
            this.depAirportCode = depAirportCode;
        }

        public String getArrAirportCode() {
            return arrAirportCode;
        }

        public void setArrAirportCode(String arrAirportCode) {
            this.arrAirportCode = arrAirportCode;
        }

        public Date getDepDate() {
            return depDate;
        }

        public void setDepDate(Date depDate) {
            this.depDate = depDate;
        }

        public Date getArrDate() {
            return arrDate;
        }

        public void setArrDate(Date arrDate) {
            this.arrDate = arrDate;
        }

        public String getFlightNum() {
            return flightNum;
        }

        public void setFlightNum(String flightNum) {
            this.flightNum = flightNum;
        }

        public String getCarbin() {
            return carbin;
        }

        public void setCarbin(String carbin) {
            this.carbin = carbin;
        }

        public int getPassengerCount() {
            return passengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            this.passengerCount = passengerCount;
        }

        public String getCodeStatus() {
            return codeStatus;
        }

        public void setCodeStatus(String codeStatus) {
            this.codeStatus = codeStatus;
        }

        @Override
        public String toString() {
            return "AbacusSSResponseItem{" +
                    "depAirportCode='" + depAirportCode + '\'' +
                    ", arrAirportCode='" + arrAirportCode + '\'' +
                    ", depDate=" + depDate +
                    ", arrDate=" + arrDate +
                    ", flightNum='" + flightNum + '\'' +
                    ", carbin='" + carbin + '\'' +
                    ", passengerCount=" + passengerCount +
                    ", codeStatus='" + codeStatus + '\'' +
                    '}';
        }
    }

    /**
     * Includes the item list and the base class's text, but not commonPnr or supplyPnr.
     */
    @Override
    public String toString() {
        return "AbacusSSResponseInfo{" +
                "ssResponseItems=" + ssResponseItems +
                "} " + super.toString();
    }
}
