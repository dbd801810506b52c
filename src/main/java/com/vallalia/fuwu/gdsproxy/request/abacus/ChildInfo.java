/*
 * Holds three strings for a child entry: ssrCode, nameNumber and birthday. It does not extend
 * BaseCondition and does not override toString, so logging it prints Object's default
 * class-and-hash form.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import java.io.Serializable;

public class ChildInfo implements Serializable{
    private static final long serialVersionUID = 642711236119736113L;

    private String ssrCode;

    private String nameNumber;

    /**
     * Kept as a String; nothing here checks its format.
     */
    private String birthday;

    public String getSsrCode() {
        return ssrCode;
    }

    public void setSsrCode(String ssrCode) {
        this.ssrCode = ssrCode;
    }

    public String getNameNumber() {
        return nameNumber;
    }

    public void setNameNumber(String nameNumber) {
        this.nameNumber = nameNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

}
