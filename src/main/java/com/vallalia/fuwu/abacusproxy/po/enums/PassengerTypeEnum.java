/*
 * Maps passenger types to an integer code and a short text, with UNKNOWN as the fallback for codes
 * that match no constant.
 */
package com.vallalia.fuwu.abacusproxy.po.enums;

public enum PassengerTypeEnum {

    ADULT(0, "ADT"),
    CHILD(1, "CNN"),
    INFANT(2, "INFANT"),
    UNKNOWN(-1, "UNKNOWN");

    private int code;
    private String desc;

    private PassengerTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() in order. For example, codeOf(1) gives CHILD, while codeOf(-1) and codeOf(3)
     * both give UNKNOWN, so a code of -1 cannot be told apart from an unmatched code.
     */
    public static PassengerTypeEnum codeOf(int code) {
        for (PassengerTypeEnum passengerTypeEnum : PassengerTypeEnum.values()) {
            if (passengerTypeEnum.code == code) {
                return passengerTypeEnum;
            }
        }
        return UNKNOWN;
    }
}
