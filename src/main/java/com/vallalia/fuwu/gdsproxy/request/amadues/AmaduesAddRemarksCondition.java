/*
 * Holds a remark text and a mode_of_payment string for a request, both plain nullable properties
 * with get/set pairs.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.io.Serializable;

public class AmaduesAddRemarksCondition extends BaseCondition implements Serializable {
    private static final long serialVersionUID = 1389902469323242801L;
    private String remarkText;
    private String mode_of_payment;


    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getMode_of_payment() {
        return mode_of_payment;
    }

    public void setMode_of_payment(String mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    /**
     * Both values are wrapped in single quotes, so an unset field shows as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "AmaduesAddRemarksCondition{" +
                "remarkText='" + remarkText + '\'' +
                ", mode_of_payment='" + mode_of_payment+ '\'' +
                '}';
    }
}
