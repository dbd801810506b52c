/*
 * Holds the record locator that FuwuAbacusProxyServiceImpl.endTransaction gets from the host. The
 * field stays unset when the host call throws, because run then only records the message.
 */
package com.vallalia.fuwu.abacus.po.response;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

/**
 * Answer of an end transaction: the record locator of the committed PNR.
 */
public class EndTransactionResponseInfo extends BaseResponse {
    private static final long serialVersionUID = 2390435157771309265L;

    private String pnrNumber;

    public String getPnrNumber() {
        return pnrNumber;
    }

    public void setPnrNumber(String pnrNumber) {
        this.pnrNumber = pnrNumber;
    }

    @Override
    public String toString() {
        return "EndTransactionResponseInfo{" +
                "pnrNumber='" + pnrNumber + '\'' +
                "} " + super.toString();
    }
}
