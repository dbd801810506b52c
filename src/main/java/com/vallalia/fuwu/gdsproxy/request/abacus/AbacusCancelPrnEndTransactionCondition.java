/*
 * Adds no fields of its own; beyond the inherited trace id and temp flag, the class alone carries
 * meaning.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class AbacusCancelPrnEndTransactionCondition extends BaseCondition {
    private static final long serialVersionUID = 2633480731403064588L;
}
