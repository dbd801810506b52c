/*
 * Collects the result of adding passenger data to a booking: passenger and segment item lists,
 * airline codes, and strings such as oid, contact details, ticketing deadline, pnrNum, companyId
 * and booking date and time. The three lists start null and grow through createPassengerInfo,
 * createSegmentInfo and createAirLine, each of which creates its list on first use and then
 * appends. airLines can also be replaced as a whole via setAirLines. Getters return the stored
 * lists, so callers see later additions and can change them. toString adds the success flag and
 * message inherited from BaseResponse and renders the item lists as JSON.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesPassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AmaduesAddPassengerInfoResult extends BaseResponse {

    private static final long serialVersionUID = 6015709697261099948L;

    /**
     * Null until createPassengerInfo first runs. No setter exists for this list or for
     * segmentInfos.
     */
    private List<AmaduesPassengerInfoItem> passengerInfos;

    private List<AmaduesSegmentInfoItem> segmentInfos;

    private List<String> airLines;

    private String oid;

    private String oidCity;

    private String email;

    private String phone;

    private String lastTicketDate;

    private String lastTicketTime;

    private String pnrNum;

    private String companyId;

    private String bookingDate;

    private String bookingTime;

    public String getLastTicketDate() {
        return lastTicketDate;
    }

    public void setLastTicketDate(String lastTicketDate) {
        this.lastTicketDate = lastTicketDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<AmaduesPassengerInfoItem> getPassengerInfos() {
        return passengerInfos;
    }

    public List<AmaduesSegmentInfoItem> getSegmentInfos() {
        return segmentInfos;
    }

    public List<String> getAirLines() {
        return airLines;
    }

    /**
     * Stores the caller's list itself, so later createAirLine calls append to the same list object
     * the caller still holds. Passing null makes the next createAirLine start a new empty list.
     */
    public void setAirLines(List<String> airLines) {
        this.airLines = airLines;
    }

    /**
     * Unlike the other factory methods, this appends a caller-supplied value and returns nothing.
     * Duplicates and nulls are kept as given, so adding the same code twice leaves two equal
     * entries.
     */
    public void createAirLine(String airLine) {
        if (null == airLines) airLines = new ArrayList<String>();
        airLines.add(airLine);
    }

    /**
     * Returns the new blank item, already in the list, so its fields are filled in afterwards
     * through the returned reference. Two calls yield a two-element list in call order.
     */
    public AmaduesPassengerInfoItem createPassengerInfo() {
        AmaduesPassengerInfoItem amaduesPassengerInfoItem = new AmaduesPassengerInfoItem();
        if (passengerInfos == null) {
            passengerInfos = new ArrayList<AmaduesPassengerInfoItem>();
        }
        passengerInfos.add(amaduesPassengerInfoItem);
        return amaduesPassengerInfoItem;
    }

    public AmaduesSegmentInfoItem createSegmentInfo() {
        AmaduesSegmentInfoItem amaduesSegmentInfoItem = new AmaduesSegmentInfoItem();
        if (segmentInfos == null) {
            segmentInfos = new ArrayList<AmaduesSegmentInfoItem>();
        }
        segmentInfos.add(amaduesSegmentInfoItem);
        return amaduesSegmentInfoItem;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOidCity() {
        return oidCity;
    }

    public void setOidCity(String oidCity) {
        this.oidCity = oidCity;
    }

    public String getPnrNum() {
        return pnrNum;
    }

    public void setPnrNum(String pnrNum) {
        this.pnrNum = pnrNum;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getLastTicketTime() {
        return lastTicketTime;
    }

    public void setLastTicketTime(String lastTicketTime) {
        this.lastTicketTime = lastTicketTime;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    /**
     * Passenger and segment lists go through fastjson, so their items appear as JSON objects built
     * from their getters, while airLines uses the list's own toString. A list that was never
     * created prints as null.
     */
    @Override
    public String toString() {
        return "AmaduesAddPassengerInfoResult{" +
                "isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                ", passengerInfos=" + (passengerInfos != null ? JSON.toJSONString(passengerInfos) : null) +
                ", segmentInfos=" + (segmentInfos != null ? JSON.toJSONString(segmentInfos) : null) +
                ", airLines=" + airLines +
                ", oid='" + oid + '\'' +
                ", oidCity='" + oidCity + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", lastTicketTime='" + lastTicketTime + '\'' +
                ", pnrNum='" + pnrNum + '\'' +
                ", companyId='" + companyId + '\'' +
                ", bookingDate='" + bookingDate + '\'' +
                ", bookingTime='" + bookingTime + '\'' +
                '}';
    }
}
