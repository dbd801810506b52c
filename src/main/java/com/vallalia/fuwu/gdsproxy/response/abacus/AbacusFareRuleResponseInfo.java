/*
 * Response entity for a fare-rule lookup. It holds the departure date, airline and departure and
 * arrival airports the rules apply to, the passenger types covered, and the rule text split into
 * AbacusSubSectionItem entries. Every value is a plain field set and read through accessors, and
 * toString prints each of them but not the inherited BaseResponse fields.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.AbacusSubSectionItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.List;

public class AbacusFareRuleResponseInfo extends BaseResponse {
    private static final long serialVersionUID = -2116400020412487631L;

    /**
     * The date is a String, so no date parsing or format check happens when it is set.
     */
    private String dptDate;
    private String airline;
    private String dptAirport;
    private String arrAirport;

    /**
     * Null until setPassengerTypes runs; an empty list and an unset list are kept apart.
     */
    private List<String> passengerTypes;

    /**
     * Null until setSubList runs; the getter returns the stored list itself, so edits through it
     * change this response.
     */
    private List<AbacusSubSectionItem> subList;

    public String getDptDate() {
        return dptDate;
    }

    public void setDptDate(String dptDate) {
        this.dptDate = dptDate;
    }

    public String getAirline() {
        return airline;
    }

    public void setAirline(String airline) {
        this.airline = airline;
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

    public List<String> getPassengerTypes() {
        return passengerTypes;
    }

    public void setPassengerTypes(List<String> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    public List<AbacusSubSectionItem> getSubList() {
        return subList;
    }

    public void setSubList(List<AbacusSubSectionItem> subList) {
        this.subList = subList;
    }

    @Override
    public String toString() {
        return "AbacusFareRuleResponseInfo{" +
                "dptDate='" + dptDate + '\'' +
                ", airline='" + airline + '\'' +
                ", dptAirport='" + dptAirport + '\'' +
                ", arrAirport='" + arrAirport + '\'' +
                ", passengerTypes=" + passengerTypes +
                ", subList=" + subList +
                '}';
    }
}
