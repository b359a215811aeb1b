package org.galrodex.app.lib.bean;

/**
 * The answer to one level test question as submitted: question id, score and the answer (text or
 * recording).
 */
public class LevelTestResult {
    public int id;
    public int score;
    public String audio;
}
