package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

/**
 * One tax of a priced fare. The amount is a string as given, like the prices beside it.
 */
public class AmaduesTaxInfoItem implements Serializable {

    private static final long serialVersionUID = -4408512931162775349L;

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "AmaduesTaxInfoItem{" +
                "amount='" + amount + '\'' +
                '}';
    }
}
