/*
 * Describes flight segments as a two-level tree: the outer request holds FlightDetails entries,
 * each with an airport pair and its own list of FlightInfo legs. Both levels are filled by create
 * methods that allocate the list on first use, append a blank item and return it for the caller to
 * populate. FlightDetails and FlightInfo are inner, non-static classes, so each instance keeps a
 * reference to the enclosing request and is normally built through it. toString renders the nested
 * lists as fastjson JSON.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmaduesCreateFlightSegmentCondition extends BaseCondition {

    private static final long serialVersionUID = 8520015279631347802L;

    /**
     * Stays null until createFlightDetailses runs; getFlightDetailses returns it unchanged and may
     * return null.
     */
    private List<FlightDetails> flightDetailses;


    /**
     * Each call appends at the end, so the order of calls sets the order of segments in the list.
     */
    public FlightDetails createFlightDetailses() {
        FlightDetails flightDetails = new FlightDetails();

        if(flightDetailses == null) {
            flightDetailses = new ArrayList<FlightDetails>();
        }

        flightDetailses.add(flightDetails);
        return flightDetails;
    }

    public List<FlightDetails> getFlightDetailses() {
        return flightDetailses;
    }


    public class FlightDetails implements Serializable {


        private static final long serialVersionUID = 7247747535668108543L;
        private String dptAirport;
        private String arrAirport;
        /**
         * Null until createFlightInfoObj is first called; getFlightinfos does not allocate it.
         */
        private List<FlightInfo> flightinfos;


        /**
         * Follows the same allocate, append and return pattern as the outer create method. The new
         * FlightInfo is bound to the same enclosing request as this FlightDetails.
         */
        public FlightInfo createFlightInfoObj() {
            FlightInfo flightInfo = new FlightInfo();

            if(null == flightinfos) {
                flightinfos = new ArrayList<FlightInfo>();
            }

            flightinfos.add(flightInfo);

            return flightInfo;
        }


        public String getDptAirport() {
            return dptAirport;
        }

        public void setDptAirport(String dptAirport) {
            this.dptAirport = dptAirport;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public List<FlightInfo> getFlightinfos() {
            return flightinfos;
        }


        /**
         * A null leg list prints as null; otherwise the legs are JSON-encoded in one fastjson
         * call.
         */
        @Override
        public String toString() {
            return "FlightDetails{" +
                    "dptAirport='" + dptAirport + '\'' +
                    ", arrAirport='" + arrAirport + '\'' +
                    ", flightinfos=" + (flightinfos != null?JSON.toJSONString(flightinfos):null) +
                    '}';
        }
    }


    /**
     * One leg with its own airport pair, date string, carrier code, flight number, cabin and
     * passenger count. Every field is a plain property with no validation.
     */
    public class FlightInfo  implements Serializable {

        private static final long serialVersionUID = -3115872494439487846L;
        /**
         * Defaults to 0 when setPassengerNum is never called.
         */
        private int  passengerNum;
        /**
         * Kept as a raw string; no date format is enforced here.
         */
        private String dptDate;
        private String dptAirport;
        private String arrAirport;
        private String marketAilline;
        private String flightNumber;
        private String cabin;


        public String getDptDate() {
            return dptDate;
        }

        public void setDptDate(String dptDate) {
            this.dptDate = dptDate;
        }

        public String getDptAirport() {
            return dptAirport;
        }

        public void setDptAirport(String dptAirport) {
            this.dptAirport = dptAirport;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public String getMarketAilline() {
            return marketAilline;
        }

        public void setMarketAilline(String marketAilline) {
            this.marketAilline = marketAilline;
        }

        public String getFlightNumber() {
            return flightNumber;
        }

        public void setFlightNumber(String flightNumber) {
            this.flightNumber = flightNumber;
        }

        public String getCabin() {
            return cabin;
        }

        public void setCabin(String cabin) {
            this.cabin = cabin;
        }

        public int getPassengerNum() {
            return this.passengerNum;
        }

        public void setPassengerNum(int passengerNum) {
            this.passengerNum = passengerNum;
        }

        @Override
        public String toString() {
            return "FlightInfo{" +
                    "passengerNum=" + passengerNum +
                    ", dptDate='" + dptDate + '\'' +
                    ", dptAirport='" + dptAirport + '\'' +
                    ", arrAirport='" + arrAirport + '\'' +
                    ", marketAilline='" + marketAilline + '\'' +
                    ", flightNumber='" + flightNumber + '\'' +
                    ", cabin='" + cabin + '\'' +
                    '}';
        }
    }

    /**
     * A null list prints as null; otherwise the whole tree, including every leg, is JSON-encoded
     * in one call.
     */
    @Override
    public String toString() {
        return "AmaduesCreateFlightSegmentCondition{" +
                "flightDetailses=" + (flightDetailses != null?JSON.toJSONString(flightDetailses):null) +
                '}';
    }
}
