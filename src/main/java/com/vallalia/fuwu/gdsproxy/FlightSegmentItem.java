/*
 * Describes one flight segment and serves as the element type of the segment list in GdsAvInfo:
 * carrier and flight numbers, equipment, airports, dates and times, terminal, a per-cabin status
 * map, stop count, meal and smoking flags and party size. Accessors only store or return fields,
 * without validation or copying. Fields come in three kinds: primitive ints that default to 0,
 * Boolean and Integer wrappers that stay null until set, and String fields holding values
 * verbatim. toString renders every field for logging.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;
import java.util.Map;

public class FlightSegmentItem implements Serializable {
    private String airEquipType;
    private String carrier;
    private String flightNum;
    /**
     * Keyed and valued by strings with no format enforced here; the map reference is held as
     * given, not copied.
     */
    private Map<String, String> cabinStatus;
    private String planeModule;
    private String depAirportCode;
    private String arrAirportCode;
    private String departureDate;
    private String departureTime;
    private String arrivalDate;
    private String arrivalTime;
    /**
     * Primitive, so an unset segment type reads as 0.
     */
    private int segmentType;
    private String terminal;
    private String actFlightNum;
    private String status;
    /**
     * Boxed Boolean: null means not set, and auto-unboxing a null into boolean throws
     * NullPointerException; the same holds for isSmokingAllowed and specialMeal.
     */
    private Boolean eTicket;
    /**
     * Boxed Integer, null until set, unlike the int fields numberInParty and segmentType.
     */
    private Integer stopQuantity;
    private String supplierRef;
    private String meal;
    private Boolean isSmokingAllowed;
    private String flightStatus;
    private int numberInParty;
    private Boolean specialMeal;

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to it also change this segment's
     * state.
     */
    public Map<String, String> getCabinStatus() {
        return cabinStatus;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show through getCabinStatus.
     */
    public void setCabinStatus(Map<String, String> cabinStatus) {
        this.cabinStatus = cabinStatus;
    }

    public String getPlaneModule() {
        return planeModule;
    }

    public void setPlaneModule(String planeModule) {
        this.planeModule = planeModule;
    }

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

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(int segmentType) {
        this.segmentType = segmentType;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getActFlightNum() {
        return actFlightNum;
    }

    public void setActFlightNum(String actFlightNum) {
        this.actFlightNum = actFlightNum;
    }

    public String getAirEquipType() {
        return airEquipType;
    }

    public void setAirEquipType(String airEquipType) {
        this.airEquipType = airEquipType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * May return null; check for null before using the result in a boolean context.
     */
    public Boolean geteTicket() {
        return eTicket;
    }

    public void seteTicket(Boolean eTicket) {
        this.eTicket = eTicket;
    }

    /**
     * May return null when no stop count was set.
     */
    public Integer getStopQuantity() {
        return stopQuantity;
    }

    public void setStopQuantity(Integer stopQuantity) {
        this.stopQuantity = stopQuantity;
    }

    public String getSupplierRef() {
        return supplierRef;
    }

    public void setSupplierRef(String supplierRef) {
        this.supplierRef = supplierRef;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getFlightStatus() {
        return flightStatus;
    }

    public void setFlightStatus(String flightStatus) {
        this.flightStatus = flightStatus;
    }

    /**
     * Returns the nullable Boolean as stored; null means the flag was never set.
     */
    public Boolean getIsSmokingAllowed() {
        return isSmokingAllowed;
    }

    public void setIsSmokingAllowed(Boolean isSmokingAllowed) {
        this.isSmokingAllowed = isSmokingAllowed;
    }

    /**
     * Reads 0 when never set.
     */
    public int getNumberInParty() {
        return numberInParty;
    }

    public void setNumberInParty(int numberInParty) {
        this.numberInParty = numberInParty;
    }

    public Boolean getSpecialMeal() {
        return specialMeal;
    }

    public void setSpecialMeal(Boolean specialMeal) {
        this.specialMeal = specialMeal;
    }

    @Override
    public String toString() {
        // cabinStatus is rendered through the map's own toString, and Boolean and Integer fields
        // print as null when unset; String fields are single-quoted.
        return "FlightSegment{" +
                "airEquipType='" + airEquipType + '\'' +
                ", carrier='" + carrier + '\'' +
                ", flightNum='" + flightNum + '\'' +
                ", cabinStatus=" + cabinStatus +
                ", planeModule='" + planeModule + '\'' +
                ", depAirportCode='" + depAirportCode + '\'' +
                ", arrAirportCode='" + arrAirportCode + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", arrivalDate='" + arrivalDate + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", segmentType=" + segmentType +
                ", terminal='" + terminal + '\'' +
                ", actFlightNum='" + actFlightNum + '\'' +
                ", status='" + status + '\'' +
                ", eTicket=" + eTicket +
                ", stopQuantity=" + stopQuantity +
                ", supplierRef='" + supplierRef + '\'' +
                ", meal='" + meal + '\'' +
                ", isSmokingAllowed=" + isSmokingAllowed +
                ", flightStatus='" + flightStatus + '\'' +
                ", numberInParty=" + numberInParty +
                ", specialMeal=" + specialMeal +
                '}';
    }
}
