/*
 * Holds the result of an air pricing response: a last ticketing date, a currency code with an
 * integer total, luggage text per dpt and arr pair, and a fare and tax breakdown per passenger
 * type. Callers build it with createFareTaxInfo and createLuggageInfo, which create a child,
 * append it to the matching list and return it to be filled in through setters. The nested types
 * are inner classes, so each child is tied to the enclosing instance that created it, and a Fare
 * can only be made from an existing FareTaxInfo.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UapiAirPriceResponseInfo extends BaseResponse {
    private static final long serialVersionUID = -7198336219829132317L;

    private Date lastTicketingDate;

    private List<LuggageInfo> luggageTexts;

    private String currencyCode;

    /**
     * Stored as an int, so it carries no fractional part.
     */
    private int totalAmount;

    private List<FareTaxInfo> fareTaxInfoList;

    /**
     * The list stays null until this method or setFareTaxInfoList supplies one. Each call appends
     * a new empty entry and returns it, so two calls give two entries even if the caller fills
     * only one.
     */
    public FareTaxInfo createFareTaxInfo(){
        FareTaxInfo fareTaxInfo = new FareTaxInfo();

        if(fareTaxInfoList == null){
            fareTaxInfoList = new ArrayList<FareTaxInfo>();
        }
        fareTaxInfoList.add(fareTaxInfo);

        return fareTaxInfo;
    }

    /**
     * Uses the same lazy pattern as createFareTaxInfo; after setLuggageTexts, the new entry goes
     * onto the caller's list rather than a fresh one.
     */
    public LuggageInfo createLuggageInfo(){
        LuggageInfo luggageInfo = new LuggageInfo();

        if(luggageTexts == null){
            luggageTexts = new ArrayList<LuggageInfo>();
        }
        luggageTexts.add(luggageInfo);

        return luggageInfo;
    }

    /**
     * Luggage text tagged with dpt and arr codes; as an inner class, each instance keeps a
     * reference to the enclosing response.
     */
    public class LuggageInfo implements Serializable {
        private static final long serialVersionUID = 4409219655803355646L;

        private String dpt;
        private String arr;
        private String luggage;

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

        public String getLuggage() {
            return luggage;
        }

        public void setLuggage(String luggage) {
            this.luggage = luggage;
        }

        @Override
        public String toString() {
            return "LuggageInfo{" +
                    "dpt='" + dpt + '\'' +
                    ", arr='" + arr + '\'' +
                    ", luggage='" + luggage + '\'' +
                    '}';
        }
    }

    /**
     * Fare and tax figures for one passenger type: a base fare and an equivalent fare, each a
     * Fare, plus qTax and taxAmount as separate ints.
     */
    public class FareTaxInfo implements Serializable{
        private static final long serialVersionUID = 9109131176753436533L;

        private String passengerType;

        private int qTax;

        private Fare baseFare;

        private Fare equivFare;

        /**
         * Package-private with no default value, so it reads null until setFareBasisCodes is
         * called.
         */
        List<String> fareBasisCodes;

        /**
         * Only builds a Fare bound to this FareTaxInfo and does not store it, so the caller must
         * pass it to setBaseFare or setEquivFare for it to appear in the result.
         */
        public Fare createFare(){
            return new Fare();
        }

        private int taxAmount;

        public String getPassengerType() {
            return passengerType;
        }

        public void setPassengerType(String passengerType) {
            this.passengerType = passengerType;
        }

        public int getqTax() {
            return qTax;
        }

        public void setqTax(int qTax) {
            this.qTax = qTax;
        }

        public Fare getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Fare baseFare) {
            this.baseFare = baseFare;
        }

        public Fare getEquivFare() {
            return equivFare;
        }

        public void setEquivFare(Fare equivFare) {
            this.equivFare = equivFare;
        }

        public List<String> getFareBasisCodes() {
            return fareBasisCodes;
        }

        public void setFareBasisCodes(List<String> fareBasisCodes) {
            this.fareBasisCodes = fareBasisCodes;
        }

        public int getTaxAmount() {
            return taxAmount;
        }

        public void setTaxAmount(int taxAmount) {
            this.taxAmount = taxAmount;
        }

        @Override
        public String toString() {
            return "FareTaxInfo{" +
                    "passengerType='" + passengerType + '\'' +
                    ", qTax=" + qTax +
                    ", baseFare=" + baseFare +
                    ", equivFare=" + equivFare +
                    ", fareBasisCodes=" + fareBasisCodes +
                    ", taxAmount=" + taxAmount +
                    '}';
        }

        /**
         * A currency code paired with an integer amount; the base fare and the equivalent fare
         * both use this type.
         */
        public class Fare implements Serializable{
            private static final long serialVersionUID = -6209953689577639322L;

            private String currencyCode;

            private int amount;

            public String getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(String currencyCode) {
                this.currencyCode = currencyCode;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            @Override
            public String toString() {
                return "Fare{" +
                        "currencyCode='" + currencyCode + '\'' +
                        ", amount=" + amount +
                        '}';
            }
        }
    }

    public Date getLastTicketingDate() {
        return lastTicketingDate;
    }

    public void setLastTicketingDate(Date lastTicketingDate) {
        this.lastTicketingDate = lastTicketingDate;
    }

    public List<LuggageInfo> getLuggageTexts() {
        return luggageTexts;
    }

    public void setLuggageTexts(List<LuggageInfo> luggageTexts) {
        this.luggageTexts = luggageTexts;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<FareTaxInfo> getFareTaxInfoList() {
        return fareTaxInfoList;
    }

    public void setFareTaxInfoList(List<FareTaxInfo> fareTaxInfoList) {
        this.fareTaxInfoList = fareTaxInfoList;
    }

    /**
     * Prints only this class's fields, without super.toString, under the label
     * UapiAirPriceResults.
     */
    @Override
    public String toString() {
        return "UapiAirPriceResults{" +
                "lastTicketingDate=" + lastTicketingDate +
                ", luggageTexts=" + luggageTexts +
                ", currencyCode='" + currencyCode + '\'' +
                ", totalAmount=" + totalAmount +
                ", fareTaxInfoList=" + fareTaxInfoList +
                '}';
    }
}
