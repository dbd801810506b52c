/*
 * Serializable base for the proxy's responses: a success flag, a result message, the session the
 * call ran in and the raw reply text. Subclasses such as AbacusReadPNRResponseInfo add their own
 * fields, and SabreProxyServiceImpl reads these four through the base type.
 */
package com.vallalia.fuwu.gdsproxy.response;

import java.io.Serializable;

/**
 * gds代理服务响应对象基类
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = 4730528340152276201L;

    /**
     * Defaults to false, so a response reads as failed until setSuccess(true).
     */
    private boolean success;

    /**
     * SabreProxyServiceImpl copies this into errMsg, and its check() throws it as the exception
     * message.
     */
    private String resultMsg;

    /**
     * The id later calls pass back as their session; authorization answers the session it was
     * given.
     */
    private String sessionId;

    /**
     * 原响应（GDS接口原返回值）
     */
    private String originalResponse;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getOriginalResponse() {
        return originalResponse;
    }

    public void setOriginalResponse(String originalResponse) {
        this.originalResponse = originalResponse;
    }

    /**
     * Prints originalResponse in full, so a long display text makes a long string.
     */
    @Override
    public String toString() {
        return "BaseResponse{" +
                "success=" + success +
                ", resultMsg='" + resultMsg + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", originalResponse='" + originalResponse + '\'' +
                '}';
    }
}
