/*
 * Groups the fares found for one pcc value with a cacheTime string and the raw originalResponse
 * text, each set and read through plain accessors with no checks.
 */
package com.vallalia.fuwu.gdsproxy.response.abacus;

import java.io.Serializable;
import java.util.List;

public class AbacusFareResult implements Serializable{
    private String pcc;
    private List<AbacusFare> abacusFares;
    /**
     * Kept as a String, so whatever format the caller supplies is stored unchanged.
     */
    private String cacheTime;
    private String originalResponse;
    public String getPcc() {
        return pcc;
    }

    public void setPcc(String pcc) {
        this.pcc = pcc;
    }

    public List<AbacusFare> getAbacusFares() {
        return abacusFares;
    }

    public void setAbacusFares(List<AbacusFare> abacusFares) {
        this.abacusFares = abacusFares;
    }

    public String getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(String cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getOriginalResponse() {
        return originalResponse;
    }

    public void setOriginalResponse(String originalResponse) {
        this.originalResponse = originalResponse;
    }

    /**
     * Leaves originalResponse out, so the raw response text never appears when this object is
     * printed.
     */
    @Override
    public String toString() {
        return "AbacusFareResult{" +
                "pcc='" + pcc + '\'' +
                ", abacusFares=" + abacusFares +
                ", cacheTime='" + cacheTime + '\'' +
                '}';
    }
}
