/*
 * Tests SabreProxyServiceImpl over a stub GdsHost. The test keeps the host itself so it can count
 * seats and sell seats outside the service. create submits a round trip (CX400 out, CX401 back)
 * for an adult, a child and an infant and commits it in one call; seatsLeft reads the remaining
 * CX400 seats from a separate session. Together they check that seats are held only for committed
 * PNRs, that infants take none, and that cancelling returns them. Every test starts from the JSON
 * file's inventory because setUp builds a new host.
 */
package com.vallalia.fuwu.sabreproxy.impl;

import com.vallalia.fuwu.abacus.po.response.EnhancedAirBookInfo;
import com.vallalia.fuwu.sabreproxy.request.FlightInfoVO;
import com.vallalia.fuwu.sabreproxy.request.OtherInfoVO;
import com.vallalia.fuwu.sabreproxy.request.PassengerInfoVO;
import com.vallalia.fuwu.sabreproxy.request.PassengerTypeEnum;
import com.vallalia.fuwu.sabreproxy.request.StandardCreatePnrReqVO;
import com.vallalia.fuwu.sabreproxy.response.CancelLlsResVO;
import com.vallalia.fuwu.sabreproxy.response.PnrStatusResponseVO;
import com.vallalia.fuwu.sabreproxy.response.StandardCreatePnrResVO;
import gds.host.Flight;
import gds.host.GdsHost;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SabreProxyServiceImplTest {

	private static final String DAY = "2027-01-15";

	/**
	 * Kept beside the service so tests can inspect and consume inventory directly.
	 */
	private GdsHost host;
	private SabreProxyServiceImpl sabre;

	@Before
	public void setUp() {
		host = new GdsHost("stubs/gds-host.json");
		sabre = new SabreProxyServiceImpl(host);
	}

	private static FlightInfoVO flight(String flightNo, String dpt, String arr, String date, String cabin) {
		FlightInfoVO flight = new FlightInfoVO();
		flight.setFlightNo(flightNo);
		flight.setDepAirport(dpt);
		flight.setArrAirport(arr);
		flight.setDepDate(date);
		flight.setCabin(cabin);
		return flight;
	}

	private static PassengerInfoVO passenger(String givenName, PassengerTypeEnum type) {
		PassengerInfoVO passenger = new PassengerInfoVO();
		passenger.setSurName("CHEUNG");
		passenger.setGivenName(givenName);
		passenger.setPassengerType(type);
		return passenger;
	}

	/**
	 * Only the return leg's cabin varies, so a test can point it at a cabin it has sold out
	 * beforehand.
	 */
	private StandardCreatePnrResVO create(String cabin) {
		StandardCreatePnrReqVO request = new StandardCreatePnrReqVO();
		request.setFlights(Arrays.asList(flight("CX400", "HKG", "TPE", DAY, "Y"),
				flight("CX401", "TPE", "HKG", "2027-01-20", cabin)));
		request.setPassengers(Arrays.asList(passenger("WAI", PassengerTypeEnum.ADULT),
				passenger("KIT", PassengerTypeEnum.CHILD), passenger("BB", PassengerTypeEnum.BABY)));
		OtherInfoVO other = new OtherInfoVO();
		// The account is the PCC the PNR is created under and later read with.
		other.setAccount("PCC1");
		other.setPhone("85298765432");
		other.setEmail("cheung@example.com");
		other.setLastTicketDate("2027-01-10");
		other.setLastTicketTime("1800");
		request.setOtherInfo(other);
		return sabre.createPNRAndEndTransaction(request);
	}

	/**
	 * Opens its own PCC9 session each time and searches CX flights HKG to TPE on DAY. It returns
	 * the cabin's seat count for the named flight, or -1 if that flight is not listed.
	 */
	private int seatsLeft(String flightNum, String cabin) {
		String session = host.openSession("PCC9");
		for (Map.Entry<Flight, Map<String, Integer>> flight : host.availability(session, "HKG", "TPE", DAY, "CX")
				.entrySet()) {
			if (flight.getKey().getFlightNum().equals(flightNum)) {
				return flight.getValue().get(cabin);
			}
		}
		return -1;
	}

	@Test
	public void createsAPnrWithSeatsForAllButBabies() {
		StandardCreatePnrResVO created = create("Y");
		assertTrue(created.getErrMsg(), created.isFlag());
		// The stub starts CX400 Y at 9; the adult and child take one seat each and the infant
		// none, leaving 7.
		assertEquals(7, seatsLeft("CX400", "Y"));

		PnrStatusResponseVO pnr = sabre.extrcatPNR(created.getPnrNo(), true, true, "PCC1");
		assertTrue(pnr.isFlag());
		assertEquals("ok", pnr.getPnrStatus());
		String text = pnr.getPnrDetailInfo();
		// The infant is still named in the PNR text, as name 3.1 with INF.
		assertTrue(text, text.contains(" 3.1CHEUNG/BB INF"));
		assertTrue(text, text.contains("CX401 Y 2027-01-20 TPEHKG HK2"));
		assertTrue(text, text.contains("985298765432"));
		assertTrue(text, text.contains("PEcheung@example.com"));
		// The ticketing line is built from the last ticket date and time set in create.
		assertTrue(text, text.contains("7TAW2027-01-10/1800"));
	}

	@Test
	public void aFlightWithoutSeatsCommitsNothing() {
		// Selling a C seat on CX401 from another session leaves too few for the two seated
		// passengers, so the return leg is answered UC.
		host.sell(host.openSession("PCC9"), "CX401", "2027-01-20", "C", 1);
		StandardCreatePnrResVO created = create("C");
		assertFalse(created.isFlag());
		assertEquals("CX401 not sold: UC", created.getErrMsg());
		assertNull(created.getPnrNo());
		// CX400 is back at 9: the outbound sale is not kept when the return leg fails.
		assertEquals(9, seatsLeft("CX400", "Y"));
	}

	@Test
	public void extractGivesTheStatusAloneOrWithTheText() {
		String pnrNo = create("Y").getPnrNo();
		// The two-argument form returns only the status, without the text.
		PnrStatusResponseVO status = sabre.extrcatPNR(pnrNo, "PCC1");
		assertEquals("ok", status.getPnrStatus());
		assertNull(status.getPnrDetailInfo());
		// Going by the outcomes, the first flag asks for the text and the second for the status.
		PnrStatusResponseVO text = sabre.extrcatPNR(pnrNo, true, false, "PCC1");
		assertNull(text.getPnrStatus());
		assertTrue(text.getPnrDetailInfo().startsWith(pnrNo));

		// An unknown locator fails with a message rather than an empty response.
		PnrStatusResponseVO unknown = sabre.extrcatPNR("NOSUCH", true, true, "PCC1");
		assertFalse(unknown.isFlag());
		assertEquals("unknown PNR NOSUCH", unknown.getErrMsg());
	}

	@Test
	public void cancelEndAndExtractRunAsAsked() {
		String pnrNo = create("Y").getPnrNo();
		// Going by the outcomes, the flags are extract, cancel, end. With cancel false the status
		// stays "ok" and CX400 still shows 7 seats taken.
		CancelLlsResVO notCommitted = sabre.extractPNRAndCancelPNRAndEndTransaction(pnrNo, true, false, true, "PCC1");
		assertTrue(notCommitted.isFlag());
		assertEquals("ok", notCommitted.getPnrStatus());
		assertEquals(7, seatsLeft("CX400", "Y"));
		// With extract false no status comes back.
		CancelLlsResVO notExtracted = sabre.extractPNRAndCancelPNRAndEndTransaction(pnrNo, false, true, false, "PCC1");
		assertTrue(notExtracted.isFlag());
		assertNull(notExtracted.getPnrStatus());

		// The two-argument form extracts, cancels and ends; the status is "cancel" and both CX400
		// seats return, giving 9.
		CancelLlsResVO cancelled = sabre.extractPNRAndCancelPNRAndEndTransaction(pnrNo, "PCC1");
		assertTrue(cancelled.isFlag());
		assertEquals("cancel", cancelled.getPnrStatus());
		assertEquals(9, seatsLeft("CX400", "Y"));

		CancelLlsResVO unknown = sabre.extractPNRAndCancelPNRAndEndTransaction("NOSUCH", "PCC1");
		assertFalse(unknown.isFlag());
		assertEquals("unknown PNR NOSUCH", unknown.getErrMsg());
	}

	@Test
	public void airBookPricesTheFlightsAndKeepsNothing() {
		List<FlightInfoVO> flights = Arrays.asList(flight("CX400", "HKG", "TPE", DAY, null),
				flight("CX401", "TPE", "HKG", "2027-01-20", null));
		// Prices two passengers in Y on both legs without keeping seats: 2 × (1000 + 150) + 2 ×
		// (1250 + 160) = 5120 HKD. CX400 stays at 9.
		EnhancedAirBookInfo booked = sabre.enhancedAirBookQF(flights, "PCC1", 2, "Y");
		assertTrue(booked.getResultMsg(), booked.isSuccess());
		assertEquals(2 * (1000 + 150) + 2 * (1250 + 160), booked.getTotalAmount());
		assertEquals("HKD", booked.getCurrencyCode());
		assertEquals("HK", booked.getFlightSegments().get(1).getStatus());
		assertEquals(9, seatsLeft("CX400", "Y"));

		// Three seats in C are not available, so the first segment answers UC and the message
		// names CX400.
		EnhancedAirBookInfo full = sabre.enhancedAirBookQF(flights, "PCC1", 3, "C");
		assertFalse(full.isSuccess());
		assertEquals("UC", full.getFlightSegments().get(0).getStatus());
		assertEquals("CX400 not sold: UC", full.getResultMsg());
	}
}
