package com.vallalia.fuwu.gdsproxy;

import java.io.Serializable;

/**
 * One line of fare rule text, kept as given.
 */
public class AbacusTextItem implements Serializable {

    private static final long serialVersionUID = 3390772149384513056L;

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // Logged under the label "Text".
        return "Text{" +
                "text='" + text + '\'' +
                '}';
    }
}
