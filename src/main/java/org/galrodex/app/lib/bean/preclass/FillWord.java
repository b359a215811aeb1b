/*
 * A word tile in a fill-in exercise whose text and type change as it moves between waiting, chosen
 * and filled states. Its identity is a random UUID made per instance. equals and hashCode use only
 * that UUID, so two tiles with the same text are never equal. A tile also keeps the same hash
 * after any convert call, so it can stay in a hash set while it changes state.
 */
package org.galrodex.app.lib.bean.preclass;

import android.text.TextUtils;

import java.util.Objects;
import java.util.UUID;

public class FillWord {
    private String uuid = UUID.randomUUID().toString();
    private String text;
    private FillWordType type;
    private FillWord fillWord;//用于保存填空时原位置

    public FillWord(String text, FillWordType type) {
        // TextUtils.isEmpty covers both null and "", so trim never sees null here.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        this.text = text.trim();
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
     * Copies the source tile's text and keeps the tile itself so its origin can be found again
     * later; a null argument throws at getText.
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
        this.text = "";
        this.type = FillWordType.WAIT_FILL;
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
