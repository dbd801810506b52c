/*
 * Holds the parameters for an air availability search: two dates, the dpt and arr codes, a flight
 * number, a change count, a provider code and the cabin classes to request. Every field is a plain
 * property with no checks, so null dates, codes or cabin lists pass through as given. Unset ints
 * read as 0.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class UapiAirAvailabilityCondition extends BaseCondition implements Serializable,Cloneable {


    private static final long serialVersionUID = -1810199912984995880L;
    /**
     * The setter stores the caller's Date instance and the getter hands back that same object, so
     * mutating it elsewhere also changes this request.
     */
    private Date departureDate;
    private Date arrivalDate;
    private String dpt;
    private String arr;
    private String flightNumber;
    /**
     * An int, so an unset change count reads as 0.
     */
    private int change;
    private String providerCode;
    /**
     * Each value is a CabinType constant; getType supplies that constant's string form.
     */
    private List<CabinType> cabinTypes;


    public Date getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(Date departureDate) {
        this.departureDate = departureDate;
    }

    public Date getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(Date arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getArr() {
        return arr;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public List<CabinType> getCabinTypes() {
        return cabinTypes;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up here.
     */
    public void setCabinTypes(List<CabinType> cabinTypes) {
        this.cabinTypes = cabinTypes;
    }
    
    @Override
    public String toString() {
        // cabinTypes prints through List.toString, which shows each constant's name, such as
        // ECONOMY, rather than its getType value.
        return "UapiAirAvailabilityCondition{" +
                "departureDate=" + departureDate +
                ", arrivalDate=" + arrivalDate +
                ", dpt='" + dpt + '\'' +
                ", arr='" + arr + '\'' +
                ", flightNumber='" + flightNumber + '\'' +
                ", change=" + change +
                ", providerCode='" + providerCode + '\'' +
				",cabinTypes='" + cabinTypes + "}";
    }
}
