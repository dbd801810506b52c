/*
 * Three passenger type constants, each holding a key string equal to its own name.
 */
package com.vallalia.fuwu.gdsproxy;

public enum PassengerTypeEnum  {

    ADT("ADT"), CNN("CNN"), INF("INF");

    private String key;

    private PassengerTypeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
