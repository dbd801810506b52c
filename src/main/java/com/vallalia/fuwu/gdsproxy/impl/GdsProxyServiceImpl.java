/*
 * Dispatches GDS proxy calls by role. Each role owns one open host session tagged with its GDS,
 * and call runs the first Route whose GDS and condition class fit, answering a failed BaseResponse
 * otherwise. Abacus work goes to FuwuAbacusProxyServiceImpl and AbacusOperateServiceImpl; Amadeus
 * and uAPI routes call the host directly and shape its Pnr, Segment and PriceLine values. uAPI
 * calls must come in order, linked through RoleSession: getAvInfo stores availability,
 * validatePrice prices flights from it and remembers them, createFlightSegment books those. The
 * AbacusOperateService methods convert types by a fastjson round trip.
 */
package com.vallalia.fuwu.gdsproxy.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.vallalia.fuwu.abacus.po.request.AbacusAVInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.abacusproxy.impl.AbacusOperateServiceImpl;
import com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFare;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFlight;
import com.vallalia.fuwu.gdsproxy.AbacusFareBasisItem;
import com.vallalia.fuwu.gdsproxy.AbacusParagraphItem;
import com.vallalia.fuwu.gdsproxy.AbacusSubSectionItem;
import com.vallalia.fuwu.gdsproxy.AbacusTextItem;
import com.vallalia.fuwu.gdsproxy.AmaduesPassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesPriceInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesTaxInfoItem;
import com.vallalia.fuwu.gdsproxy.UapiBookPassengerItem;
import com.vallalia.fuwu.gdsproxy.UapiPricePassengerItem;
import com.vallalia.fuwu.gdsproxy.api.AbacusOperateService;
import com.vallalia.fuwu.gdsproxy.api.GdsProxyService;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusAuthorizationCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusBookingCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCancelPnrCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCancelPrnEndTransactionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCloseSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusCreateSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusEndTransactionCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusFareCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusIGCondition;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusPassengerInfoCondition;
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
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiCloseSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiCreateSessionCondition;
import com.vallalia.fuwu.gdsproxy.request.uapi.UapiLowfareSearchCondition;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusChangeAAAResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareResult;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareRuleResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusLowFareSearchResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesAddPassengerInfoResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesAddRemarksResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesCreateFlightSegmentResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesFarePriceResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesReadPNRResult;
import com.vallalia.fuwu.gdsproxy.response.amadues.AmaduesValidatePriceResult;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiAVResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiAirPriceResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiBookingResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiSessionResponseInfo;
import gds.host.Fare;
import gds.host.Flight;
import gds.host.GdsHost;
import gds.host.Name;
import gds.host.Pnr;
import gds.host.PriceLine;
import gds.host.Segment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

import static com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl.day;
import static com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl.passengerItem;
import static com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl.run;
import static com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl.time;

/**
 * The facade over the three GDSs of a GDS host. It keeps one open session a role; each call runs
 * in the role's session and is handled by that session's GDS, for the condition classes that GDS
 * takes. Abacus calls go through FuwuAbacusProxyServiceImpl and AbacusOperateServiceImpl.
 */
public class GdsProxyServiceImpl implements GdsProxyService, AbacusOperateService {

    /**
     * Tags stored in RoleSession.gds and matched with equals in Route.takes; only createSession,
     * createFlightSegment and search decide which tag a role gets.
     */
    private static final String ABACUS = "Abacus";
    private static final String AMADEUS = "Amadeus";
    private static final String UAPI = "uAPI";

    private final GdsHost host;
    private final FuwuAbacusProxyServiceImpl abacus;
    private final AbacusOperateServiceImpl abacusOperate;
    /**
     * Role to its current session. ConcurrentHashMap serves lookups from concurrent calls, but the
     * fields of a RoleSession are written without any locking.
     */
    private final Map<String, RoleSession> roles = new ConcurrentHashMap<String, RoleSession>();

    /**
     * A session id plus the GDS tag fixed when the session opened; the tag decides which routes
     * the role can use.
     */
    private static class RoleSession {
        private final String id;
        private final String gds;
        /**
         * uAPI: the flights of the last getAvInfo, and their date.
         */
        private Map<Flight, Map<String, Integer>> available = Collections.emptyMap();
        /**
         * The day string the stored availability was asked for; every segment uapiPrice builds is
         * dated with it.
         */
        private String availableDate;
        /**
         * uAPI: the segments the last validatePrice priced, for createFlightSegment.
         */
        private List<Segment> priced = Collections.emptyList();

        private RoleSession(String id, String gds) {
            this.id = id;
            this.gds = gds;
        }
    }

    /**
     * The GDS and condition class a method takes, and what it does with them.
     */
    private static class Route<C> {
        private final String gds;
        private final Class<C> type;
        private final BiFunction<RoleSession, C, BaseResponse> handler;

        private Route(String gds, Class<C> type, BiFunction<RoleSession, C, BaseResponse> handler) {
            this.gds = gds;
            this.type = type;
            this.handler = handler;
        }

        /**
         * BaseCondition stands for any condition, null included.
         */
        private boolean takes(RoleSession session, BaseCondition condition) {
            // Both must hold. A route typed BaseCondition also takes a null condition, while any
            // other type rejects null because isInstance(null) is false.
            return gds.equals(session.gds) && (type == BaseCondition.class || type.isInstance(condition));
        }

