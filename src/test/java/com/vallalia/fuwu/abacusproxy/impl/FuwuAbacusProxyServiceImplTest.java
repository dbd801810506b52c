/*
 * Tests FuwuAbacusProxyServiceImpl end to end over a GdsHost read from a JSON file: sessions,
 * availability, selling, naming, pricing, committing, reading, cancelling and ticket display. Each
 * test gets a new host and a PCC1 session, so seat counts start over; the assertions show CX400
 * with 9 Y seats at the start. bookAndCommit makes a two-passenger PNR, and seatsY reads the Y
 * seats left on an HKG–TPE flight from availability, which is how the tests see sales and
 * cancellations take effect.
 */
package com.vallalia.fuwu.abacusproxy.impl;

import com.vallalia.fuwu.abacus.po.request.AbacusAVInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.ChildInfo;
import com.vallalia.fuwu.gdsproxy.request.abacus.PassportInfo;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusAVResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusSSResponseInfo;
import gds.host.GdsHost;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FuwuAbacusProxyServiceImplTest {

    /**
     * Shared with AbacusOperateServiceImplTest as the departure day.
     */
    static final String DAY = "2027-01-15";

    private GdsHost host;
    private FuwuAbacusProxyServiceImpl abacus;
    private String session;

    @Before
    public void setUp() {
        host = new GdsHost("stubs/gds-host.json");
        abacus = new FuwuAbacusProxyServiceImpl(host);
        session = abacus.createSession("PCC1").getSessionId();
    }

    static Date date(String day) throws ParseException {
        // Parses to midnight in the default time zone; a new SimpleDateFormat is built on each
        // call.
        return new SimpleDateFormat("yyyy-MM-dd").parse(day);
    }

    /**
     * Sets only flight, cabin, count and date; no airports.
     */
    static AbacusSSRequestItem item(String flightNum, String cabin, int count) throws ParseException {
        AbacusSSRequestItem item = new AbacusSSRequestItem();
        item.setFlightNum(flightNum);
        item.setCarbin(cabin);
        item.setPassengerCount(count);
        item.setDepDate(date(DAY));
        return item;
    }

    static PassengerInfoItem passenger(String surName, String givenName, String type) {
        PassengerInfoItem passenger = new PassengerInfoItem();
        passenger.setSurName(surName);
        passenger.setGivenName(givenName);
        passenger.setPassengerType(type);
        return passenger;
    }

    /**
     * Sells CX400 Y for an adult and a child, names them, commits; answers the locator.
     */
    private String bookAndCommit() throws ParseException {
        // The results of these three calls are not checked here; the tests that use the helper
        // assert on what follows.
        abacus.booking(Collections.singletonList(item("CX400", "Y", 2)), session);
        abacus.addPassengersToPnr(session, Arrays.asList(passenger("CHAN", "TAIMAN", "ADT"),
                passenger("CHAN", "SIUMING", "CNN")));
        return abacus.endTransaction(session).getPnrNumber();
    }

    /**
     * Returns null when the flight is not listed; the value is the seat count as a string.
     */
    private String seatsY(String flightNum) throws ParseException {
        AbacusAVInfo av = new AbacusAVInfo();
        av.setDepAirportCode("HKG");
        av.setArrAirportCode("TPE");
        av.setDepDate(date(DAY));
        for (FlightSegmentItem flight : abacus.getAVInfo(session, av).getFlightSegments()) {
            if (flight.getFlightNum().equals(flightNum)) {
                return flight.getCabinStatus().get("Y");
            }
        }
        return null;
    }

    @Test
    public void signsInAndClosesTheSession() {
        BaseResponse signIn = abacus.authorization(session, "AGENT1", "SECRET1");
        assertTrue(signIn.isSuccess());
        assertEquals(session, signIn.getSessionId());

        BaseResponse wrong = abacus.authorization(session, "AGENT1", "WRONG");
        assertFalse(wrong.isSuccess());
        assertEquals("wrong agent name or password", wrong.getResultMsg());

        abacus.closeSession(session);
        // Once closed, the session is unknown, and the message names its id.
        assertEquals("unknown session " + session, abacus.authorization(session, "AGENT1", "SECRET1").getResultMsg());
    }

    @Test
    public void availabilityShowsTheSeatsLeftOfEachFlight() throws ParseException {
        AbacusAVInfo av = new AbacusAVInfo();
        av.setDepAirportCode("HKG");
        av.setArrAirportCode("TPE");
        av.setDepDate(date(DAY));
        // The carrier filter leaves one flight; selling 2 of its 9 Y seats shows "7" left, with C
        // at "2".
        av.setCarrier("CX");
        abacus.booking(Collections.singletonList(item("CX400", "Y", 2)), session);

        AbacusAVResponseInfo response = abacus.getAVInfo(session, av);
        assertTrue(response.isSuccess());
        assertEquals(1, response.getFlightSegments().size());
        FlightSegmentItem flight = response.getFlightSegments().get(0);
        assertEquals("CX400", flight.getFlightNum());
        assertEquals("7", flight.getCabinStatus().get("Y"));
        assertEquals("2", flight.getCabinStatus().get("C"));
        assertEquals("09:50", flight.getArrivalTime());
    }

    @Test
    public void bookingSellsWhatHasSeatsAndNotWhatHasNone() throws ParseException {
        AbacusSSResponseInfo response = abacus.booking(Arrays.asList(item("CX400", "Y", 2), item("BR870", "C", 3)),
                session);
        assertEquals("HK", response.getSsResponseItems().get(0).getCodeStatus());
        // BR870 C for 3 comes back UC, not sold, while CX400 is HK in the same call.
        assertEquals("UC", response.getSsResponseItems().get(1).getCodeStatus());
        assertEquals("7", seatsY("CX400"));

        // An unknown flight fails the whole booking, not just its item.
        assertFalse(abacus.booking(Collections.singletonList(item("XX1", "Y", 1)), session).isSuccess());
    }

    @Test
    public void namesChildAndPassportLinesReachThePnr() throws ParseException {
        PassengerInfoItem child = passenger("CHAN", "SIUMING", "CNN");
        abacus.booking(Collections.singletonList(item("CX400", "Y", 2)), session);
        abacus.addPassengersToPnr(session, Arrays.asList(passenger("CHAN", "TAIMAN", "ADT"), child));
        // The proxy writes the name number into the passed item; the second passenger gets "2.1".
        assertEquals("2.1", child.getNameNumber());

        ChildInfo childInfo = new ChildInfo();
        childInfo.setSsrCode("CHLD");
        childInfo.setBirthday("01JAN20");
        childInfo.setNameNumber(child.getNameNumber());
        assertTrue(abacus.addChildInfoToPnr(session, childInfo).isSuccess());
        PassportInfo passport = new PassportInfo();
        passport.setSegment("1");
        passport.setSurName("CHAN");
        passport.setGivenName("TAIMAN");
        assertTrue(abacus.sabreCommand(session, passport).isSuccess());
        String locator = abacus.endTransaction(session).getPnrNumber();

        String display = abacus.readPNR(session, locator).getOriginalResponse();
        // The child line shows the SSR, the birthday and the name number it refers to.
        assertTrue(display, display.contains("3CHLD/01JAN20-2.1"));
        assertTrue(display, display.contains(passport.toString()));
    }

    @Test
    public void priceQuotesEachPassengerType() throws ParseException {
        abacus.booking(Collections.singletonList(item("CX400", "Y", 2)), session);
        abacus.addPassengersToPnr(session, Arrays.asList(passenger("CHAN", "TAIMAN", "ADT"),
                passenger("CHAN", "SIUMING", "CNN")));

        // An empty request prices the named passengers, one fare line per type: 1000+150 for ADT
        // plus 900+150 for CNN is 2200 HKD.
        AbacusQTEResponseInfo named = abacus.validatPrice(new AbacusQTERequestInfo(), session);
        assertEquals(2, named.getFareTaxInfoList().size());
        AbacusQTEResponseInfo.FareTaxInfo child = named.getFareTaxInfoList().get(1);
        assertEquals("CNN", child.getPassengerType());
        assertEquals(900, child.getBaseFare().getAmount());
        assertEquals(Collections.singletonList("YOW"), child.getFareBasisCodes());
        assertEquals(1000 + 150 + 900 + 150, named.getTotalAmount());
        assertEquals("HKD", named.getCurrencyCode());

        AbacusQTERequestInfo threeAdults = new AbacusQTERequestInfo();
        // Three ADT give one line, since there is one type, and a total of 3 × 1150 = 3450.
        threeAdults.setPassengerTypes(Arrays.asList("ADT", "ADT", "ADT"));
        AbacusQTEResponseInfo quote = abacus.validatPrice(threeAdults, session);
        assertEquals(1, quote.getFareTaxInfoList().size());
        assertEquals(3 * (1000 + 150), quote.getTotalAmount());
    }

    @Test
    public void aCommittedPnrReadsBack() throws ParseException {
        String locator = bookAndCommit();
        assertEquals(6, locator.length());

        // Read from another PCC1 session: the owning PCC sees the PNR as auth.
        AbacusReadPNRResponseInfo pnr = abacus.readPNR(abacus.createSession("PCC1").getSessionId(), locator);
        assertTrue(pnr.isSuccess());
        assertEquals("ok", pnr.getPnrStatus());
        assertTrue(pnr.isAuth());
        assertEquals("CX400", pnr.getFlightSegments().get(0).getFlightNum());
        assertEquals("HK", pnr.getFlightSegments().get(0).getStatus());
        assertEquals("SIUMING", pnr.getPassengerInfos().get(1).getGivenName());
        assertEquals("2.1", pnr.getPassengerInfos().get(1).getNameNumber());
        assertTrue(pnr.getOriginalResponse().startsWith(locator));

        BaseResponse unknown = abacus.readPNR(session, "NOSUCH");
        assertFalse(unknown.isSuccess());
        assertEquals("unknown PNR NOSUCH", unknown.getResultMsg());
    }

    @Test
    public void cancelFreesTheSeatsOnceCommitted() throws ParseException {
        String locator = bookAndCommit();
        // Reading loads the PNR; a cancel that is then ignored leaves it "ok", with 7 seats still
        // sold.
        abacus.readPNR(session, locator);
        assertTrue(abacus.cancelPNR(session).isSuccess());
        abacus.ignoreTransaction(session);
        assertEquals("ok", abacus.readPNR(session, locator).getPnrStatus());
        assertEquals("7", seatsY("CX400"));

        // Cancel and commit sets status "cancel" and segment XX, and returns the seats to 9.
        assertTrue(abacus.cancelPNRAndEndTransaction(session).isSuccess());
        AbacusReadPNRResponseInfo pnr = abacus.readPNR(session, locator);
        assertEquals("cancel", pnr.getPnrStatus());
        assertEquals("XX", pnr.getFlightSegments().get(0).getStatus());
        assertEquals("9", seatsY("CX400"));

        abacus.ignoreTransaction(session);
        String other = bookAndCommit();
        String elsewhere = abacus.createSession("PCC1").getSessionId();
        abacus.readPNR(elsewhere, other);
        // A second PNR (9 down to 7) cancelled from a different session also restores 9.
        abacus.cancelPNRAndEndTransaction(elsewhere);
        abacus.closeSession(elsewhere);
        assertEquals("9", seatsY("CX400"));
    }

    @Test
    public void ignoreDropsWhatWasNotCommitted() throws ParseException {
        abacus.booking(Collections.singletonList(item("CX400", "Y", 2)), session);
        // Ignoring releases the uncommitted seats, after which endTransaction has no PNR to
        // commit.
        assertTrue(abacus.ignoreTransaction(session).isSuccess());
        assertEquals("9", seatsY("CX400"));
        assertEquals("no PNR in this session", abacus.endTransaction(session).getResultMsg());
    }

    @Test
    public void eTicketCouponShowsTheTicket() throws ParseException {
        String locator = bookAndCommit();
        // Issuing on the host turns the PNR "ticketed" and lists the ticket number on it.
        String ticket = host.issueTicket(locator).get(0);

        AbacusReadPNRResponseInfo pnr = abacus.readPNR(session, locator);
        assertEquals("ticketed", pnr.getPnrStatus());
        assertEquals(ticket, pnr.geteTicketNumbers().get(0));
        String coupon = abacus.eTicketCoupon(session, ticket).getOriginalResponse();
        assertTrue(coupon, coupon.startsWith("TKT " + ticket + " CHAN/TAIMAN"));
        assertTrue(coupon, coupon.contains("CX400 Y " + DAY + " HKGTPE OPEN"));
        // An unknown ticket number fails.
        assertFalse(abacus.eTicketCoupon(session, "123").isSuccess());
    }

    @Test
    public void anAuthorizedPccSeesThePnrAsAuth() throws ParseException {
        String locator = bookAndCommit();
        String other = abacus.createSession("PCC2").getSessionId();
        assertFalse(abacus.readPNR(other, locator).isAuth());

        // After the owning session authorizes PCC2, PCC2 sessions see the PNR as auth, while PCC3
        // still does not.
        assertTrue(abacus.authorization(session, "PCC2", false).isSuccess());
        assertTrue(abacus.readPNR(other, locator).isAuth());
        assertFalse(abacus.readPNR(abacus.createSession("PCC3").getSessionId(), locator).isAuth());
    }
}
