/*
 * Contract for timing a study session, keeping one score per key and counting total and valid
 * attempts; score merging defaults to the MAX rule.
 */
package org.galrodex.app.lib.util;

public interface CommonStudy {


    void startStudy();

    void pauseStudy();

    void continueStudy();

    void stopStudy();

    int getStudyDuration();

    void recordScore(String key, int score);

    void clearRecordScore();

    int getRecordScore();

    int getScoreCount();

    void addStudyCount(boolean isValid);

    int getAllStudyCount();

    int getValidStudyCount();

    enum RecordScoreType {
        LAST, MAX
    }

    default RecordScoreType recordScoreType() {
        return RecordScoreType.MAX;
    }

}
