/*
 * Answer record for one oral-test question, built only through a static factory for each question
 * kind. Each factory stores the answer form it needs (plain text, JSON text, a file path with
 * scores, or per-line dubbing snapshots) and sets isCorrect by its own rule. toString serializes
 * the whole record with Gson, including the question and the dubbing snapshots.
 */
package org.galrodex.app.lib.bean.oraltest;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.galrodex.app.lib.bean.resp.MstOralTestQuestion;

public final class OralTestResult {
    /**
     * Final and set only by the private constructor, so every factory ties its result to exactly
     * one question.
     */
    private final MstOralTestQuestion.Question question;
    private boolean isCorrect;
    private String answer;
    private String jsonAnswer;
    private int score;
    private int fluencyScore;
    private List<RelationRequests> relationRequests;
    private String v2TestResultUrl;

    public MstOralTestQuestion.Question getQuestion() {
        return question;
    }

    public String getV2TestResultUrl() {
        return v2TestResultUrl;
    }

    public void setV2TestResultUrl(String v2TestResultUrl) {
        this.v2TestResultUrl = v2TestResultUrl;
    }

    public List<RelationRequests> getRelationRequests() {
        return relationRequests;
    }

    public String getAnswer() {
        return answer;
    }

    public String getJsonAnswer() {
        return jsonAnswer;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public int getScore() {
        return score;
    }

    public int getFluencyScore() {
        return fluencyScore;
    }

    private OralTestResult(MstOralTestQuestion.Question question) {
        this.question = question;
    }

    /**
     * 听力测试
     */
    public static OralTestResult listeningTest(MstOralTestQuestion.Question question, String answer) {
        OralTestResult result = new OralTestResult(question);
        result.answer = answer;
        // Strict equals on the given answer: a null answer throws NullPointerException, and a null
        // expected answer gives false.
        result.isCorrect = answer.equals(question.getAnswer());
        return result;
    }

    /**
     * 填空测试
     *
     * @param jsonAnswer josn数组
     */
    public static OralTestResult clozeTest(MstOralTestQuestion.Question question, String jsonAnswer) {
        OralTestResult result = new OralTestResult(question);
        result.jsonAnswer = jsonAnswer;
        // Correct only if the submitted text exactly equals the compact Gson JSON of the expected
        // answer. For a list that serializes as ["a","b"], the inputs ["b","a"] or a version with
        // spaces count as wrong.
        result.isCorrect = java.util.Objects.equals(jsonAnswer, new Gson().toJson(question.getFillTestAnswer()));
        return result;
    }

    /**
     * 选词填空
     */
    public static OralTestResult wordChoice(MstOralTestQuestion.Question question, String answer) {
        OralTestResult result = new OralTestResult(question);
        result.answer = answer;
        // Unlike listeningTest and sceneQA, this comparison tolerates null, so two null answers
        // count as correct.
        result.isCorrect = java.util.Objects.equals(answer, question.getAnswer());
        return result;
    }

    /**
     * 读句子
     */
    public static OralTestResult readSentence(MstOralTestQuestion.Question question, String filePath, int score, int fluencyScore) {
        OralTestResult result = new OralTestResult(question);
        // Stores the recording path as the answer and passes both scores through unchanged.
        // Correctness only means a non-empty path, so "" with score 80 is still incorrect.
        result.answer = filePath;
        result.isCorrect = !TextUtils.isEmpty(filePath);
        result.score = score;
        result.fluencyScore = fluencyScore;
        return result;
    }

    /**
     * 情景问答
     */
    public static OralTestResult sceneQA(MstOralTestQuestion.Question question, String answer) {
        OralTestResult result = new OralTestResult(question);
        result.answer = answer;
        // Same strict rule as listeningTest, so a null answer throws.
        result.isCorrect = answer.equals(question.getAnswer());
        return result;
    }

    /**
     * 自我介绍
     */
    public static OralTestResult selfIntroduction(MstOralTestQuestion.Question question, String answer) {
        OralTestResult result = new OralTestResult(question);
        result.answer = answer;
        // Any answer, even null, counts as correct.
        result.isCorrect = true;
        return result;
    }

    /**
     * 配音
     */
    public static OralTestResult dubbing(MstOralTestQuestion.Question question) {
        OralTestResult result = new OralTestResult(question);
        List<RelationRequests> relationRequests = new ArrayList<>();
        // Builds one snapshot per dubbing line, in list order, and a null relation list throws.
        // The answer stays null and isCorrect stays false.
        for (int i = 0; i < question.getQuestionRelations().size(); i++) {
            Dubbing dubbing = question.getQuestionRelations().get(i);
            RelationRequests requestItem = RelationRequests.create(dubbing);
            relationRequests.add(requestItem);
        }
        result.relationRequests = relationRequests;
        return result;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Per-line dubbing submission; its field names become the JSON keys when the result is
     * serialized.
     */
    private static class RelationRequests {
        private final Long id;
        private final int xfScore;
        private final int xfFluency;
        private final String studentAnswer;

        private RelationRequests(Long id, int xfScore, int xfFluency, String studentAnswer) {
            this.id = id;
            this.xfScore = xfScore;
            this.xfFluency = xfFluency;
            this.studentAnswer = studentAnswer;
        }

        public static RelationRequests create(Dubbing dubbing) {
            // Reads the dubbing's voice URL, not its local path, and replaces a null or empty URL
            // with "".
            return new RelationRequests(dubbing.getId(), dubbing.getScore(), dubbing.getFluencyScore(),
                    TextUtils.isEmpty(dubbing.getVoiceUrl()) ? "" : dubbing.getVoiceUrl()
            );
        }
    }
}
