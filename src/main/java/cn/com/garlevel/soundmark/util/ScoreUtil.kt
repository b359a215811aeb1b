/*
 * Holds the pass rules and turns speech-evaluation Result objects into display text and submission
 * entities. An attempt passes after three recordings whatever the score, or when it scores above a
 * fixed mark. getSubmit flattens the evaluated sentences into one SoundmarkSentence. Its word list
 * leaves out empty, noise and silence segments, and each score is multiplied by 20.
 */
package cn.com.garlevel.soundmark.util

import android.text.SpannableString
import cn.com.garlevel.common.db.room.bean.SoundmarkSentence
import cn.com.garlevel.common.db.room.bean.SoundmarkWord
import cn.com.garlevel.xfyy.new_util.XFYun
import cn.com.garlevel.xfyy.result.Result
import cn.com.garlevel.xfyy.result.entity.Sentence
import cn.com.garlevel.xfyy.result.entity.Word
import cn.com.garlevel.xfyy.result.util.ResultTranslateUtil

object ScoreUtil {
    /**
     * Explanations pass above 69, and exercises and tests above 75; reaching maxRecordCount (3)
     * passes either way.
     */
    fun explainIsTrue(score: Int, recordCount: Int): Boolean {
        return recordCount >= maxRecordCount() || score > 69
    }

    fun exerciseIsTrue(score: Int, recordCount: Int): Boolean {
        return recordCount >= maxRecordCount() || score > 75
    }

    fun testIsTrue(score: Int, recordCount: Int): Boolean {
        return exerciseIsTrue(score, recordCount)
    }

    /*结果网络评语转文字*/
    fun xfyyResultConvertText(sentence: String, result: Result?): SpannableString {
        // Without evaluated sentences the sentence comes back as plain text, with no spans.
        if (result == null) {
            return SpannableString(sentence)
        }
        if (result.sentences == null) {
            return SpannableString(sentence)
        }
        if (result.sentences.isEmpty()) {
            return SpannableString(sentence)
        }
        return XFYun.yyfxjhCourseConvert(sentence, result)
    }

    /**
     * Identity mapping: the score passes through unchanged.
     */
    fun scoreConvert(score: Int): Int = score

    /**
     * 返回提交结果*/
    fun getSubmit(result: Result?, subject: Long): SoundmarkSentence? {
        // Returns null when there is no result or no content. Otherwise a SoundmarkSentence is
        // returned, even with an empty word list.
        if (result == null) return null
        val content = result.content
        if (content.isNullOrEmpty()) return null
        val words = ArrayList<SoundmarkWord>()
        result.sentences?.let {
            if (it.isEmpty()) {
                return@let
            }
            // Drops sentences that are null, have empty content, have no words, or whose content
            // translates to the noise or silence markers. return@let leaves only this block, so
            // the sentence is still built.
            it.filter { sentence: Sentence? ->
                null != sentence
                        && !sentence.content.isNullOrEmpty()
                        && ResultTranslateUtil.getContent(sentence.content) != "噪音"
                        && ResultTranslateUtil.getContent(sentence.content) != "静音"
                        && !sentence.words.isNullOrEmpty()
            }.let { sentences: List<Sentence> ->
                if (sentences.isNullOrEmpty()) return@let
                sentences.forEach {
                    it.words.filter { word: Word? ->
                        null != word
                                && !word.content.isNullOrEmpty()
                                && ResultTranslateUtil.getContent(word.content) != "噪音"
                                && ResultTranslateUtil.getContent(word.content) != "静音"
                    }.let {
                        it.forEach {
                            // Scores are multiplied by 20 and truncated, so a word total_score of
                            // 4.5 becomes 90.
                            words.add(SoundmarkWord(it.content, (it.total_score * 20).toInt()))
                        }
                    }
                }
            }
        }
        return SoundmarkSentence(subject, content, (result.total_score * 20).toInt(), words)
    }

    private fun maxRecordCount(): Int = 3

    /*百分制及格是否显示正确页*/
    fun testIsShowContent(score: Int): Boolean = score > 59
}
