package com.vallalia.fuwu.abacusproxy.api;

import com.vallalia.fuwu.abacus.po.request.AbacusAVInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusQTERequestInfo;
import com.vallalia.fuwu.abacus.po.request.AbacusSSRequestItem;
import com.vallalia.fuwu.abacus.po.request.ChildInfo;
import com.vallalia.fuwu.abacus.po.request.PassengerInfo;
import com.vallalia.fuwu.abacus.po.request.PassportInfo;
import com.vallalia.fuwu.abacus.po.response.AbacusAVResponseInfo;
import com.vallalia.fuwu.abacus.po.response.AbacusQTEResponseInfo;
import com.vallalia.fuwu.abacus.po.response.AbacusSSResponseInfo;
import com.vallalia.fuwu.abacus.po.response.BaseAbacusResponseInfo;
import com.vallalia.fuwu.abacus.po.response.EndTransactionResponseInfo;
import com.vallalia.fuwu.abacus.po.response.ReadPNRResponseInfo;
import com.vallalia.fuwu.abacus.po.response.SessionResponseInfo;

import java.util.List;

public interface FuwuAbacusProxyService {

    /**
     * Takes a pcc, not a session id; every other method here takes a session id.
     */
    SessionResponseInfo createSession(String pcc);

    void closeSession(String sessionId);

    BaseAbacusResponseInfo addPassengersToPnr(String sessionId, List<PassengerInfo> passengerInfoList);

    BaseAbacusResponseInfo addChildInfoToPnr(String sessionId, ChildInfo childInfo);

    EndTransactionResponseInfo endTransaction(String sessionId);

    ReadPNRResponseInfo readPNR(String sessionId, String pnrNumber);

    BaseAbacusResponseInfo cancelPNR(String sessionId);

    BaseAbacusResponseInfo cancelPNRAndEndTransaction(String sessionId);

    BaseAbacusResponseInfo ignoreTransaction(String sessionId);

    BaseAbacusResponseInfo sabreCommand(String sessionId, PassportInfo passportInfo);

    BaseAbacusResponseInfo eTicketCoupon(String sessionId, String ticketNumber);

    AbacusAVResponseInfo getAVInfo(String sessionId, AbacusAVInfo abacusAVInfo);

    /**
     * The session id comes last here and in validatPrice, but first everywhere else.
     */
    AbacusSSResponseInfo booking(List<AbacusSSRequestItem> requestItems, String sessionId);

    AbacusQTEResponseInfo validatPrice(AbacusQTERequestInfo requestInfo, String sessionId);

    /**
     * These overloads differ only in the third parameter, String here and boolean below. So the
     * second String is a name in this one and a pcc in the other.
     */
    BaseAbacusResponseInfo authorization(String sessionId, String name, String password);

    BaseAbacusResponseInfo authorization(String sessionId, String pcc, boolean isCookie);
}
