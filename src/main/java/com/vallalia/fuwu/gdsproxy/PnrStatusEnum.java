/*
 * Three PNR status constants, each mapped to the lowercase string returned by getType.
 */
package com.vallalia.fuwu.gdsproxy;

public enum PnrStatusEnum {

    PNR_OK("ok"), PNR_CANCEL("cancel"), PNR_TICKETED("ticketed");

    private String type;

    private PnrStatusEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}
