/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): a one-way fare of the
 * host's data file, for one carrier, route, cabin and passenger type. Amounts are whole numbers.
 */
package gds.host;

import java.util.List;

public class Fare {

    private String carrier;
    private String dpt;
    private String arr;
    private String cabin;
    private String fareBasis;
    private String passengerType;
    private int amount;
    private int tax;
    private String currency;
    private boolean isPrivate;
    private List<String> rules;

    /**
     * Whether this fare applies to the flight: the same carrier and route.
     */
    public boolean appliesTo(Flight flight) {
        return carrier.equals(flight.getCarrier()) && dpt.equals(flight.getDpt()) && arr.equals(flight.getArr());
    }

    /**
     * The amount and its tax.
     */
    public int total() {
        return amount + tax;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getDpt() {
        return dpt;
    }

    public void setDpt(String dpt) {
        this.dpt = dpt;
    }

    public String getArr() {
        return arr;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * With setPrivate, the data file's key is "private".
     */
    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public List<String> getRules() {
        return rules;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }
}
