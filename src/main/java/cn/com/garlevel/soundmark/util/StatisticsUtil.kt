/*
 * Keeps practice statistics in the current Dur record from DurDB. The getters read counters off
 * DurDB.getInstance().now, and every change goes through update. Study time works by stamping
 * startTime on start or resume and adding the elapsed whole seconds on pause or end, so each pause
 * or end must come after a start or resume.
 */
package cn.com.garlevel.soundmark.util

import cn.com.garlevel.common.db.sourdmark.Dur
import cn.com.garlevel.common.db.sourdmark.DurDB
import cn.com.garlevel.common.utils.log.YXLog

object StatisticsUtil {

    private const val TAG = "StatisticsUtil"

    fun clearData() {
        DurDB.getInstance().init()
    }

    fun getPracticeTime(): Int {
        return DurDB.getInstance().now.practiceTime.toInt()

    }

    fun getRecordTimes(): Int {
        return DurDB.getInstance().now.recordTimes

    }

    fun getValidRecordTimes(): Int {
        return DurDB.getInstance().now.validRecordTimes

    }


    fun getAccuracy(): Int {
        val now: Dur = DurDB.getInstance().now
        // Float division gives a percentage truncated down, e.g. 3 correct of 4 gives 0.75*100 =
        // 75. With no tests recorded it returns 0.
        return if (now.allTestNum==0) 0 else ((now.trueTestNum/now.allTestNum.toFloat())*100).toInt()
    }


    /**
     * Applies the lambda to the current record and then passes that same record to DurDB.update,
     * which is the step that stores the change.
     */
    private fun update(action: (Dur) -> Unit) {
        val now = DurDB.getInstance().now
        action(now)
        DurDB.getInstance().update(now)
    }

    fun addTestNum(correct: Boolean) {
        update {
            it.allTestNum++
            if (correct) {
                it.trueTestNum++
            }

        }
    }

    fun addRecordCount(valid: Boolean, from: String) {
        YXLog.e(TAG, "增加录音次数 valid=$valid, from=$from", true)
        update {
            it.recordTimes++
            if (valid) {
                it.validRecordTimes++
            }

        }
    }

    fun startStudy() {
        update {
            it.startTime = System.currentTimeMillis()

        }
    }

    fun resumeStudy() {
        update {
            it.startTime = System.currentTimeMillis()

        }
    }


    fun pauseStudy() {
        update {
            // Elapsed milliseconds are cut to whole seconds, e.g. 125,900 ms adds 125.
            val seconds = ((System.currentTimeMillis() - it.startTime) / 1000).toInt()
            it.practiceTime += seconds
        }
    }

    fun endStudy() {
        update {
            val seconds = ((System.currentTimeMillis() - it.startTime) / 1000).toInt()
            it.practiceTime += seconds
        }
    }


}
