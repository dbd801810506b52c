/*
 * Searches fares through a GDS host and shapes the host's offers into AbacusFareResult objects.
 * The private search builds one AbacusFare per outbound offer. When a return date is given it
 * joins the first return offer of the same carrier, then sorts by adult price plus tax and can
 * cache the result. lowFareSearch and BarginForMaxSearch differ only in whether each flight is
 * priced once or for every offer. search(condition, sessionId) repeats the low fare search at each
 * PCC by switching the session with changeAAA, and wholeLowFareSearch keeps the cheapest of those
 * results in a session it opens and closes itself.
 */
package com.vallalia.fuwu.abacusproxy.impl;

import com.vallalia.fuwu.abacusproxy.api.AbacusOperateService;
import com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFare;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFareResult;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFlight;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusChangeAAAResponseInfo;
import gds.host.Flight;
import gds.host.GdsHost;
import gds.host.Offer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abacus fare searches over a GDS host.
 */
public class AbacusOperateServiceImpl implements AbacusOperateService {

    private final GdsHost host;

    /**
     * Results of the searches asked with useCache, by PCC, kind and condition.
     */
    private final Map<String, AbacusFareResult> cache = new ConcurrentHashMap<String, AbacusFareResult>();

    public AbacusOperateServiceImpl(GdsHost host) {
        this.host = host;
    }

    @Override
    public AbacusChangeAAAResponseInfo changeAAA(final String sessionId, final String pcc) {
        // run marks the response successful with the session id, or stores the message of an
        // IllegalArgumentException or IllegalStateException thrown by changePcc; other exceptions
        // propagate.
        return FuwuAbacusProxyServiceImpl.run(new AbacusChangeAAAResponseInfo(), sessionId,
                () -> host.changePcc(sessionId, pcc));
    }

    /**
     * One fare a flight, its cheapest.
     */
    @Override
    public AbacusFareResult lowFareSearch(String sessionId, AbacusSearchCondition searchCondition) {
        return search(sessionId, searchCondition, true);
    }

    /**
     * Every fare of every flight.
     */
    @Override
    public AbacusFareResult BarginForMaxSearch(String sessionId, AbacusSearchCondition searchCondition) {
        return search(sessionId, searchCondition, false);
    }

    /**
     * Runs search in a session of its own and answers the result whose cheapest fare is lowest.
     */
    @Override
    public AbacusFareResult wholeLowFareSearch(AbacusSearchCondition searchCondition) {
        // The session is opened at the first key of pccParamMap, so the map must hold at least one
        // PCC: an empty key set makes iterator().next() throw instead of returning a failed
        // result.
        String sessionId = host.openSession(searchCondition.getPccParamMap().keySet().iterator().next());
        try {
            AbacusFareResult best = null;
            for (AbacusFareResult result : search(searchCondition, sessionId)) {
                // A result with no fares counts as Float.MAX_VALUE. Because the comparison is
                // strict, ties keep the earlier PCC, and if every result is empty the first one is
                // returned.
                if (best == null || cheapest(result) < cheapest(best)) {
                    best = result;
                }
            }
            return best;
        } finally {
            // The session is closed in finally, so it is released even when a search throws.
            host.closeSession(sessionId);
        }
    }

    /**
     * A low fare search at each PCC of the condition's pccParamMap, in its order; the session then
     * goes back to its own PCC.
     */
    @Override
    public List<AbacusFareResult> search(AbacusSearchCondition searchCondition, String sessionId) {
        List<AbacusFareResult> results = new ArrayList<AbacusFareResult>();
        // The session's PCC before the loop, switched back to after the last PCC so the caller's
        // session ends where it started.
        String own = host.pcc(sessionId);
        for (String pcc : searchCondition.getPccParamMap().keySet()) {
            // The switch's response is not checked; the search that follows asks the host for the
            // session's current PCC to build its cache key and pick its carriers.
            changeAAA(sessionId, pcc);
            results.add(lowFareSearch(sessionId, searchCondition));
        }
        changeAAA(sessionId, own);
        return results;
    }

