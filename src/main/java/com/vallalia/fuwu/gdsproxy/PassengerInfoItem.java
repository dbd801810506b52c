/*
 * Holds one passenger's name fields and type. GDS proxies write the host's addName result into
 * nameNumber, and passengerItem copies a host name into all four fields; the subclasses for other
 * GDSs add nothing.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

/**
 * One passenger of a PNR. passengerType holds a PassengerTypeEnum key (ADT, CNN, INF).
 */
public class PassengerInfoItem implements Serializable {

    private static final long serialVersionUID = -2761453302571690847L;

    /**
     * 姓名编号, like 1.1; set by the GDS when the name is added.
     */
    private String nameNumber;
    private String surName;
    private String givenName;
    /**
     * uAPI booking counts every type except INF as taking a seat, comparing with equals, so the
     * value is case sensitive.
     */
    private String passengerType;

    public String getNameNumber() {
        return nameNumber;
    }

    public void setNameNumber(String nameNumber) {
        this.nameNumber = nameNumber;
    }

    public String getSurName() {
        return surName;
    }

    public void setSurName(String surName) {
        this.surName = surName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    @Override
    public String toString() {
        return "PassengerInfoItem{" +
                "nameNumber='" + nameNumber + '\'' +
                ", surName='" + surName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", passengerType='" + passengerType + '\'' +
                '}';
    }
}
