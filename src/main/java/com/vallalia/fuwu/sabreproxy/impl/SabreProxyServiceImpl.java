/*
 * Maps the Sabre-style PNR service onto FuwuAbacusProxyServiceImpl calls against one GdsHost. Each
 * public method opens a session for the given account, runs its steps in it and closes it in a
 * finally block, so no session outlives a call. check() and sell() turn a failed step into an
 * IllegalStateException. createPNRAndEndTransaction catches it, ignores the pending transaction
 * and reports the message. The cancel and extract methods instead report the success flag and
 * message of the last step they ran.
 */
package com.vallalia.fuwu.sabreproxy.impl;

import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.abacus.po.response.EnhancedAirBookInfo;
import com.vallalia.fuwu.abacusproxy.impl.FuwuAbacusProxyServiceImpl;
import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusSSResponseInfo;
import com.vallalia.fuwu.sabreproxy.api.SabreProxyService;
import com.vallalia.fuwu.sabreproxy.request.FlightInfoVO;
import com.vallalia.fuwu.sabreproxy.request.OtherInfoVO;
import com.vallalia.fuwu.sabreproxy.request.PassengerInfoVO;
import com.vallalia.fuwu.sabreproxy.request.PassengerTypeEnum;
import com.vallalia.fuwu.sabreproxy.request.StandardCreatePnrReqVO;
import com.vallalia.fuwu.sabreproxy.response.CancelLlsResVO;
import com.vallalia.fuwu.sabreproxy.response.PnrStatusResponseVO;
import com.vallalia.fuwu.sabreproxy.response.StandardCreatePnrResVO;
import gds.host.GdsHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PNR work over FuwuAbacusProxyServiceImpl: the account is the PCC, and each call runs in a session
 * of its own that it closes.
 */
public class SabreProxyServiceImpl implements SabreProxyService {

	/**
	 * Used directly for the phone, email and ticketing-time entries, which are written into the
	 * same sessions the proxy opens.
	 */
	private final GdsHost host;

	private final FuwuAbacusProxyServiceImpl abacus;

	public SabreProxyServiceImpl(GdsHost host) {
		this.host = host;
		// The proxy is built over the same host, so the session ids it hands out are valid for
		// host.addEntry.
		this.abacus = new FuwuAbacusProxyServiceImpl(host);
	}

	@Override
	public CancelLlsResVO extractPNRAndCancelPNRAndEndTransaction(String pnrNo, String account) {
		// Runs all three steps: cancel, commit and read back.
		return extractPNRAndCancelPNRAndEndTransaction(pnrNo, true, true, true, account);
	}

	/**
	 * Retrieves the PNR, then cancels, ends the transaction and extracts it, as the flags ask, in
	 * that order; the first step that fails ends the call.
	 */
	@Override
	public CancelLlsResVO extractPNRAndCancelPNRAndEndTransaction(String pnrNo, boolean isCancelPnr,
			boolean isEndTransaction, boolean isExtractPnr, String account) {
		CancelLlsResVO response = new CancelLlsResVO();
		response.setPnrNo(pnrNo);
		String session = abacus.createSession(account).getSessionId();
		try {
			// The first read checks that the PNR exists and loads it into the session, which
			// cancelPNR then acts on, since it takes no locator. If the read fails, every later
			// step is skipped.
			BaseResponse step = abacus.readPNR(session, pnrNo);
			if (step.isSuccess() && isCancelPnr) {
				step = abacus.cancelPNR(session);
			}
			if (step.isSuccess() && isEndTransaction) {
				step = abacus.endTransaction(session);
			}
			if (step.isSuccess() && isExtractPnr) {
				// Reads again after the commit, so the status reflects the cancel (for example
				// "cancel" instead of "ok").
				AbacusReadPNRResponseInfo pnr = abacus.readPNR(session, pnrNo);
				response.setPnrStatus(pnr.getPnrStatus());
				step = pnr;
			}
			// Flag and message come from the last step that ran. For example, a failed cancel
			// reports the cancel's message and leaves pnrStatus null.
			response.setFlag(step.isSuccess());
			response.setErrMsg(step.getResultMsg());
		} finally {
			abacus.closeSession(session);
		}
		return response;
	}

