/*
 * Marker request type that adds no fields beyond BaseCondition, only its own serialVersionUID.
 */
package com.vallalia.fuwu.gdsproxy.request.uapi;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class UapiCloseSessionCondition extends BaseCondition {


    private static final long serialVersionUID = -3394766282292358027L;
}
