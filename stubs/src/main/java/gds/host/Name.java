/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): a passenger name of a PNR,
 * with its name number (1.1, 2.1, ...) and, once ticketed, its ticket number.
 */
package gds.host;

public class Name {

    private final String number;
    private final String surName;
    private final String givenName;
    /**
     * ADT, CNN or INF.
     */
    private final String type;
    private String ticket;

    public Name(String number, String surName, String givenName, String type) {
        this.number = number;
        this.surName = surName;
        this.givenName = givenName;
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public String getSurName() {
        return surName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getType() {
        return type;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