        private BaseResponse apply(RoleSession session, BaseCondition condition) {
            // The cast cannot fail: takes has already checked the type, and a BaseCondition
            // route's cast lets null through.
            return handler.apply(session, type.cast(condition));
        }
    }

    public GdsProxyServiceImpl(GdsHost host) {
        this.host = host;
        // Both helpers share this host, so a session opened through either is the same host
        // session the other sees.
        this.abacus = new FuwuAbacusProxyServiceImpl(host);
        this.abacusOperate = new AbacusOperateServiceImpl(host);
    }

    private static <C> Route<C> route(String gds, Class<C> type, BiFunction<RoleSession, C, BaseResponse> handler) {
        return new Route<C>(gds, type, handler);
    }

    /**
     * Runs the route that takes the role's session and the condition; no session, or no such
     * route, answers a failure.
     */
    private BaseResponse call(String method, String role, BaseCondition condition, Route<?>... routes) {
        try {
            // The role is looked up first, so a role with no session fails before any condition is
            // checked.
            RoleSession session = roles.get(role);
            if (session == null) {
                throw new IllegalStateException("no session for role " + role);
            }
            // Routes are tried in the order given, and the first match wins.
            for (Route<?> route : routes) {
                if (route.takes(session, condition)) {
                    return route.apply(session, condition);
                }
            }
            // Example message: validatePrice for uAPI does not take AbacusFareCondition.
            throw new IllegalArgumentException(method + " for " + session.gds + " does not take "
                    + (condition == null ? null : condition.getClass().getSimpleName()));
        } catch (IllegalArgumentException | IllegalStateException e) {
            // Catches the two exception types thrown here, and any that a handler throws outside
            // its own run.
            return failure(e.getMessage());
        }
    }

    private static BaseResponse failure(String message) {
        BaseResponse response = new BaseResponse();
        // setSuccess is never called and no session id is set; only the message is filled.
        response.setResultMsg(message);
        return response;
    }

    /**
     * Opens a session of the GDS for the role, closing the role's earlier one.
     */
    private UapiSessionResponseInfo open(String role, String gds, String pcc) {
        // The createSession response is returned as is, so its success flag and message tell the
        // caller whether the host opened a session.
        UapiSessionResponseInfo response = abacus.createSession(pcc);
        // put returns the role's previous session, which is closed only after the new one is
        // registered, so the role always has an entry.
        RoleSession earlier = roles.put(role, new RoleSession(response.getSessionId(), gds));
        if (earlier != null) {
            host.closeSession(earlier.id);
        }
        return response;
    }

    @Override
    public BaseResponse createSession(String role, BaseCondition baseCondition) {
        if (baseCondition instanceof AbacusCreateSessionCondition) {
            // For Abacus the role string itself is used as the PCC the session opens at.
            return open(role, ABACUS, role);
        }
        if (baseCondition instanceof UapiCreateSessionCondition) {
            return open(role, UAPI, ((UapiCreateSessionCondition) baseCondition).getPcc());
        }
        // Any other condition type, or null, ends here without touching the roles map.
        return failure("createSession does not take "
                + (baseCondition == null ? null : baseCondition.getClass().getSimpleName()));
    }

    @Override
    public BaseResponse closeSession(final String role, BaseCondition baseCondition) {
        // One closer serves all three GDSs. It closes the host session and then drops the role, so
        // if the close throws one of run's caught types, the role keeps its entry.
        BiFunction<RoleSession, BaseCondition, BaseResponse> close = (session, condition) -> {
            UapiSessionResponseInfo response = new UapiSessionResponseInfo();
            return run(response, session.id, () -> {
                abacus.closeSession(session.id);
                roles.remove(role);
            });
        };
        // Each route still needs its own GDS's close condition: an Abacus session given a
        // UapiCloseSessionCondition fails in call.
        return call("closeSession", role, baseCondition,
                route(ABACUS, AbacusCloseSessionCondition.class, close::apply),
                route(AMADEUS, AmaduesCloseSessionCondition.class, close::apply),
                route(UAPI, UapiCloseSessionCondition.class, close::apply));
    }

    @Override
    public BaseResponse authorization(String role, BaseCondition baseCondition) {
        return call("authorization", role, baseCondition,
                route(ABACUS, AbacusAuthorizationCondition.class, (session, condition) -> {
                    // The PNR is read first, and authorisation runs only if that read succeeded;
                    // otherwise the failed read response itself is returned.
                    BaseResponse read = abacus.readPNR(session.id, condition.getPnr());
                    return read.isSuccess() ? abacus.authorization(session.id, condition.getPcc(), false) : read;
                }),
                route(UAPI, UapiAuthorizationCondition.class, (session, condition) ->
                        run(new BaseResponse(), session.id, () -> {
                            // retrieve runs before authorize, and its returned PNR is not used
                            // here; the queue selector goes where the Abacus path passes a PCC.
                            host.retrieve(session.id, condition.getPnrCode());
                            host.authorize(session.id, condition.getQueueSelector());
                        })));
    }

