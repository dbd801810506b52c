package com.vallalia.fuwu.gdsproxy;

/**
 * Adds no members of its own; all state comes from PassengerInfoItem.
 */
public class UapiPricePassengerItem extends PassengerInfoItem {

    private static final long serialVersionUID = 7635203891174405512L;
}
