/*
 * Tracks practice statistics in plain fields of this object, held in memory only. startStudy or
 * resumeStudy stamps startTime, and pauseStudy or endStudy adds the whole seconds since then to
 * practiceTime. clearData zeroes every field, including startTime.
 */
package cn.com.garlevel.soundmark.util

import cn.com.garlevel.common.utils.log.YXLog

object StatisticsUtilBak {

    private const val TAG = "StatisticsUtil"

    private var practiceTime: Int = 0

    private var recordTimes: Int = 0

    private var validRecordTimes: Int = 0

    private var allTestNum: Int = 0

    private var trueTestNum: Int = 0

    /**
     * Zero means no start has been recorded since the last clearData, and endStudy checks for
     * this.
     */
    private var startTime: Long = 0

    fun clearData() {
        practiceTime = 0
        recordTimes = 0
        validRecordTimes = 0
        allTestNum = 0
        trueTestNum = 0
        startTime = 0
    }

    fun getPracticeTime(): Int {
        return practiceTime
    }

    fun getRecordTimes(): Int {
        return recordTimes
    }

    fun getValidRecordTimes(): Int {
        return validRecordTimes
    }

    fun addTestNum(correct: Boolean) {
        allTestNum++
        if (correct) {
            trueTestNum++
        }
    }

    fun getAccuracy(): Int {
        // Returns 0 when there are no tests, otherwise the truncated percentage, e.g. 2 correct of
        // 3 gives 66.
        return if (allTestNum ==0) 0 else ((trueTestNum/allTestNum.toFloat())*100).toInt()
    }

    fun addRecordCount(valid: Boolean, from: String) {
        YXLog.e(TAG, "增加录音次数 valid=$valid, from=$from", true)
        recordTimes++
        if (valid) {
            validRecordTimes++
        }
    }

    fun startStudy() {
        startTime = System.currentTimeMillis()
    }

    fun resumeStudy() {
        startTime = System.currentTimeMillis()
    }


    /**
     * Calling resumeStudy before the next pause keeps the paused span out of practiceTime, because
     * it moves startTime forward.
     */
    fun pauseStudy() {
        practiceTime += ((System.currentTimeMillis() - startTime) / 1000).toInt()
        YXLog.e(TAG, "practiceTime pause = $practiceTime")
    }

    fun endStudy() {
        // With no start recorded, practiceTime is reset to 0 instead of adding seconds counted
        // from a zero timestamp.
        if ( 0L == startTime) {
            practiceTime = 0
            return
        }
        practiceTime += ((System.currentTimeMillis() - startTime) / 1000).toInt()
        YXLog.e(TAG, "practiceTime end = $practiceTime")
    }


}
