/*
 * Declares fare-search operations. Each call takes an AbacusSearchCondition, and most also take a
 * session id. Each call returns one AbacusFareResult, except search, which returns a list.
 */
package com.vallalia.fuwu.abacusproxy.api;

import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusChangeAAAResponseInfo;
import com.vallalia.fuwu.abacusproxy.po.request.AbacusSearchCondition;
import com.vallalia.fuwu.abacusproxy.po.response.AbacusFareResult;

import java.util.List;

public interface AbacusOperateService {

    AbacusChangeAAAResponseInfo changeAAA(String sessionId, String pcc);

    AbacusFareResult lowFareSearch(String sessionId, AbacusSearchCondition searchCondition);

    AbacusFareResult BarginForMaxSearch(String sessionId, AbacusSearchCondition searchCondition);

    /**
     * The only operation here that takes no session id.
     */
    AbacusFareResult wholeLowFareSearch(AbacusSearchCondition searchCondition);

    /**
     * Takes the session id after the condition, the reverse of the other methods in this
     * interface.
     */
    List<AbacusFareResult> search(AbacusSearchCondition searchCondition, String sessionId);
}
