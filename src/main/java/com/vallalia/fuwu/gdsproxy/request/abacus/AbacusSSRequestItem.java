/*
 * Describes one flight segment to request: the airport pair, departure and arrival times, flight
 * number, operating code, cabin, passenger count and equipment type. It is a plain Serializable
 * value object and does not extend BaseCondition, so it carries no trace id.
 * AbacusBookingCondition holds a list of these.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import java.io.Serializable;
import java.util.Date;

public class AbacusSSRequestItem implements Serializable {
    private static final long serialVersionUID = 7070192027336968402L;
    private String depAirportCode;//出发机场代码
    private String arrAirportCode;//到达机场代码
    /**
     * depDate and arrDate are mutable java.util.Date objects. The getters and setters hand over
     * the stored reference itself, so changing a Date obtained from this item, or one passed into
     * it, also changes this item.
     */
    private Date depDate;//出发时间
    private Date arrDate;//到达时间
    private String flightNum;//航班号
    private String operatingCode;//运营代码
    /**
     * The property is named carbin throughout, through getCarbin and setCarbin, so callers and any
     * bean mapping must use that spelling.
     */
    private String carbin;//舱位
    /**
     * A primitive int, so it is 0 until set; the setter does no range check, so a value such as -1
     * is stored as given.
     */
    private int passengerCount;//人数
    /**
     * Has no inline comment. Within this class it is used only by its accessors and toString.
     */
    private String airEquipType;

    public String getDepAirportCode() {
        return depAirportCode;
    }

    public void setDepAirportCode(String depAirportCode) {
        this.depAirportCode = depAirportCode;
    }

    public String getArrAirportCode() {
        return arrAirportCode;
    }

    public void setArrAirportCode(String arrAirportCode) {
        this.arrAirportCode = arrAirportCode;
    }

    public Date getDepDate() {
        return depDate;
    }

    public void setDepDate(Date depDate) {
        this.depDate = depDate;
    }

    public Date getArrDate() {
        return arrDate;
    }

    public void setArrDate(Date arrDate) {
        this.arrDate = arrDate;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    public String getCarbin() {
        return carbin;
    }

    public void setCarbin(String carbin) {
        this.carbin = carbin;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getOperatingCode() {
        return operatingCode;
    }

    public void setOperatingCode(String operatingCode) {
        this.operatingCode = operatingCode;
    }

    public String getAirEquipType() {
        return airEquipType;
    }

    public void setAirEquipType(String airEquipType) {
        this.airEquipType = airEquipType;
    }

    /**
     * The two Dates print through Date.toString, which renders them in the JVM's default time
     * zone, so the same item can log differently on different hosts.
     */
    @Override
    public String toString() {
        return "AbacusSSRequestItem{" +
                "depAirportCode='" + depAirportCode + '\'' +
                ", arrAirportCode='" + arrAirportCode + '\'' +
                ", depDate=" + depDate +
                ", arrDate=" + arrDate +
                ", flightNum='" + flightNum + '\'' +
                ", operatingCode='" + operatingCode + '\'' +
                ", carbin='" + carbin + '\'' +
                ", passengerCount=" + passengerCount +
                ", airEquipType='" + airEquipType + '\'' +
                '}';
    }
}
