/*
 * Holds the request parameters for adding passengers, contact data, a ticketing deadline and
 * airline codes, as a BaseCondition subclass. Passenger items and airline codes are built up one
 * at a time through create methods that allocate their list on first use and append to it. The
 * list getters also allocate on first call, so they always hand back a non-null list the caller
 * can add to directly. Scalar fields are plain get/set pairs with Java defaults when unset.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesPassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.ArrayList;
import java.util.List;

public class AmaduesAddPassengerInfoCondition extends BaseCondition {
    private static final long serialVersionUID = -590989191164450705L;
    private List<AmaduesPassengerInfoItem> passengerInfos;
    /**
     * An int, so it reads as 0 if setOptionCode is never called.
     */
    private int optionCode;
    private String email;
    private String phone;
    private String lastTicketDate;
    private String lastTicketTime;
    private List<String> airLines;

    /**
     * Appends a fresh, empty passenger item and returns it for the caller to fill. The item is
     * already in the list, so fields set on it afterwards still reach this request.
     */
    public AmaduesPassengerInfoItem createPassengerInfo() {
        AmaduesPassengerInfoItem passengerInfo = new AmaduesPassengerInfoItem();
        if(this.passengerInfos == null) {
            this.passengerInfos = new ArrayList();
        }

        this.passengerInfos.add(passengerInfo);
        return passengerInfo;
    }

    /**
     * Stores the given code as is, with no check for null or duplicates, and echoes it back.
     * Adding the same code twice leaves two entries.
     */
    public String createAirLine(String ailline) {
        if(this.airLines == null) {
            this.airLines = new ArrayList();
        }

        this.airLines.add(ailline);
        return ailline;
    }

    public int getOptionCode() {
        return this.optionCode;
    }

    public void setOptionCode(int optionCode) {
        this.optionCode = optionCode;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastTicketTime() {
        return this.lastTicketTime;
    }

    public void setLastTicketTime(String lastTicketTime) {
        this.lastTicketTime = lastTicketTime;
    }

    public String getLastTicketDate() {
        return this.lastTicketDate;
    }

    public void setLastTicketDate(String lastTicketDate) {
        this.lastTicketDate = lastTicketDate;
    }

    /**
     * Returns the live list rather than a copy, so the caller's additions land in this request.
     */
    public List<String> getAirLines() {
        if(null == this.airLines) {
            this.airLines = new ArrayList();
        }

        return this.airLines;
    }

    public List<AmaduesPassengerInfoItem> getPassengerInfos() {
        if(null == this.passengerInfos) {
            this.passengerInfos = new ArrayList();
        }

        return this.passengerInfos;
    }

    /**
     * Passenger items are rendered as JSON through fastjson, while airLines prints through the
     * list's own toString.
     */
    public String toString() {
        return "AmaduesAddPassengerInfoCondition{optionCode=" + this.optionCode + "passengerInfos=" + (this.passengerInfos != null?JSON.toJSONString(this.passengerInfos):null) + ", email=\'" + this.email + '\'' + ", phone=\'" + this.phone + '\'' + ", lastTicketTime=" + this.lastTicketTime + ", airLines=" + this.airLines + '}';
    }
}
