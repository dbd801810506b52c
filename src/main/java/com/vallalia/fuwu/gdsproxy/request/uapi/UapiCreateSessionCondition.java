/*
 * Holds a single pcc string for a session request, as a plain nullable property.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class UapiCreateSessionCondition extends BaseCondition {


    private static final long serialVersionUID = 5347103874821443949L;
    private String pcc;

    public String getPcc() {
        return pcc;
    }

    public void setPcc(String pcc) {
        this.pcc = pcc;
    }

    @Override
    public String toString() {
        // pcc is quoted, so a null value shows as 'null' inside the quotes.
        return "CreateSessionCondition{" +
                "pcc='" + pcc + '\'' +
                '}';
    }
}
