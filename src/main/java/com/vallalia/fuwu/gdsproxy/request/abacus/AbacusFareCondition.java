/*
 * Fare query condition made of a carrier list, a departure date, departure and arrival airports, a
 * tax flag, a fare type, passenger types and desigCode. isRequestOk checks only that the core
 * route fields and carriers are present before a query is made.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.List;

public class AbacusFareCondition extends BaseCondition {
    private static final long serialVersionUID = 904025022223134516L;
    private List<String> carriers;

    /**
     * 出发日期
     */
    private String dptDate;

    private String dptAirport;

    private String arrAirport;

    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean returnTax;

    private String fareType;

    private List<String> passengerType;

    private String desigCode;

    public List<String> getCarriers() {
        return carriers;
    }

    public void setCarriers(List<String> carriers) {
        this.carriers = carriers;
    }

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

    public boolean isReturnTax() {
        return returnTax;
    }

    public void setReturnTax(boolean returnTax) {
        this.returnTax = returnTax;
    }

    public List<String> getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(List<String> passengerType) {
        this.passengerType = passengerType;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public String getDesigCode() {
        return desigCode;
    }

    public void setDesigCode(String desigCode) {
        this.desigCode = desigCode;
    }

    /**
     * Returns false as soon as any one of dptDate, dptAirport, arrAirport or carriers is null, and
     * true otherwise. The check tests only for null, so an empty carriers list or blank strings
     * still pass. returnTax, fareType, passengerType and desigCode are never checked, so they may
     * stay null. For example, with all four required fields set and fareType null, the method
     * returns true.
     */
    public boolean isRequestOk() {
        if (dptDate == null
                || dptAirport == null
                || arrAirport == null
                || carriers == null) {
            return false;
        }
        return true;
    }

    /**
     * Prints all eight fields declared here but not the inherited traceId or temp flag.
     */
    @Override
    public String toString() {
        return "AbacusFareRequest{" +
                "carriers=" + carriers +
                ", dptDate='" + dptDate + '\'' +
                ", dptAirport='" + dptAirport + '\'' +
                ", arrAirport='" + arrAirport + '\'' +
                ", returnTax=" + returnTax +
                ", fareType=" + fareType +
                ", passengerType=" + passengerType +
                ", desigCode=" + desigCode +
                '}';
    }
}
