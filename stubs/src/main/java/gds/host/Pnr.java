/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): a PNR, as committed or as
 * a session's working copy, and its display text.
 */
package gds.host;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Pnr {

    /**
     * Null until the first end transaction.
     */
    private String locator;
    private final String owner;
    private List<String> authorized = new ArrayList<String>();
    private List<Segment> segments = new ArrayList<Segment>();
    private List<Name> names = new ArrayList<Name>();
    /**
     * Free-text lines (SSR, remark, contact, time limit), as given.
     */
    private List<String> entries = new ArrayList<String>();
    private List<PriceLine> prices = new ArrayList<PriceLine>();
    /**
     * ok, cancel or ticketed: the types of PnrStatusEnum.
     */
    private String status = "ok";
    private Date created;

    public Pnr(String owner) {
        this.owner = owner;
    }

    /**
     * A working copy: changing it or its segments and names leaves this one as it is.
     */
    public Pnr copy() {
        Pnr copy = new Pnr(owner);
        copy.locator = locator;
        copy.authorized = new ArrayList<String>(authorized);
        for (Segment segment : segments) {
            Segment s = new Segment(segment.getFlight(), segment.getDate(), segment.getCabin(), segment.getCount());
            s.setStatus(segment.getStatus());
            copy.segments.add(s);
        }
        for (Name name : names) {
            Name n = new Name(name.getNumber(), name.getSurName(), name.getGivenName(), name.getType());
            n.setTicket(name.getTicket());
            copy.names.add(n);
        }
        copy.entries = new ArrayList<String>(entries);
        copy.prices = new ArrayList<PriceLine>(prices);
        copy.status = status;
        copy.created = created;
        return copy;
    }

    /**
     * Whether the PCC owns this PNR or was authorized on it.
     */
    public boolean isAuthorized(String pcc) {
        return owner.equals(pcc) || authorized.contains(pcc);
    }

    public List<String> getTickets() {
        List<String> tickets = new ArrayList<String>();
        for (Name name : names) {
            if (name.getTicket() != null) {
                tickets.add(name.getTicket());
            }
        }
        return tickets;
    }

    /**
     * The PNR as the host displays it: header, names, segments, entries, stored prices, tickets.
     */
    public String display() {
        StringBuilder text = new StringBuilder();
        text.append(locator == null ? "NEW" : locator).append(" OWNER ").append(owner).append(' ')
                .append(status.toUpperCase());
        if (created != null) {
            text.append(' ').append(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(created));
        }
        for (String pcc : authorized) {
            text.append("\nAUTH ").append(pcc);
        }
        for (Name name : names) {
            text.append("\n ").append(name.getNumber()).append(name.getSurName()).append('/')
                    .append(name.getGivenName()).append(' ').append(name.getType());
        }
        for (int i = 0; i < segments.size(); i++) {
            Segment s = segments.get(i);
            Flight f = s.getFlight();
            text.append("\n ").append(i + 1).append(' ').append(f.getFlightNum()).append(' ').append(s.getCabin())
                    .append(' ').append(s.getDate()).append(' ').append(f.getDpt()).append(f.getArr()).append(' ')
                    .append(s.getStatus()).append(s.getCount()).append(' ').append(f.getDptTime()).append(' ')
                    .append(f.getArrTime());
        }
        for (int i = 0; i < entries.size(); i++) {
            text.append("\n").append(i + 1).append('.').append(entries.get(i));
        }
        for (int i = 0; i < prices.size(); i++) {
            PriceLine p = prices.get(i);
            text.append("\nPQ").append(i + 1).append(' ').append(p.getType()).append(' ').append(p.getCount())
                    .append(' ').append(p.getFareBasis()).append(' ').append(p.getCurrency()).append(' ')
                    .append(p.getAmount()).append(' ').append(p.getTax());
        }
        for (String ticket : getTickets()) {
            text.append("\nTKT ").append(ticket);
        }
        return text.toString();
    }

    public String getLocator() {
        return locator;
    }

    public void setLocator(String locator) {
        this.locator = locator;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getAuthorized() {
        return authorized;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public List<Name> getNames() {
        return names;
    }

    public List<String> getEntries() {
        return entries;
    }

    public List<PriceLine> getPrices() {
        return prices;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }
}
