/*
 * Adds no fields; beyond the inherited trace id and temp flag, its only content is its class.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class AbacusEndTransactionCondition extends BaseCondition {
    private static final long serialVersionUID = 8574341372049432837L;
}
