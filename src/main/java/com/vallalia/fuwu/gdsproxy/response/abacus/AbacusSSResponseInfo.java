/*
 * Holds a list of flight-segment items, each with airports, dates, flight number, carbin,
 * passenger count and codeStatus, on top of whatever BaseResponse carries. Items are added only
 * through createAbacusSSResponseItem, which creates the list on first use, appends a fresh item
 * and hands it back for the caller to fill with setters. The list stays null until that first
 * call. toString prints the items and then appends BaseResponse's own text.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbacusSSResponseInfo extends BaseResponse {

    /**
     * Null until createAbacusSSResponseItem first runs. With no setter, that method is the only
     * way to add entries, and getSsResponseItems returns this same list object.
     */
    private List<AbacusSSResponseItem> ssResponseItems;

    public List<AbacusSSResponseItem> getSsResponseItems() {
        return ssResponseItems;
    }

    /**
     * Items are appended in call order, so two calls on a fresh object give a two-element list
     * whose second element is the value the second call returned. Each item is added while still
     * empty, before any field is set.
     */
    public AbacusSSResponseItem createAbacusSSResponseItem() {
        AbacusSSResponseItem ssResponseItem = new AbacusSSResponseItem();
        if (ssResponseItems == null) {
            ssResponseItems = new ArrayList<AbacusSSResponseItem>();
        }
        ssResponseItems.add(ssResponseItem);
        return ssResponseItem;
    }

    /**
     * As a non-static inner class, each item holds a hidden reference to the enclosing response
     * and can be built only through an instance of it, which is why creation goes through the
     * factory method above.
     */
    public class AbacusSSResponseItem implements Serializable {

        private static final long serialVersionUID = 792882145540247256L;

        private String depAirportCode;

        private String arrAirportCode;

        private Date depDate;

        private Date arrDate;

        private String flightNum;

        private String carbin;

        /**
         * A primitive int, so an item that never had setPassengerCount called reports zero rather
         * than null.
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
     * When the list was never created the output reads ssResponseItems=null; otherwise each item's
     * own toString appears inside the list's brackets.
     */
    @Override
    public String toString() {
        return "AbacusSSResponseInfo{" +
                "ssResponseItems=" + ssResponseItems +
                "} " + super.toString();
    }
}
