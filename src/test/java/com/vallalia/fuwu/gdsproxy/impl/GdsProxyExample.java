/*
 * Runs a booking from start to finish against a GdsHost loaded from a stub JSON file. It opens a
 * session for role "PCC1", sells one Y seat on CX400, names one adult, prices the booking, commits
 * it and reads the PNR back. Every call passes the same role, so each step works on what the
 * earlier steps built in that role's session. The steps must run in this order because only the
 * commit returns the locator that the final read needs.
 */
package com.vallalia.fuwu.gdsproxy.impl;

import com.vallalia.fuwu.abacus.po.response.EndTransactionResponseInfo;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.api.GdsProxyService;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusAuthorizationCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusBookingCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCreateSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusEndTransactionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusPassengerInfoCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import gds.host.GdsHost;

import java.text.SimpleDateFormat;
import java.util.Collections;

/**
 * The README's example: books a PNR through the facade and reads it back.
 */
public class GdsProxyExample {

    public static void main(String[] args) throws Exception {
        GdsProxyService proxy = new GdsProxyServiceImpl(new GdsHost("stubs/gds-host.json"));
        System.out.println(proxy.createSession("PCC1", new AbacusCreateSessionCondition()));

        AbacusSSRequestItem flight = new AbacusSSRequestItem();
        flight.setFlightNum("CX400");
        flight.setCarbin("Y");
        flight.setPassengerCount(1);
        // The departure date must be a date that the stub schedule holds for CX400, or the sell
        // step has nothing to sell.
        flight.setDepDate(new SimpleDateFormat("yyyy-MM-dd").parse("2027-01-15"));
        AbacusBookingCondition booking = new AbacusBookingCondition();
        booking.setSsRequestItems(Collections.singletonList(flight));
        System.out.println(proxy.createFlightSegment("PCC1", booking));

        PassengerInfoItem passenger = new PassengerInfoItem();
        passenger.setSurName("CHAN");
        passenger.setGivenName("TAIMAN");
        passenger.setPassengerType("ADT");
        AbacusPassengerInfoCondition passengers = new AbacusPassengerInfoCondition();
        passengers.setPassengerInfoList(Collections.singletonList(passenger));
        System.out.println(proxy.addPassengers("PCC1", passengers));
        // A null condition is accepted here; in this session it prices the booking already built.
        System.out.println(proxy.validatePrice("PCC1", null));

        // endTransaction returns a base response type, so it is cast to reach getPnrNumber, the
        // locator of the committed booking.
        EndTransactionResponseInfo committed = (EndTransactionResponseInfo) proxy.endTransaction("PCC1",
                new AbacusEndTransactionCondition());
        System.out.println(committed);
        AbacusAuthorizationCondition read = new AbacusAuthorizationCondition();
        // The read uses the locator the commit produced, not a value known in advance.
        read.setPnr(committed.getPnrNumber());
        System.out.println(proxy.readPNR("PCC1", read));
    }
}
