/*
 * Fills the practice-result screen from a PracticeRecord: a header with an animated star counter,
 * a row of seven badges and three StudyDataLayout panels. The star counter compares the record's
 * stars with the count saved in DataPreferences. It shows the saved count first. When the
 * animation stops, it writes the new count to the view and back to preferences. Each study panel
 * receives at most three SegmentItem entries from its model.
 */
package cn.com.garlevel.soundmark.util

import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.garlevel.common.Constant
import cn.com.garlevel.common.preference.DataPreferences
import cn.com.garlevel.common.preference.PreferencesManager
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.soundmark.R
import cn.com.garlevel.soundmark.bean.practice_record.PracticeRecord
import cn.com.garlevel.soundmark.bean.putstats.AccuracyModel
import cn.com.garlevel.soundmark.bean.putstats.AudioRecordModel
import cn.com.garlevel.soundmark.bean.putstats.PronounceModel
import cn.com.garlevel.soundmark.bean.putstats.SegmentItem
import cn.com.garlevel.soundmark.view.StudyDataLayout
import cn.com.garlevel.user.UserManager
import com.facebook.drawee.view.SimpleDraweeView
import com.github.florent37.viewanimator.ViewAnimator

object ResultIndexHelper {
    /**
     * Single-bit masks, lowest bit first: bit n-1 belongs to badge slot n, so WEEK_FLAG_7 is 64.
     */
    private const val WEEK_FLAG_1 = 0x1
    private const val WEEK_FLAG_2 = 0x01 shl 1
    private const val WEEK_FLAG_3 = 0x01 shl 2
    private const val WEEK_FLAG_4 = 0x01 shl 3
    private const val WEEK_FLAG_5 = 0x01 shl 4
    private const val WEEK_FLAG_6 = 0x01 shl 5
    private const val WEEK_FLAG_7 = 0x01 shl 6

    private const val TAG = "ResultIndexHelper"

