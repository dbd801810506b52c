package com.vallalia.fuwu.abacus.po.request;

import java.io.Serializable;
import java.util.List;

/**
 * Price quote request for the PNR's segments.
 */
public class AbacusQTERequestInfo implements Serializable {
    private static final long serialVersionUID = 4261880911835926518L;

    /**
     * One passenger type code (ADT, CNN, INF) a passenger, so ADT, ADT, CNN prices two adults and
     * a child. Null prices the passengers named in the PNR.
     */
    private List<String> passengerTypes;

    public List<String> getPassengerTypes() {
        return passengerTypes;
    }

    public void setPassengerTypes(List<String> passengerTypes) {
        this.passengerTypes = passengerTypes;
    }

    @Override
    public String toString() {
        return "AbacusQTERequestInfo{" +
                "passengerTypes=" + passengerTypes +
                '}';
    }
}
