/*
 * Plain serializable holder for one availability query. FuwuAbacusProxyServiceImpl.getAVInfo reads
 * it, turning depDate into a yyyy-MM-dd day and passing carrier to the host as given. The Abacus
 * route of GdsProxyServiceImpl.getAvInfo builds one from a uAPI availability condition and never
 * sets carrier.
 */
package com.vallalia.fuwu.abacus.po.request;

import java.io.Serializable;
import java.util.Date;

/**
 * Availability request: the flights from one airport to another on one day, of one carrier or
 * (carrier null) of all.
 */
public class AbacusAVInfo implements Serializable {
    private static final long serialVersionUID = -1268140457096353307L;
    private String depAirportCode;//出发机场代码
    private String arrAirportCode;//到达机场代码
    /**
     * Only the day reaches the host: getAVInfo formats it as yyyy-MM-dd in the JVM's default time
     * zone, so any time of day is dropped.
     */
    private Date depDate;//出发日期
    private String carrier;//承运人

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

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    @Override
    public String toString() {
        return "AbacusAVInfo{" +
                "depAirportCode='" + depAirportCode + '\'' +
                ", arrAirportCode='" + arrAirportCode + '\'' +
                ", depDate=" + depDate +
                ", carrier='" + carrier + '\'' +
                '}';
    }
}
