/*
 * Word token in a fill-in-the-blank exercise. The convert methods move its FillWordType through
 * the display, waiting, filled and checked states.
 */
package org.galrodex.app.lib.bean.oraltest;

import java.util.Objects;
import java.util.UUID;

public class FillWord {
    /**
     * A random UUID per instance is the only identity, so two tokens with the same text and type
     * are still unequal. State changes never alter equals or hashCode.
     */
    private String uuid = UUID.randomUUID().toString();
    private FillWordType type;
    private String text;
    private FillWord fillWord;

    public FillWord(String word, FillWordType type) {
        this.text = word;
        this.type = type;
    }

    public FillWordType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public FillWord getFillWord() {
        return fillWord;
    }

    /**
     * Keeps a reference to the chosen token, copies its text and marks this slot FILL. A null
     * argument throws at getText.
     */
    public void convertFill(FillWord fillWord) {
        this.fillWord = fillWord;
        this.text = fillWord.getText();
        this.type = FillWordType.FILL;
    }

    public void convertBeChoose() {
        this.type = FillWordType.BE_CHOOSE;
    }

    public void convertWaitChoose() {
        this.type = FillWordType.WAIT_CHOOSE;
    }

    public void convertWaitFill() {
        // Clears the text to the empty string but leaves the previously filled token referenced.
        this.text = "";
        this.type = FillWordType.WAIT_FILL;
    }

    public void convertChooseRight() {
        this.type = FillWordType.FILL_RIGHT;
    }

    public void convertChooseError() {
        this.type = FillWordType.FILL_ERROR;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FillWord fillWord = (FillWord) o;
        return Objects.equals(uuid, fillWord.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }
}
