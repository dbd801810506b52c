/*
 * Holds the two PCC codes for an AAA switch: the user's own IPCC and the branch PCC to act on. It
 * does not extend BaseCondition, so it carries no trace id or temp flag.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import java.io.Serializable;

public class AbacusChangeAAARequestInfo implements Serializable {
    private static final long serialVersionUID = 5119267345558907190L;
    private String yourIPCC;//用户的IPCC
    private String branchPCC;//要操作的BranchPCC

    public String getYourIPCC() {
        return yourIPCC;
    }

    public void setYourIPCC(String yourIPCC) {
        this.yourIPCC = yourIPCC;
    }

    public String getBranchPCC() {
        return branchPCC;
    }

    public void setBranchPCC(String branchPCC) {
        this.branchPCC = branchPCC;
    }

    @Override
    public String toString() {
        return "AbacusChangeAAARequestInfo{" +
                "yourIPCC='" + yourIPCC + '\'' +
                ", branchPCC='" + branchPCC + '\'' +
                '}';
    }
}