    fun setHeader(
        data: PracticeRecord,
        sdvPic: SimpleDraweeView,
        tvNickname: TextView,
        tvSoundmarkLevel: TextView,
        tvScore: TextView,
        tvAddStar: TextView,
        tvGetStar: TextView
    ) {
        val loginAccount = UserManager.getLoginAccount()
        sdvPic.setImageURI(loginAccount?.avatarOri)
        tvNickname.text = UserManager.getNickName()
        // Labels for progressAchievement: 0 and 1 share one label, and any value outside 0..6
        // leaves the text blank.
        tvSoundmarkLevel.text = when (data.progressAchievement) {
            0 -> "基础A1"
            1 -> "基础A1"
            2 -> "基础A2"
            3 -> "基础A3"
            4 -> "进阶A1"
            5 -> "进阶A2"
            6 -> "进阶A3"
            else -> ""
        }
        val pre = PreferencesManager.getPreference(DataPreferences::class.java)
        // The star count shown last time, stored as text; its difference to data.stars drives the
        // +N badge.
        val lastStar = pre.lastStudyStar.toInt()
        if (lastStar == data.stars) {
            tvAddStar.visibility = View.GONE
        } else {
            tvAddStar.visibility = View.VISIBLE
            tvAddStar.text = "+ %d".format(data.stars - lastStar)
            // After a 1000 ms delay, the badge rises 500px and fades to half alpha over 1000 ms.
            // For example, with 10 saved and 13 now it shows "+ 3", and the score switches from 10
            // to 13 about two seconds later.
            ViewAnimator.animate(tvAddStar)
                .translationY(0f, -500f)
                .alpha(1f, 0.5f)
                .duration(1000)
                .onStop {
                    tvScore.text = data.stars.toString()
                    // Saving only on stop means the next screen compares against the new total
                    // once this animation has finished.
                    PreferencesManager.getPreference(DataPreferences::class.java)
                        .setLastStudyStar(data.stars.toString())
                }
                .startDelay(1000)
                .start()
        }
        // This runs at once, before the delayed animation, so the old count shows first; when the
        // counts are equal this is also the final value.
        tvScore.text = lastStar.toString()
        tvGetStar.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(
                tvScore.context,
                "如何获取学习星数",
                Constant.H5.GET_STAR
            )
        }
    }

    fun setWeekStudy(data: PracticeRecord, llAllWeek: LinearLayout) {
        setWeekStudy(data.timeAchievement, llAllWeek)
    }

    fun setWeekStudy(timeAchievement: Int, llAllWeek: LinearLayout) {
        // Slot i gets the yellow image if bit i of timeAchievement is set and the gray one
        // otherwise; !! throws if a lookup returns null.
        val weeks = arrayListOf(
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek1),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek2),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek3),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek4),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek5),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek6),
            llAllWeek.findViewById<SimpleDraweeView>(R.id.sdvWeek7)
        )
        val doneWeek = getDoneWeekList(timeAchievement)
        for (i in doneWeek.indices) {
            if (1 == doneWeek[i]) {
                weeks[i]!!.setImageURI(Uri.parse("res:///" + R.drawable.soundmark_stars_yellow_circular))
            } else {
                weeks[i]!!.setImageURI(Uri.parse("res:///" + R.drawable.soundmark_stars_gray_circular))
            }
        }
    }

    /**
     * Returns seven 0/1 entries, lowest bit first. For 5 (binary 101) the result is [1, 0, 1, 0,
     * 0, 0, 0].
     */
    fun getDoneWeekList(timeAchievement: Int): ArrayList<Int> {
        val allWeeks =
            arrayOf(
                WEEK_FLAG_1,
                WEEK_FLAG_2,
                WEEK_FLAG_3,
                WEEK_FLAG_4,
                WEEK_FLAG_5,
                WEEK_FLAG_6,
                WEEK_FLAG_7
            )
        val list = ArrayList<Int>()
        allWeeks.forEach {
            // isDone is true when the bit is clear, and then 0 is added, so a set bit yields 1.
            val isDone = (it and timeAchievement) == 0
            list.add(if (isDone) 0 else 1)
        }
        return list
    }

    fun showStudyData(
        data: PracticeRecord,
        audioRecordLayout: StudyDataLayout,
        pronounceLayout: StudyDataLayout,
        accuracyLayout: StudyDataLayout
    ) {
        showAudioRecordStudyData(data.audioRecordModel, audioRecordLayout)
        showPronounceStudyData(data.pronounceModel, pronounceLayout)
        showAccuracyStudyData(data.accuracyModel, accuracyLayout)
    }

    private fun showAudioRecordStudyData(
        audioRecor: AudioRecordModel,
        audioRecordLayout: StudyDataLayout
    ) {
        // Three fixed slots: with fewer segments the rest stay null and 0. Segments past index 2
        // are skipped, since return@forEachIndexed ends only that step.
        val names = Array<String?>(3, { null })
        val values = intArrayOf(0, 0, 0)
        audioRecor.audioRecordSegment.forEachIndexed { index, any ->
            if (index > 2) return@forEachIndexed
            names[index] = (any as SegmentItem).name
            values[index] = any.value
        }
        audioRecordLayout.setData(
            audioRecor.audioRecordExceed,
            names,
            values,
            audioRecor.audioRecordTimes,
            -1
        )
    }

    private fun showPronounceStudyData(
        pronounce: PronounceModel,
        accuracyLayout: StudyDataLayout
    ) {
        // Same three-slot filling, here from pronounceLevelSegment, with pronounceLevelScore as
        // the main figure.
        val names = Array<String?>(3, { null })
        val values = intArrayOf(0, 0, 0)
        pronounce.pronounceLevelSegment.forEachIndexed { index, any ->
            if (index > 2) return@forEachIndexed
            names[index] = (any as SegmentItem).name
            values[index] = any.value
        }
        accuracyLayout.setData(
            pronounce.pronounceLevelExceed,
            names,
            values,
            pronounce.pronounceLevelScore,
            -1
        )
    }

    private fun showAccuracyStudyData(
        accuracy: AccuracyModel,
        accuracyLayout: StudyDataLayout
    ) {
        // Same again for accuracySegment, with accuracy as the main figure.
        val names = Array<String?>(3, { null })
        val values = intArrayOf(0, 0, 0)
        accuracy.accuracySegment.forEachIndexed { index, any ->
            if (index > 2) return@forEachIndexed
            names[index] = (any as SegmentItem).name
            values[index] = any.value
        }
        accuracyLayout.setData(
            accuracy.accuracyExceed,
            names,
            values,
            accuracy.accuracy,
            -1
        )
    }
}
