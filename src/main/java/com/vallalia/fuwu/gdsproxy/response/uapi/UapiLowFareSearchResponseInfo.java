/*
 * Holds the results of a low-fare search as a list of priced itineraries. Each itinerary has a
 * total amount, fare entries per passenger type and flight segments grouped under integer keys.
 * Unlike the other response types here, it does not extend BaseResponse. Callers build the tree
 * from the top: createPriceItinerary appends a new PriceItinerary, then createAirItinerary and
 * createFlightSegment on that instance append its children, each creating its collection on first
 * use. The nested types are inner classes, so each child is bound to the parent instance that
 * created it.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UapiLowFareSearchResponseInfo implements Serializable {

    private static final long serialVersionUID = 2218165234612389579L;

    /**
     * Null until createPriceItinerary or the setter runs, so an empty search result reads back as
     * null rather than as an empty list.
     */
    private List<PriceItinerary> priceItineraries;

    public List<PriceItinerary> getPriceItineraries() {
        return priceItineraries;
    }

    public void setPriceItineraries(List<PriceItinerary> priceItineraries) {
        this.priceItineraries = priceItineraries;
    }

    /**
     * Appends to whatever list is current, including one passed to setPriceItineraries; the
     * returned object is already in the list, so filling it in needs no further add.
     */
    public PriceItinerary createPriceItinerary(){
        if(priceItineraries == null){
            priceItineraries = new ArrayList<PriceItinerary>();
        }

        PriceItinerary p = new PriceItinerary();
        priceItineraries.add(p);

        return p;
    }

    /**
     * One priced option: an integer total, fare entries per passenger type, its own rph string,
     * ptcCodes, a carrier, fareCalc text, and segments keyed by number.
     */
    public class PriceItinerary implements Serializable{
        private static final long serialVersionUID = 1122745041808410586L;

        private int totalAmount;
        private List<AirItinerary> airItinerarys;
        private String rph;
        private List<String> ptcCodes;
        private String carrier;
        private String fareCalc;
        /**
         * Groups segments by the int passed to createFlightSegment; as a HashMap it promises no
         * key order, so callers that need segments in key order must sort the keys themselves.
         */
        private Map<Integer,List<FlightSegment>> segFlightMap;

        public String getFareCalc() {
            return fareCalc;
        }

        public void setFareCalc(String fareCalc) {
            this.fareCalc = fareCalc;
        }

        /**
         * Creates the list lazily; each call adds one empty AirItinerary, in call order.
         */
        public AirItinerary createAirItinerary(){
            if(airItinerarys == null){
                airItinerarys = new ArrayList<AirItinerary>();
            }
            AirItinerary a = new AirItinerary();
            airItinerarys.add(a);

            return a;
        }

        /**
         * Looks up the list for rph, creating and registering it on first use, then appends a new
         * segment. For example, calls with 1, 1 and 2 leave key 1 holding two segments in call
         * order and key 2 holding one. The int key is separate from the segment's own String rph,
         * which this method does not set.
         */
        public FlightSegment createFlightSegment(int rph){
            FlightSegment fs = new FlightSegment();

            if(segFlightMap == null){
                segFlightMap = new HashMap<Integer, List<FlightSegment>>();
            }

            List<FlightSegment> list = null;
            if(segFlightMap.containsKey(rph)){
                list = segFlightMap.get(rph);
            }else {
                list = new ArrayList<FlightSegment>();
                segFlightMap.put(rph,list);
            }

            list.add(fs);

            return fs;
        }

        /**
         * Fare entry for one passenger type: base and equivalent fares as string-to-string maps,
         * the tax as a string, and a boxed passenger count.
         */
        public class AirItinerary implements Serializable {

            private static final long serialVersionUID = -2815664711680857214L;

            private Map<String,String> baseFare;
            private Map<String,String> equivFare;
            private String taxAmount;
            private String passengerType;
            /**
             * An Integer rather than an int, so it stays null until set, and callers that unbox it
             * must handle that case.
             */
            private Integer  passengerCount;

            public Map<String, String> getBaseFare() {
                return baseFare;
            }

            public void setBaseFare(Map<String, String> baseFare) {
                this.baseFare = baseFare;
            }

            public Map<String, String> getEquivFare() {
                return equivFare;
            }

            public void setEquivFare(Map<String, String> equivFare) {
                this.equivFare = equivFare;
            }

            public String getTaxAmount() {
                return taxAmount;
            }

            public void setTaxAmount(String taxAmount) {
                this.taxAmount = taxAmount;
            }

            public String getPassengerType() {
                return passengerType;
            }

            public void setPassengerType(String passengerType) {
                this.passengerType = passengerType;
            }

            public Integer getPassengerCount() {
                return passengerCount;
            }

            public void setPassengerCount(Integer passengerCount) {
                this.passengerCount = passengerCount;
            }

            @Override
            public String toString() {
                return "AirItinerary{" +
                        "baseFare=" + baseFare +
                        ", equivFare=" + equivFare +
                        ", taxAmount='" + taxAmount + '\'' +
                        ", passengerType='" + passengerType + '\'' +
                        ", passengerCount=" + passengerCount +
                        '}';
            }
        }

        /**
         * One flight within an itinerary: departure and arrival airports and dates, arrZone,
         * flight number, cabin, operating airline and airType, plus an rph string of its own.
         */
        public class FlightSegment implements Serializable{
            private static final long serialVersionUID = -8500145731285691213L;

            /**
             * A String that is independent of the int key under which createFlightSegment files
             * this segment; keeping the two in step is up to the caller.
             */
            private String rph;
            private Date arrDate;
            private Date dptDate;
            private String arrZone;
            private String flightNum;
            private String cabin;
            private String arrAirport;
            private String dptAirport;
            private String operAirline;
            private String airType;

            public String getRph() {
                return rph;
            }

            public void setRph(String rph) {
                this.rph = rph;
            }

            public Date getArrDate() {
                return arrDate;
            }

            public void setArrDate(Date arrDate) {
                this.arrDate = arrDate;
            }

            public Date getDptDate() {
                return dptDate;
            }

            public void setDptDate(Date dptDate) {
                this.dptDate = dptDate;
            }

            public String getArrZone() {
                return arrZone;
            }

            public void setArrZone(String arrZone) {
                this.arrZone = arrZone;
            }

            public String getFlightNum() {
                return flightNum;
            }

            public void setFlightNum(String flightNum) {
                this.flightNum = flightNum;
            }

            public String getCabin() {
                return cabin;
            }

            public void setCabin(String cabin) {
                this.cabin = cabin;
            }

            public String getArrAirport() {
                return arrAirport;
            }

            public void setArrAirport(String arrAirport) {
                this.arrAirport = arrAirport;
            }

            public String getDptAirport() {
                return dptAirport;
            }

            public void setDptAirport(String dptAirport) {
                this.dptAirport = dptAirport;
            }

            public String getOperAirline() {
                return operAirline;
            }

            public void setOperAirline(String operAirline) {
                this.operAirline = operAirline;
            }

            public String getAirType() {
                return airType;
            }

            public void setAirType(String airType) {
                this.airType = airType;
            }

            @Override
            public String toString() {
                return "FlightSegment{" +
                        "rph='" + rph + '\'' +
                        ", arrDate=" + arrDate +
                        ", dptDate=" + dptDate +
                        ", arrZone='" + arrZone + '\'' +
                        ", flightNum='" + flightNum + '\'' +
                        ", cabin='" + cabin + '\'' +
                        ", arrAirport='" + arrAirport + '\'' +
                        ", dptAirport='" + dptAirport + '\'' +
                        ", operAirline='" + operAirline + '\'' +
                        ", airType='" + airType + '\'' +
                        '}';
            }
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<AirItinerary> getAirItinerarys() {
            return airItinerarys;
        }

        public void setAirItinerarys(List<AirItinerary> airItinerarys) {
            this.airItinerarys = airItinerarys;
        }

        public String getRph() {
            return rph;
        }

        public void setRph(String rph) {
            this.rph = rph;
        }

        public List<String> getPtcCodes() {
            return ptcCodes;
        }

        public void setPtcCodes(List<String> ptcCodes) {
            this.ptcCodes = ptcCodes;
        }

        public String getCarrier() {
            return carrier;
        }

        public void setCarrier(String carrier) {
            this.carrier = carrier;
        }

        public Map<Integer, List<FlightSegment>> getSegFlightMap() {
            return segFlightMap;
        }

        public void setSegFlightMap(Map<Integer, List<FlightSegment>> segFlightMap) {
            this.segFlightMap = segFlightMap;
        }

        /**
         * Leaves out totalAmount and fareCalc, so logged output does not show the price or the
         * fare calculation.
         */
        @Override
        public String toString() {
            return "PriceItinerary{" +
                    "airItinerarys=" + airItinerarys +
                    ", rph='" + rph + '\'' +
                    ", ptcCodes=" + ptcCodes +
                    ", carrier='" + carrier + '\'' +
                    ", segFlightMap=" + segFlightMap +
                    '}';
        }
    }

    /**
     * Output is labelled AbacusLowFareSearchResponseInfo, so that is the text to search for in
     * logs.
     */
    @Override
    public String toString() {
        return "AbacusLowFareSearchResponseInfo{" +
                "priceItineraries=" + priceItineraries +
                '}';
    }
}
