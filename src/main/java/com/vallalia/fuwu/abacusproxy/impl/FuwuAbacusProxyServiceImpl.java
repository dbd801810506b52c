/*
 * Maps each Abacus proxy call onto one or a few GdsHost calls in the session it is given, and
 * wraps the outcome in a response through run. run turns IllegalArgumentException and
 * IllegalStateException into a failed response carrying the message. The public static helpers
 * convert host values: day and time handle dates, flightItem and segmentItem build flight items,
 * passengerItem copies names, and fillAv, fillQuote and fillPnr fill whole responses.
 * AbacusOperateServiceImpl and GdsProxyServiceImpl reuse these helpers and run, so changing them
 * changes those services too.
 */
package com.vallalia.fuwu.abacusproxy.impl;

import com.vallalia.fuwu.abacus.po.request.AbacusAVInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.abacus.po.response.EndTransactionResponseInfo;
import com.vallalia.fuwu.abacusproxy.api.FuwuAbacusProxyService;
import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.GdsAvInfo;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.ChildInfo;
import com.vallalia.fuwu.gdsproxy.request.abacus.PassportInfo;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusAVResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusSSResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiSessionResponseInfo;
import gds.host.Flight;
import gds.host.GdsHost;
import gds.host.Name;
import gds.host.Pnr;
import gds.host.PriceLine;
import gds.host.Segment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abacus proxy over a GDS host: every call runs in the session it is given.
 */
public class FuwuAbacusProxyServiceImpl implements FuwuAbacusProxyService {

    private final GdsHost host;

    public FuwuAbacusProxyServiceImpl(GdsHost host) {
        this.host = host;
    }

    @Override
    public UapiSessionResponseInfo createSession(final String pcc) {
        final UapiSessionResponseInfo response = new UapiSessionResponseInfo();
        // createSession has no session id yet, so run gets null and leaves the id to the lambda;
        // if openSession throws, the response carries no id.
        return run(response, null, () -> response.setSessionId(host.openSession(pcc)));
    }

    @Override
    public void closeSession(String sessionId) {
        // Not wrapped in run, so any host exception here reaches the caller directly.
        host.closeSession(sessionId);
    }

    /**
     * Names the passengers in list order, and sets the name number the host gave each.
     */
    @Override
    public BaseResponse addPassengersToPnr(final String sessionId, final List<PassengerInfoItem> passengerInfoList) {
        return run(new BaseResponse(), sessionId, () -> {
            // The name number is written back into the caller's own PassengerInfoItem objects. If
            // one addName throws, the names before it have already been sent and the later ones
            // are never tried.
            for (PassengerInfoItem passenger : passengerInfoList) {
                passenger.setNameNumber(host.addName(sessionId, passenger.getSurName(), passenger.getGivenName(),
                        passenger.getPassengerType()));
            }
        });
    }

    @Override
    public BaseResponse addChildInfoToPnr(final String sessionId, final ChildInfo childInfo) {
        // The entry is 3, the SSR code, a slash, the birthday, a dash and the name number; code
        // CHLD, birthday B and name 2.1 give 3CHLDB... that is, 3CHLD/B-2.1.
        return run(new BaseResponse(), sessionId, () -> host.addEntry(sessionId, "3" + childInfo.getSsrCode() + "/"
                + childInfo.getBirthday() + "-" + childInfo.getNameNumber()));
    }

    @Override
    public EndTransactionResponseInfo endTransaction(final String sessionId) {
        final EndTransactionResponseInfo response = new EndTransactionResponseInfo();
        // pnrNumber is the locator the host returns from endTransaction; on failure it is left
        // unset.
        return run(response, sessionId, () -> response.setPnrNumber(host.endTransaction(sessionId)));
    }

    @Override
    public AbacusReadPNRResponseInfo readPNR(final String sessionId, final String pnrNumber) {
        final AbacusReadPNRResponseInfo response = new AbacusReadPNRResponseInfo();
        return run(response, sessionId, () -> {
            Pnr pnr = host.retrieve(sessionId, pnrNumber);
            fillPnr(pnr, response.getFlightSegments(), response.getPassengerInfos(), response.geteTicketNumbers());
            response.setPnrStatus(pnr.getStatus());
            // Authorisation is checked against the PCC the session is on at the moment of reading.
            response.setAuth(pnr.isAuthorized(host.pcc(sessionId)));
            response.setOriginalResponse(pnr.display());
        });
    }

    @Override
    public BaseResponse cancelPNR(final String sessionId) {
        // Only the segments are cancelled; unlike cancelPNRAndEndTransaction, no endTransaction
        // follows.
        return run(new BaseResponse(), sessionId, () -> host.cancelSegments(sessionId));
    }

    @Override
    public BaseResponse cancelPNRAndEndTransaction(final String sessionId) {
        return run(new BaseResponse(), sessionId, () -> {
            // Cancel comes first: if cancelSegments throws, endTransaction is not called. The
            // locator endTransaction returns is not kept in the response.
            host.cancelSegments(sessionId);
            host.endTransaction(sessionId);
        });
    }

