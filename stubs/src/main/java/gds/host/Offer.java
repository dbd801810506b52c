/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): a flight on a date with
 * seats, paired with one of its adult fares and the child fare of the same cabin.
 */
package gds.host;

public class Offer {

    private final Flight flight;
    private final String date;
    private final Fare fare;
    private final Fare childFare;

    public Offer(Flight flight, String date, Fare fare, Fare childFare) {
        this.flight = flight;
        this.date = date;
        this.fare = fare;
        this.childFare = childFare;
    }

    /**
     * The adult fare and its tax.
     */
    public int total() {
        return fare.total();
    }

    public Flight getFlight() {
        return flight;
    }

    public String getDate() {
        return date;
    }

    public Fare getFare() {
        return fare;
    }

    public Fare getChildFare() {
        return childFare;
    }
}
