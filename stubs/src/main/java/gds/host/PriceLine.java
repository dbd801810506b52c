/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): one line of a price quote,
 * for one passenger type: how many passengers, the fare basis of each segment, and the fare and
 * tax of one passenger over all segments.
 */
package gds.host;

import java.util.List;

public class PriceLine {

    private final String type;
    private final int count;
    private final List<String> fareBasis;
    private final int amount;
    private final int tax;
    private final String currency;

    public PriceLine(String type, int count, List<String> fareBasis, int amount, int tax, String currency) {
        this.type = type;
        this.count = count;
        this.fareBasis = fareBasis;
        this.amount = amount;
        this.tax = tax;
        this.currency = currency;
    }

    /**
     * Fare and tax of all the passengers of this line.
     */
    public int total() {
        return (amount + tax) * count;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public List<String> getFareBasis() {
        return fareBasis;
    }

    public int getAmount() {
        return amount;
    }

    public int getTax() {
        return tax;
    }

    public String getCurrency() {
        return currency;
    }
}