    @Override
    public BaseResponse readPNR(String role, BaseCondition baseCondition) {
        // Abacus and uAPI read a PNR by locator from an authorization condition. Amadeus takes any
        // condition, null included, and reads the PNR the session currently holds.
        return call("readPNR", role, baseCondition,
                route(ABACUS, AbacusAuthorizationCondition.class, (session, condition) ->
                        abacus.readPNR(session.id, condition.getPnr())),
                route(AMADEUS, BaseCondition.class, (session, condition) -> amadeusReadPnr(session)),
                route(UAPI, UapiAuthorizationCondition.class, (session, condition) -> {
                    final UapiReadPNRResponseInfo response = new UapiReadPNRResponseInfo();
                    return run(response, session.id, () -> {
                        // The same steps as FuwuAbacusProxyServiceImpl.readPNR, filling the uAPI
                        // response's lists instead.
                        Pnr pnr = host.retrieve(session.id, condition.getPnrCode());
                        FuwuAbacusProxyServiceImpl.fillPnr(pnr, response.getFlightSegments(),
                                response.getPassengerInfos(), response.geteTicketNumbers());
                        response.setPnrStatus(pnr.getStatus());
                        response.setAuth(pnr.isAuthorized(host.pcc(session.id)));
                        response.setOriginalResponse(pnr.display());
                    });
                }));
    }

    private AmaduesReadPNRResult amadeusReadPnr(RoleSession session) {
        final AmaduesReadPNRResult response = new AmaduesReadPNRResult();
        return run(response, session.id, () -> {
            // Reads the PNR the session currently holds; no locator is given.
            Pnr pnr = host.current(session.id);
            response.setOid(pnr.getOwner());
            response.setPnrNum(pnr.getLocator());
            response.setPnrStatus(pnr.getStatus());
            // Booking date and time are filled only when the PNR has a creation time, both in the
            // default time zone.
            if (pnr.getCreated() != null) {
                response.setBookingDate(day(pnr.getCreated()));
                response.setBookingTime(new SimpleDateFormat("HH:mm").format(pnr.getCreated()));
            }
            // LinkedHashSet keeps each carrier once, in first-seen order: segments on AA, BA, AA
            // give airlines AA, BA.
            Set<String> airlines = new LinkedHashSet<String>();
            for (Segment segment : pnr.getSegments()) {
                // Java evaluates arguments left to right, so the item count is read after
                // createSegmentInfo has run.
                amadeusSegment(response.createSegmentInfo(), response.getSegmentInfoItems().size(), segment);
                airlines.add(segment.getFlight().getCarrier());
            }
            response.setAirlines(new ArrayList<String>(airlines));
            for (Name name : pnr.getNames()) {
                // passengerItem fills the item createPassengerInfo returned; its return value is
                // not needed.
                passengerItem(response.createPassengerInfo(), name);
            }
            for (String entry : pnr.getEntries()) {
                // Entries are matched by the same prefixes amadeusPassengers writes: APE- for
                // email, AP and a space for phone, TKTL for the ticketing limit. A later entry of
                // the same kind overwrites an earlier one.
                if (entry.startsWith("APE-")) {
                    response.setEmailAddr(entry.substring(4));
                } else if (entry.startsWith("AP ")) {
                    response.setTelNumber(entry.substring(3));
                } else if (entry.startsWith("TKTL")) {
                    // The limit text D/T gives date D and time T. The D/ form, written when no
                    // time was given, gives a null time, because split drops trailing empty
                    // strings and leaves one element.
                    String[] timeLimit = entry.substring(4).split("/");
                    response.setLastTicketDate(timeLimit[0]);
                    response.setLastTicketTime(timeLimit.length > 1 ? timeLimit[1] : null);
                }
            }
            response.setOriginalResponse(pnr.display());
        });
    }

    @Override
    public BaseResponse getAvInfo(String role, BaseCondition baseCondition) {
        return call("getAvInfo", role, baseCondition,
                route(ABACUS, UapiAirAvailabilityCondition.class, (session, condition) -> {
                    AbacusAVInfo av = new AbacusAVInfo();
                    av.setDepAirportCode(condition.getDpt());
                    av.setArrAirportCode(condition.getArr());
                    av.setDepDate(condition.getDepartureDate());
                    return abacus.getAVInfo(session.id, av);
                }),
                route(UAPI, UapiAirAvailabilityCondition.class, (session, condition) -> {
                    final UapiAVResponseInfo response = new UapiAVResponseInfo();
                    return run(response, session.id, () -> {
                        String date = day(condition.getDepartureDate());
                        // The uAPI route stores the host's availability and its day on the role's
                        // session, replacing the previous one; uapiPrice later looks flights up
                        // there.
                        session.available = host.availability(session.id, condition.getDpt(), condition.getArr(),
                                date, null);
                        session.availableDate = date;
                        FuwuAbacusProxyServiceImpl.fillAv(response, session.available, date);
                    });
                }));
    }

