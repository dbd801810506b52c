/*
 * One numbered paragraph built from a list of AbacusTextItem entries. AbacusSubSectionItem holds
 * lists of these paragraphs.
 */
package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;
import java.util.List;

public class AbacusParagraphItem implements Serializable {

    private static final long serialVersionUID = -6443762418907019614L;

    private int number;
    /**
     * toString prints the whole list, so its output grows with the number of text items.
     */
    private List<AbacusTextItem> textList;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public List<AbacusTextItem> getTextList() {
        return textList;
    }

    public void setTextList(List<AbacusTextItem> textList) {
        this.textList = textList;
    }

    @Override
    public String toString() {
        return "Paragraph{" +
                "number=" + number +
                ", textList=" + textList +
                '}';
    }
}
