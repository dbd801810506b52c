/*
 * Single entry point for proxied GDS operations: every method has the same shape, taking a role
 * string and a BaseCondition and returning a BaseResponse. The parameters for each operation
 * travel in the BaseCondition subclass that the caller passes in. The comments describe a session
 * lifecycle, with createSession opening one and closeSession closing one.
 */
package com.vallalia.fuwu.gdsproxy.api;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

public interface GdsProxyService {

    /**
     * The parameter order is role then condition, the reverse of AbacusOperateService.search,
     * which takes the condition first.
     */
    BaseResponse lowfareSearch(String role, BaseCondition condition);

    BaseResponse searchFare(String role, BaseCondition condition);

    BaseResponse searchFareRule(String role, BaseCondition condition);

    /**
     * 功能: 获取可用平台
     */
    BaseResponse getAvInfo(String role, BaseCondition baseCondition);

    /**
     * 功能: Authentication
     */
    BaseResponse authorization(String role, BaseCondition baseCondition);

    /**
     * 功能:开启1个新的会话
     */
    BaseResponse createSession(String role, BaseCondition baseCondition);

    /**
     * 功能: 关闭1个会话
     */
    BaseResponse closeSession(String role, BaseCondition baseCondition);

    /**
     * 功能:创建航班信息
     */
    BaseResponse createFlightSegment(String role, BaseCondition baseCondition);

    /**
     * 功能:增加乘客信息
     */
    BaseResponse addPassengers(String role, BaseCondition baseCondition);

    /**
     * 功能:增加备注信息
     */
    BaseResponse addRemarks(String role, BaseCondition baseCondition);

    BaseResponse validatePrice(String role, BaseCondition baseCondition);


    BaseResponse readPNR(String role, BaseCondition baseCondition);

    BaseResponse cancelPNR(String role, BaseCondition baseCondition);

    BaseResponse farePrice(String role, BaseCondition baseCondition);

    BaseResponse addPricePnr(String role, BaseCondition baseCondition);

    /**
     * This method has no separate command parameter, so the command content can only travel inside
     * the condition.
     */
    BaseResponse sabreCommand(String role, BaseCondition baseCondition);
    
    /**
     * 功能：放弃当前事务
     */
    BaseResponse ignoreTransaction(String role, BaseCondition baseCondition);

    /**
     * Separate cancelPNR and endTransaction methods exist for calling the two steps on their own.
     */
    BaseResponse cancelPNRAndEndTransaction(String role, BaseCondition baseCondition);

    BaseResponse endTransaction(String role, BaseCondition baseCondition);


    BaseResponse addChildInfoToPnr(String role, BaseCondition baseCondition);

}
