/*
 * Fixed set of three cabin classes, each paired with the string returned by getType.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

public enum CabinType {

	//"Economy"   "Business""First"
	//经济舱，行政/商务舱，头等舱
	ECONOMY("Economy"),BUSINESS("Business"), FIRST("First");
	
	private String type;
	
	CabinType(String type){
		this.type = type;
	}
	
	public String getType(){
		return this.type;
	}
}