    @Override
    public BaseResponse ignoreTransaction(final String sessionId) {
        return run(new BaseResponse(), sessionId, () -> host.ignore(sessionId));
    }

    /**
     * Sends the passport's 3DOCS entry.
     */
    @Override
    public BaseResponse sabreCommand(final String sessionId, final PassportInfo passportInfo) {
        // The entry text is exactly what PassportInfo.toString produces, so that method defines
        // the command sent.
        return run(new BaseResponse(), sessionId, () -> host.addEntry(sessionId, passportInfo.toString()));
    }

    @Override
    public BaseResponse eTicketCoupon(final String sessionId, final String ticketNumber) {
        final BaseResponse response = new BaseResponse();
        // The host's ticket text is handed back raw in originalResponse, with no parsing.
        return run(response, sessionId, () -> response.setOriginalResponse(host.ticket(sessionId, ticketNumber)));
    }

    @Override
    public AbacusAVResponseInfo getAVInfo(final String sessionId, final AbacusAVInfo abacusAVInfo) {
        final AbacusAVResponseInfo response = new AbacusAVResponseInfo();
        return run(response, sessionId, () -> {
            // The same day string is used for the query and as every item's departure date, so
            // items carry the requested day.
            String date = day(abacusAVInfo.getDepDate());
            fillAv(response, host.availability(sessionId, abacusAVInfo.getDepAirportCode(),
                    abacusAVInfo.getArrAirportCode(), date, abacusAVInfo.getCarrier()), date);
        });
    }

    @Override
    public AbacusSSResponseInfo booking(final List<AbacusSSRequestItem> requestItems, final String sessionId) {
        final AbacusSSResponseInfo response = new AbacusSSResponseInfo();
        return run(response, sessionId, () -> {
            for (AbacusSSRequestItem item : requestItems) {
                // One response item per request item, in request order, echoing the request fields
                // plus the host's sell status. A sell that throws stops the loop after the earlier
                // sells were already sent.
                AbacusSSResponseInfo.AbacusSSResponseItem sold = response.createAbacusSSResponseItem();
                sold.setDepAirportCode(item.getDepAirportCode());
                sold.setArrAirportCode(item.getArrAirportCode());
                sold.setDepDate(item.getDepDate());
                sold.setArrDate(item.getArrDate());
                sold.setFlightNum(item.getFlightNum());
                sold.setCarbin(item.getCarbin());
                sold.setPassengerCount(item.getPassengerCount());
                // Only the day of depDate is passed to sell; the request's time of day is echoed
                // back but plays no part in the sale.
                sold.setCodeStatus(host.sell(sessionId, item.getFlightNum(), day(item.getDepDate()), item.getCarbin(),
                        item.getPassengerCount()));
            }
        });
    }

    /**
     * One FareTaxInfo a passenger type, with the fare and tax of one passenger; the total is that
     * of all passengers.
     */
    @Override
    public AbacusQTEResponseInfo validatPrice(final AbacusQTERequestInfo requestInfo, final String sessionId) {
        final AbacusQTEResponseInfo response = new AbacusQTEResponseInfo();
        // The passenger type list goes to host.price unchanged, null included, and each price line
        // the host returns becomes one FareTaxInfo.
        return run(response, sessionId, () -> fillQuote(response, host.price(sessionId,
                requestInfo.getPassengerTypes())));
    }

    /**
     * Signs the agent in.
     */
    @Override
    public BaseResponse authorization(final String sessionId, final String name, final String password) {
        // The password is passed straight to the host and is never written into the response.
        return run(new BaseResponse(), sessionId, () -> host.signIn(sessionId, name, password));
    }

    /**
     * Lets the PCC at the current PNR.
     */
    @Override
    public BaseResponse authorization(final String sessionId, final String pcc, boolean isCookie) {
        // isCookie is not read, so both values behave the same.
        return run(new BaseResponse(), sessionId, () -> host.authorize(sessionId, pcc));
    }

