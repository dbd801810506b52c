/*
 * Groups AbacusParagraphItem entries under a subsection number, forming the middle level of the
 * subsection, paragraph and text nesting.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;
import java.util.List;

public class AbacusSubSectionItem implements Serializable {

    private static final long serialVersionUID = 8710991631627294636L;

    /**
     * A string rather than an int, unlike the paragraph number, so values need not be numeric.
     */
    private String subNumber;
    private List<AbacusParagraphItem> paraList;

    public String getSubNumber() {
        return subNumber;
    }

    public void setSubNumber(String subNumber) {
        this.subNumber = subNumber;
    }

    public List<AbacusParagraphItem> getParaList() {
        return paraList;
    }

    public void setParaList(List<AbacusParagraphItem> paraList) {
        this.paraList = paraList;
    }

    @Override
    public String toString() {
        return "AbacusSubSection{" +
                "subNumber='" + subNumber + '\'' +
                ", paraList=" + paraList +
                '}';
    }
}
