/*
 * Declares operations that work inside a session. createSession takes a pcc and returns a session
 * response, and every other method takes that session id. The other methods cover passengers and
 * child data on a PNR, reading and cancelling a PNR, ending or ignoring a transaction,
 * availability, booking, price validation, ticket coupons and authorization. Most return
 * BaseResponse, and the rest return a type specific to their operation.
 */
package com.vallalia.fuwu.abacusproxy.api;

import com.vallalia.fuwu.abacus.po.request.AbacusAVInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSSRequestItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.ChildInfo;
import com.vallalia.fuwu.gdsproxy.PassengerInfoItem;
import com.vallalia.fuwu.gdsproxy.request.abacus.PassportInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusAVResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusQTEResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusSSResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;
import com.vallalia.fuwu.abacus.po.response.EndTransactionResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusReadPNRResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.uapi.UapiSessionResponseInfo;

import java.util.List;

public interface FuwuAbacusProxyService {

    UapiSessionResponseInfo createSession(String pcc);

    void closeSession(String sessionId);

    BaseResponse addPassengersToPnr(String sessionId, List<PassengerInfoItem> passengerInfoList);

    BaseResponse addChildInfoToPnr(String sessionId, ChildInfo childInfo);

    EndTransactionResponseInfo endTransaction(String sessionId);

    AbacusReadPNRResponseInfo readPNR(String sessionId, String pnrNumber);

    /**
     * cancelPNR, cancelPNRAndEndTransaction and ignoreTransaction take only the session id and no
     * PNR number, unlike readPNR.
     */
    BaseResponse cancelPNR(String sessionId);

    BaseResponse cancelPNRAndEndTransaction(String sessionId);

    BaseResponse ignoreTransaction(String sessionId);

    BaseResponse sabreCommand(String sessionId, PassportInfo passportInfo);

    BaseResponse eTicketCoupon(String sessionId, String ticketNumber);

    AbacusAVResponseInfo getAVInfo(String sessionId, AbacusAVInfo abacusAVInfo);

    /**
     * booking and validatPrice put the session id last, unlike the methods above them.
     */
    AbacusSSResponseInfo booking(List<AbacusSSRequestItem> requestItems, String sessionId);

    AbacusQTEResponseInfo validatPrice(AbacusQTERequestInfo requestInfo, String sessionId);

    /**
     * Two overloads share this name: one takes a name and password, the other a pcc and an
     * isCookie flag. A call with (String, String, boolean) always resolves to the second.
     */
    BaseResponse authorization(String sessionId, String name, String password);

    BaseResponse authorization(String sessionId, String pcc, boolean isCookie);
}