    /**
     * Runs the work: the response succeeds with the session id, or fails with the host's message.
     */
    public static <T extends BaseResponse> T run(T response, String sessionId, Runnable work) {
        // Only IllegalArgumentException and IllegalStateException become a failed response; any
        // other runtime exception, NullPointerException included, leaves run. On failure
        // setSuccess(true) is skipped and no session id is copied.
        try {
            work.run();
            response.setSuccess(true);
            // A null session id, as from createSession, leaves setting the id to the work itself.
            if (sessionId != null) {
                response.setSessionId(sessionId);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            response.setResultMsg(e.getMessage());
        }
        return response;
    }

    /**
     * A date as the host writes it, yyyy-MM-dd.
     */
    public static String day(Date date) {
        // A new SimpleDateFormat per call, because the class keeps mutable parse state and these
        // helpers are shared statically. It uses the default time zone, so the day follows the
        // JVM's zone; a null date throws.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * The host's date (yyyy-MM-dd) and time (HH:mm) as a Date.
     */
    public static Date time(String date, String time) {
        try {
            // Date and time are joined with a space and parsed in the default time zone.
            // SimpleDateFormat is lenient by default, so an out-of-range value such as 25:00 rolls
            // into the next day instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + time);
        } catch (ParseException e) {
            // The checked ParseException becomes IllegalArgumentException so that run reports it
            // as a failed response.
            throw new IllegalArgumentException("not a date and time: " + date + " " + time);
        }
    }

    /**
     * Fills the item with the flight leaving on the date.
     */
    public static <T extends FlightSegmentItem> T flightItem(T item, Flight flight, String date) {
        // Every field comes from the flight except the departure date, which the caller gives; the
        // arrival date is whatever flight.arrDate derives from that date.
        item.setCarrier(flight.getCarrier());
        item.setFlightNum(flight.getFlightNum());
        item.setDepAirportCode(flight.getDpt());
        item.setArrAirportCode(flight.getArr());
        item.setDepartureDate(date);
        item.setDepartureTime(flight.getDptTime());
        item.setArrivalDate(flight.arrDate(date));
        item.setArrivalTime(flight.getArrTime());
        item.setAirEquipType(flight.getEquipment());
        item.setStopQuantity(flight.getStops());
        return item;
    }

    /**
     * A PNR segment as an item: its status, seats, and cabinStatus holding its cabin and status.
     */
    public static FlightSegmentItem segmentItem(Segment segment) {
        FlightSegmentItem item = flightItem(new FlightSegmentItem(), segment.getFlight(), segment.getDate());
        item.setStatus(segment.getStatus());
        item.setNumberInParty(segment.getCount());
        // singletonMap gives an immutable one-entry map from cabin to status, for example Y to HK,
        // so nothing can be added to cabinStatus later.
        item.setCabinStatus(Collections.singletonMap(segment.getCabin(), segment.getStatus()));
        return item;
    }

    public static <T extends PassengerInfoItem> T passengerItem(T item, Name name) {
        // Works for any PassengerInfoItem subtype and returns the same item, so callers can pass a
        // freshly created item inline.
        item.setNameNumber(name.getNumber());
        item.setSurName(name.getSurName());
        item.setGivenName(name.getGivenName());
        item.setPassengerType(name.getType());
        return item;
    }

    /**
     * One item a flight, with the seats left in each cabin in cabinStatus.
     */
    public static void fillAv(GdsAvInfo response, Map<Flight, Map<String, Integer>> availability, String date) {
        // Items follow the iteration order of the host's map. Seat counts become strings, so cabin
        // Y with 9 seats gives Y to "9".
        for (Map.Entry<Flight, Map<String, Integer>> flight : availability.entrySet()) {
            FlightSegmentItem item = flightItem(new FlightSegmentItem(), flight.getKey(), date);
            Map<String, String> cabinStatus = new HashMap<String, String>();
            for (Map.Entry<String, Integer> seats : flight.getValue().entrySet()) {
                cabinStatus.put(seats.getKey(), String.valueOf(seats.getValue()));
            }
            item.setCabinStatus(cabinStatus);
            // Items are appended, so any segments the response already held are kept.
            response.getFlightSegments().add(item);
        }
    }

    /**
     * One FareTaxInfo a price line, and the total of all lines.
     */
    public static void fillQuote(AbacusQTEResponseInfo response, List<PriceLine> lines) {
        for (PriceLine line : lines) {
            AbacusQTEResponseInfo.FareTaxInfo fareTaxInfo = response.createFareTaxInfo();
            AbacusQTEResponseInfo.FareTaxInfo.Fare fare = fareTaxInfo.createFare();
            fare.setCurrencyCode(line.getCurrency());
            fare.setAmount(line.getAmount());
            fareTaxInfo.setBaseFare(fare);
            fareTaxInfo.setPassengerType(line.getType());
            fareTaxInfo.setFareBasisCodes(line.getFareBasis());
            fareTaxInfo.setTaxAmount(line.getTax());
            // totalAmount accumulates line.total() onto its current value: two lines totalling 120
            // and 60 add 180. currencyCode ends up as the last line's currency.
            response.setTotalAmount(response.getTotalAmount() + line.total());
            response.setCurrencyCode(line.getCurrency());
        }
    }

    /**
     * Adds the PNR's segments, passengers and ticket numbers to the lists.
     */
    public static void fillPnr(Pnr pnr, List<FlightSegmentItem> segments, List<PassengerInfoItem> passengers,
                               List<String> tickets) {
        for (Segment segment : pnr.getSegments()) {
            // Appends to the caller's lists in PNR order; readPNR passes the response's own lists.
            segments.add(segmentItem(segment));
        }
        for (Name name : pnr.getNames()) {
            passengers.add(passengerItem(new PassengerInfoItem(), name));
        }
        // Ticket numbers are added in the order the host lists them.
        tickets.addAll(pnr.getTickets());
    }
}
