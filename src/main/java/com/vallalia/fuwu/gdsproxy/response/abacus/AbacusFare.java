/*
 * Holds one fare as adult and child price and tax figures, plus the AbacusFlight segments it
 * covers, ready for serialization and logging. Plain getters and setters read and replace each
 * value. Nothing is computed or checked, so an unset amount reads as 0.0 and an unset segment list
 * reads as null.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import java.io.Serializable;
import java.util.List;

public class AbacusFare implements Serializable {

    private float adultPrice;

    private float adultTax;

    private float childPrice;

    private float childTax;


    /**
     * Package-private, unlike the price fields, and null until setFlightSegments runs; the getter
     * hands back this same list, so changes made through it show in this fare.
     */
    List<AbacusFlight> flightSegments;

    public float getAdultPrice() {
        return adultPrice;
    }

    public void setAdultPrice(float adultPrice) {
        this.adultPrice = adultPrice;
    }

    public float getAdultTax() {
        return adultTax;
    }

    public void setAdultTax(float adultTax) {
        this.adultTax = adultTax;
    }

    public float getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(float childPrice) {
        this.childPrice = childPrice;
    }

    public float getChildTax() {
        return childTax;
    }

    public void setChildTax(float childTax) {
        this.childTax = childTax;
    }

    public List<AbacusFlight> getFlightSegments() {
        return flightSegments;
    }

    public void setFlightSegments(List<AbacusFlight> flightSegments) {
        this.flightSegments = flightSegments;
    }

    @Override
    public String toString() {
        // Renders the segments through each AbacusFlight's own toString, or the text null when no
        // list was set.
        return "AbacusFare{" +
                "adultPrice=" + adultPrice +
                ", adultTax=" + adultTax +
                ", childPrice=" + childPrice +
                ", childTax=" + childTax +
                ", flightSegments=" + flightSegments +
                '}';
    }
}
