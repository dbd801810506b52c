/*
 * Fare-rule lookup condition that carries a single integer rph along with the inherited trace id
 * and temp flag.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class AbacusSearchFareRuleCondition extends BaseCondition {
    private static final long serialVersionUID = -8604529090593695677L;

    /**
     * A primitive int, so it is 0 unless set; the setter stores any value without checking it.
     */
    private int rph;

    public int getRph() {
        return rph;
    }

    public void setRph(int rph) {
        this.rph = rph;
    }

    @Override
    public String toString() {
        return "AbacusSearchFareRuleCondition{" +
                "rph=" + rph +
                '}';
    }
}
