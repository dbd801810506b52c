package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.FlightSegmentItem;

/**
 * One flight of a searched fare: the flight itself, plus the cabin and fare basis the fare
 * prices it in.
 */
public class AbacusFlight extends FlightSegmentItem {

    private static final long serialVersionUID = 1574090712389932105L;

    private String cabin;
    private String fareBasis;

    public String getCabin() {
        return cabin;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public String getFareBasis() {
        return fareBasis;
    }

    public void setFareBasis(String fareBasis) {
        this.fareBasis = fareBasis;
    }

    @Override
    public String toString() {
        return "AbacusFlight{" +
                "cabin='" + cabin + '\'' +
                ", fareBasis='" + fareBasis + '\'' +
                "} " + super.toString();
    }
}
