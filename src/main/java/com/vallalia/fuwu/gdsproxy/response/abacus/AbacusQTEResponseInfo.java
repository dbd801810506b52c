/*
 * Response entity for a fare quote. On top of BaseResponse it holds the last ticketing date, a
 * currency, an int total, luggage lines per airport pair and fare and tax entries per passenger
 * type. Parsers add entries through createFareTaxInfo and createLuggageInfo, which make the list
 * on first use and return the stored child for filling, and they build amounts with
 * FareTaxInfo.createFare before passing them to setBaseFare or setEquivFare. LuggageInfo,
 * FareTaxInfo and Fare are non-static inner classes, so each instance is tied to its enclosing
 * object and is serialized together with it.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AbacusQTEResponseInfo extends BaseResponse{

	private static final long serialVersionUID = -2198084583882992784L;
	
	/**
	 * 机票最后出票日期
	 */
	private Date lastTicketingDate;
	
	/**
	 * 行李信息
	 */
	private List<LuggageInfo> luggageTexts;
	
	/**
	 * 货币代号
	 */
	private String currencyCode;
	
	/**
	 * 总费用
	 */
	private int totalAmount;
	
	/**
	 * 票价税费信息
	 */
	private List<FareTaxInfo> fareTaxInfoList;



	@Override
	public String toString() {
		// Appends super.toString(), so the BaseResponse part follows the quote fields in the
		// printed text.
		return "AbacusQTEResponseInfo{" +
				"lastTicketingDate=" + lastTicketingDate +
				", luggageTexts=" + luggageTexts +
				", currencyCode='" + currencyCode + '\'' +
				", totalAmount=" + totalAmount +
				", fareTaxInfoList=" + fareTaxInfoList +
				"} " + super.toString();
	}

	/**
	 * Makes the list on the first call, then appends the new entry and returns it for filling. A
	 * response that never had an entry added returns null from getFareTaxInfoList, not an empty
	 * list.
	 */
	public FareTaxInfo createFareTaxInfo(){
		FareTaxInfo fareTaxInfo = new FareTaxInfo();
		if( fareTaxInfoList == null ){
			fareTaxInfoList = new ArrayList<FareTaxInfo>();
		}
		fareTaxInfoList.add( fareTaxInfo );
		return fareTaxInfo;
	}
	
	/**
	 * Works like createFareTaxInfo, and each call adds one line, so luggage for two airport pairs
	 * takes two calls.
	 */
	public LuggageInfo createLuggageInfo(){
		LuggageInfo luggageInfo = new LuggageInfo();
		if( luggageTexts == null){
			luggageTexts = new ArrayList<LuggageInfo>();
		}
		luggageTexts.add(luggageInfo);
		return luggageInfo;
	}

	/**
	 * One luggage allowance text for a departure and arrival airport pair, kept as three Strings
	 * with no parsing.
	 */
	public class LuggageInfo implements Serializable{
		private static final long serialVersionUID = 4409219655803355646L;
		//出发机场
		private String dpt;
		//目标机场
		private String arr;
		
		//行李信息
		private String luggage;

		public String getDpt() {
			return dpt;
		}

		public void setDpt(String dpt) {
			this.dpt = dpt;
		}

		public String getArr() {
			return arr;
		}

		public void setArr(String arr) {
			this.arr = arr;
		}

		public String getLuggage() {
			return luggage;
		}

		public void setLuggage(String luggage) {
			this.luggage = luggage;
		}

		@Override
		public String toString() {
			return "LuggageInfo{" +
					"dpt='" + dpt + '\'' +
					", arr='" + arr + '\'' +
					", luggage='" + luggage + '\'' +
					'}';
		}
	}
	
	/**
	 * Fare and tax figures for one passenger type: base and equivalent Fare objects, int tax
	 * amounts and the fare-basis codes. The int amounts read 0 when never set.
	 */
	public class FareTaxInfo implements Serializable{
		private static final long serialVersionUID = 9109131176753436533L;
		/**
		 * 旅客类型
		 */
		private String passengerType;
		

		/**
		 * Its accessors are getqTax and setqTax, so JavaBeans introspection names the property
		 * qTax.
		 */
		private int qTax;
		/**
		 * 基本票价
		 */
		private Fare baseFare;
		/**
		 * 等价票价说明
		 */
		private Fare equivFare;
		
		/**
		 * Package-private and null until setFareBasisCodes runs.
		 */
		List<String> fareBasisCodes;
		
		private int taxAmount;


		public FareTaxInfo(){

		}
		
		/**
		 * Only creates a Fare bound to this FareTaxInfo and does not store it, so the result
		 * reaches baseFare or equivFare only if it is passed to one of their setters.
		 */
		public Fare createFare(){
			return new Fare();
		}
		
		public String getPassengerType() {
			return passengerType;
		}
		public void setPassengerType(String passengerType) {
			this.passengerType = passengerType;
		}
		public int getqTax() {
			return qTax;
		}
		public void setqTax(int qTax) {
			this.qTax = qTax;
		}
		public Fare getBaseFare() {
			return baseFare;
		}
		public void setBaseFare(Fare baseFare) {
			this.baseFare = baseFare;
		}
		public Fare getEquivFare() {
			return equivFare;
		}
		public void setEquivFare(Fare equivFare) {
			this.equivFare = equivFare;
		}
		public List<String> getFareBasisCodes() {
			return fareBasisCodes;
		}
		public void setFareBasisCodes(List<String> fareBasisCodes) {
			this.fareBasisCodes = fareBasisCodes;
		}
		public int getTaxAmount() {
			return taxAmount;
		}
		public void setTaxAmount(int taxAmount) {
			this.taxAmount = taxAmount;
		}


		@Override
		public String toString() {
			return "FareTaxInfo{" +
					"passengerType='" + passengerType + '\'' +
					", qTax=" + qTax +
					", baseFare=" + baseFare +
					", equivFare=" + equivFare +
					", fareBasisCodes=" + fareBasisCodes +
					", taxAmount=" + taxAmount +
					'}';
		}

		/**
		 * A currency code with an int amount; baseFare and equivFare each hold their own instance,
		 * so the two can carry different currencies.
		 */
		public class Fare implements Serializable{
			
			private static final long serialVersionUID = -6209953689577639322L;
			
			/**
			 * 货币码
			 */
			private String currencyCode;
			
			/**
			 * 金额
			 */
			private int amount;

			public String getCurrencyCode() {
				return currencyCode;
			}

			public void setCurrencyCode(String currencyCode) {
				this.currencyCode = currencyCode;
			}

			public int getAmount() {
				return amount;
			}

			public void setAmount(int amount) {
				this.amount = amount;
			}

			@Override
			public String toString() {
				return "Fare{" +
						"currencyCode='" + currencyCode + '\'' +
						", amount=" + amount +
						'}';
			}
		}
		
	}

	public Date getLastTicketingDate() {
		return lastTicketingDate;
	}

	public void setLastTicketingDate(Date lastTicketingDate) {
		this.lastTicketingDate = lastTicketingDate;
	}

	public List<LuggageInfo> getLuggageTexts() {
		return luggageTexts;
	}

	public void setLuggageTexts(List<LuggageInfo> luggageTexts) {
		this.luggageTexts = luggageTexts;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Set on its own; nothing here sums the FareTaxInfo amounts into this total.
	 */
	public int getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	public List<FareTaxInfo> getFareTaxInfoList() {
		return fareTaxInfoList;
	}

	public void setFareTaxInfoList(List<FareTaxInfo> fareTaxInfoList) {
		this.fareTaxInfoList = fareTaxInfoList;
	}

	
	
	
}
