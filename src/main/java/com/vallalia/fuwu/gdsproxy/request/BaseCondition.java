/*
 * Base for the proxy's request conditions: it holds a trace id and a temp flag, and because it is
 * Serializable, every subclass is too.
 */
package com.vallalia.fuwu.gdsproxy.request;

import java.io.Serializable;

/**
 * gds代理服务请求对象基类
 */
public class BaseCondition implements Serializable {

    private static final long serialVersionUID = -5957277281383378646L;

    /**
     * Set to false explicitly, which is also the boolean default; the accessors isTemp and setTemp
     * give a bean property named temp.
     */
    protected boolean isTemp = false;

    /**
     * 跟踪id
     */
    protected String traceId;

    public boolean isTemp() {
        return isTemp;
    }

    public void setTemp(boolean isTemp) {
        this.isTemp = isTemp;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