	/**
	 * Sells every flight for the passengers who take seats (babies don't), names them, adds the
	 * contact and time limit lines, commits. A flight not sold ignores the transaction.
	 */
	@Override
	public StandardCreatePnrResVO createPNRAndEndTransaction(StandardCreatePnrReqVO createPNRReq) {
		StandardCreatePnrResVO response = new StandardCreatePnrResVO();
		OtherInfoVO otherInfo = createPNRReq.getOtherInfo();
		String session = abacus.createSession(otherInfo.getAccount()).getSessionId();
		try {
			List<PassengerInfoItem> passengers = new ArrayList<PassengerInfoItem>();
			// Counts seat-taking passengers only: two adults and a BABY give seats 2 but three
			// name items.
			int seats = 0;
			for (PassengerInfoVO passenger : createPNRReq.getPassengers()) {
				PassengerInfoItem item = new PassengerInfoItem();
				item.setSurName(passenger.getSurName());
				item.setGivenName(passenger.getGivenName());
				// ADULT maps to ADT and CHILD to CNN; any other type, BABY included, is named INF.
				item.setPassengerType(passenger.getPassengerType() == PassengerTypeEnum.ADULT ? "ADT"
						: passenger.getPassengerType() == PassengerTypeEnum.CHILD ? "CNN" : "INF");
				passengers.add(item);
				seats += passenger.getPassengerType() == PassengerTypeEnum.BABY ? 0 : 1;
			}
			// A null cabin keeps each flight's own cabin. The segment list is discarded, and a
			// flight not sold throws straight to the catch.
			sell(createPNRReq.getFlights(), null, seats, session, new ArrayList<FlightSegmentItem>());
			// Names are added only after every flight is sold.
			check(abacus.addPassengersToPnr(session, passengers));
			if (otherInfo.getPhone() != null) {
				// The entries are built by prefix: 9 plus the phone, PE plus the email, and 7TAW
				// plus the date, a slash and the time. If the time is missing, the last entry ends
				// in the slash.
				host.addEntry(session, "9" + otherInfo.getPhone());
			}
			if (otherInfo.getEmail() != null) {
				host.addEntry(session, "PE" + otherInfo.getEmail());
			}
			if (otherInfo.getLastTicketDate() != null) {
				host.addEntry(session, "7TAW" + otherInfo.getLastTicketDate() + "/"
						+ (otherInfo.getLastTicketTime() == null ? "" : otherInfo.getLastTicketTime()));
			}
			// The locator exists only once the commit succeeds, and flag turns true only after it.
			response.setPnrNo(check(abacus.endTransaction(session)).getPnrNumber());
			response.setFlag(true);
		} catch (IllegalArgumentException | IllegalStateException e) {
			// Drops the half-built PNR and its sold seats so nothing stays pending when the
			// session closes.
			abacus.ignoreTransaction(session);
			response.setErrMsg(e.getMessage());
		} finally {
			abacus.closeSession(session);
		}
		return response;
	}

	@Override
	public PnrStatusResponseVO extrcatPNR(String bookingPnrNo, String account) {
		// Defaults to status only, without the display text.
		return extrcatPNR(bookingPnrNo, false, true, account);
	}

	@Override
	public PnrStatusResponseVO extrcatPNR(String bookingPnrNo, boolean hasPnrDetailInfo, boolean hasPNRStatusInfo,
			String account) {
		PnrStatusResponseVO response = new PnrStatusResponseVO();
		response.setPnrNo(bookingPnrNo);
		String session = abacus.createSession(account).getSessionId();
		try {
			AbacusReadPNRResponseInfo pnr = abacus.readPNR(session, bookingPnrNo);
			response.setFlag(pnr.isSuccess());
			response.setErrMsg(pnr.getResultMsg());
			if (hasPNRStatusInfo) {
				response.setPnrStatus(pnr.getPnrStatus());
			}
			if (hasPnrDetailInfo) {
				// The detail is the raw display text returned by the read.
				response.setPnrDetailInfo(pnr.getOriginalResponse());
			}
		} finally {
			abacus.closeSession(session);
		}
		return response;
	}

