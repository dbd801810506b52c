/*
 * Groups the fares found for one pcc with a cache time and the raw response text.
 */
package com.vallalia.fuwu.abacusproxy.po.response;

import java.io.Serializable;
import java.util.List;

public class AbacusFareResult implements Serializable {
    private String pcc;
    private List<AbacusFare> abacusFares;
    /**
     * Kept as a plain string; this class neither parses nor checks its format.
     */
    private String cacheTime;
    /**
     * Left out of toString, so logging a result does not print the raw response; read it through
     * getOriginalResponse.
     */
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

    @Override
    public String toString() {
        return "AbacusFareResult{" +
                "pcc='" + pcc + '\'' +
                ", abacusFares=" + abacusFares +
                ", cacheTime='" + cacheTime + '\'' +
                '}';
    }
}
