/*
 * Value object that AbstractSimpleEvaluatorListener fills in and hands to subclasses: the outcome
 * type, a success flag, a message, a score and, for parsed attempts, the raw Result and a fluency
 * score. The constructor sets the first four fields. result starts null and fluencyScore starts 0
 * until their setters run, which happens only after the XML was parsed.
 */
package cn.com.garlevel.xfyy.new_util;

import cn.com.garlevel.xfyy.result.Result;

public class SimpleEvaluatorResult {
    private EvaluatorErrorType errorType;
    private boolean isSuccess;
    private String errorMsg;

    /**
     * 0 for errors, 1 to 10 (random) on rejection, and the truncated total × 20 on success.
     */
    private int score;
    /**
     * Set for both rejected and scored results; stays null for errors.
     */
    private Result result;
    /**
     * Stays 0 unless setFluencyScore is called, which happens only for non-rejected results.
     */
    private int fluencyScore;

    public SimpleEvaluatorResult(
            EvaluatorErrorType errorType,
            boolean isSuccess,
            int score,
            String errorMsg) {
        this.errorType = errorType;
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
        this.score = score;
        this.result = null;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public EvaluatorErrorType getErrorType() {
        return errorType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public int getFluencyScore() {
        return fluencyScore;
    }

    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    /**
     * fluencyScore is not included, so logged results don't show it.
     */
    @Override
    public String toString() {
        return "SimpleEvaluatorResult{" +
                "isSuccess=" + isSuccess +
                ", errorType=" + errorType +
                ", errorMsg='" + errorMsg + '\'' +
                ", score=" + score +
                ", result=" + result +
                '}';
    }
}
