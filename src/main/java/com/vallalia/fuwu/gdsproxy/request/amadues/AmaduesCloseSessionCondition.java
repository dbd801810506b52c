/*
 * Marker request type with no fields of its own; everything it carries comes from BaseCondition.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class AmaduesCloseSessionCondition extends BaseCondition {

}
