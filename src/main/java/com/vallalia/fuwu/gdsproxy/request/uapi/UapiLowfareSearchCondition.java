/*
 * Holds the parameters for a low fare search: dates, the dpt and arr codes, a flight number,
 * change and stop counts, provider and currency codes, a passenger count, cache and internal-call
 * flags, and a string-keyed map of AbacusSearchCondition.PccParam. Every member is a plain
 * property that keeps Java's default (null, 0 or false) when unset. clone is made public so
 * callers can copy a search and vary it.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class UapiLowfareSearchCondition extends BaseCondition implements Serializable,Cloneable {


    private static final long serialVersionUID = -1810199912984995880L;
    private Date departureDate;
    private Date arrivalDate;
    private String dpt;
    private String arr;
    private String flightNumber;
    private int change;
    private String providerCode;
    /**
     * Defaults to false, so a cache is only requested when setUseCache(true) is called.
     */
    private boolean useCache;
    private String currencyCode;

    /**
     * Stored and returned by reference without copying, and stays null unless set.
     */
    private Map<String,AbacusSearchCondition.PccParam> pccParamMap;

    /**
     * Defaults to 0 when setPassengerCount is never called.
     */
    private int passengerCount;
    private boolean isPrivate; // 是否是内部接口调用
    /**
     * Kept apart from change; nothing in this class ties the two counts together.
     */
    private int numStops;

    /**
     * The boolean property is named isPrivate, so under JavaBeans naming its accessor is isPrivate
     * and its setter setPrivate.
     */
    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * The parameter is named aPrivate because private is a reserved word.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public int getNumStops() {
        return numStops;
    }

    public void setNumStops(int numStops) {
        this.numStops = numStops;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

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

    public Map<String,AbacusSearchCondition.PccParam> getPccParamMap() {
        return pccParamMap;
    }

    public void setPccParamMap(Map<String,AbacusSearchCondition.PccParam> pccParamMap) {
        this.pccParamMap = pccParamMap;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }


    /**
     * Public override that delegates to super.clone(). If that reaches Object.clone, which the
     * Cloneable marker on this class permits, fields are copied shallowly. The Date objects and
     * pccParamMap would then be shared between original and copy, so a caller should replace them
     * rather than mutate them.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public String toString() {
        // Lists every field, with the map printed through Map.toString and the dates in Date's
        // default format.
        return "UapiLowfareSearchCondition{" +
                "departureDate=" + departureDate +
                ", arrivalDate=" + arrivalDate +
                ", dpt='" + dpt + '\'' +
                ", arr='" + arr + '\'' +
                ", flightNumber='" + flightNumber + '\'' +
                ", change=" + change +
                ", providerCode='" + providerCode + '\'' +
                ", useCache=" + useCache +
                ", currencyCode='" + currencyCode + '\'' +
                ", pccParamMap=" + pccParamMap +
                ", passengerCount=" + passengerCount +
                ", isPrivate=" + isPrivate +
                ", numStops=" + numStops +
                '}';
    }
}
