/*
 * Holds one priced fare: adult and child prices and taxes as floats, and the list of AbacusFlight
 * segments it covers.
 */
package com.vallalia.fuwu.abacusproxy.po.response;

import java.io.Serializable;
import java.util.List;

public class AbacusFare implements Serializable {

    /**
     * All four amounts are float primitives that default to 0, so a fare with no child pricing
     * reads 0 rather than null. Floats can show rounding error when many are summed.
     */
    private float adultPrice;
    private float adultTax;
    private float childPrice;
    private float childTax;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly
     * as well as through the getter.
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
        return "AbacusFare{" +
                "adultPrice=" + adultPrice +
                ", adultTax=" + adultTax +
                ", childPrice=" + childPrice +
                ", childTax=" + childTax +
                ", flightSegments=" + flightSegments +
                '}';
    }
}
