/*
 * Holds a list of integer tst ids for a request, built one id at a time with createTstId.
 */
package com.vallalia.fuwu.gdsproxy.request.amadues;

import com.vallalia.fuwu.gdsproxy.request.BaseCondition;

import java.util.ArrayList;
import java.util.List;

public class AmaduesAddPricePnrCondition extends BaseCondition {

    private List<Integer> tstIds;

    /**
     * Returns null until createTstId has run at least once, because this getter does not allocate.
     */
    public List<Integer> getTstIds() {
        return tstIds;
    }

    /**
     * Allocates the list on first use, autoboxes the int into it and returns the same value boxed.
     */
    public Integer createTstId(int tstId) {
        if(tstIds == null) {
            tstIds = new ArrayList<Integer>();
        }
        tstIds.add(tstId);
        return tstId;
    }

    @Override
    public String toString() {
        return "AmaduesAddPricePnrCondition{" +
                "tstIds=" + tstIds +
                '}';
    }
}
