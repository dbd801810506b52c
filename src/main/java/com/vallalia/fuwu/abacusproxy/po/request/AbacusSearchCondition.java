/*
 * Carries the inputs of a fare search: city and date strings, stop and passenger counts, a
 * currency, cache and private flags, and a map from a string key to PccParam settings. Both this
 * class and its nested PccParam are Serializable and Cloneable, and both clone methods make
 * shallow copies through Object.clone.
 */
package com.vallalia.fuwu.abacusproxy.po.request;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AbacusSearchCondition  implements Serializable, Cloneable {

    private String fromCity;
    private String retCity;
    private String fromDate;
    private String retDate;
    /**
     * Primitive ints, so an unset condition has zero stops and zero passengers rather than null.
     */
    private int numStops;
    private int passengerCount;
    private String currencyCode;
    /**
     * Keyed by a string, and each value holds a carrier list and a passenger type for that key. It
     * is null unless set, and toString then prints it as 0 instead of null.
     */
    private Map<String, PccParam> pccParamMap;
    private boolean useCache;
    private boolean isPrivate;

    /**
     * Holds search settings for one map key. The getter and setter are getPassengerType and
     * setPassengerType, although the field is named passengerWholeType.
     */
    public static class PccParam implements Serializable, Cloneable {
        private List<String> carriers;
        private int passengerWholeType;

        public PccParam(){}

        public PccParam(List<String> carriers, int passengerType){
            this.carriers = carriers;
            this.passengerWholeType = passengerType;
        }

        public List<String> getCarriers() {
            return carriers;
        }

        public void setCarriers(List<String> carriers) {
            this.carriers = carriers;
        }

        public int getPassengerType() {
            return passengerWholeType;
        }

        public void setPassengerType(int passengerType) {
            this.passengerWholeType = passengerType;
        }

        @Override
        public String toString() {
            return "PccParam{" +
                    "carriers=" + carriers +
                    ", passengerType=" + passengerWholeType +
                    '}';
        }

        /**
         * Object.clone copies fields one by one, so the clone shares the same carriers list. The
         * class is Cloneable, so CloneNotSupportedException is not thrown here.
         */
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }

    public String getFromCity() {
        return fromCity;
    }

    public void setFromCity(String fromCity) {
        this.fromCity = fromCity;
    }

    public String getRetCity() {
        return retCity;
    }

    public void setRetCity(String retCity) {
        this.retCity = retCity;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getRetDate() {
        return retDate;
    }

    public void setRetDate(String retDate) {
        this.retDate = retDate;
    }

    public int getNumStops() {
        return numStops;
    }

    public void setNumStops(int numStops) {
        this.numStops = numStops;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Map<String, PccParam> getPccParamMap() {
        return pccParamMap;
    }

    public void setPccParamMap(Map<String, PccParam> pccParamMap) {
        this.pccParamMap = pccParamMap;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * The field keeps its is-prefix, so the bean property is read with isPrivate and written with
     * setPrivate.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    @Override
    public String toString() {
        return "AbacusSearchCondition{" +
                "fromCity='" + fromCity + '\'' +
                ", retCity='" + retCity + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", retDate='" + retDate + '\'' +
                ", numStops=" + numStops +
                ", passengerCount=" + passengerCount +
                ", currencyCode='" + currencyCode + '\'' +
                ", pccParamMap=" + (pccParamMap != null ? pccParamMap.toString() : 0) +
                ", useCache=" + useCache +
                ", isPrivate=" + isPrivate +
                '}';
    }

    /**
     * Shallow copy: the clone shares pccParamMap and its PccParam values with the original, so
     * changing a map entry through one shows on the other. Give the clone its own map with
     * setPccParamMap before editing it independently.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
