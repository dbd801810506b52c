/*
 * Drives GdsProxyServiceImpl through full booking flows for three GDS families (Amadeus-style,
 * uAPI-style and Abacus) against a fresh stub GdsHost in each test. Every facade call names a
 * role, and the facade works on the session held for that role. The result depends on both the
 * session's GDS and the type of the condition passed. Steps within a test depend on state left by
 * earlier calls: the last availability, the last fare display, the PNR last read or being built.
 * Because of this, their order matters. Wrong condition types, null conditions and missing
 * sessions come back as failed responses with a message rather than as exceptions.
 */
package com.vallalia.fuwu.gdsproxy.impl;

import com.vallalia.fuwu.gdsproxy.AbacusFareBasisItem;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.UapiBookPassengerItem;
import com.vallalia.fuwu.gdsproxy.UapiPricePassengerItem;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusAuthorizationCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusBookingCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCancelPrnEndTransactionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCreateSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusEndTransactionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusFareCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusPassengerInfoCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSearchCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSearchFareRuleCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesAddPassengerInfoCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesAddPricePnrCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesAddRemarksCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesCloseSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesCreateFlightSegmentCondition;
import com.vallalia.fuwu.gdsproxy.request.amadues.AmaduesFarePriceCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiAirAvailabilityCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiAirPriceCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiAuthorizationCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiBookingCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiCreateSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiLowfareSearchCondition;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareResult;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareRuleResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusLowFareSearchResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusSSResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesAddPassengerInfoResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesCreateFlightSegmentResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesFarePriceResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesReadPNRResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesValidatePriceResult;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiAVResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiAirPriceResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiBookingResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiReadPNRResponseInfo;
import gds.host.GdsHost;
import org.junit.Before;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class GdsProxyServiceImplTest {

    /**
     * Date shared by all flights in these tests; the stub schedule must hold CX400, CX715 and
     * BR870 on it.
     */
    private static final String DAY = "2027-01-15";

    private GdsProxyServiceImpl proxy;

    /**
     * A new host and proxy before each test give every test the JSON file's starting seats and no
     * open sessions.
     */
    @Before
    public void setUp() {
        proxy = new GdsProxyServiceImpl(new GdsHost("stubs/gds-host.json"));
    }

    /**
     * Generic, so one helper fills uAPI price and book items and the items the Amadeus condition
     * creates, and returns each with its own type.
     */
    private static <T extends PassengerInfoItem> T passenger(T passenger, String surName, String givenName,
                                                             String type) {
        passenger.setSurName(surName);
        passenger.setGivenName(givenName);
        passenger.setPassengerType(type);
        return passenger;
    }

    /**
     * Also used as a source of the parsed Date for other conditions, so every test searches the
     * same day.
     */
    private static UapiAirAvailabilityCondition availability() throws ParseException {
        UapiAirAvailabilityCondition condition = new UapiAirAvailabilityCondition();
        condition.setDpt("HKG");
        condition.setArr("TPE");
        condition.setDepartureDate(new SimpleDateFormat("yyyy-MM-dd").parse(DAY));
        return condition;
    }

    /**
     * In the role's Abacus session: sells CX400 Y for two adults, names them, commits.
     */
    private String abacusBooking(String role) throws ParseException {
        AbacusSSRequestItem item = new AbacusSSRequestItem();
        item.setFlightNum("CX400");
        item.setCarbin("Y");
        item.setPassengerCount(2);
        item.setDepDate(availability().getDepartureDate());
        AbacusBookingCondition booking = new AbacusBookingCondition();
        booking.setSsRequestItems(Collections.singletonList(item));
        // The sell must answer HK (confirmed) before naming makes sense, so a failed sale stops
        // the helper here.
        assertEquals("HK", ((AbacusSSResponseInfo) proxy.createFlightSegment(role, booking)).getSsResponseItems()
                .get(0).getCodeStatus());
        AbacusPassengerInfoCondition passengers = new AbacusPassengerInfoCondition();
        passengers.setPassengerInfoList(Arrays.asList(passenger(new PassengerInfoItem(), "LEE", "KAMING", "ADT"),
                passenger(new PassengerInfoItem(), "LEE", "MEI", "ADT")));
        // Two names match the passenger count of 2 sold above.
        assertTrue(proxy.addPassengers(role, passengers).isSuccess());
        // endTransaction commits the PNR; its locator is what later reads, authorizations and
        // cancels need.
        return ((com.vallalia.fuwu.abacus.po.response.EndTransactionResponseInfo) proxy.endTransaction(role,
                new AbacusEndTransactionCondition())).getPnrNumber();
    }

    /**
     * isAuth on the result tells whether the role's PCC may see the PNR, which the authorization
     * tests check before and after granting access.
     */
    private AbacusReadPNRResponseInfo abacusRead(String role, String locator) {
        AbacusAuthorizationCondition read = new AbacusAuthorizationCondition();
        read.setPnr(locator);
        return (AbacusReadPNRResponseInfo) proxy.readPNR(role, read);
    }

    /**
     * The Amadeus-style flow runs in this order: sell, name, remark, price, store TSTs, validate,
     * commit with option code 11, read, close. No createSession call comes first.
     */
    @Test
    public void amadeusBooksFromSegmentsToReadPnr() {
        AmaduesCreateFlightSegmentCondition segments = new AmaduesCreateFlightSegmentCondition();
        // createFlightDetailses adds a leg to the condition and createFlightInfoObj adds a flight
        // to that leg, so nothing needs to be set back on the parent.
        AmaduesCreateFlightSegmentCondition.FlightDetails leg = segments.createFlightDetailses();
        leg.setDptAirport("HKG");
        leg.setArrAirport("SIN");
        AmaduesCreateFlightSegmentCondition.FlightInfo flight = leg.createFlightInfoObj();
        flight.setFlightNumber("CX715");
        flight.setDptDate(DAY);
        flight.setCabin("Y");
        flight.setPassengerNum(2);
        AmaduesCreateFlightSegmentResult sold = (AmaduesCreateFlightSegmentResult) proxy.createFlightSegment("OFFICE1",
                segments);
        assertTrue(sold.getResultMsg(), sold.isSuccess());
        assertEquals("HK", sold.getReplyFlightDetails().get(0).getReplyFlightInfos().get(0).getCabinStatus());
        // The arrival time is not in the request; it comes back from the stub schedule for CX715.
        assertEquals("12:55", sold.getReplyFlightDetails().get(0).getReplyFlightInfos().get(0).getArrTime());

        AmaduesAddPassengerInfoCondition passengers = new AmaduesAddPassengerInfoCondition();
        // The return value is ignored because createPassengerInfo already attached the item to the
        // condition; the second one becomes name number 2.1.
        passenger(passengers.createPassengerInfo(), "WONG", "KAFAI", "ADT");
        passenger(passengers.createPassengerInfo(), "WONG", "SIUFAI", "CNN");
        passengers.setEmail("wong@example.com");
        passengers.setPhone("85212345678");
        passengers.setLastTicketDate("2027-01-10");
        passengers.setLastTicketTime("1200");
        AmaduesAddPassengerInfoResult named = (AmaduesAddPassengerInfoResult) proxy.addPassengers("OFFICE1",
                passengers);
        assertEquals("2.1", named.getPassengerInfos().get(1).getNameNumber());
        // The PNR is not committed yet, so naming returns no locator.
        assertEquals(null, named.getPnrNum());
        AmaduesAddRemarksCondition remarks = new AmaduesAddRemarksCondition();
        remarks.setRemarkText("WINDOW SEATS");
        assertTrue(proxy.addRemarks("OFFICE1", remarks).isSuccess());

        AmaduesFarePriceResult price = (AmaduesFarePriceResult) proxy.farePrice("OFFICE1",
                new AmaduesFarePriceCondition());
        // One price info per passenger type. TST 2 is the CNN fare: 1700 base plus 180 tax gives
        // 1880, matching the PQ2 line asserted in the PNR text later.
        assertEquals(2, price.getPriceInfos().size());
        assertEquals("2", price.getPriceInfos().get(1).getTstId());
        assertEquals("1880", price.getPriceInfos().get(1).getAllPrice());
        AmaduesAddPricePnrCondition store = new AmaduesAddPricePnrCondition();
        // Both TSTs are stored so the committed PNR carries pricing for each passenger.
        store.createTstId(1);
        store.createTstId(2);
        assertTrue(proxy.addPricePnr("OFFICE1", store).isSuccess());
        AmaduesValidatePriceResult validate = (AmaduesValidatePriceResult) proxy.validatePrice("OFFICE1", null);
        // Quantity 1 because each passenger type has one passenger.
        assertEquals(1, validate.getPricingInfos().get(0).getQuantity());
        assertEquals("CX715", validate.getPricingInfos().get(0).getFlightInfos().get(0).getFlightNumber());

        // A passenger condition with no names and option code 11 commits the PNR, and its result
        // is where the locator first appears.
        AmaduesAddPassengerInfoCondition commit = new AmaduesAddPassengerInfoCondition();
        commit.setOptionCode(11);
        String locator = ((AmaduesAddPassengerInfoResult) proxy.addPassengers("OFFICE1", commit)).getPnrNum();
        assertNotNull(locator);

        // A null condition reads the PNR currently held in the role's session, which must be the
        // one just committed.
        AmaduesReadPNRResult pnr = (AmaduesReadPNRResult) proxy.readPNR("OFFICE1", null);
        assertEquals(locator, pnr.getPnrNum());
        assertEquals("OFFICE1", pnr.getOid());
        assertEquals("ok", pnr.getPnrStatus());
        assertEquals(Collections.singletonList("CX"), pnr.getAirlines());
        assertEquals("SIUFAI", pnr.getPassengerInfoItems().get(1).getGivenName());
        assertEquals(2, pnr.getSegmentInfoItems().get(0).getBookCount());
        assertEquals("wong@example.com", pnr.getEmailAddr());
        assertEquals("85212345678", pnr.getTelNumber());
        assertEquals("1200", pnr.getLastTicketTime());
        assertTrue(pnr.getOriginalResponse(), pnr.getOriginalResponse().contains("RM WINDOW SEATS"));
        assertTrue(pnr.getOriginalResponse(), pnr.getOriginalResponse().contains("PQ2 CNN 1 [YOW] HKD 1700 180"));

        assertTrue(proxy.closeSession("OFFICE1", new AmaduesCloseSessionCondition()).isSuccess());
        // After closeSession the role has no session, so calls fail with this message instead of
        // throwing.
        assertEquals("no session for role OFFICE1", proxy.readPNR("OFFICE1", null).getResultMsg());
    }

    /**
     * The uAPI-style flow prices against the last availability, books, reads the common PNR, then
     * lets an Abacus PCC see it.
     */
    @Test
    public void uapiBooksFromAvailabilityToReadPnr() throws ParseException {
        UapiCreateSessionCondition create = new UapiCreateSessionCondition();
        create.setPcc("UPCC");
        assertTrue(proxy.createSession("agent", create).isSuccess());
        UapiAVResponseInfo available = (UapiAVResponseInfo) proxy.getAvInfo("agent", availability());
        // The stub answers two segments for HKG to TPE; this availability is what the later
        // pricing is checked against.
        assertEquals(2, available.getFlightSegments().size());

        UapiAirPriceCondition price = new UapiAirPriceCondition();
        // The key "1" ties the priced segment to a flight and cabin from the availability above.
        price.getBookingCodeInfo().put("1", new UapiAirPriceCondition.BookingCodeInfo("CX400", "Y"));
        price.setPassengers(Arrays.asList(passenger(new UapiPricePassengerItem(), null, null, "ADT"),
                passenger(new UapiPricePassengerItem(), null, null, "CNN")));
        UapiAirPriceResponseInfo priced = (UapiAirPriceResponseInfo) proxy.validatePrice("agent", price);
        // Total is ADT 1000 + 150 tax plus CNN 900 + 150 tax = 2200.
        assertEquals(1000 + 150 + 900 + 150, priced.getTotalAmount());
        assertEquals("CNN", priced.getFareTaxInfoList().get(1).getPassengerType());

        UapiBookingCondition booking = new UapiBookingCondition();
        // The booking condition carries only passengers, so the segment booked comes from this
        // session's earlier steps.
        booking.setPassengerItems(Arrays.asList(passenger(new UapiBookPassengerItem(), "HO", "WING", "ADT"),
                passenger(new UapiBookPassengerItem(), "HO", "YAN", "CNN")));
        UapiBookingResponseInfo booked = (UapiBookingResponseInfo) proxy.createFlightSegment("agent", booking);
        assertTrue(booked.getResultMsg(), booked.isSuccess());
        assertEquals("HK", booked.getSsResponseItems().get(0).getCodeStatus());
        assertEquals(2, booked.getSsResponseItems().get(0).getPassengerCount());

        UapiAuthorizationCondition read = new UapiAuthorizationCondition();
        read.setPnrCode(booked.getCommonPnr());
        UapiReadPNRResponseInfo pnr = (UapiReadPNRResponseInfo) proxy.readPNR("agent", read);
        assertEquals("ok", pnr.getPnrStatus());
        assertTrue(pnr.isAuth());
        assertEquals("YAN", pnr.getPassengerInfos().get(1).getGivenName());
        assertEquals("CX400", pnr.getFlightSegments().get(0).getFlightNum());

        // The uAPI common PNR is also readable from an Abacus session, but PCC2 is not authorized
        // until the uAPI role grants it through the queue selector.
        proxy.createSession("PCC2", new AbacusCreateSessionCondition());
        assertFalse(abacusRead("PCC2", booked.getCommonPnr()).isAuth());
        read.setQueueSelector("PCC2");
        assertTrue(proxy.authorization("agent", read).isSuccess());
        assertTrue(abacusRead("PCC2", booked.getCommonPnr()).isAuth());
        // Booking again gives a new locator and leaves the first PNR with its two passengers.
        UapiBookingResponseInfo again = (UapiBookingResponseInfo) proxy.createFlightSegment("agent", booking);
        assertNotEquals(booked.getCommonPnr(), again.getCommonPnr());
        assertEquals(2, abacusRead("PCC2", booked.getCommonPnr()).getPassengerInfos().size());

        // CX401 was not in the HKG to TPE availability, so adding it makes pricing fail with a
        // message naming it.
        price.getBookingCodeInfo().put("2", new UapiAirPriceCondition.BookingCodeInfo("CX401", "Y"));
        assertEquals("CX401 is not in the last availability", proxy.validatePrice("agent", price).getResultMsg());
    }

    /**
     * The fare display must precede the rule lookup, since rules are fetched by the RPH of a
     * displayed fare line.
     */
    @Test
    public void abacusShowsFaresAndTheirRules() {
        proxy.createSession("PCC1", new AbacusCreateSessionCondition());
        AbacusFareCondition fares = new AbacusFareCondition();
        fares.setDptAirport("HKG");
        fares.setArrAirport("TPE");
        fares.setDptDate(DAY);
        fares.setCarriers(Collections.singletonList("CX"));
        fares.setPassengerType(Collections.singletonList("ADT"));
        fares.setReturnTax(true);
        AbacusFareResponseInfo shown = (AbacusFareResponseInfo) proxy.searchFare("PCC1", fares);
        assertEquals(3, shown.getFareBasises().size());
        // The second entry has RPH 3, so RPH is the fare line number and not the list index.
        AbacusFareBasisItem privateFare = shown.getFareBasises().get(1);
        assertEquals("YPRV", privateFare.getCode());
        assertEquals(3, privateFare.getRph());
        assertTrue(privateFare.isPrivate());
        // Tax is present because setReturnTax(true) was requested.
        assertEquals("150", privateFare.getTaxInfo().get("TAX"));

        AbacusSearchFareRuleCondition rule = new AbacusSearchFareRuleCondition();
        rule.setRph(privateFare.getRph());
        AbacusFareRuleResponseInfo rules = (AbacusFareRuleResponseInfo) proxy.searchFareRule("PCC1", rule);
        assertEquals("CX", rules.getAirline());
        assertEquals(2, rules.getSubList().size());
        assertEquals("PENALTIES NON REFUNDABLE",
                rules.getSubList().get(0).getParaList().get(0).getTextList().get(0).getText());
        rule.setRph(9);
        // An RPH that no displayed fare line has gives a failed response with this message.
        assertEquals("no fare line 9", proxy.searchFareRule("PCC1", rule).getResultMsg());

        fares.setCarriers(null);
        // Without carriers the fare search fails.
        assertFalse(proxy.searchFare("PCC1", fares).isSuccess());
    }

    @Test
    public void lowFareSearchAnswersPriceItineraries() throws ParseException {
        proxy.createSession("PCC1", new AbacusCreateSessionCondition());
        UapiLowfareSearchCondition search = new UapiLowfareSearchCondition();
        search.setDpt("HKG");
        search.setArr("TPE");
        search.setDepartureDate(availability().getDepartureDate());
        search.setPassengerCount(1);
        AbacusLowFareSearchResponseInfo found = (AbacusLowFareSearchResponseInfo) proxy.lowfareSearch("PCC1", search);
        // Itineraries come back cheapest first; the first totals 1150, that is 1000 base plus 150
        // tax.
        assertEquals(2, found.getPriceItineraries().size());
        AbacusLowFareSearchResponseInfo.PriceItinerary cheapest = found.getPriceItineraries().get(0);
        assertEquals(1150, cheapest.getTotalAmount());
        assertEquals("CX", cheapest.getCarrier());
        assertEquals(Arrays.asList("ADT", "CNN"), cheapest.getPtcCodes());
        assertEquals("900", cheapest.getAirItinerarys().get(1).getBaseFare().get("Amount"));
        // segFlightMap keys start at 1 (key 1 in the first itinerary, 2 in the second), not at 0.
        assertEquals("CX400", cheapest.getSegFlightMap().get(1).get(0).getFlightNum());
        assertEquals("BR870", found.getPriceItineraries().get(1).getSegFlightMap().get(2).get(0).getFlightNum());
    }

    /**
     * One PCC books, grants another PCC access, and that PCC cancels.
     */
    @Test
    public void abacusAuthorizesAnotherPccAndCancels() throws ParseException {
        proxy.createSession("PCC1", new AbacusCreateSessionCondition());
        String locator = abacusBooking("PCC1");
        // Two adults at 1000 + 150 each give 2300.
        assertEquals(2 * (1000 + 150), ((AbacusQTEResponseInfo) proxy.validatePrice("PCC1", null)).getTotalAmount());
        proxy.createSession("PCC2", new AbacusCreateSessionCondition());
        assertFalse(abacusRead("PCC2", locator).isAuth());

        AbacusAuthorizationCondition authorize = new AbacusAuthorizationCondition();
        authorize.setPnr(locator);
        authorize.setPcc("PCC2");
        // The granting call runs in PCC1's session, the PCC that owns the PNR, and names PCC2 as
        // the one to authorize.
        assertTrue(proxy.authorization("PCC1", authorize).isSuccess());
        assertTrue(abacusRead("PCC2", locator).isAuth());
        authorize.setPnr("NOSUCH");
        assertEquals("unknown PNR NOSUCH", proxy.authorization("PCC1", authorize).getResultMsg());

        // The cancel condition names no PNR, so this read loads the PNR into PCC2's session before
        // the cancel.
        abacusRead("PCC2", locator);
        assertTrue(proxy.cancelPNRAndEndTransaction("PCC2", new AbacusCancelPrnEndTransactionCondition())
                .isSuccess());
        // The cancel is committed, so PCC1 reading the same locator sees status "cancel".
        assertEquals("cancel", abacusRead("PCC1", locator).getPnrStatus());
    }

    @Test
    public void abacusSearchesRunInTheRolesSession() {
        AbacusSearchCondition search = new AbacusSearchCondition();
        search.setFromCity("HKG");
        search.setRetCity("TPE");
        search.setFromDate(DAY);
        search.setPassengerCount(1);
        // A LinkedHashMap keeps insertion order, and the results come back in that order: PCC2
        // first, then PCC1.
        Map<String, AbacusSearchCondition.PccParam> pccs = new LinkedHashMap<String, AbacusSearchCondition.PccParam>();
        pccs.put("PCC2", new AbacusSearchCondition.PccParam(Collections.singletonList("BR"), 0));
        pccs.put("PCC1", new AbacusSearchCondition.PccParam(Collections.singletonList("CX"), 0));
        search.setPccParamMap(pccs);

        List<AbacusFareResult> results = proxy.search(search, "PCC1");
        assertEquals("PCC2", results.get(0).getPcc());
        assertEquals("BR870", results.get(0).getAbacusFares().get(0).getFlightSegments().get(0).getFlightNum());
        assertEquals("YPRV", results.get(1).getAbacusFares().get(0).getFlightSegments().get(0).getFareBasis());
        // The PCC1 fare uses the private YPRV basis with an adult price of 1000; the delta 0 asks
        // for an exact match.
        assertEquals(1000, results.get(1).getAbacusFares().get(0).getAdultPrice(), 0);

        assertEquals("PCC1", proxy.wholeLowFareSearch(search).getPcc());

        // changeAAA works on a session id, not a role, and moves that session to PCC2. A search in
        // it then answers for PCC2 even though the session was opened as PCC3.
        String session = proxy.createSession("PCC3", new AbacusCreateSessionCondition()).getSessionId();
        assertTrue(proxy.changeAAA(session, "PCC2").isSuccess());
        AbacusFareResult found = proxy.lowFareSearch(session, search);
        assertEquals("PCC2", found.getPcc());
        assertEquals(1, found.getAbacusFares().size());
    }

    /**
     * Failures here come back as responses with messages, not exceptions.
     */
    @Test
    public void dispatchFailsWithoutSessionOrWithAnotherGdsCondition() {
        assertEquals("no session for role nobody", proxy.readPNR("nobody", new AbacusAuthorizationCondition())
                .getResultMsg());
        proxy.createSession("PCC1", new AbacusCreateSessionCondition());
        // The role's session is Abacus, so a uAPI condition is refused with a message naming both.
        BaseResponse mismatch = proxy.readPNR("PCC1", new UapiAuthorizationCondition());
        assertFalse(mismatch.isSuccess());
        assertEquals("readPNR for Abacus does not take UapiAuthorizationCondition", mismatch.getResultMsg());
        // Null is refused for addRemarks on Abacus, although other calls accept null in the flows
        // above.
        assertEquals("addRemarks for Abacus does not take null", proxy.addRemarks("PCC1", null).getResultMsg());
        // A bare BaseCondition matches no GDS and fails for createSession and sabreCommand alike.
        assertFalse(proxy.createSession("PCC1", new BaseCondition()).isSuccess());
        assertFalse(proxy.sabreCommand("PCC1", new BaseCondition()).isSuccess());
    }
}
