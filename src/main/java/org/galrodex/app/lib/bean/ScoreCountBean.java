package org.galrodex.app.lib.bean;

/**
 * What an exercise submits: its score, the recordings made and those that passed.
 */
public class ScoreCountBean {
    private final int score;
    private final int count;
    private final int useCount;

    public ScoreCountBean(int score, int count, int useCount) {
        this.score = score;
        this.count = count;
        this.useCount = useCount;
    }

    public int getScore() {
        return score;
    }

    public int getCount() {
        return count;
    }

    public int getUseCount() {
        return useCount;
    }
}
