/*
 * Tests AbacusOperateServiceImpl's fare searches against a GdsHost read from a JSON file. Each
 * test builds a new host and a PCC1 session. flights() reduces each fare to its flight numbers and
 * fare bases so results compare as ordered strings. Seats are taken away by selling directly on
 * the host from another session, which shows that searches see live availability unless a cached
 * result is reused.
 */
package com.vallalia.fuwu.abacusproxy.impl;

import com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFare;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFareResult;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFlight;
import gds.host.GdsHost;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class AbacusOperateServiceImplTest {

    private GdsHost host;
    private AbacusOperateServiceImpl operate;
    private String session;

    @Before
    public void setUp() {
        host = new GdsHost("stubs/gds-host.json");
        operate = new AbacusOperateServiceImpl(host);
        session = host.openSession("PCC1");
    }

    /**
     * One passenger from the given city on DAY; retCity holds the destination here.
     */
    static AbacusSearchCondition condition(String from, String to) {
        AbacusSearchCondition condition = new AbacusSearchCondition();
        condition.setFromCity(from);
        condition.setRetCity(to);
        condition.setFromDate(FuwuAbacusProxyServiceImplTest.DAY);
        condition.setPassengerCount(1);
        return condition;
    }

    /**
     * A round trip gives entries like "CX400 YPRV CX401 YOW".
     */
    private static List<String> flights(AbacusFareResult result) {
        List<String> flights = new ArrayList<String>();
        for (AbacusFare fare : result.getAbacusFares()) {
            StringBuilder flight = new StringBuilder();
            for (AbacusFlight segment : fare.getFlightSegments()) {
                flight.append(segment.getFlightNum()).append(' ').append(segment.getFareBasis()).append(' ');
            }
            flights.add(flight.toString().trim());
        }
        return flights;
    }

    @Test
    public void lowFareSearchGivesEachFlightItsCheapestFare() {
        // lowFareSearch keeps one fare per flight, the cheapest, and tags the result with the
        // session's PCC.
        AbacusFareResult result = operate.lowFareSearch(session, condition("HKG", "TPE"));
        assertEquals("PCC1", result.getPcc());
        assertEquals(Arrays.asList("CX400 YPRV", "BR870 YLOW"), flights(result));
        AbacusFare cx = result.getAbacusFares().get(0);
        assertEquals(1000, cx.getAdultPrice(), 0);
        assertEquals(150, cx.getAdultTax(), 0);
        assertEquals(900, cx.getChildPrice(), 0);
        assertEquals("Y", cx.getFlightSegments().get(0).getCabin());
        assertEquals(1100, result.getAbacusFares().get(1).getChildPrice(), 0);
    }

    @Test
    public void bargainSearchGivesEveryFareCheapestFirst() {
        // The bargain search lists every fare cheapest first, so CX400 appears three times.
        assertEquals(Arrays.asList("CX400 YPRV", "BR870 YLOW", "CX400 YOW", "CX400 COW"),
                flights(operate.BarginForMaxSearch(session, condition("HKG", "TPE"))));
    }

    @Test
    public void searchesKeepToStopsSeatsAndReturnCarrier() {
        AbacusSearchCondition toSingapore = condition("HKG", "SIN");
        assertEquals(Collections.singletonList("CX715 YOW"), flights(operate.lowFareSearch(session, toSingapore)));
        // Allowing one stop adds the connecting CX691 after the nonstop.
        toSingapore.setNumStops(1);
        assertEquals(Arrays.asList("CX715 YOW", "CX691 YOW"), flights(operate.lowFareSearch(session, toSingapore)));

        AbacusSearchCondition threeSeats = condition("HKG", "TPE");
        threeSeats.setPassengerCount(3);
        // Selling 7 of CX400's 9 Y seats leaves 2, too few for 3 passengers, so only BR870
        // remains.
        host.sell(host.openSession("PCC1"), "CX400", FuwuAbacusProxyServiceImplTest.DAY, "Y", 7);
        assertEquals(Arrays.asList("BR870 YLOW"), flights(operate.lowFareSearch(session, threeSeats)));

        AbacusSearchCondition roundTrip = condition("HKG", "TPE");
        roundTrip.setRetDate("2027-01-20");
        AbacusFareResult result = operate.lowFareSearch(session, roundTrip);
        assertEquals(Arrays.asList("CX400 YPRV CX401 YOW", "BR870 YLOW BR871 YLOW"), flights(result));
        // Round-trip prices add both legs: 1000 outbound plus 1250 for the return.
        assertEquals(1000 + 1250, result.getAbacusFares().get(0).getAdultPrice(), 0);
        assertEquals("2027-01-20", result.getAbacusFares().get(0).getFlightSegments().get(1).getDepartureDate());
    }

    @Test
    public void carriersComeFromTheSessionsPcc() {
        // A LinkedHashMap keeps the insertion order, and the results follow it, with PCC2 first;
        // each PCC's carrier list limits its fares.
        Map<String, AbacusSearchCondition.PccParam> pccs = new LinkedHashMap<String, AbacusSearchCondition.PccParam>();
        pccs.put("PCC2", new AbacusSearchCondition.PccParam(Collections.singletonList("BR"), 0));
        pccs.put("PCC1", new AbacusSearchCondition.PccParam(Collections.singletonList("CX"), 0));
        AbacusSearchCondition condition = condition("HKG", "TPE");
        condition.setPccParamMap(pccs);

        List<AbacusFareResult> results = operate.search(condition, session);
        assertEquals("PCC2", results.get(0).getPcc());
        assertEquals(Collections.singletonList("BR870 YLOW"), flights(results.get(0)));
        assertEquals("PCC1", results.get(1).getPcc());
        assertEquals(Collections.singletonList("CX400 YPRV"), flights(results.get(1)));
        String other = host.openSession("PCC3");
        operate.search(condition, other);
        // A PCC3 session answers with PCC3 even though the condition carries a PCC map.
        assertEquals("PCC3", operate.lowFareSearch(other, condition).getPcc());

        AbacusFareResult whole = operate.wholeLowFareSearch(condition);
        assertEquals("PCC1", whole.getPcc());
    }

    @Test
    public void changeAAAMovesTheSessionToThePcc() {
        // changeAAA moves the session to another PCC; an unknown session fails.
        assertTrue(operate.changeAAA(session, "PCC9").isSuccess());
        assertEquals("PCC9", operate.lowFareSearch(session, condition("HKG", "TPE")).getPcc());
        assertFalse(operate.changeAAA("nosuch", "PCC9").isSuccess());
    }

    @Test
    public void anIdenticalCachedSearchAnswersTheEarlierResult() {
        AbacusSearchCondition condition = condition("HKG", "TPE");
        // A cached result carries a cacheTime, and the same object comes back even after all 9 Y
        // seats are sold.
        condition.setUseCache(true);
        AbacusFareResult first = operate.lowFareSearch(session, condition);
        assertNotNull(first.getCacheTime());
        host.sell(host.openSession("PCC1"), "CX400", FuwuAbacusProxyServiceImplTest.DAY, "Y", 9);

        assertSame(first, operate.lowFareSearch(session, condition));
        condition.setUseCache(false);
        // With the cache off, the sold-out CX400 Y fares vanish, leaving BR870 and the C-cabin
        // CX400 fare.
        assertEquals(Arrays.asList("BR870 YLOW", "CX400 COW"), flights(operate.lowFareSearch(session, condition)));
    }
}