    /**
     * Abacus and uAPI alike answer the Abacus low fare search: one price itinerary a fare, with
     * an adult and a child air itinerary and its flights under the itinerary's rph.
     */
    @Override
    public BaseResponse lowfareSearch(String role, BaseCondition baseCondition) {
        // Shared by both routes, so Abacus and uAPI sessions answer alike. The request is always a
        // low fare search, one fare per flight, at the session's current PCC.
        BiFunction<RoleSession, UapiLowfareSearchCondition, BaseResponse> search = (session, condition) -> {
            final AbacusLowFareSearchResponseInfo response = new AbacusLowFareSearchResponseInfo();
            return run(response, session.id, () -> {
                com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition request =
                        new com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition();
                request.setFromCity(condition.getDpt());
                request.setRetCity(condition.getArr());
                request.setFromDate(day(condition.getDepartureDate()));
                // A null arrival date leaves retDate unset, which makes the search one way.
                if (condition.getArrivalDate() != null) {
                    request.setRetDate(day(condition.getArrivalDate()));
                }
                request.setNumStops(condition.getNumStops());
                request.setPassengerCount(condition.getPassengerCount());
                request.setCurrencyCode(condition.getCurrencyCode());
                request.setPccParamMap(condition.getPccParamMap());
                request.setUseCache(condition.isUseCache());
                request.setPrivate(condition.isPrivate());
                // Fares arrive sorted cheapest first; rph is the list size read right after
                // createPriceItinerary.
                for (AbacusFare fare : abacusOperate.lowFareSearch(session.id, request).getAbacusFares()) {
                    AbacusLowFareSearchResponseInfo.PriceItinerary itinerary = response.createPriceItinerary();
                    int rph = response.getPriceItineraries().size();
                    itinerary.setRph(String.valueOf(rph));
                    // Adult price plus tax, truncated by the int cast, so 199.6 gives 199; child
                    // amounts are not included.
                    itinerary.setTotalAmount((int) (fare.getAdultPrice() + fare.getAdultTax()));
                    // get(0) always finds a flight, because add appends one flight per offer to
                    // every fare the search builds.
                    itinerary.setCarrier(fare.getFlightSegments().get(0).getCarrier());
                    itinerary.setPtcCodes(new ArrayList<String>());
                    airItinerary(itinerary, "ADT", fare.getAdultPrice(), fare.getAdultTax());
                    airItinerary(itinerary, "CNN", fare.getChildPrice(), fare.getChildTax());
                    // Each flight segment is created under the itinerary's rph and takes it as its
                    // own rph too.
                    for (AbacusFlight flight : fare.getFlightSegments()) {
                        AbacusLowFareSearchResponseInfo.PriceItinerary.FlightSegment segment =
                                itinerary.createFlightSegment(rph);
                        segment.setRph(itinerary.getRph());
                        // time rebuilds the instants from the day and HH:mm text; text it cannot
                        // parse throws IllegalArgumentException, which fails the whole search
                        // through run.
                        segment.setDptDate(time(flight.getDepartureDate(), flight.getDepartureTime()));
                        segment.setArrDate(time(flight.getArrivalDate(), flight.getArrivalTime()));
                        segment.setFlightNum(flight.getFlightNum());
                        segment.setCabin(flight.getCabin());
                        segment.setDptAirport(flight.getDepAirportCode());
                        segment.setArrAirport(flight.getArrAirportCode());
                        segment.setOperAirline(flight.getCarrier());
                        segment.setAirType(flight.getAirEquipType());
                    }
                }
            });
        };
        return call("lowfareSearch", role, baseCondition, route(ABACUS, UapiLowfareSearchCondition.class, search),
                route(UAPI, UapiLowfareSearchCondition.class, search));
    }

    private static void airItinerary(AbacusLowFareSearchResponseInfo.PriceItinerary itinerary, String type,
                                     float amount, float tax) {
        AbacusLowFareSearchResponseInfo.PriceItinerary.AirItinerary air = itinerary.createAirItinerary();
        air.setPassengerType(type);
        // Amounts are cast to int before formatting, dropping any fraction: 120.75 gives "120".
        air.setBaseFare(Collections.singletonMap("Amount", String.valueOf((int) amount)));
        air.setTaxAmount(String.valueOf((int) tax));
        // ptcCodes ends as ADT then CNN, one code per air itinerary, in the order added.
        itinerary.getPtcCodes().add(type);
    }

    @Override
    public BaseResponse searchFare(String role, BaseCondition baseCondition) {
        return call("searchFare", role, baseCondition,
                route(ABACUS, AbacusFareCondition.class, (session, condition) -> {
                    final AbacusFareResponseInfo response = new AbacusFareResponseInfo();
                    return run(response, session.id, () -> {
                        // The check runs inside run, so a bad condition gives a failed response
                        // whose message includes the condition's text.
                        if (!condition.isRequestOk()) {
                            throw new IllegalArgumentException("a fare search needs dptDate, dptAirport, arrAirport"
                                    + " and carriers: " + condition);
                        }
                        List<Fare> fares = host.fares(session.id, condition.getDptAirport(), condition.getArrAirport(),
                                condition.getCarriers());
                        List<AbacusFareBasisItem> items = new ArrayList<AbacusFareBasisItem>();
                        for (Fare fare : fares) {
                            // A null passenger type list keeps every fare; otherwise only fares
                            // whose type is in the list are kept.
                            if (condition.getPassengerType() != null
                                    && !condition.getPassengerType().contains(fare.getPassengerType())) {
                                continue;
                            }
                            AbacusFareBasisItem item = new AbacusFareBasisItem();
                            // rph is the fare's 1-based place in the host's full list, counted
                            // before filtering, so a filtered answer can skip numbers. indexOf
                            // finds the first equal fare, so equal fares share a number.
                            item.setRph(fares.indexOf(fare) + 1);
                            item.setCode(fare.getFareBasis());
                            item.setCurrencyCode(fare.getCurrency());
                            item.setPrivate(fare.isPrivate());
                            item.setAirline(fare.getCarrier());
                            item.setCabin(fare.getCabin());
                            item.setOneWayAmount(String.valueOf(fare.getAmount()));
                            item.setPassengerTypes(Collections.singletonList(fare.getPassengerType()));
                            // Tax is included only when asked for, as a one-entry map under the
                            // key TAX.
                            if (condition.isReturnTax()) {
                                item.setTaxInfo(Collections.singletonMap("TAX", String.valueOf(fare.getTax())));
                            }
                            items.add(item);
                        }
                        response.setFareBasises(items);
                    });
                }));
    }

