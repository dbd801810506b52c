/*
 * Holds market data for one airline: a no-return flag and three integer counts, named numFlight,
 * numMiddle and nonStops. toString prints them under the label MarketInfo.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

public class AbacusMarketInfoItem implements Serializable {

    private static final long serialVersionUID = -8979705274284742719L;

    private String marketAirline;
    /**
     * The field is isNoReturn, and its accessors are isNoReturn and setNoReturn, which gives a
     * bean property named noReturn.
     */
    private boolean isNoReturn;
    /**
     * All three counts are int primitives that default to 0, so an unset count cannot be told from
     * a real zero.
     */
    private int numFlight;
    private int numMiddle;
    private int nonStops;

    public String getMarketAirline() {
        return marketAirline;
    }

    public void setMarketAirline(String marketAirline) {
        this.marketAirline = marketAirline;
    }

    public boolean isNoReturn() {
        return isNoReturn;
    }

    public void setNoReturn(boolean noReturn) {
        isNoReturn = noReturn;
    }

    public int getNumFlight() {
        return numFlight;
    }

    public void setNumFlight(int numFlight) {
        this.numFlight = numFlight;
    }

    public int getNumMiddle() {
        return numMiddle;
    }

    public void setNumMiddle(int numMiddle) {
        this.numMiddle = numMiddle;
    }

    public int getNonStops() {
        return nonStops;
    }

    public void setNonStops(int nonStops) {
        this.nonStops = nonStops;
    }

    @Override
    public String toString() {
        return "MarketInfo{" +
                "marketAirline='" + marketAirline + '\'' +
                ", isNoReturn=" + isNoReturn +
                ", numFlight=" + numFlight +
                ", numMiddle=" + numMiddle +
                ", nonStops=" + nonStops +
                '}';
    }
}
