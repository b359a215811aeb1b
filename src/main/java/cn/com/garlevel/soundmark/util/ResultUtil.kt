/*
 * Keeps one round of results in process-wide state: the best score per subject, and one merged
 * entry per subject in errorSubjectList. Both collections persist in the object until clearData
 * runs, so a new round should start with it. The add calls fill them, and getScoreAndStar and
 * getErrorSubject read them.
 */
package cn.com.garlevel.soundmark.util

import android.text.TextUtils
import cn.com.garlevel.soundmark.bean.putresult.ResultItem
import kotlin.math.ceil

/**
 * 结果要用到的数据和一些工具
 */
object ResultUtil {
    private val scoresList = HashMap<Int, Int>()
    private val errorSubjectList = HashSet<ResultItem>()

    fun clearData() {
        scoresList.clear()
        errorSubjectList.clear()
    }

    /**
     * Keeps the highest score per subject, so 60, then 85, then 70 leaves 85.
     */
    fun addScore(subjectId: Int, score: Int) {
        if (scoresList.containsKey(subjectId)) {
            scoresList[subjectId]?.let {
                if (score > it) {
                    scoresList[subjectId] = score
                }
            }
        } else {
            scoresList[subjectId] = score
        }
    }

    fun addErrorSubject(subjectId: Int, result: Boolean, score: Int, audioUrl: String) {
        val realItem = ResultItem(subjectId, result, score, audioUrl)
        var item: ResultItem? = null
        errorSubjectList.forEach {
            if (it.subjectId == subjectId) {
                item = it
                return@forEach
            }
        }
        // An earlier entry for the same subject is removed and merged in. The result is true if
        // either entry's is, the score is the larger one, and an empty new audioUrl keeps the old
        // one.
        item?.let {
            errorSubjectList.remove(it)
            realItem.result = if (it.result) true else realItem.result
            realItem.score = if (it.score > realItem.score) it.score else realItem.score
            realItem.audioUrl =
                if (TextUtils.isEmpty(realItem.audioUrl)) it.audioUrl else realItem.audioUrl
        }
        errorSubjectList.add(realItem)
    }

    fun addErrorSubject(subjectId: Int, result: Boolean, score: Int) {
        addErrorSubject(subjectId, result, score, "")
    }

    fun getScoreAndStar(): Pair<Int, Int> {
        if (scoresList.size == 0) {
            return Pair(0, 0)
        }
        var total = 0
        for (score in scoresList.values) {
            //低于80分计为0
            total += if (score < 80) 0 else {
                score
            }
        }
        // Scores under 80 add nothing but still count in the divisor. Integer division runs before
        // ceil, so 90, 70 and 85 give 175 / 3 = 58, which is 3 stars.
        val level = ceil((total / scoresList.size).toDouble()).toInt()
        return Pair(level, score2Star(level))
    }

    /**
     * Stars go up in bands of twenty, from 0..20 for 1 star to 81..100 for 5; any value outside
     * 0..100 gets 1.
     */
    private fun score2Star(score: Int): Int {
        return when (score) {
            in 0..20 -> {
                1
            }
            in 21..40 -> {
                2
            }
            in 41..60 -> {
                3
            }
            in 61..80 -> {
                4
            }
            in 81..100 -> {
                5
            }
            else -> {
                1
            }
        }
    }

    /**
     * Returns the live set, so later add or clear calls change what the caller holds.
     */
    fun getErrorSubject(): HashSet<ResultItem> {
        return errorSubjectList
    }
}