    private AbacusFareResult search(String sessionId, AbacusSearchCondition condition, boolean cheapestOnly) {
        String pcc = host.pcc(sessionId);
        // The key joins PCC, mode and the condition's toString with spaces, so two conditions that
        // print alike at the same PCC and mode share one cached result.
        String key = pcc + " " + cheapestOnly + " " + condition;
        // The cache is read and written only when useCache is set; otherwise every call goes to
        // the host.
        if (condition.isUseCache() && cache.containsKey(key)) {
            return cache.get(key);
        }
        List<String> carriers = null;
        // Carriers come from the pccParamMap entry for the session's current PCC; with no map or
        // no entry, the host is asked with null carriers.
        if (condition.getPccParamMap() != null && condition.getPccParamMap().containsKey(pcc)) {
            carriers = condition.getPccParamMap().get(pcc).getCarriers();
        }
        // Return offers are fetched once, with the two cities swapped, and only when a return date
        // is set; null marks a one-way search below.
        List<Offer> returns = condition.getRetDate() == null ? null : host.offers(condition.getRetCity(),
                condition.getFromCity(), condition.getRetDate(), carriers, condition.getNumStops(),
                condition.getPassengerCount());
        List<AbacusFare> fares = new ArrayList<AbacusFare>();
        Set<Flight> priced = new HashSet<Flight>();
        for (Offer offer : host.offers(condition.getFromCity(), condition.getRetCity(), condition.getFromDate(),
                carriers, condition.getNumStops(), condition.getPassengerCount())) {
            // In cheapest mode HashSet.add returns false for a flight already seen, so only the
            // first offer for each flight is priced and the host's offer order decides which fare
            // is kept.
            if (cheapestOnly && !priced.add(offer.getFlight())) {
                continue;
            }
            AbacusFare fare = new AbacusFare();
            fare.setFlightSegments(new ArrayList<AbacusFlight>());
            add(fare, offer);
            if (returns != null) {
                // The return leg is the first return offer on the outbound carrier. An outbound
                // with no such return is left out of the result instead of being listed one way.
                Offer back = cheapestReturn(returns, offer.getFlight().getCarrier());
                if (back == null) {
                    continue;
                }
                add(fare, back);
            }
            fares.add(fare);
        }
        // Sorts ascending by adult fare plus adult tax; child amounts do not affect the order.
        // Example: fares of 100+20 and 90+40 sort as 120, then 130.
        Collections.sort(fares, Comparator.comparingDouble(fare -> fare.getAdultPrice() + fare.getAdultTax()));
        AbacusFareResult result = new AbacusFareResult();
        result.setPcc(pcc);
        result.setAbacusFares(fares);
        if (condition.isUseCache()) {
            // Only cached results get cacheTime, as local time text. A later cache hit returns the
            // same object with its original time, which shows how old it is.
            result.setCacheTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            cache.put(key, result);
        }
        return result;
    }

    /**
     * Returns the first return offer in list order whose flight carrier equals the given one, or
     * null when none matches; equals makes the comparison case sensitive.
     */
    private static Offer cheapestReturn(List<Offer> returns, String carrier) {
        for (Offer back : returns) {
            if (back.getFlight().getCarrier().equals(carrier)) {
                return back;
            }
        }
        return null;
    }

    private static void add(AbacusFare fare, Offer offer) {
        // Each call adds the offer's amounts to what the fare already holds. Calling add for the
        // outbound and then the return therefore sums both into one round-trip adult and child
        // price.
        fare.setAdultPrice(fare.getAdultPrice() + offer.getFare().getAmount());
        fare.setAdultTax(fare.getAdultTax() + offer.getFare().getTax());
        fare.setChildPrice(fare.getChildPrice() + offer.getChildFare().getAmount());
        fare.setChildTax(fare.getChildTax() + offer.getChildFare().getTax());
        // The flight item takes the offer's date as its departure date; cabin and fare basis come
        // from the adult fare only.
        AbacusFlight flight = FuwuAbacusProxyServiceImpl.flightItem(new AbacusFlight(), offer.getFlight(),
                offer.getDate());
        flight.setCabin(offer.getFare().getCabin());
        flight.setFareBasis(offer.getFare().getFareBasis());
        fare.getFlightSegments().add(flight);
    }

    private static float cheapest(AbacusFareResult result) {
        List<AbacusFare> fares = result.getAbacusFares();
        // Reads only the first fare, which is the cheapest because search sorted the list by this
        // same adult price plus tax.
        return fares.isEmpty() ? Float.MAX_VALUE : fares.get(0).getAdultPrice() + fares.get(0).getAdultTax();
    }
}
