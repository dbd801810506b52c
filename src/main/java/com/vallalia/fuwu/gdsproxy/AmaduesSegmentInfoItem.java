/*
 * Holds one booked flight segment as a serializable bean: sequence number, departure and arrival
 * dates and times, airports and terminals, carrier and flight number, cabin and its status, party
 * size, aircraft type, baggage allowance and a display type. Every accessor only stores or returns
 * its field, with no parsing, validation or defaulting, so dates and times stay in whatever string
 * form the caller supplies. The two int fields read 0 until set, and the String fields read null.
 * toString renders all eighteen fields for logging.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

public class AmaduesSegmentInfoItem implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds; changing it makes previously
     * serialized data fail to deserialize with InvalidClassException.
     */
    private  static final long serialVersionUID = 2149616008687247778L;
    //航程序号
    private int number;
    // 起飞日期
    private String dptDate;
    // 起飞时间
    private String dptTime;
    // 到达日期
    private String arrDate;
    // 到达时间
    private String arrTime;
    // 起飞机场
    private String dptAirPort;
    // 到达机场
    private String arrAirPort;
    // 承运人
    private String marketAirline;
    // 航班号
    private String flightNumber;
    // 舱位
    private String cabin;
    // 预定人数
    private int bookCount;
    // 舱位状态
    private String cabinStatus;
    // 机型
    private String planeType;
    // 起飞航站楼
    private String dptTower;
    // 到达航站楼
    private String arrTower;
    //免费行李额
    private String freeAllowance;
    //数量编码，1表示单件，W表示计重
    private String quantityCode;
    //在1A下显示大交叉，需要显示联程信息
    private String type;

    /**
     * Returns 0 when never set, which a caller cannot tell apart from an explicit 0.
     */
    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getDptDate() {
        return dptDate;
    }

    /**
     * Stored verbatim; no date format is checked, so parsing is left to whoever reads the value.
     */
    public void setDptDate(String dptDate) {
        this.dptDate = dptDate;
    }

    public String getDptTime() {
        return dptTime;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    /**
     * 到达日期
     */
    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getDptAirPort() {
        return dptAirPort;
    }

    public void setDptAirPort(String dptAirPort) {
        this.dptAirPort = dptAirPort;
    }

    public String getArrAirPort() {
        return arrAirPort;
    }

    public void setArrAirPort(String arrAirPort) {
        this.arrAirPort = arrAirPort;
    }

    public String getMarketAirline() {
        return marketAirline;
    }

    public void setMarketAirline(String marketAirline) {
        this.marketAirline = marketAirline;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    /**
     * Like number, an int that reads 0 rather than null when no count was set.
     */
    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    /**
     * A ticketable
     回程盲选。虽然航班申请成功，但这只是意味着我们请求的舱位选择可以预定。
     而盲选回程的座位是由承运航司来安排。为了确保对乘客能进行实时安排，需
     人工确认座位的安排情况。如果出现没有座位的情况，Amadeus系统会拒绝掉
     请购单(PNR)，将航段清掉，这时PNR虽然没取消，但飞机票没有存在，这个
     时候要用GK DK重新出票，而不用订座
     A 自动联运
     N Waitlist(候补位置)
     O 可得状态
     S 座位免费
     T 座位收费
     */
    public String getCabinStatus() {
        // Returns the raw stored code; nothing here maps it to the meanings listed above or
        // rejects other values.
        return cabinStatus;
    }

    public void setCabinStatus(String cabinStatus) {
        this.cabinStatus = cabinStatus;
    }

    public String getPlaneType() {
        return planeType;
    }

    public void setPlaneType(String planeType) {
        this.planeType = planeType;
    }

    public String getDptTower() {
        return dptTower;
    }

    public void setDptTower(String dptTower) {
        this.dptTower = dptTower;
    }

    public String getArrTower() {
        return arrTower;
    }

    public void setArrTower(String arrTower) {
        this.arrTower = arrTower;
    }

    public String getFreeAllowance() {
        return freeAllowance;
    }

    /**
     * Kept as a plain string whose unit is not checked here, so read it together with
     * quantityCode.
     */
    public void setFreeAllowance(String freeAllowance) {
        this.freeAllowance = freeAllowance;
    }

    public String getQuantityCode() {
        return quantityCode;
    }

    public void setQuantityCode(String quantityCode) {
        this.quantityCode = quantityCode;
    }

    public String getType() {
        return type;
    }

    /**
     * Free-form text; no set of allowed values is enforced.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as 'null' when unset, while number
        // and bookCount appear unquoted, e.g. number=1, dptDate='null'.
        return "AmaduesSegmentInfoItem{" +
                "number=" + number +
                ", dptDate='" + dptDate + '\'' +
                ", dptTime='" + dptTime + '\'' +
                ", arrDate='" + arrDate + '\'' +
                ", arrTime='" + arrTime + '\'' +
                ", dptAirPort='" + dptAirPort + '\'' +
                ", arrAirPort='" + arrAirPort + '\'' +
                ", marketAirline='" + marketAirline + '\'' +
                ", flightNumber='" + flightNumber + '\'' +
                ", cabin='" + cabin + '\'' +
                ", bookCount=" + bookCount + 
                ", cabinStatus='" + cabinStatus + '\'' +
                ", planeType='" + planeType + '\'' +
                ", dptTower='" + dptTower + '\'' +
                ", arrTower='" + arrTower + '\'' +
                ", freeAllowance='" + freeAllowance + '\'' +
                ", quantityCode='" + quantityCode + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
    
}
