/*
 * Adds only a toString to BaseResponse, printing the session id from getSessionId followed by the
 * base class's own text.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import com.vallalia.fuwu.gdsproxy.response.BaseResponse;

import java.io.Serializable;

public class UapiSessionResponseInfo extends BaseResponse implements Serializable {

    private static final long serialVersionUID = 3834379758906660441L;

    @Override
    public String toString() {
        return "SessionResponseInfo{" +
                "sessionId='" + getSessionId() + '\'' +
                "} " + super.toString();
    }
}
