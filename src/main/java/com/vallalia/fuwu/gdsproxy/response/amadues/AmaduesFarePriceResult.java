/*
 * Holds a fare pricing reply: a pnr string and a list of PriceInfo entries, each a price item
 * extended with a tstId. PriceInfo works on its parent type's flight, fare basis and tax lists
 * through their getters and setters. Its create methods install a new list the first time one is
 * null, then append. Callers add a PriceInfo via createPriceInfo, then fill it and attach flights,
 * fare bases and taxes. toString renders priceInfos as JSON after the inherited success flag and
 * message.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesPriceInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesTaxInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AmaduesFarePriceResult extends BaseResponse {

    private static final long serialVersionUID = -8793502446703050877L;

    private String pnr;

    private List<PriceInfo> priceInfos;

    /**
     * Creates the list on the first call and appends, so the returned entry is already part of
     * getPriceInfos.
     */
    public PriceInfo createPriceInfo(){
        PriceInfo priceInfo = new PriceInfo();
        if (priceInfos == null) priceInfos = new ArrayList<PriceInfo>();
        priceInfos.add(priceInfo);
        return priceInfo;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public List<PriceInfo> getPriceInfos() {
        return priceInfos;
    }

    /**
     * An inner class, so each entry references the result that created it. Its price, tax and
     * flight fields come from AmaduesPriceInfoItem.
     */
    public class PriceInfo extends AmaduesPriceInfoItem{

        private String tstId;

        /**
         * A null inherited list is replaced through setFlightInfos, then the append goes through a
         * second getFlightInfos call. The flight lands in the stored list only when that getter
         * returns the list held by the parent.
         */
        public AmaduesSegmentInfoItem createflightInfo () {
            AmaduesSegmentInfoItem flight = new AmaduesSegmentInfoItem();
            if (getFlightInfos() == null) setFlightInfos(new ArrayList<AmaduesSegmentInfoItem>());
            getFlightInfos().add(flight);
            return flight;
        }

        /**
         * Same lazy pattern for fare basis codes. Each value is appended as given, so repeated or
         * null codes are kept.
         */
        public void createFareBasis(String farebasis) {
            if (getFarebasis() == null) setFarebasis(new ArrayList<String>());
            getFarebasis().add(farebasis);
        }

        /**
         * Returns the blank tax item after adding it to the inherited tax list, for the caller to
         * fill.
         */
        public AmaduesTaxInfoItem createAmaduesTaxInfoItem() {
            AmaduesTaxInfoItem item = new AmaduesTaxInfoItem();
            if (getTaxList() == null) setTaxList(new ArrayList<AmaduesTaxInfoItem>());
            getTaxList().add(item);
            return item;
        }

        public String getTstId() {
            return tstId;
        }

        public void setTstId(String tstId) {
            this.tstId = tstId;
        }

        /**
         * Prints tstId and the inherited price fields. Each list appears as JSON when present and
         * as null when never created.
         */
        @Override
        public String toString() {
            return "PriceInfo{" +
                    ", fareCurrency='" + getFareCurrency() + '\'' +
                    ", printPrice='" + getPrintPrice() + '\'' +
                    ", allPrice='" + getAllPrice() + '\'' +
                    ", taxItems=" + (getTaxList() != null ? JSON.toJSONString(getTaxList()) : null) +
                    ", tstId=" + tstId +
                    ", farebasis=" + (getFarebasis() != null ? JSON.toJSONString(getFarebasis()) : null) +
                    ", qTax=" + getQTax() +
                    ", baggages=" + (getFlightInfos() != null ? JSON.toJSONString(getFlightInfos()) : null) +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AmaduesFarePriceResult{" +
                "isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                ", pnr='" + pnr + '\'' +
                ", priceInfos=" + (priceInfos != null ? JSON.toJSONString(priceInfos) : null) +
                '}';
    }
}
