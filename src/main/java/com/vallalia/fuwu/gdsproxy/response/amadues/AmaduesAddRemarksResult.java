/*
 * Carries the result of adding remarks: companyId, pnrNum, a remarks string and a list of payment
 * modes, plus the success flag and message inherited from BaseResponse. The payment list is
 * created lazily when it is read.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmaduesAddRemarksResult extends BaseResponse implements Serializable {

    private String companyId;

    private String pnrNum;

    private String remarks;

    private List<String> mode_of_payment;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPnrNum() {
        return pnrNum;
    }

    public void setPnrNum(String pnrNum) {
        this.pnrNum = pnrNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty one and stored. Callers can
     * therefore add to the returned list directly, even after setMode_of_payment(null).
     */
    public List<String> getMode_of_payment() {
        if (null == mode_of_payment) mode_of_payment = new ArrayList<String>();
        return mode_of_payment;
    }

    public void setMode_of_payment(List<String> mode_of_payment) {
        this.mode_of_payment = mode_of_payment;
    }

    /**
     * Reads the field rather than the getter, so it prints mode_of_payment=null if the getter has
     * never been called.
     */
    @Override
    public String toString() {
        return "AmaduesAddRemarksResult{" +
                "isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                ", companyId='" + companyId + '\'' +
                ", pnrNum='" + pnrNum + '\'' +
                ", remarks='" + remarks + '\'' +
                ", mode_of_payment=" + mode_of_payment +
                '}';
    }
}
