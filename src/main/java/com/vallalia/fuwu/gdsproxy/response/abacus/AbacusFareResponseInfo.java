/*
 * Response entity for an Abacus fare query. On top of the BaseResponse fields it carries a routing
 * map from string keys to string lists, plus lists of fare-basis and market-info items. Callers
 * fill it through the setters or by putting entries into the map that getRoutingMap returns;
 * nothing here reads or validates the contents.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.AbacusFareBasisItem;
import com.vallalia.fuwu.gdsproxy.AbacusMarketInfoItem;
import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p/>
 * Description:Abacus产品查询请求对应的响应实体
 */
public class AbacusFareResponseInfo extends BaseResponse {
    private static final long serialVersionUID = -3623937215998371037L;

    /**
     * Starts as an empty ConcurrentHashMap, so entries can be put without a null check; that map
     * type rejects null keys and values, but setRoutingMap accepts any Map, null included.
     */
    private Map<String, List<String>> routingMap = new ConcurrentHashMap<String, List<String>>();

    /**
     * Both lists are package-private and stay null until their setters run.
     */
    List<AbacusFareBasisItem> fareBasises;
    List<AbacusMarketInfoItem> marketInfos;

    public Map<String, List<String>> getRoutingMap() {
        return routingMap;
    }

    public void setRoutingMap(Map<String, List<String>> routingMap) {
        this.routingMap = routingMap;
    }

    public List<AbacusFareBasisItem> getFareBasises() {
        return fareBasises;
    }

    public void setFareBasises(List<AbacusFareBasisItem> fareBasises) {
        this.fareBasises = fareBasises;
    }

    public List<AbacusMarketInfoItem> getMarketInfos() {
        return marketInfos;
    }

    public void setMarketInfos(List<AbacusMarketInfoItem> marketInfos) {
        this.marketInfos = marketInfos;
    }

    @Override
    public String toString() {
        return "AbacusFareResponseInfo{" +
                "routingMap=" + routingMap +
                ", fareBasises=" + fareBasises +
                ", marketInfos=" + marketInfos +
                '}';
    }
}
