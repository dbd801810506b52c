/*
 * Holds the parameters for a fare price request: a list of fare type strings, a currency code and
 * an airline code. Fare types are appended one at a time through createFaretype, which allocates
 * the list on first use.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.ArrayList;
import java.util.List;

public class AmaduesFarePriceCondition extends BaseCondition {

    private static final long serialVersionUID = -1666581929840362614L;
    private List<String> fareTypes;
    private String currencyCode;
    private String airLine;


    /**
     * Returns its argument so the call can sit inside an expression. Nulls and duplicates are
     * stored as given.
     */
    public String createFaretype(String faretype) {
        if(fareTypes == null) {
            fareTypes = new ArrayList<String>();
        }

        fareTypes.add(faretype);
        return faretype;
    }


    /**
     * Null until createFaretype has run at least once.
     */
    public List<String> getFareTypes() {
        return fareTypes;
    }

    public String getAirLine() {
        return airLine;
    }

    public void setAirLine(String airLine) {
        this.airLine = airLine;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        // fareTypes is JSON-encoded, so a null list prints as the bare word null while the two
        // codes stay quoted.
        return "AmaduesFarePriceCondition{" +
                "fareTypes=" + (fareTypes != null?JSON.toJSONString(fareTypes):null) +
                ", airLine='" + airLine + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                '}';
    }
}
