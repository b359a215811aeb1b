/*
 * Speaking result: an int average plus a score and a text for each of four criteria.
 */
package cn.com.garlevel.exercises.http.result;

public class EvaluatingPaperSpeakResultBean {

    public int average;
    public SpeakResultBean diversityOfVocabulary, fluencyAndCoherence, grammaticalRangeAndAccuracy, pronunciation;

    public static class SpeakResultBean {

        public int score;
        public String text;
    }
}
