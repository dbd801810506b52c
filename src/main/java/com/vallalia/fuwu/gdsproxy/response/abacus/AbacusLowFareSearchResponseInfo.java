/*
 * Response entity for a low-fare search, built as a tree of inner classes: the response holds
 * PriceItinerary options, and each option holds AirItinerary fare entries and a map of
 * FlightSegment lists keyed by an int. Parsers grow the tree through the create methods, which
 * make the backing collection on first use, append a fresh child and return it for the caller to
 * fill. PriceItinerary, AirItinerary and FlightSegment are non-static inner classes, so each
 * instance holds a hidden reference to its enclosing object, a child can only be created from a
 * parent, and serializing a child also serializes the chain of parents above it.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbacusLowFareSearchResponseInfo extends BaseResponse {

	private static final long serialVersionUID = 8022401411527033357L;
	
	
	
	/**
	 * 价格方案行程
	 */
	private List<PriceItinerary> priceItineraries;
	
	
	
	
	
	public List<PriceItinerary> getPriceItineraries() {
		return priceItineraries;
	}

	public void setPriceItineraries(List<PriceItinerary> priceItineraries) {
		this.priceItineraries = priceItineraries;
	}
	

	/**
	 * Creates the list on the first call, then appends and returns a new empty PriceItinerary; two
	 * calls give two entries in call order. The returned object is the stored entry, so setting
	 * fields on it fills in the list element directly.
	 */
	public PriceItinerary createPriceItinerary(){
		if( priceItineraries == null ){
			priceItineraries = new ArrayList<PriceItinerary>();
		}
		PriceItinerary p = new PriceItinerary();
		priceItineraries.add( p );
		return  p;
	}



	/**
	 * 价格方案行程
	 * 
	 */
	public class PriceItinerary implements Serializable{

		private static final long serialVersionUID = 1122745041808410586L;
		/**
		 * 价格总金额
		 */
		private int totalAmount;
		
		/**
		 * One AirItinerary per fare entry added through createAirItinerary; null until that first
		 * call or setAirItinerarys.
		 */
		private List<AirItinerary> airItinerarys;
		

		/**
		 * 选项代码
		 */
		private String rph;
		
		/**
		 * 旅客类型列表
		 */
		private List<String> ptcCodes;
		
		/**
		 * 承运人二字码
		 */
		private String carrier;
		
		
		/**
		 * 机票航段，每个航段可以有多个字航段组成
		 * segFlightMap.get(rph)
		 */
		private Map<Integer,List<FlightSegment>> segFlightMap;
		
		
		/**
		 * Same lazy pattern as createPriceItinerary: the new AirItinerary is bound to this
		 * PriceItinerary as its enclosing instance and appended before it is returned.
		 */
		public AirItinerary createAirItinerary(){
			if( airItinerarys == null ){
				airItinerarys = new ArrayList<AirItinerary>();
			}
			AirItinerary a  = new AirItinerary();
			airItinerarys.add(a);
			return a;
			
		}
		
		/**
		 * Files a new FlightSegment under the given int key, creating the map on first use and
		 * each key's list on that key's first use. For example, createFlightSegment(1) twice and
		 * then createFlightSegment(2) leaves {1=[a, b], 2=[c]}. The key is separate from the
		 * segment's own String rph field, which this method leaves null.
		 */
		public FlightSegment createFlightSegment( int rph ){
			FlightSegment fs = new FlightSegment();
			if( segFlightMap == null ){
				segFlightMap = new HashMap<Integer, List<FlightSegment>>();
			}
			
			List<FlightSegment> list;
			// If a map passed to setSegFlightMap holds null for this key, list comes back null and
			// the add below throws NullPointerException.
			if( segFlightMap.containsKey(rph) ){
				list = segFlightMap.get(rph);
			}else{
				list = new ArrayList<FlightSegment>();
				segFlightMap.put( rph, list );
			}
			list.add(fs);
			return fs;
		}
	
		
		/**
		 * 选项的航行里程
		 *
		 */
		public class AirItinerary implements Serializable{

			private static final long serialVersionUID = -2815664711680857214L;
			
			
			/**
			 * 基本票价
			 */
			private Map<String,String>  baseFare;
			
			/**
			 * 等价票价
			 */
			private Map<String,String> equivFare;
			
			
			/**
			 * 总税费金额
			 */
			private String taxAmount;
			
			/**
			 * 旅客类型
			 */
			private String passengerType;
			
			
			/**
			 * 旅客人数
			 */
			private Integer passengerCount; 
			
			/**
			 * Although public, this constructor still needs an enclosing PriceItinerary, as in the
			 * call inside createAirItinerary.
			 */
			public AirItinerary(){
			}
			
			
			
			/**
			 * baseFare and equivFare are string-to-string maps whose keys and values this class
			 * never inspects; both stay null until set.
			 */
			public Map<String, String> getBaseFare() {
				return baseFare;
			}



			public void setBaseFare(Map<String, String> baseFare) {
				this.baseFare = baseFare;
			}



			public Map<String, String> getEquivFare() {
				return equivFare;
			}



			public void setEquivFare(Map<String, String> equivFare) {
				this.equivFare = equivFare;
			}



			/**
			 * The tax total is a String, unlike the int totalAmount on PriceItinerary, so no
			 * arithmetic is done on it here.
			 */
			public String getTaxAmount() {
				return taxAmount;
			}

			public void setTaxAmount(String taxAmount) {
				this.taxAmount = taxAmount;
			}

			public String getPassengerType() {
				return passengerType;
			}

			public void setPassengerType(String passengerType) {
				this.passengerType = passengerType;
			}

			/**
			 * A boxed Integer, so an unset count reads as null rather than 0.
			 */
			public Integer getPassengerCount() {
				return passengerCount;
			}

			public void setPassengerCount(Integer passengerCount) {
				this.passengerCount = passengerCount;
			}

			@Override
			public String toString() {
				return "AirItinerary{" +
						"baseFare=" + baseFare +
						", equivFare=" + equivFare +
						", taxAmount='" + taxAmount + '\'' +
						", passengerType='" + passengerType + '\'' +
						", passengerCount=" + passengerCount +
						'}';
			}
		}

		/**
		 * 行程重复使用的航段
		 *
		 */
		public class FlightSegment implements Serializable{


			private static final long serialVersionUID = -8500145731285691213L;
			

			/**
			 * 选项代码
			 */
			private String rph;
			
			/**
			 * 到达日期时间
			 */
			private Date arrDate;
			
			/**
			 * 出发日期时间
			 */
			private Date dptDate;
			
			/**
			 * 到达机场时区
			 */
			private String arrZone;
			
			/**
			 * 目标航班号
			 */
			private String flightNum;
			
			/**
			 * 客舱服务等级
			 */
			private String cabin;
			
			/**
			 * 目的地机场代号
			 */
			private String arrAirport;
			/**
			 * 出发机场代号
			 */
			private String dptAirport;
			
			/**
			 * 实际承运人
			 */
			private String operAirline;
			
			/**
			 * 机型代码
			 */
			private String airType;
			
			


			/**
			 * A String, distinct from the int key under which createFlightSegment stored this
			 * segment in segFlightMap.
			 */
			public String getRph() {
				return rph;
			}


			public void setRph(String rph) {
				this.rph = rph;
			}


			/**
			 * Arrival and departure are mutable java.util.Date objects, and the getters and
			 * setters pass the same instance in and out.
			 */
			public Date getArrDate() {
				return arrDate;
			}


			public void setArrDate(Date arrDate) {
				this.arrDate = arrDate;
			}


			public Date getDptDate() {
				return dptDate;
			}


			public void setDptDate(Date dptDate) {
				this.dptDate = dptDate;
			}


			/**
			 * A free-form String; no time-zone parsing happens when it is set or read.
			 */
			public String getArrZone() {
				return arrZone;
			}


			public void setArrZone(String arrZone) {
				this.arrZone = arrZone;
			}


			public String getFlightNum() {
				return flightNum;
			}


			public void setFlightNum(String flightNum) {
				this.flightNum = flightNum;
			}


			public String getCabin() {
				return cabin;
			}


			public void setCabin(String cabin) {
				this.cabin = cabin;
			}


			public String getArrAirport() {
				return arrAirport;
			}


			public void setArrAirport(String arrAirport) {
				this.arrAirport = arrAirport;
			}


			public String getDptAirport() {
				return dptAirport;
			}


			public void setDptAirport(String dptAirport) {
				this.dptAirport = dptAirport;
			}


			public String getOperAirline() {
				return operAirline;
			}


			public void setOperAirline(String operAirline) {
				this.operAirline = operAirline;
			}


			public String getAirType() {
				return airType;
			}


			public void setAirType(String airType) {
				this.airType = airType;
			}
			
			@Override
			public String toString() {
				return "FlightSegment{" +
						"rph='" + rph + '\'' +
						", arrDate=" + arrDate +
						", dptDate=" + dptDate +
						", arrZone='" + arrZone + '\'' +
						", flightNum='" + flightNum + '\'' +
						", cabin='" + cabin + '\'' +
						", arrAirport='" + arrAirport + '\'' +
						", dptAirport='" + dptAirport + '\'' +
						", operAirline='" + operAirline + '\'' +
						", airType='" + airType + '\'' +
						'}';
			}
		}




		/**
		 * An int, so the total holds no fractional part.
		 */
		public int getTotalAmount() {
			return totalAmount;
		}
		public void setTotalAmount(int totalAmount) {
			this.totalAmount = totalAmount;
		}
		public List<AirItinerary> getAirItinerarys() {
			return airItinerarys;
		}
		public void setAirItinerarys(List<AirItinerary> airItinerarys) {
			this.airItinerarys = airItinerarys;
		}
		public String getRph() {
			return rph;
		}
		public void setRph(String rph) {
			this.rph = rph;
		}
		public List<String> getPtcCodes() {
			return ptcCodes;
		}
		public void setPtcCodes(List<String> ptcCodes) {
			this.ptcCodes = ptcCodes;
		}
		public String getCarrier() {
			return carrier;
		}
		public void setCarrier(String carrier) {
			this.carrier = carrier;
		}
		/**
		 * Returns the live map, so segments added to it directly bypass createFlightSegment but
		 * are stored the same way.
		 */
		public Map<Integer, List<FlightSegment>> getSegFlightMap() {
			return segFlightMap;
		}
		public void setSegFlightMap(Map<Integer, List<FlightSegment>> segFlightMap) {
			this.segFlightMap = segFlightMap;
		}

		/**
		 * totalAmount is not printed, so two options that differ only in total print identically.
		 */
		@Override
		public String toString() {
			return "PriceItinerary{" +
					"airItinerarys=" + airItinerarys +
					", rph='" + rph + '\'' +
					", ptcCodes=" + ptcCodes +
					", carrier='" + carrier + '\'' +
					", segFlightMap=" + segFlightMap +
					'}';
		}
	}

	@Override
	public String toString() {
		// Each nested toString prints its children, so this one call renders the whole tree of
		// options, fares and segments.
		return "AbacusLowFareSearchResponseInfo{" +
				"priceItineraries=" + priceItineraries +
				'}';
	}
}
