/*
 * Describes one fare basis, including its code, currency, rph, fare type and vendor, airline,
 * cabin, amounts, tax and fare maps, and passenger types. Amounts and the round-trip marker are
 * held as strings, so callers parse them before doing arithmetic. toString prints every field
 * under the label AbacusFareBasis rather than the class name.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AbacusFareBasisItem implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds while the fields stay
     * compatible. Change it only when a field change breaks older serialized data.
     */
    private static final long serialVersionUID = -649764692509647706L;

    private String code;
    private String currencyCode;
    /**
     * Primitive int, so an item whose rph was never set reads 0.
     */
    private int rph;
    private String fareType;
    private String fareVendor;
    /**
     * The field keeps its is-prefix, so the bean property is private, read through isPrivate and
     * written through setPrivate.
     */
    private boolean isPrivate;
    private String desigCode;
    private String routingNum;
    private String airline;
    private String cabin;
    /**
     * Stored as text exactly as given. No parsing or number check happens here, so an empty or
     * non-numeric amount passes through unchanged.
     */
    private String oneWayAmount;
    private String roundAmount;
    /**
     * A string rather than a boolean, so this class does not fix which values it may hold.
     */
    private String roundTrip;
    /**
     * The maps and the list are stored and returned by reference, so a caller that edits a
     * returned map or list changes this item.
     */
    private Map<String, String> taxInfo;
    private List<String> passengerTypes;
    private Map<String, String> fareMap;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getRph() {
        return rph;
    }

    public void setRph(int rph) {
        this.rph = rph;
    }

    public String getFareType() {
        return fareType;
    }

    public void setFareType(String fareType) {
        this.fareType = fareType;
    }

    public String getFareVendor() {
        return fareVendor;
    }

    public void setFareVendor(String fareVendor) {
        this.fareVendor = fareVendor;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getDesigCode() {
        return desigCode;
    }

    public void setDesigCode(String desigCode) {
        this.desigCode = desigCode;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getOneWayAmount() {
        return oneWayAmount;
    }

    public void setOneWayAmount(String oneWayAmount) {
        this.oneWayAmount = oneWayAmount;
    }

    public String getRoundAmount() {
        return roundAmount;
    }

    public void setRoundAmount(String roundAmount) {
        this.roundAmount = roundAmount;
    }

    public String getRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(String roundTrip) {
        this.roundTrip = roundTrip;
    }

    public List<String> getPassengerTypes() {
        return passengerTypes;
    }

    public void setPassengerTypes(List<String> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    public Map<String, String> getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(Map<String, String> taxInfo) {
        this.taxInfo = taxInfo;
    }

    public Map<String, String> getFareMap() {
        return fareMap;
    }

    public void setFareMap(Map<String, String> fareMap) {
        this.fareMap = fareMap;
    }

    public String getRoutingNum() {
        return routingNum;
    }

    public void setRoutingNum(String routingNum) {
        this.routingNum = routingNum;
    }

    @Override
    public String toString() {
        // The label reads AbacusFareBasis while the class is AbacusFareBasisItem, so a log search
        // for the class name will not match these lines.
        return "AbacusFareBasis{" +
                "code='" + code + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", rph=" + rph +
                ", fareType='" + fareType + '\'' +
                ", fareVendor='" + fareVendor + '\'' +
                ", isPrivate=" + isPrivate +
                ", desigCode='" + desigCode + '\'' +
                ", routingNum='" + routingNum + '\'' +
                ", airline='" + airline + '\'' +
                ", cabin='" + cabin + '\'' +
                ", oneWayAmount='" + oneWayAmount + '\'' +
                ", roundAmount='" + roundAmount + '\'' +
                ", roundTrip='" + roundTrip + '\'' +
                ", taxInfo=" + taxInfo +
                ", passengerTypes=" + passengerTypes +
                ", fareMap=" + fareMap +
                '}';
    }
}
