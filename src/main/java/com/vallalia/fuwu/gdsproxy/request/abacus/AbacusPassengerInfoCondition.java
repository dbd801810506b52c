/*
 * Request condition that wraps a list of PassengerInfoItem entries and inherits the trace id and
 * temp flag.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.List;

public class AbacusPassengerInfoCondition extends BaseCondition {
    private static final long serialVersionUID = 5789932533869281024L;

    /**
     * Null until set. toString relies on List.toString, which in turn uses each
     * PassengerInfoItem's own toString.
     */
    private List<PassengerInfoItem> passengerInfoList;

    public List<PassengerInfoItem> getPassengerInfoList() {
        return passengerInfoList;
    }

    public void setPassengerInfoList(List<PassengerInfoItem> passengerInfoList) {
        this.passengerInfoList = passengerInfoList;
    }

    @Override
    public String toString() {
        return "AbacusPassengerInfoCondition{" +
                "passengerInfoList=" + passengerInfoList +
                '}';
    }
}
