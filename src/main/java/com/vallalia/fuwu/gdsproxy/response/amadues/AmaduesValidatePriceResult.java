/*
 * Carries a price validation reply as a list of PricingInfo entries, each a price item extended
 * with a quantity, a count and a canBook flag. A PricingInfo is added through createPricingInfo
 * and then filled. Taxes, flights and fare basis codes are attached through its own create
 * methods, which store a new list in an inherited field when it is null and then append. toString
 * renders the entries as JSON after the success flag and message inherited from BaseResponse.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesPriceInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesTaxInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AmaduesValidatePriceResult extends BaseResponse {

    private static final long serialVersionUID = -2818125543837081238L;

    private List<PricingInfo> pricingInfos;

    /**
     * Creates the list before constructing the entry, so on a fresh result the first call leaves a
     * one-element list holding the returned entry.
     */
    public PricingInfo createPricingInfo(){
        if (pricingInfos == null) pricingInfos = new ArrayList<PricingInfo>();
        PricingInfo pricingInfo = new PricingInfo();
        pricingInfos.add(pricingInfo);
        return pricingInfo;
    }

    public List<PricingInfo> getPricingInfos() {
        return pricingInfos;
    }

    @Override
    public String toString() {
        return "AmaduesValidatePriceResult{" +
                "isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                ", pricingInfos=" + (pricingInfos != null ? JSON.toJSONString(pricingInfos) : null) +
                '}';
    }

    /**
     * An inner class: every entry keeps a reference to the result that made it and must be built
     * through an instance of it, as createPricingInfo does.
     */
    public class PricingInfo extends AmaduesPriceInfoItem{

        /**
         * quantity and count are primitives that default to zero and canBook defaults to false, so
         * an entry never set reads as zero counts with canBook false.
         */
        private int quantity;

        private int count;

        private boolean canBook;

        /**
         * A null tax list is replaced via setTaxList, and the append uses a second getTaxList
         * call. The item lands in the stored list only when that getter returns the list held by
         * the parent.
         */
        public AmaduesTaxInfoItem createTaxInfo() {
            AmaduesTaxInfoItem taxInfo = new AmaduesTaxInfoItem();
            if (getTaxList() == null) setTaxList(new ArrayList<AmaduesTaxInfoItem>());
            getTaxList().add(taxInfo);
            return taxInfo;
        }

        public AmaduesSegmentInfoItem createflightInfo () {
            AmaduesSegmentInfoItem flight = new AmaduesSegmentInfoItem();
            if (getFlightInfos() == null) setFlightInfos(new ArrayList<AmaduesSegmentInfoItem>());
            getFlightInfos().add(flight);
            return flight;
        }

        /**
         * Appends the code as given, so duplicates and nulls are kept. Two calls with the same
         * code leave two equal entries.
         */
        public void createFareBasis(String farebasis) {
            if (getFarebasis() == null) setFarebasis(new ArrayList<String>());
            getFarebasis().add(farebasis);
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public boolean isCanBook() {
            return canBook;
        }

        public void setCanBook(boolean canBook) {
            this.canBook = canBook;
        }

        /**
         * Prints the three local fields first, then the inherited prices. Each list appears as
         * JSON when present and as null when never created.
         */
        @Override
        public String toString() {
            return "PricingInfo{" +
                    "quantity=" + quantity +
                    ", count=" + count +
                    ", canBook=" + canBook +
                    ", printPrice=" + getPrintPrice() +
                    ", allPrice=" + getAllPrice() +
                    ", taxList=" + (getTaxList() != null ? JSON.toJSONString(getTaxList()) : null) +
                    ", flightInfos=" + (getFlightInfos() != null ? JSON.toJSONString(getFlightInfos()) : null) +
                    ", qTax=" + getQTax() +
                    ", farebasis=" + (getFarebasis() != null ? JSON.toJSONString(getFarebasis()) : null) +
                    '}';
        }
    }
}
