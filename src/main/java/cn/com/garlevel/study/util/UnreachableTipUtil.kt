/*
 * Tracks whether a scored round can still reach its pass mark and shows a restart-or-continue
 * dialog. It restarts a round by finishing the current activity and launching the one matching the
 * round type. Scoring stays off until recordInitInfo supplies a non-zero count and pass mark after
 * init; until then every recordScore call returns true. reStudy reads the lesson id from
 * StudyStatusDataManger, so that manager's show data must already be set.
 */
package cn.com.garlevel.study.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.activity.ListeningActivity
import cn.com.garlevel.study.ui.activity.SentencesActivity
import cn.com.garlevel.study.ui.activity.WordsActivity

// 收集共用逻辑
object UnreachableTipUtil {
    const val TAG = "UnreachableTipUtil"
    /**
     * 计分题目的总个数，如果为0，表示不需要计算分值
     */
    private var count = 0
    private var typeEnum: RoundTypeEnum? = null
    private val subjectIdScoreMap = HashMap<Int,Int>()
    /**
     * 达标分数线
     */
    private var reachableScore = 0
    fun init() {
        count = 0
        reachableScore = 0
        subjectIdScoreMap.clear()
    }

    // 用于计分
    fun recordInitInfo(count: Int,reachableScore: Int,type: RoundTypeEnum){
        // Zero values keep the current settings, so after init scoring remains disabled.
        if (count == 0 || reachableScore == 0) return
        this.count = count
        this.reachableScore = reachableScore
        typeEnum = type
    }

    /** 返回值是是否通过测试
     * true 通过了，可以继续学习
     * false 需要重新进行测试
     */
    fun recordScore(subjectId: Int,score: Int): Boolean{
        if (count == 0) return true // count = 0 即表示这个环节是不计分的
        // A repeated subject id overwrites its earlier score.
        subjectIdScoreMap[subjectId] = score
        var sum = 0
        subjectIdScoreMap.forEach {
            sum += it.value
        }
        // Each unscored subject is assumed to get 90, with integer division. For count 5, pass
        // mark 80 and scores 50 and 60: (110 + 3*90)/5 = 76, so the result is false.
        val isReachable = (sum + ((count - subjectIdScoreMap.size)*90))/count >= reachableScore
        if (!isReachable){
            YXLog.e(TAG,"发现已经无法过关，环节：$typeEnum, 计分题目数：$count, 分数记录：$subjectIdScoreMap",true)
        }
        return isReachable
    }
    /** 显示达标失败的弹窗
     * [reStart] 重新学习逻辑
     * [goon] 继续学习逻辑
     */
    fun showDialog(act: Activity, reStart:()->Unit, goon:()->Unit){
        AlertDialog.Builder(act)
            .setTitle(R.string.yx_study_dia_text_unreachable_title)
            .setMessage(R.string.yx_study_dia_text_unreachable_msg)
            .setPositiveButton(R.string.yx_study_dia_text_unreachable_ok){dia,_ ->
                dia?.dismiss()
                // The dialog is dismissed before the caller's callback runs.
                reStart.invoke()
            }
            .setNegativeButton(R.string.yx_study_dia_text_unreachable_no){dia,_ ->
                dia?.dismiss()
                goon.invoke()
            }
            .show()
    }

    fun reStudy(frg: StudyBaseFragment, type: RoundTypeEnum){
        val data = StudyStatusDataManger.getStudyStatusShowData()
        // Clears scoring state so the restarted round begins from scratch.
        init()
        when(type){
            RoundTypeEnum.LISTENING -> {
                frg.activity?.apply {
                    // The finishing activity still serves as the launch context; types without a
                    // branch do nothing.
                    finish()
                    ListeningActivity.start(this,data.lessonId)
                }
            }
            RoundTypeEnum.WORDS -> {
                frg.activity?.apply {
                    finish()
                    WordsActivity.start(this,data.lessonId)
                }
            }
            RoundTypeEnum.SENTENCES -> {
                frg.activity?.apply {
                    finish()
                    SentencesActivity.start(this,data.lessonId)
                }
            }
            else->{}
        }
    }
}
