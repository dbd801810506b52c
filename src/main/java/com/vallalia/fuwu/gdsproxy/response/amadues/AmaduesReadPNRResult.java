/*
 * Holds what is read back from a booking record. That includes identity fields such as oid,
 * oidCity, pnrNum, pnrStatus, bigNum and companyId, booking date and time, contact details and
 * ticketing deadline. It also has an airlines list and lists of segment and passenger items.
 * Scalars and airlines are set directly. Segment and passenger items can be added only through
 * createSegmentInfo and createPassengerInfo, which create the list on the first call and return
 * the appended blank item for filling. Every list getter hands back the stored list and returns
 * null until something has been added or set. toString combines the inherited success flag and
 * message with every field.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesPassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AmaduesReadPNRResult extends BaseResponse {
	
	private static final long serialVersionUID = -1059641093612310344L;

    private String oid;

    private String oidCity;

    private String pnrNum;

    private String pnrStatus;
    
    private String bigNum; 

    private String companyId;

    private String bookingDate;

    private String bookingTime;

    private List<String> airlines;

    private String emailAddr;
    
    private String telNumber;
    
    private String lastTicketDate;
    
    private String lastTicketTime; 

    /**
     * Null until createSegmentInfo first runs. With no setter, that factory is the only way to
     * fill it, and the same holds for passengerInfoItems.
     */
    private List<AmaduesSegmentInfoItem> segmentInfoItems;

    private List<AmaduesPassengerInfoItem> passengerInfoItems;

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

    /**
     * Returns the stored list, so callers can reorder or remove entries. It is null when no
     * segment was added.
     */
    public List<AmaduesSegmentInfoItem> getSegmentInfoItems() {
        return segmentInfoItems;
    }

    public List<AmaduesPassengerInfoItem> getPassengerInfoItems() {
        return passengerInfoItems;
    }

    /**
     * Each call adds exactly one blank passenger, in call order. After three calls
     * getPassengerInfoItems has three entries, and the last returned reference is the third.
     */
    public AmaduesPassengerInfoItem createPassengerInfo() {
        AmaduesPassengerInfoItem amaduesPassengerInfoItem = new AmaduesPassengerInfoItem();
        if (passengerInfoItems == null) {
            passengerInfoItems = new ArrayList<AmaduesPassengerInfoItem>();
        }
        passengerInfoItems.add(amaduesPassengerInfoItem);
        return amaduesPassengerInfoItem;
    }

    /**
     * Same pattern as createPassengerInfo, but for segments. The two lists are independent, so
     * nothing here links a segment to a passenger by position.
     */
    public AmaduesSegmentInfoItem createSegmentInfo() {
        AmaduesSegmentInfoItem amaduesSegmentInfoItem = new AmaduesSegmentInfoItem();
        if (segmentInfoItems == null) {
            segmentInfoItems = new ArrayList<AmaduesSegmentInfoItem>();
        }
        segmentInfoItems.add(amaduesSegmentInfoItem);
        return amaduesSegmentInfoItem;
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

    public String getBookingTime() {
        return bookingTime;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public List<String> getAirlines() {
        return airlines;
    }

    /**
     * Keeps the caller's list by reference. Since airlines has no add method, this setter is the
     * only way to fill it.
     */
    public void setAirlines(List<String> airlines) {
        this.airlines = airlines;
    }

    public String getEmailAddr() {
        return emailAddr;
    }

    public void setEmailAddr(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getLastTicketDate() {
        return lastTicketDate;
    }

    public void setLastTicketDate(String lastTicketDate) {
        this.lastTicketDate = lastTicketDate;
    }

    public String getLastTicketTime() {
        return lastTicketTime;
    }

    public void setLastTicketTime(String lastTicketTime) {
        this.lastTicketTime = lastTicketTime;
    }

    public String getBigNum() {
        return bigNum;
    }

    public void setBigNum(String bigNum) {
        this.bigNum = bigNum;
    }

    public String getPnrStatus() {
        return pnrStatus;
    }

    public void setPnrStatus(String pnrStatus) {
        this.pnrStatus = pnrStatus;
    }
	
    /**
     * A list that was never created shows as null. Otherwise segments and passengers appear as
     * JSON arrays, while airlines uses the list's own toString.
     */
    @Override
    public String toString() {
        return "AmaduesReadPNRResult{" +
                "isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                ", oid='" + oid + '\'' +
                ", oidCity='" + oidCity + '\'' +
                ", pnrNum='" + pnrNum + '\'' +
                ", pnrStatus='" + pnrStatus + '\'' +
                ", bigNum='" + bigNum + '\'' +
                ", companyId='" + companyId + '\'' +
                ", bookingDate='" + bookingDate + '\'' +
                ", bookingTime=" + bookingTime +
                ", airlines=" + airlines +
                ", emailAddr='" + emailAddr + '\'' +
                ", telNumber='" + telNumber + '\'' +
                ", lastTicketDate='" + lastTicketDate + '\'' +
                ", lastTicketTime='" + lastTicketTime + '\'' +
                ", segmentInfoItems=" + (segmentInfoItems != null ? JSON.toJSONString(segmentInfoItems) : null) +
                ", passengerInfoItems=" + (passengerInfoItems != null ? JSON.toJSONString(passengerInfoItems) : null) +
                '}';
    }
}
