/*
 * Serializable holder for market summary figures: the carrier code list as a single String, a
 * no-return flag and three flight counts. All are exposed through accessors, and nothing checks
 * the counts against each other.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import java.io.Serializable;

public class AbacusMarketInfo implements Serializable {

	private static final long serialVersionUID = -8979705274284742719L;
	
	//航班上所有承运方代码列表
	private String marketAirline;
	
	//是否无返程
	private boolean isNoReturn;
	
	//总的航班数量
	private int numFlight;
	
	//带有经停信息的航班数量
	private int numMiddle;
	
	//直飞航班数量
	private int nonStops;
	
	public String getMarketAirline() {
		return marketAirline;
	}

	public void setMarketAirline(String marketAirline) {
		this.marketAirline = marketAirline;
	}

	/**
	 * With the accessors named isNoReturn and setNoReturn, JavaBeans introspection sees a boolean
	 * property noReturn, not isNoReturn.
	 */
	public boolean isNoReturn() {
		return isNoReturn;
	}

	public void setNoReturn(boolean isNoReturn) {
		this.isNoReturn = isNoReturn;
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
		// Prints the prefix MarketInfo rather than the class name AbacusMarketInfo.
		return "MarketInfo{" +
				"marketAirline='" + marketAirline + '\'' +
				", isNoReturn=" + isNoReturn +
				", numFlight=" + numFlight +
				", numMiddle=" + numMiddle +
				", nonStops=" + nonStops +
				'}';
	}
}
