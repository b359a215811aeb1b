package org.galrodex.app.lib.util;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.db.room.bean.MstWord;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.util.ResultTranslateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.galrodex.app.lib.R;

/**
 * The score rules of the Mst exercises: a recording passes at RIGHT_LOW_SCORE (the phonics course
 * at its own line), a rejected recording (nothing clear said) gets a low score, and a sentence's
 * score is weighted by its rating percentage.
 */
public final class ScoreConstant {
    /**
     * The lowest score that counts as right.
     */
    public static final int RIGHT_LOW_SCORE = 60;
    /**
     * The pass line of the phonics (yyfxjh) course.
     */
    public static final int YYFXJH_PASS_SCORE = 76;
    private static final int GOOD_SCORE = 80;
    private static final Random RANDOM = new Random();

    private ScoreConstant() {
    }

    public static boolean isPass4Yyfxjh(int score) {
        return score >= YYFXJH_PASS_SCORE;
    }

    /**
     * The score of a rejected recording: 1 to 10.
     */
    public static int genErrorScore() {
        return 1 + RANDOM.nextInt(10);
    }

    /**
     * The score as the sentence counts it: a skipable sentence passes whatever was said; otherwise
     * the evaluator's score times the rating percentage (none or below 0 counts as 1), at most 100.
     */
    public static int score2(int score, boolean skipable, double ratingPercentage) {
        if (skipable) {
            return Math.max(score, RIGHT_LOW_SCORE);
        }
        double rate = ratingPercentage <= 0 ? 1 : ratingPercentage;
        return Math.min(100, (int) Math.round(score * rate));
    }

    /**
     * The background and the text of a score badge: green from RIGHT_LOW_SCORE, red below.
     */
    public static Pair<Integer, String> getScoreIconRes(int score) {
        int res = score >= RIGHT_LOW_SCORE ? R.drawable.mst_app_view_bg_course_choose_right_item
                : R.drawable.mst_app_view_bg_course_choose_error_item;
        return new Pair<>(res, String.valueOf(score));
    }

    /**
     * Red below 60, green from 80, dark grey between.
     */
    public static ForegroundColorSpan getForegroundColorSpan(int score) {
        int color = score < RIGHT_LOW_SCORE ? Color.parseColor("#FF5555")
                : score >= GOOD_SCORE ? Color.parseColor("#7ED321") : Color.parseColor("#333333");
        return new ForegroundColorSpan(color);
    }

    /**
     * The record of a scored recording for the study data (dataType "1" repeat, "2" role play, or
     * the preview row type), with the words' scores on the 100 scale; null when nothing was scored.
     */
    public static MstSentence genRecordInfo(long lessonId, long sentenceId, String dataType, SimpleEvaluatorResult result) {
        if (result == null || !result.isSuccess() || result.getResult() == null) {
            return null;
        }
        List<MstWord> words = new ArrayList<>();
        for (Sentence sentence : result.getResult().sentences) {
            for (Word word : sentence.words) {
                String content = ResultTranslateUtil.getContent(word.content);
                if (!"噪音".equals(content) && !"静音".equals(content)) {
                    words.add(new MstWord(word.content, (int) (word.total_score * 20)));
                }
            }
        }
        MstSentence mstSentence = new MstSentence(lessonId, sentenceId, dataType, result.getResult().content, result.getScore());
        mstSentence.setWords(words);
        return mstSentence;
    }
}
