/*
 * Wraps a list of passenger items for a booking request. The list is stored and returned as the
 * same reference, with no defaulting, so it stays null until set.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.UapiBookPassengerItem;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.List;

public class UapiBookingCondition extends BaseCondition {

    private static final long serialVersionUID = 2686671831017815320L;
    private List<UapiBookPassengerItem> passengerItems;

    public List<UapiBookPassengerItem> getPassengerItems() {
        return passengerItems;
    }

    public void setPassengerItems(List<UapiBookPassengerItem> passengerItems) {
        this.passengerItems = passengerItems;
    }

    @Override
    public String toString() {
        // The list renders through its own toString, so the output depends on how
        // UapiBookPassengerItem prints itself.
        return "UapiBookingCondition{" +
                "passengerItems=" + passengerItems +
                '}';
    }
}
