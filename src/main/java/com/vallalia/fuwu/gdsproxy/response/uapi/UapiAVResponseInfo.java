/*
 * Makes GdsAvInfo data available as a Serializable response type in this package, adding no
 * members of its own.
 */
package com.vallalia.fuwu.gdsproxy.response.uapi;

import com.vallalia.fuwu.gdsproxy.GdsAvInfo;

import java.io.Serializable;

public class UapiAVResponseInfo extends GdsAvInfo implements Serializable {
}