    /**
     * A sub section a rule of the fare, holding its text as one paragraph.
     */
    @Override
    public BaseResponse searchFareRule(String role, BaseCondition baseCondition) {
        return call("searchFareRule", role, baseCondition,
                route(ABACUS, AbacusSearchFareRuleCondition.class, (session, condition) -> {
                    final AbacusFareRuleResponseInfo response = new AbacusFareRuleResponseInfo();
                    return run(response, session.id, () -> {
                        // The fare is fetched from the host by the condition's rph.
                        Fare fare = host.fare(session.id, condition.getRph());
                        response.setAirline(fare.getCarrier());
                        response.setDptAirport(fare.getDpt());
                        response.setArrAirport(fare.getArr());
                        response.setPassengerTypes(Collections.singletonList(fare.getPassengerType()));
                        List<AbacusSubSectionItem> subList = new ArrayList<AbacusSubSectionItem>();
                        for (String rule : fare.getRules()) {
                            AbacusTextItem text = new AbacusTextItem();
                            text.setText(rule);
                            AbacusParagraphItem paragraph = new AbacusParagraphItem();
                            // Each rule becomes one sub section holding a single paragraph
                            // numbered 1 with one text line; sub sections are numbered 1, 2, 3 in
                            // rule order.
                            paragraph.setNumber(1);
                            paragraph.setTextList(Collections.singletonList(text));
                            AbacusSubSectionItem subSection = new AbacusSubSectionItem();
                            subSection.setSubNumber(String.valueOf(subList.size() + 1));
                            subSection.setParaList(Collections.singletonList(paragraph));
                            subList.add(subSection);
                        }
                        response.setSubList(subList);
                    });
                }));
    }

    /**
     * An Amadeus condition opens an Amadeus session, the role as office, when the role has none.
     */
    @Override
    public BaseResponse createFlightSegment(String role, BaseCondition baseCondition) {
        // Only an Amadeus condition opens a session here, and only for a role with none. A role
        // already on another GDS keeps its session, and call then answers a failure.
        if (baseCondition instanceof AmaduesCreateFlightSegmentCondition && !roles.containsKey(role)) {
            // The role is passed to createSession as the PCC, standing for the office.
            open(role, AMADEUS, role);
        }
        return call("createFlightSegment", role, baseCondition,
                route(ABACUS, AbacusBookingCondition.class, (session, condition) ->
                        abacus.booking(condition.getSsRequestItems(), session.id)),
                route(AMADEUS, AmaduesCreateFlightSegmentCondition.class, this::amadeusSegments),
                route(UAPI, UapiBookingCondition.class, this::uapiBooking));
    }

    private AmaduesCreateFlightSegmentResult amadeusSegments(final RoleSession session,
                                                             final AmaduesCreateFlightSegmentCondition condition) {
        final AmaduesCreateFlightSegmentResult response = new AmaduesCreateFlightSegmentResult();
        return run(response, session.id, () -> {
            // One reply per flight-details group and one item per flight inside it, in request
            // order.
            for (AmaduesCreateFlightSegmentCondition.FlightDetails details : condition.getFlightDetailses()) {
                AmaduesCreateFlightSegmentResult.ReplyFlightDetail reply = response.createReplyFlightDetail();
                reply.setDptAirport(details.getDptAirport());
                reply.setArrAirport(details.getArrAirport());
                for (AmaduesCreateFlightSegmentCondition.FlightInfo info : details.getFlightinfos()) {
                    AmaduesSegmentInfoItem item = reply.crateReplyFlightInfo();
                    String status = host.sell(session.id, info.getFlightNumber(), info.getDptDate(), info.getCabin(),
                            info.getPassengerNum());
                    // On HK the item is filled from the last segment of the session's PNR,
                    // numbered by the segment count. Any other status just echoes the request,
                    // with the status as cabinStatus.
                    if ("HK".equals(status)) {
                        List<Segment> segments = host.current(session.id).getSegments();
                        amadeusSegment(item, segments.size(), segments.get(segments.size() - 1));
                    } else {
                        item.setFlightNumber(info.getFlightNumber());
                        item.setDptDate(info.getDptDate());
                        item.setCabin(info.getCabin());
                        item.setBookCount(info.getPassengerNum());
                        item.setCabinStatus(status);
                    }
                }
            }
        });
    }

