/*
 * Holds a PNR code and a queue selector string for a request, both plain nullable properties with
 * get/set pairs.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class UapiAuthorizationCondition extends BaseCondition {


    private static final long serialVersionUID = -565345403313803809L;
    private String pnrCode;
    private String queueSelector;


    public String getPnrCode() {
        return pnrCode;
    }

    public void setPnrCode(String pnrCode) {
        this.pnrCode = pnrCode;
    }

    public String getQueueSelector() {
        return queueSelector;
    }

    public void setQueueSelector(String queueSelector) {
        this.queueSelector = queueSelector;
    }

    @Override
    public String toString() {
        // Both values are wrapped in single quotes, so an unset field shows as 'null' inside them.
        return "UapiAuthorizationCondition{" +
                "pnrCode='" + pnrCode + '\'' +
                ", queueSelector='" + queueSelector + '\'' +
                '}';
    }
}
