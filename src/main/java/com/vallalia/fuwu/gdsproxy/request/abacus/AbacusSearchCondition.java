/*
 * Search parameters for an Abacus fare search: the cities, the outbound and return dates as
 * strings, the stop count, passenger count and currency, plus a map of per-PCC parameters keyed by
 * string and the useCache and isPrivate flags. AbacusOperateService.search, wholeLowFareSearch and
 * lowFareSearch take it as their request. The class and its nested PccParam both implement
 * Cloneable with shallow copies, so nested lists and maps are shared between a clone and its
 * original.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AbacusSearchCondition implements Serializable, Cloneable {

    /**
     * 出发城市
     */
    private String fromCity;

    /**
     * 到达城市
     */
    private String retCity;

    /**
     * 起飞时间
     */
    private String fromDate;

    /**
     * 返回时间
     */
    private String retDate;

    /**
     * 航班中转类型
     */
    private int numStops;

    /**
     * 乘机乘客数量
     */
    private int passengerCount;

    /**
     * 货币单位代码
     */
    private String currencyCode;


    /**
     * 按PCC分组的查询参数
     **/
    private Map<String, PccParam> pccParamMap;

    /**
     * A primitive boolean, so it is false unless set.
     */
    private boolean useCache;

    private boolean isPrivate;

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

    /**
     * A primitive int, so it is 0 unless set; the setter does no range check.
     */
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

    /**
     * Returns the stored map itself rather than a copy, so changes made by a caller show up in
     * this condition and in any clone made from it.
     */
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
     * The accessor names isPrivate and setPrivate give a bean property named private.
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
                ", pccParamMap=" + pccParamMap +
                ", useCache=" + useCache +
                ", isPrivate=" + isPrivate +
                '}';
    }

    /**
     * Object.clone copies field by field, so the clone gets the same pccParamMap instance. A put
     * on the clone's map is then visible through the original too. To give a clone its own per-PCC
     * parameters, call setPccParamMap on it with a new map.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Per-PCC search parameters: a carrier list and an integer passenger type.
     */
    public static class PccParam implements Serializable, Cloneable {
        private List<String> carriers;

        /**
         * 乘客类型
         */
        private int passengerWholeType;

        /**
         * Leaves carriers null and the passenger type 0.
         */
        public PccParam() {
        }

        /**
         * The argument named passengerType is stored in the field passengerWholeType.
         */
        public PccParam(List<String> carriers, int passengerType) {
            this.carriers = carriers;
            this.passengerWholeType = passengerType;
        }

        public List<String> getCarriers() {
            return carriers;
        }

        public void setCarriers(List<String> carriers) {
            this.carriers = carriers;
        }

        /**
         * The accessors use the name passengerType while the field is passengerWholeType, so the
         * bean property is passengerType. toString labels the value the same way.
         */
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
         * A shallow copy, so a cloned PccParam shares its carriers list with the original.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }
    }
}
