/*
 * Adds nothing to the inherited GdsAvInfo data beyond marking it Serializable.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import com.vallalia.fuwu.gdsproxy.GdsAvInfo;

import java.io.Serializable;

public class AbacusAVResponseInfo extends GdsAvInfo implements Serializable {

}
