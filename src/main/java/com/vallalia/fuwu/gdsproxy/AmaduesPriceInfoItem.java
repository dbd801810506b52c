/*
 * Holds one priced option: the currency, base and tax-included price strings, fare basis codes, a
 * qTax value, tax items, and the segments it covers. toString renders the three lists as JSON
 * through fastjson and prints null for any missing list.
 */
package com.vallalia.fuwu.gdsproxy;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class AmaduesPriceInfoItem implements Serializable {

    private static final long serialVersionUID = -6876990719698923240L;

    private String fareCurrency;
    private String printPrice;    // 价格
    private String allPrice; // 含税价格
    /**
     * Lists are stored and returned by reference, so a caller that edits a returned list changes
     * this item.
     */
    private List<String> farebasis;
    /**
     * Under JavaBeans naming, getQTax and setQTax give the property name QTax rather than qTax.
     * This matters to any tool that binds fields by property name.
     */
    private String qTax;
    private List<AmaduesTaxInfoItem> taxList;
    private List<AmaduesSegmentInfoItem> flightInfos;

    public String getFareCurrency() {
        return fareCurrency;
    }

    public void setFareCurrency(String fareCurrency) {
        this.fareCurrency = fareCurrency;
    }

    public String getPrintPrice() {
        return printPrice;
    }

    public void setPrintPrice(String printPrice) {
        this.printPrice = printPrice;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public String getQTax() {
        return qTax;
    }

    public void setQTax(String qTax) {
        this.qTax = qTax;
    }

    public List<AmaduesTaxInfoItem> getTaxList() {
        return taxList;
    }

    public void setTaxList(List<AmaduesTaxInfoItem> taxList) {
        this.taxList = taxList;
    }

    public List<AmaduesSegmentInfoItem> getFlightInfos() {
        return flightInfos;
    }

    public void setFlightInfos(List<AmaduesSegmentInfoItem> flightInfos) {
        this.flightInfos = flightInfos;
    }

    public List<String> getFarebasis() {
        return farebasis;
    }

    public void setFarebasis(List<String> farebasis) {
        this.farebasis = farebasis;
    }

    @Override
    public String toString() {
        // Each list goes through JSON.toJSONString only when it is non-null. The farebasis value
        // is wrapped in single quotes and taxList and flightInfos are not, so a null farebasis
        // prints as 'null' inside the quotes.
        return "AmaduesPriceInfoItem{" +
                "fareCurrency='" + fareCurrency + '\'' +
                ", printPrice='" + printPrice + '\'' +
                ", allPrice='" + allPrice + '\'' +
                ", qTax='" + qTax + '\'' +
                ", farebasis='" + (farebasis != null ? JSON.toJSONString(farebasis) : null) + '\'' +
                ", taxList=" + (taxList != null ? JSON.toJSONString(taxList) : null) +
                ", flightInfos=" + (flightInfos != null ? JSON.toJSONString(flightInfos) : null) +
                '}';
    }
}
