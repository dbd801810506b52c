/*
 * Booking request condition that wraps a list of AbacusSSRequestItem segments.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.List;

public class AbacusBookingCondition extends BaseCondition {
    private static final long serialVersionUID = 7072511465378098134L;

    /**
     * Null until set. List.toString prints each element through AbacusSSRequestItem.toString, so a
     * logged condition shows every segment's fields.
     */
    private List<AbacusSSRequestItem> ssRequestItems;

    public List<AbacusSSRequestItem> getSsRequestItems() {
        return ssRequestItems;
    }

    public void setSsRequestItems(List<AbacusSSRequestItem> ssRequestItems) {
        this.ssRequestItems = ssRequestItems;
    }

    @Override
    public String toString() {
        return "AbacusBookingCondition{" +
                "ssRequestItems=" + ssRequestItems +
                '}';
    }
}