    /**
     * Sells what validatePrice priced for the passengers who take seats, names them, commits: a
     * new PNR each time, not the one the session read or booked before.
     */
    private UapiBookingResponseInfo uapiBooking(final RoleSession session, final UapiBookingCondition condition) {
        final UapiBookingResponseInfo response = new UapiBookingResponseInfo();
        return run(response, session.id, () -> {
            // validatePrice must run on this session first, since it stores the segments to sell;
            // with nothing stored, the call fails before any host call.
            if (session.priced.isEmpty()) {
                throw new IllegalStateException("nothing priced to book");
            }
            // The session is ignored before any sell, and again when a sell does not come back HK.
            host.ignore(session.id);
            int seats = 0;
            for (UapiBookPassengerItem passenger : condition.getPassengerItems()) {
                // Infants take no seat: two ADT, one CNN and one INF give 3 seats.
                seats += "INF".equals(passenger.getPassengerType()) ? 0 : 1;
            }
            for (Segment priced : session.priced) {
                Flight flight = priced.getFlight();
                UapiBookingResponseInfo.AbacusSSResponseItem item = response.createAbacusSSResponseItem();
                item.setDepAirportCode(flight.getDpt());
                item.setArrAirportCode(flight.getArr());
                // Departure and arrival are rebuilt from the priced day and the flight's times,
                // with the arrival day from flight.arrDate.
                item.setDepDate(time(priced.getDate(), flight.getDptTime()));
                item.setArrDate(time(flight.arrDate(priced.getDate()), flight.getArrTime()));
                item.setFlightNum(flight.getFlightNum());
                item.setCarbin(priced.getCabin());
                item.setPassengerCount(seats);
                item.setCodeStatus(host.sell(session.id, flight.getFlightNum(), priced.getDate(), priced.getCabin(),
                        seats));
                // The first flight not confirmed HK ends the booking with a failure: no names are
                // added and endTransaction is not called.
                if (!"HK".equals(item.getCodeStatus())) {
                    host.ignore(session.id);
                    throw new IllegalStateException(flight.getFlightNum() + " not sold: " + item.getCodeStatus());
                }
            }
            // Names are added only after every sell came back HK, and each passenger item gets its
            // name number back.
            for (UapiBookPassengerItem passenger : condition.getPassengerItems()) {
                passenger.setNameNumber(host.addName(session.id, passenger.getSurName(), passenger.getGivenName(),
                        passenger.getPassengerType()));
            }
            // commonPnr is the locator endTransaction returns. session.priced is not cleared, so a
            // second booking sells the same flights again.
            response.setCommonPnr(host.endTransaction(session.id));
        });
    }

    /**
     * Amadeus: optionCode 10 or 11 commits the PNR.
     */
    @Override
    public BaseResponse addPassengers(String role, BaseCondition baseCondition) {
        return call("addPassengers", role, baseCondition,
                route(ABACUS, AbacusPassengerInfoCondition.class, (session, condition) ->
                        abacus.addPassengersToPnr(session.id, condition.getPassengerInfoList())),
                route(AMADEUS, AmaduesAddPassengerInfoCondition.class, this::amadeusPassengers));
    }

    private AmaduesAddPassengerInfoResult amadeusPassengers(final RoleSession session,
                                                            final AmaduesAddPassengerInfoCondition condition) {
        final AmaduesAddPassengerInfoResult response = new AmaduesAddPassengerInfoResult();
        return run(response, session.id, () -> {
            // Names are added first, then the contact and ticketing entries, in the text forms
            // amadeusReadPnr parses back.
            for (AmaduesPassengerInfoItem passenger : condition.getPassengerInfos()) {
                passenger.setNameNumber(host.addName(session.id, passenger.getSurName(), passenger.getGivenName(),
                        passenger.getPassengerType()));
            }
            if (condition.getEmail() != null) {
                host.addEntry(session.id, "APE-" + condition.getEmail());
            }
            if (condition.getPhone() != null) {
                host.addEntry(session.id, "AP " + condition.getPhone());
            }
            if (condition.getLastTicketDate() != null) {
                // With no time given the entry ends in a slash, which amadeusReadPnr reads as a
                // null time.
                host.addEntry(session.id, "TKTL" + condition.getLastTicketDate() + "/"
                        + (condition.getLastTicketTime() == null ? "" : condition.getLastTicketTime()));
            }
            // 10 and 11 call endTransaction; any other option code skips it.
            if (condition.getOptionCode() == 10 || condition.getOptionCode() == 11) {
                host.endTransaction(session.id);
            }
            // The PNR is read after the optional endTransaction, so locator, names and segments
            // reflect that step when it ran.
            Pnr pnr = host.current(session.id);
            for (Name name : pnr.getNames()) {
                passengerItem(response.createPassengerInfo(), name);
            }
            for (Segment segment : pnr.getSegments()) {
                amadeusSegment(response.createSegmentInfo(), response.getSegmentInfos().size(), segment);
            }
            response.setPnrNum(pnr.getLocator());
            response.setOid(pnr.getOwner());
            // Airlines, email, phone and ticketing limit are echoed from the condition, not read
            // back from the PNR.
            response.setAirLines(condition.getAirLines());
            response.setEmail(condition.getEmail());
            response.setPhone(condition.getPhone());
            response.setLastTicketDate(condition.getLastTicketDate());
            response.setLastTicketTime(condition.getLastTicketTime());
        });
    }

    @Override
    public BaseResponse addRemarks(String role, BaseCondition baseCondition) {
        return call("addRemarks", role, baseCondition,
                route(AMADEUS, AmaduesAddRemarksCondition.class, (session, condition) -> {
                    final AmaduesAddRemarksResult response = new AmaduesAddRemarksResult();
                    return run(response, session.id, () -> {
                        // Remark and payment each become an entry only when non-null: RM plus a
                        // space before the remark, FP plus a space before the payment.
                        if (condition.getRemarkText() != null) {
                            host.addEntry(session.id, "RM " + condition.getRemarkText());
                        }
                        if (condition.getMode_of_payment() != null) {
                            host.addEntry(session.id, "FP " + condition.getMode_of_payment());
                            response.getMode_of_payment().add(condition.getMode_of_payment());
                        }
                        response.setRemarks(condition.getRemarkText());
                        // pnrNum is whatever locator the session's current PNR holds at this
                        // point.
                        response.setPnrNum(host.current(session.id).getLocator());
                    });
                }));
    }

