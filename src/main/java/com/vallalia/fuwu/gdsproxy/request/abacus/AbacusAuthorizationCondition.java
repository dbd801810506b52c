/*
 * Authorization request condition that carries a pcc, a pnr and an isOpen5WT flag on top of the
 * inherited trace id and temp flag.
 */
package com.vallalia.fuwu.gdsproxy.request.abacus;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

public class AbacusAuthorizationCondition extends BaseCondition {
    private static final long serialVersionUID = 353556883030063786L;

    private String pcc;

    /**
     * A primitive boolean, so it is false until setOpen5WT is called; the accessors give a bean
     * property named open5WT.
     */
    private boolean isOpen5WT;

    private String pnr;

    public String getPcc() {
        return pcc;
    }

    public void setPcc(String pcc) {
        this.pcc = pcc;
    }

    public boolean isOpen5WT() {
        return isOpen5WT;
    }

    public void setOpen5WT(boolean isOpen5WT) {
        this.isOpen5WT = isOpen5WT;
    }

    public String getPnr() {
        return pnr;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    /**
     * Prints only the three fields declared here, so the inherited traceId and temp flag do not
     * appear in log output.
     */
    @Override
    public String toString() {
        return "AbacusAuthorizationCondition{" +
                "pcc='" + pcc + '\'' +
                ", isOpen5WT=" + isOpen5WT +
                ", pnr='" + pnr + '\'' +
                '}';
    }
}
