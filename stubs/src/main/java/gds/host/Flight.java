/*
 * Stand-in for the GDS hosts (Abacus/Sabre, Amadeus, Travelport uAPI): a scheduled flight of the
 * host's data file. It runs every day.
 */
package gds.host;

import java.time.LocalDate;
import java.util.Map;

public class Flight {

    private String carrier;
    private String flightNum;
    private String dpt;
    private String arr;
    /**
     * Local times, HH:mm.
     */
    private String dptTime;
    private String arrTime;
    private String equipment;
    private int stops;
    /**
     * Seats a cabin, for each day's flight.
     */
    private Map<String, Integer> seats;

    /**
     * The arrival date of the flight that leaves on date (yyyy-MM-dd): the next day when it lands
     * at an earlier time than it leaves.
     */
    public String arrDate(String date) {
        return arrTime.compareTo(dptTime) < 0 ? LocalDate.parse(date).plusDays(1).toString() : date;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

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

    public String getDptTime() {
        return dptTime;
    }

    public void setDptTime(String dptTime) {
        this.dptTime = dptTime;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public int getStops() {
        return stops;
    }

    public void setStops(int stops) {
        this.stops = stops;
    }

    public Map<String, Integer> getSeats() {
        return seats;
    }

    public void setSeats(Map<String, Integer> seats) {
        this.seats = seats;
    }
}
