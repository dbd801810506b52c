/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): an air segment of a PNR,
 * or one to price: a flight on a date (yyyy-MM-dd) in a cabin for count seats.
 */
package gds.host;

public class Segment {

    private final Flight flight;
    private final String date;
    private final String cabin;
    private final int count;
    /**
     * HK when sold, XX when cancelled.
     */
    private String status = "HK";

    public Segment(Flight flight, String date, String cabin, int count) {
        this.flight = flight;
        this.date = date;
        this.cabin = cabin;
        this.count = count;
    }

    public Flight getFlight() {
        return flight;
    }

    public String getDate() {
        return date;
    }

    public String getCabin() {
        return cabin;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