	/**
	 * Sells each flight in the cabin for the adults and prices them; nothing stays booked.
	 */
	@Override
	public EnhancedAirBookInfo enhancedAirBookQF(final List<FlightInfoVO> sabreFlights, String account,
			final int adultQuantity, final String cabinClass) {
		// final so the lambda below can fill it.
		final EnhancedAirBookInfo response = new EnhancedAirBookInfo();
		final String session = abacus.createSession(account).getSessionId();
		try {
			return FuwuAbacusProxyServiceImpl.run(response, session, () -> {
				// sell appends to the list that response.getFlightSegments() returns, adding every
				// sold segment with its status before any throw.
				sell(sabreFlights, cabinClass, adultQuantity, session, response.getFlightSegments());
				AbacusQTERequestInfo adults = new AbacusQTERequestInfo();
				// Prices adultQuantity passengers of type ADT; for example, 3 gives ADT, ADT, ADT,
				// and the tests show that as 3 × (1000 + 150).
				adults.setPassengerTypes(Collections.nCopies(adultQuantity, "ADT"));
				AbacusQTEResponseInfo quote = check(abacus.validatPrice(adults, session));
				response.setTotalAmount(quote.getTotalAmount());
				response.setCurrencyCode(quote.getCurrencyCode());
			});
		} finally {
			// The transaction is always ignored, so the seats sold for pricing are released before
			// the session closes.
			abacus.ignoreTransaction(session);
			abacus.closeSession(session);
		}
	}

	/**
	 * Sells each flight in the cabin (null: the flight's own) for the seats, adding each to
	 * segments with its status; throws when one is not sold.
	 */
	private void sell(List<FlightInfoVO> flights, String cabin, int seats, String session,
			List<FlightSegmentItem> segments) {
		List<AbacusSSRequestItem> items = new ArrayList<AbacusSSRequestItem>();
		for (FlightInfoVO flight : flights) {
			AbacusSSRequestItem item = new AbacusSSRequestItem();
			item.setFlightNum(flight.getFlightNo());
			item.setDepAirportCode(flight.getDepAirport());
			item.setArrAirportCode(flight.getArrAirport());
			// Each date is taken at 00:00 of its yyyy-MM-dd day.
			item.setDepDate(FuwuAbacusProxyServiceImpl.time(flight.getDepDate(), "00:00"));
			// A non-null cabin overrides every flight's own cabin.
			item.setCarbin(cabin == null ? flight.getCabin() : cabin);
			item.setPassengerCount(seats);
			items.add(item);
		}
		// check() first fails the whole call when booking itself fails, such as for an unknown
		// flight; per-flight statuses are judged below.
		List<AbacusSSResponseInfo.AbacusSSResponseItem> sold = check(abacus.booking(items, session))
				.getSsResponseItems();
		// All segments are recorded before the status loop, so a caller's list holds every status
		// even when the method throws.
		for (AbacusSSResponseInfo.AbacusSSResponseItem item : sold) {
			FlightSegmentItem segment = new FlightSegmentItem();
			segment.setFlightNum(item.getFlightNum());
			segment.setDepAirportCode(item.getDepAirportCode());
			segment.setArrAirportCode(item.getArrAirportCode());
			segment.setDepartureDate(FuwuAbacusProxyServiceImpl.day(item.getDepDate()));
			segment.setStatus(item.getCodeStatus());
			segment.setNumberInParty(item.getPassengerCount());
			// Single entry from the sold cabin to its status code, such as Y to HK.
			segment.setCabinStatus(Collections.singletonMap(item.getCarbin(), item.getCodeStatus()));
			segments.add(segment);
		}
		for (AbacusSSResponseInfo.AbacusSSResponseItem item : sold) {
			// Any status other than HK throws, for example "BR870 not sold: UC" when the cabin
			// lacks the seats.
			if (!"HK".equals(item.getCodeStatus())) {
				throw new IllegalStateException(item.getFlightNum() + " not sold: " + item.getCodeStatus());
			}
		}
	}

	/**
	 * Returns the same response so calls can chain on it; a failure's resultMsg becomes the
	 * exception message.
	 */
	private static <T extends BaseResponse> T check(T response) {
		if (!response.isSuccess()) {
			throw new IllegalStateException(response.getResultMsg());
		}
		return response;
	}
}