    /**
     * Abacus and Amadeus price the PNR's passengers; uAPI prices the flights of the last
     * getAvInfo named in bookingCodeInfo, in its keys' order, for the passengers.
     */
    @Override
    public BaseResponse validatePrice(String role, BaseCondition baseCondition) {
        // The Abacus route passes an empty request, so passengerTypes is null; Abacus and Amadeus
        // take any condition, null included.
        return call("validatePrice", role, baseCondition,
                route(ABACUS, BaseCondition.class, (session, condition) ->
                        abacus.validatPrice(new AbacusQTERequestInfo(), session.id)),
                route(AMADEUS, BaseCondition.class, (session, condition) -> {
                    final AmaduesValidatePriceResult response = new AmaduesValidatePriceResult();
                    return run(response, session.id, () -> {
                        // null types price the PNR's passengers. Each line gets its prices, the
                        // current PNR's HK segments and its passenger count.
                        List<PriceLine> lines = host.price(session.id, null);
                        Pnr pnr = host.current(session.id);
                        for (PriceLine line : lines) {
                            AmaduesValidatePriceResult.PricingInfo pricing = response.createPricingInfo();
                            amadeusPrice(pricing, line, pnr);
                            pricing.setQuantity(line.getCount());
                        }
                    });
                }),
                route(UAPI, UapiAirPriceCondition.class, this::uapiPrice));
    }

    /**
     * Priced as an Abacus quote, whose shape the uAPI answer shares.
     */
    private UapiAirPriceResponseInfo uapiPrice(final RoleSession session, final UapiAirPriceCondition condition) {
        final AbacusQTEResponseInfo response = new AbacusQTEResponseInfo();
        // The Abacus quote is built, then converted to the uAPI type through fastjson, which
        // copies the properties whose names match.
        return convert(run(response, session.id, () -> {
            List<String> types = new ArrayList<String>();
            for (UapiPricePassengerItem passenger : condition.getPassengers()) {
                types.add(passenger.getPassengerType());
            }
            // A TreeMap copy orders the booking codes by their string keys, so keys 1, 2, 10 come
            // out as 1, 10, 2.
            List<Segment> segments = new ArrayList<Segment>();
            for (UapiAirPriceCondition.BookingCodeInfo code
                    : new TreeMap<String, UapiAirPriceCondition.BookingCodeInfo>(condition.getBookingCodeInfo()).values()) {
                Flight flight = null;
                // The last available flight with the same number wins; a number absent from the
                // last getAvInfo fails the pricing.
                for (Flight available : session.available.keySet()) {
                    if (available.getFlightNum().equals(code.getFlightNumber())) {
                        flight = available;
                    }
                }
                if (flight == null) {
                    throw new IllegalArgumentException(code.getFlightNumber() + " is not in the last availability");
                }
                // Each segment takes the availability day, the cabin code and types.size() as its
                // count, infants included; uapiBooking later sells only non-infant seats.
                segments.add(new Segment(flight, session.availableDate, code.getCabinCode(), types.size()));
            }
            FuwuAbacusProxyServiceImpl.fillQuote(response, host.quote(segments, types));
            // priced is replaced only after the quote succeeded, so a failed pricing keeps the
            // earlier priced segments.
            session.priced = segments;
        }), UapiAirPriceResponseInfo.class);
    }

    @Override
    public BaseResponse cancelPNR(String role, BaseCondition baseCondition) {
        return call("cancelPNR", role, baseCondition, route(ABACUS, AbacusCancelPnrCondition.class,
                (session, condition) -> abacus.cancelPNR(session.id)));
    }

    /**
     * Amadeus: prices the PNR's passengers, a TST id a line, for addPricePnr.
     */
    @Override
    public BaseResponse farePrice(String role, BaseCondition baseCondition) {
        return call("farePrice", role, baseCondition,
                route(AMADEUS, AmaduesFarePriceCondition.class, (session, condition) -> {
                    final AmaduesFarePriceResult response = new AmaduesFarePriceResult();
                    return run(response, session.id, () -> {
                        List<PriceLine> lines = host.price(session.id, null);
                        Pnr pnr = host.current(session.id);
                        for (PriceLine line : lines) {
                            AmaduesFarePriceResult.PriceInfo price = response.createPriceInfo();
                            amadeusPrice(price, line, pnr);
                            // TST ids run 1, 2, 3 in line order, taken from getPriceInfos().size()
                            // right after createPriceInfo.
                            price.setTstId(String.valueOf(response.getPriceInfos().size()));
                        }
                        response.setPnr(pnr.getLocator());
                    });
                }));
    }

    /**
     * Amadeus: keeps the farePrice lines of the TST ids on the PNR.
     */
    @Override
    public BaseResponse addPricePnr(String role, BaseCondition baseCondition) {
        // The TST ids go to the host as the caller gives them; they are the numbers farePrice
        // handed out.
        return call("addPricePnr", role, baseCondition,
                route(AMADEUS, AmaduesAddPricePnrCondition.class, (session, condition) ->
                        run(new BaseResponse(), session.id, () -> host.storePrices(session.id, condition.getTstIds()))));
    }

    /**
     * No condition carries a PassportInfo: use FuwuAbacusProxyService.sabreCommand.
     */
    @Override
    public BaseResponse sabreCommand(String role, BaseCondition baseCondition) {
        // Always fails, without looking up the role.
        return failure("sabreCommand: no condition carries a PassportInfo; use FuwuAbacusProxyService");
    }

