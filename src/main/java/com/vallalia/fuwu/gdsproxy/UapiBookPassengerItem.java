package com.vallalia.fuwu.gdsproxy;

/**
 * Adds no members of its own; all state comes from PassengerInfoItem.
 */
public class UapiBookPassengerItem extends PassengerInfoItem {

    private static final long serialVersionUID = -3129568446470119226L;
}
