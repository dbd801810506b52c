/*
 * Models a flight-segment creation reply as a list of ReplyFlightDetail entries, each pairing a
 * departure and arrival airport with its own list of segment items. Callers build the tree
 * top-down. createReplyFlightDetail appends a blank detail to this result, then
 * crateReplyFlightInfo on that detail appends blank segment items. Every list is null until its
 * first create call. toString nests each detail's own text, in which segment lists appear as JSON.
 */
package com.vallalia.fuwu.gdsproxy.response.amadues;

import com.alibaba.fastjson.JSON;
import com.vallalia.fuwu.gdsproxy.AmaduesSegmentInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AmaduesCreateFlightSegmentResult extends BaseResponse {

    private List<ReplyFlightDetail> replyFlightDetails;

    /**
     * Appends before returning, so the detail is already visible through getReplyFlightDetails
     * while its fields are still empty.
     */
    public ReplyFlightDetail createReplyFlightDetail(){
        ReplyFlightDetail replyFlightDetail = new ReplyFlightDetail();
        if (null == replyFlightDetails) {
            replyFlightDetails = new ArrayList<ReplyFlightDetail>();
        }
        replyFlightDetails.add(replyFlightDetail);
        return replyFlightDetail;
    }

    public List<ReplyFlightDetail> getReplyFlightDetails() {
        return replyFlightDetails;
    }

    /**
     * Being non-static, a detail keeps a reference to the result that created it and cannot be
     * constructed without one.
     */
    public class ReplyFlightDetail implements Serializable {

        private static final long serialVersionUID = 5700575817452586777L;

        private String dptAirport;

        private String arrAirport;

        private List<AmaduesSegmentInfoItem> replyFlightInfos;

        /**
         * Each call adds one blank segment item to this detail only. Details do not share lists,
         * so items added under one detail never appear under another.
         */
        public AmaduesSegmentInfoItem crateReplyFlightInfo(){
            AmaduesSegmentInfoItem replyFlightInfo = new AmaduesSegmentInfoItem();
            if (null == replyFlightInfos) replyFlightInfos = new ArrayList<AmaduesSegmentInfoItem>();
            replyFlightInfos.add(replyFlightInfo);
            return replyFlightInfo;
        }

        public String getDptAirport() {
            return dptAirport;
        }

        public void setDptAirport(String dptAirport) {
            this.dptAirport = dptAirport;
        }

        public String getArrAirport() {
            return arrAirport;
        }

        public void setArrAirport(String arrAirport) {
            this.arrAirport = arrAirport;
        }

        public List<AmaduesSegmentInfoItem> getReplyFlightInfos() {
            return replyFlightInfos;
        }

        @Override
        public String toString() {
            return "ReplyFlightDetail{" +
                    "dptAirport='" + dptAirport + '\'' +
                    ", arrAirport='" + arrAirport + '\'' +
                    ", replyFlightInfos=" + (replyFlightInfos != null ? JSON.toJSONString(replyFlightInfos) : null) +
                    '}';
        }
    }


    /**
     * Prints the inherited success flag and message, then the details list, which is null when
     * createReplyFlightDetail was never called.
     */
    @Override
    public String toString() {
        return "AmaduesCreateFlightSegmentResult{" +
                ", isSuccess is " + isSuccess() +
                ", resultMsg is " + getResultMsg() +
                "replyFlightDetails=" + replyFlightDetails +
                '}';
    }
}