    @Override
    public BaseResponse ignoreTransaction(String role, BaseCondition baseCondition) {
        return call("ignoreTransaction", role, baseCondition, route(ABACUS, AbacusIGCondition.class,
                (session, condition) -> abacus.ignoreTransaction(session.id)));
    }

    @Override
    public BaseResponse cancelPNRAndEndTransaction(String role, BaseCondition baseCondition) {
        return call("cancelPNRAndEndTransaction", role, baseCondition, route(ABACUS,
                AbacusCancelPrnEndTransactionCondition.class,
                (session, condition) -> abacus.cancelPNRAndEndTransaction(session.id)));
    }

    @Override
    public BaseResponse endTransaction(String role, BaseCondition baseCondition) {
        return call("endTransaction", role, baseCondition, route(ABACUS, AbacusEndTransactionCondition.class,
                (session, condition) -> abacus.endTransaction(session.id)));
    }

    /**
     * No condition carries a ChildInfo: use FuwuAbacusProxyService.addChildInfoToPnr.
     */
    @Override
    public BaseResponse addChildInfoToPnr(String role, BaseCondition baseCondition) {
        return failure("addChildInfoToPnr: no condition carries a ChildInfo; use FuwuAbacusProxyService");
    }

    private static void amadeusSegment(AmaduesSegmentInfoItem item, int number, Segment segment) {
        Flight flight = segment.getFlight();
        // number is whatever the caller counts; the arrival day is flight.arrDate of the segment's
        // day.
        item.setNumber(number);
        item.setDptDate(segment.getDate());
        item.setDptTime(flight.getDptTime());
        item.setArrDate(flight.arrDate(segment.getDate()));
        item.setArrTime(flight.getArrTime());
        item.setDptAirPort(flight.getDpt());
        item.setArrAirPort(flight.getArr());
        item.setMarketAirline(flight.getCarrier());
        item.setFlightNumber(flight.getFlightNum());
        item.setCabin(segment.getCabin());
        item.setBookCount(segment.getCount());
        item.setCabinStatus(segment.getStatus());
        item.setPlaneType(flight.getEquipment());
    }

    /**
     * One passenger's price of a line over the PNR's sold segments.
     */
    private static void amadeusPrice(AmaduesPriceInfoItem item, PriceLine line, Pnr pnr) {
        item.setFareCurrency(line.getCurrency());
        item.setPrintPrice(String.valueOf(line.getAmount()));
        // allPrice is the sum of amount and tax, and the tax also becomes the single item of the
        // tax list.
        item.setAllPrice(String.valueOf(line.getAmount() + line.getTax()));
        item.setFarebasis(line.getFareBasis());
        AmaduesTaxInfoItem tax = new AmaduesTaxInfoItem();
        tax.setAmount(String.valueOf(line.getTax()));
        item.setTaxList(Collections.singletonList(tax));
        item.setFlightInfos(new ArrayList<AmaduesSegmentInfoItem>());
        for (Segment segment : pnr.getSegments()) {
            // Only HK segments are listed, numbered from 1 among themselves, so if the second
            // segment is unconfirmed, the third is numbered 2.
            if ("HK".equals(segment.getStatus())) {
                AmaduesSegmentInfoItem flight = new AmaduesSegmentInfoItem();
                amadeusSegment(flight, item.getFlightInfos().size() + 1, segment);
                item.getFlightInfos().add(flight);
            }
        }
    }

    // AbacusOperateService: the Abacus searches, their conditions and results converted with fastjson

    /**
     * Runs in the role's session, opening an Abacus one when it has none.
     */
    @Override
    public List<AbacusFareResult> search(AbacusSearchCondition condition, String role) {
        // Opens an Abacus session with the role as PCC only if the role has none; an existing
        // session of any GDS is used as is.
        if (!roles.containsKey(role)) {
            open(role, ABACUS, role);
        }
        // The results cross from abacusproxy to gdsproxy types by serializing to JSON and parsing
        // back.
        return JSON.parseArray(JSON.toJSONString(abacusOperate.search(abacusCondition(condition),
                roles.get(role).id)), AbacusFareResult.class);
    }

    @Override
    public AbacusFareResult wholeLowFareSearch(AbacusSearchCondition request) {
        // Runs in a session of its own, not the role's.
        return convert(abacusOperate.wholeLowFareSearch(abacusCondition(request)), AbacusFareResult.class);
    }

    @Override
    public AbacusFareResult lowFareSearch(String session, AbacusSearchCondition request) {
        // session here is a host session id, not a role.
        return convert(abacusOperate.lowFareSearch(session, abacusCondition(request)), AbacusFareResult.class);
    }

    @Override
    public AbacusChangeAAAResponseInfo changeAAA(String session, String clientPcc) {
        return abacusOperate.changeAAA(session, clientPcc);
    }

    private static com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition abacusCondition(
            AbacusSearchCondition condition) {
        return convert(condition, com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition.class);
    }

    /**
     * Keeps the order of maps, so search answers the PCCs of pccParamMap in its order.
     */
    private static <T> T convert(Object from, Class<T> to) {
        // The round trip copies only the properties fastjson reads and writes through getters and
        // setters, matched by name; properties with no counterpart are dropped.
        return JSON.parseObject(JSON.toJSONString(from), to, Feature.OrderedField);
    }
}
