/*
 * Holds one baggage entry: an item number, a free allowance and a quantity code, all printed by
 * toString.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

public class AmaduesBaggageInfoItem implements Serializable {

    private static final long serialVersionUID = 1233652351298325138L;

    /**
     * Primitive int that defaults to 0 when never set.
     */
    private int itemNum;
    /**
     * The allowance and the quantity code are both plain text. This class neither parses nor
     * checks them, and it does not tie them to each other.
     */
    private String freeAllowance;
    private String quantityCode;
    public int getItemNum() {
        return itemNum;
    }
    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }
    public String getFreeAllowance() {
        return freeAllowance;
    }
    public void setFreeAllowance(String freeAllowance) {
        this.freeAllowance = freeAllowance;
    }
    public String getQuantityCode() {
        return quantityCode;
    }
    public void setQuantityCode(String quantityCode) {
        this.quantityCode = quantityCode;
    }

    @Override
    public String toString() {
        return "AmaduesBaggageInfoItem{" +
                "itemNum=" + itemNum +
                ", freeAllowance='" + freeAllowance + '\'' +
                ", quantityCode='" + quantityCode + '\'' +
                '}';
    }

}
