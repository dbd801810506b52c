/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI), which are outside servers
 * that can't be had here. One in-process host plays all three, in memory, from a JSON data file of
 * agents, flights and fares: sessions and their PCCs, availability, fares and their rules, a
 * working PNR a session, committed PNRs, tickets. Bad input throws IllegalArgumentException or
 * IllegalStateException with a plain message.
 */
package gds.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class GdsHost {

    private static final String LOCATOR_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final Map<String, String> agents = new HashMap<String, String>();
    private final List<Flight> flights;
    private final List<Fare> fares;
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    private final Map<String, Pnr> pnrs = new HashMap<String, Pnr>();
    private final Random random = new Random();
    private long lastTicket = 1600000000000L;

    private static class Session {
        private String pcc;
        private Pnr pnr;
        /**
         * The committed PNR that pnr was retrieved from or last committed as.
         */
        private Pnr base;
        private List<Fare> fares = Collections.emptyList();
        private List<PriceLine> prices = Collections.emptyList();

        private Session(String pcc) {
            this.pcc = pcc;
        }
    }

    /**
     * Reads the data file: {"agents": [{"name", "password"}], "flights": [...], "fares": [...]},
     * with the fields of Flight and Fare.
     */
    public GdsHost(String path) {
        JSONObject data;
        try {
            data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + path + ": " + e.getMessage());
        }
        for (Object agent : data.getJSONArray("agents")) {
            agents.put(((JSONObject) agent).getString("name"), ((JSONObject) agent).getString("password"));
        }
        flights = data.getJSONArray("flights").toJavaList(Flight.class);
        fares = data.getJSONArray("fares").toJavaList(Fare.class);
    }

    // sessions

    public String openSession(String pcc) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, new Session(pcc));
        return id;
    }

    public void closeSession(String session) {
        session(session);
        sessions.remove(session);
    }

    public void changePcc(String session, String pcc) {
        session(session).pcc = pcc;
    }

    public String pcc(String session) {
        return session(session).pcc;
    }

    public void signIn(String session, String name, String password) {
        session(session);
        if (password == null || !password.equals(agents.get(name))) {
            throw new IllegalArgumentException("wrong agent name or password");
        }
    }

    // shopping

    /**
     * The flights from dpt to arr of the carrier (null: of all), with the seats left in each
     * cabin on that date.
     */
    public Map<Flight, Map<String, Integer>> availability(String session, String dpt, String arr, String date,
                                                         String carrier) {
        session(session);
        Map<Flight, Map<String, Integer>> availability = new LinkedHashMap<Flight, Map<String, Integer>>();
        for (Flight flight : route(dpt, arr, carrier == null ? null : Collections.singletonList(carrier))) {
            Map<String, Integer> seats = new LinkedHashMap<String, Integer>();
            for (String cabin : flight.getSeats().keySet()) {
                seats.put(cabin, seatsLeft(flight, date, cabin));
            }
            availability.put(flight, seats);
        }
        return availability;
    }

    /**
     * The fares from dpt to arr of the carriers (null or empty: of all), numbered 1..n for
     * fare(session, number).
     */
    public List<Fare> fares(String session, String dpt, String arr, List<String> carriers) {
        Session s = session(session);
        s.fares = new ArrayList<Fare>();
        for (Fare fare : fares) {
            if (fare.getDpt().equals(dpt) && fare.getArr().equals(arr) && anyOf(carriers, fare.getCarrier())) {
                s.fares.add(fare);
            }
        }
        return s.fares;
    }

    /**
     * The fare of line number of the session's last fares display, with its rules.
     */
    public Fare fare(String session, int number) {
        Session s = session(session);
        if (number < 1 || number > s.fares.size()) {
            throw new IllegalArgumentException("no fare line " + number);
        }
        return s.fares.get(number - 1);
    }

    /**
     * Every flight from dpt to arr of the carriers (null or empty: of all) with at most maxStops
     * stops, paired with each of its adult fares whose cabin has seats for seats passengers on
     * that date, cheapest first.
     */
    public List<Offer> offers(String dpt, String arr, String date, List<String> carriers, int maxStops, int seats) {
        List<Offer> offers = new ArrayList<Offer>();
        for (Flight flight : route(dpt, arr, carriers)) {
            for (Fare fare : fares) {
                if (flight.getStops() <= maxStops && fare.appliesTo(flight) && "ADT".equals(fare.getPassengerType())
                        && seatsLeft(flight, date, fare.getCabin()) >= Math.max(seats, 1)) {
                    offers.add(new Offer(flight, date, fare, fare(flight, fare.getCabin(), "CNN")));
                }
            }
        }
        Collections.sort(offers, Comparator.comparingInt(Offer::total));
        return offers;
    }

    // the session's working PNR

    /**
     * Sells count seats: HK, added to the working PNR, or UC when the cabin has too few seats
     * left, and nothing is added.
     */
    public String sell(String session, String flightNum, String date, String cabin, int count) {
        Session s = session(session);
        Flight flight = flight(flightNum);
        if (seatsLeft(flight, date, cabin) < count) {
            return "UC";
        }
        working(s).getSegments().add(new Segment(flight, date, cabin, count));
        return "HK";
    }

    /**
     * Adds a name and answers its name number.
     */
    public String addName(String session, String surName, String givenName, String type) {
        Pnr pnr = working(session(session));
        String number = (pnr.getNames().size() + 1) + ".1";
        pnr.getNames().add(new Name(number, surName, givenName, type));
        return number;
    }

    public void addEntry(String session, String text) {
        working(session(session)).getEntries().add(text);
    }

    /**
     * Prices the sold segments of the working PNR for the passenger types, one a passenger (null:
     * the PNR's names), and keeps the lines for storePrices.
     */
    public List<PriceLine> price(String session, List<String> types) {
        Session s = session(session);
        Pnr pnr = current(session);
        List<Segment> sold = new ArrayList<Segment>();
        for (Segment segment : pnr.getSegments()) {
            if ("HK".equals(segment.getStatus())) {
                sold.add(segment);
            }
        }
        if (types == null) {
            types = new ArrayList<String>();
            for (Name name : pnr.getNames()) {
                types.add(name.getType());
            }
        }
        s.prices = quote(sold, types);
        return s.prices;
    }

    /**
     * Prices the segments for the passenger types, one a passenger: a line a type, each segment at
     * the type's cheapest fare in its cabin, or the adult one where the type has none.
     */
    public List<PriceLine> quote(List<Segment> segments, List<String> types) {
        if (segments.isEmpty() || types.isEmpty()) {
            throw new IllegalStateException("nothing to price");
        }
        Map<String, Integer> counts = new LinkedHashMap<String, Integer>();
        for (String type : types) {
            counts.put(type, counts.containsKey(type) ? counts.get(type) + 1 : 1);
        }
        List<PriceLine> lines = new ArrayList<PriceLine>();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            List<String> fareBasis = new ArrayList<String>();
            int amount = 0;
            int tax = 0;
            String currency = null;
            for (Segment segment : segments) {
                Fare fare = fare(segment.getFlight(), segment.getCabin(), count.getKey());
                if (fare == null) {
                    throw new IllegalArgumentException("no fare for " + segment.getFlight().getFlightNum() + " "
                            + segment.getCabin());
                }
                fareBasis.add(fare.getFareBasis());
                amount += fare.getAmount();
                tax += fare.getTax();
                currency = fare.getCurrency();
            }
            lines.add(new PriceLine(count.getKey(), count.getValue(), fareBasis, amount, tax, currency));
        }
        return lines;
    }

    /**
     * Keeps the lines of the last price, numbered from 1, on the working PNR.
     */
    public void storePrices(String session, List<Integer> numbers) {
        Session s = session(session);
        Pnr pnr = current(session);
        for (int number : numbers) {
            if (number < 1 || number > s.prices.size()) {
                throw new IllegalArgumentException("no price line " + number);
            }
            pnr.getPrices().add(s.prices.get(number - 1));
        }
    }

    /**
     * Commits the working PNR, which stays current, and answers its record locator.
     */
    public String endTransaction(String session) {
        Pnr pnr = current(session);
        if (pnr.getLocator() == null) {
            String locator;
            do {
                StringBuilder letters = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    letters.append(LOCATOR_LETTERS.charAt(random.nextInt(LOCATOR_LETTERS.length())));
                }
                locator = letters.toString();
            } while (pnrs.containsKey(locator));
            pnr.setLocator(locator);
            pnr.setCreated(new Date());
        }
        Pnr committed = pnr.copy();
        pnrs.put(pnr.getLocator(), committed);
        session(session).base = committed;
        return pnr.getLocator();
    }

    /**
     * Drops what was not committed; no PNR is current after.
     */
    public void ignore(String session) {
        session(session).pnr = null;
    }

    /**
     * Makes a working copy of the committed PNR current.
     */
    public Pnr retrieve(String session, String locator) {
        Session s = session(session);
        Pnr pnr = pnrs.get(locator);
        if (pnr == null) {
            throw new IllegalArgumentException("unknown PNR " + locator);
        }
        s.pnr = pnr.copy();
        s.base = pnr;
        return s.pnr;
    }

    public Pnr current(String session) {
        Pnr pnr = session(session).pnr;
        if (pnr == null) {
            throw new IllegalStateException("no PNR in this session");
        }
        return pnr;
    }

    /**
     * Cancels every segment of the working PNR, which frees their seats.
     */
    public void cancelSegments(String session) {
        Pnr pnr = current(session);
        for (Segment segment : pnr.getSegments()) {
            segment.setStatus("XX");
        }
        pnr.setStatus("cancel");
    }

    /**
     * Lets the PCC at the current PNR, which must be committed; it takes effect at once.
     */
    public void authorize(String session, String pcc) {
        Pnr pnr = current(session);
        Pnr committed = pnr.getLocator() == null ? null : pnrs.get(pnr.getLocator());
        if (committed == null) {
            throw new IllegalStateException("the PNR is not committed");
        }
        pnr.getAuthorized().add(pcc);
        committed.getAuthorized().add(pcc);
    }

    // tickets

    /**
     * The stand-in's own set-up call: tickets each name of the committed PNR that has no ticket,
     * and answers the new ticket numbers.
     */
    public List<String> issueTicket(String locator) {
        Pnr pnr = pnrs.get(locator);
        if (pnr == null) {
            throw new IllegalArgumentException("unknown PNR " + locator);
        }
        List<String> numbers = new ArrayList<String>();
        for (Name name : pnr.getNames()) {
            if (name.getTicket() == null) {
                name.setTicket(String.valueOf(++lastTicket));
                numbers.add(name.getTicket());
            }
        }
        pnr.setStatus("ticketed");
        return numbers;
    }

    /**
     * The coupon display of a ticket: its passenger and a coupon a segment.
     */
    public String ticket(String session, String number) {
        session(session);
        for (Pnr pnr : pnrs.values()) {
            for (Name name : pnr.getNames()) {
                if (number.equals(name.getTicket())) {
                    StringBuilder text = new StringBuilder("TKT ").append(number).append(' ')
                            .append(name.getSurName()).append('/').append(name.getGivenName()).append(' ')
                            .append(name.getType()).append(" PNR ").append(pnr.getLocator());
                    for (int i = 0; i < pnr.getSegments().size(); i++) {
                        Segment s = pnr.getSegments().get(i);
                        text.append("\n ").append(i + 1).append(' ').append(s.getFlight().getFlightNum()).append(' ')
                                .append(s.getCabin()).append(' ').append(s.getDate()).append(' ')
                                .append(s.getFlight().getDpt()).append(s.getFlight().getArr())
                                .append("HK".equals(s.getStatus()) ? " OPEN" : " VOID");
                    }
                    return text.toString();
                }
            }
        }
        throw new IllegalArgumentException("unknown ticket " + number);
    }

    // helpers

    private Session session(String session) {
        Session s = sessions.get(session);
        if (s == null) {
            throw new IllegalArgumentException("unknown session " + session);
        }
        return s;
    }

    private Pnr working(Session s) {
        if (s.pnr == null) {
            s.pnr = new Pnr(s.pcc);
        }
        return s.pnr;
    }

    private Flight flight(String flightNum) {
        for (Flight flight : flights) {
            if (flight.getFlightNum().equals(flightNum)) {
                return flight;
            }
        }
        throw new IllegalArgumentException("unknown flight " + flightNum);
    }

    private List<Flight> route(String dpt, String arr, List<String> carriers) {
        List<Flight> route = new ArrayList<Flight>();
        for (Flight flight : flights) {
            if (flight.getDpt().equals(dpt) && flight.getArr().equals(arr) && anyOf(carriers, flight.getCarrier())) {
                route.add(flight);
            }
        }
        return route;
    }

    private static boolean anyOf(List<String> carriers, String carrier) {
        return carriers == null || carriers.isEmpty() || carriers.contains(carrier);
    }

    /**
     * The type's cheapest fare for the flight's cabin, else the cheapest adult one, else null.
     */
    private Fare fare(Flight flight, String cabin, String type) {
        Fare adult = null;
        Fare own = null;
        for (Fare fare : fares) {
            if (fare.appliesTo(flight) && fare.getCabin().equals(cabin)) {
                if (fare.getPassengerType().equals(type) && (own == null || fare.total() < own.total())) {
                    own = fare;
                }
                if ("ADT".equals(fare.getPassengerType()) && (adult == null || fare.total() < adult.total())) {
                    adult = fare;
                }
            }
        }
        return own != null ? own : adult;
    }

    /**
     * The cabin's seats less those held by sold segments: of the committed PNRs, or in their
     * place the sessions' working copies made from what is committed now, and of the PNRs not yet
     * committed.
     */
    private int seatsLeft(Flight flight, String date, String cabin) {
        Map<Object, Pnr> live = new HashMap<Object, Pnr>(pnrs);
        for (Session s : sessions.values()) {
            if (s.pnr != null && (s.pnr.getLocator() == null || s.base == pnrs.get(s.pnr.getLocator()))) {
                live.put(s.pnr.getLocator() != null ? s.pnr.getLocator() : s, s.pnr);
            }
        }
        Integer seats = flight.getSeats().get(cabin);
        int left = seats == null ? 0 : seats;
        for (Pnr pnr : live.values()) {
            for (Segment segment : pnr.getSegments()) {
                if (segment.getFlight() == flight && segment.getDate().equals(date) && segment.getCabin().equals(cabin)
                        && "HK".equals(segment.getStatus())) {
                    left -= segment.getCount();
                }
            }
        }
        return left;
    }
}
