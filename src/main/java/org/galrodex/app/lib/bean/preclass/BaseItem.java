package org.galrodex.app.lib.bean.preclass;

/**
 * A question of the pre-class exercise: the sentence it belongs to, its place and the number of
 * questions, shown as "pos/count".
 */
public class BaseItem {
    private final int sentencesId;
    private final int pos;
    private int count;

    public BaseItem(int sentencesId, int pos) {
        this.sentencesId = sentencesId;
        this.pos = pos;
    }

    public int getSentencesId() {
        return sentencesId;
    }

    public int getPos() {
        return pos;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
