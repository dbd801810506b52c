/*
 * Declares the Abacus fare search and PCC switch operations. search takes a condition plus a role
 * and returns a list of results, while the two low-fare searches return one result each;
 * lowFareSearch and changeAAA both also take a session string.
 */
package com.vallalia.fuwu.gdsproxy.api;

import com.vallalia.fuwu.gdsproxy.request.abacus.AbacusSearchCondition;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusChangeAAAResponseInfo;
import com.vallalia.fuwu.gdsproxy.response.abacus.AbacusFareResult;

import java.util.List;

public interface AbacusOperateService {

    List<AbacusFareResult> search(AbacusSearchCondition condition, String role);

    /**
     * Unlike lowFareSearch, this takes no session argument, and unlike search it takes no role.
     */
    AbacusFareResult wholeLowFareSearch(AbacusSearchCondition request);

    AbacusFareResult lowFareSearch(String session, AbacusSearchCondition request);

    /**
     * 切换pcc
     *
     * @return AAA响应结果
     */
    AbacusChangeAAAResponseInfo changeAAA(String session, String clientPcc);

}
