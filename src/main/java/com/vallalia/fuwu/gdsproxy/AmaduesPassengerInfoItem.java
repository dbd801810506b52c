package com.vallalia.fuwu.gdsproxy;

/**
 * Adds no members of its own; all state comes from PassengerInfoItem.
 */
public class AmaduesPassengerInfoItem extends PassengerInfoItem {

    private static final long serialVersionUID = 5218346617025936491L;
}
