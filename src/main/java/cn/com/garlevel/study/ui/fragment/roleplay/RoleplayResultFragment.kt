/*
 * Shows the role-play result: it records this attempt for the lesson, turns the pronunciation
 * level into a displayed score, lists the sentences and opens RolePlayVoiceUploadFragmentDialog.
 * When that dialog closes, the recording is submitted through EasyZoneLessonResultBiz with a pass
 * flag. initClick wires the continue and next buttons only after that request returns. A displayed
 * score of 80 or more passes, and the next button then starts UploadService, finishes the activity
 * and opens the lesson detail route. The continue button restarts the role-play subjects instead.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.com.garlevel.common.component.ComponentManager
import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.common.qiniu.UploadService
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonResultBiz
import cn.com.garlevel.study.event.SummaryRolePlayVoiceStopEvent
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusSubmitData
import cn.com.garlevel.study.util.toast
import cn.com.garlevel.study.widget.SimplePlayer
import cn.com.garlevel.study.widget.TextAndProgressTipDialog
import kotlin.math.roundToInt

/**
 * 角色扮演结果页
 */
class RoleplayResultFragment : StudyBaseFragment() {
    /**
     * Set in onActivityCreated and read again by the next button for the lesson id; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var studyStatusSubmitData: StudyStatusSubmitData
    /**
     * Displayed score, 0 until onActivityCreated computes it; both the submit pass flag and the
     * next button compare it with 80.
     */
    private var showScore = 0

    override fun getResId(): Int {
        return R.layout.yx_study_frg_roleplay_result
    }

    private var mTipDialog: TextAndProgressTipDialog? = null

    private lateinit var tvScore: TextView
    private lateinit var tvAllSentence: TextView
    private lateinit var btnContinue: Button
    private lateinit var btnNext: Button
    private lateinit var simplePlayer: SimplePlayer
    private lateinit var imavClose: ImageView

    override fun initView(view: View) {
        tvScore = view.findViewById(R.id.tvScore)
        tvAllSentence = view.findViewById(R.id.tvAllSentence)
        btnContinue = view.findViewById(R.id.btnContinue)
        btnNext = view.findViewById(R.id.btnNext)
        simplePlayer = view.findViewById(R.id.simplePlayer)
        imavClose = view.findViewById(R.id.imavClose)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        studyStatusSubmitData = StudyStatusDataManger.getStudyStatusSubmitData()
        // The attempt counter is updated here, before the multiplier lookup below reads it for the
        // same lesson id.
        ConfigManager.getInstance().addLessonRolePlayStudyNum(studyStatusSubmitData.lessonId)

        //算分规则 低于80分 按学习次数乘以系数 否则不加成
        val originalScore = studyStatusSubmitData.pronunciationLevel
        var scoreRule = 1.25
        // Only levels under 80 get a multiplier, and it grows with the attempt count from 1.00 up
        // to 1.25 at the eighth and later attempts; 80 and above keep the raw level.
        if (originalScore < 80) {
            scoreRule = when (ConfigManager.getInstance().getLessonRolePlayStudyNum(studyStatusSubmitData.lessonId)) {
                1, 2, 3 -> 1.00
                4 -> 1.05
                5 -> 1.10
                6 -> 1.15
                7 -> 1.20
                else -> 1.25
            }
        } else {
            scoreRule = 1.00
        }
        // Halves the distance from 80 using integer division, which truncates toward zero. A level
        // of 90 gives 85, and level 60 on a first attempt gives 70. Level 70 on a fifth attempt
        // becomes 77 and then 79. A rounded 79 ends at 80, because -1 / 2 is 0.
        showScore = ((originalScore * scoreRule).roundToInt() - 80) / 2 + 80
        YXLog.e(TAG, "originalScore->$originalScore studyNum->${ConfigManager.getInstance().getLessonRolePlayStudyNum(studyStatusSubmitData.lessonId)} showScore->$showScore")

        mTipDialog = TextAndProgressTipDialog(requireActivity())

        tvScore.text = showScore.toString()
        // Each sentence is followed by a newline, so the text ends with one, and an empty list
        // leaves the view blank.
        var showText = ""
        for (sentence in RolePlayDataManager.getSentences()) {
            showText = showText + sentence.text + "\n"
        }
        tvAllSentence.text = showText

        // The close icon asks before leaving: the continue button only dismisses the dialog, while
        // the exit button dismisses it and calls the activity's onBackPressed.
        imavClose.setOnClickListener {
            activity?.run {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.yx_study_dia_text_exit_study))
                    .setMessage(getString(R.string.yx_study_dia_text_exit_study_msg))
                    .setPositiveButton(getString(R.string.yx_study_dig_text_btn_goon)) { dialog, _ ->
                        dialog?.run {
                            dismiss()
                        }
                    }
                    .setNegativeButton(getString(R.string.yx_study_dia_text_btn_exit)) { dialog, _ ->
                        dialog?.run {
                            dismiss()
                        }
                        onBackPressed()
                    }
                    .show()
            }
        }
        // The upload dialog runs first. Its closeCallback points the player at the local
        // recording, shows loading and attaches the recording data to the result submission. It
        // then sends that submission with the pass flag showScore >= 80.
        RolePlayVoiceUploadFragmentDialog.newInstance().apply {
            closeCallback = {
                simplePlayer.setVoicePlay(RolePlayDataManager.localVoiceFilePath)
                showLoading("提交结果数据中...")
                val studyResultSubmitData = StudyResultDataManger.getStudyResultSubmitData()
                studyResultSubmitData.recording = RolePlayDataManager.getRecordingData()
                EasyZoneLessonResultBiz.startReq(studyResultSubmitData, showScore >= 80) {
                    // The buttons are wired only inside the request callback, so taps made before
                    // the submission finishes do nothing.
                    dismissLoading()
                    initClick()
                }
            }
        }.show(childFragmentManager, "RolePlayVoiceUploadFragmentDialog")
    }

    /**
     * Internal so the request callback can call it; calling it again just replaces the listeners.
     */
    internal fun initClick() {
        // Continue swaps this fragment for a fresh subject list and then posts the voice stop
        // event.
        btnContinue.setOnClickListener {
            //继续学习
            startWithPop(RoleplaySubjectFragment.newInstance())
            RxBus.post(SummaryRolePlayVoiceStopEvent())
        }
        btnNext.setOnClickListener {
            //学习完成
            if (showScore > 79) {
                activity?.run {
                    // UploadService is started before the activity finishes. The route
                    // app_PPTDetailActivity then opens with the lesson id as courseId and zoneFlag
                    // "1".
                    startService(Intent(activity, UploadService::class.java))
                    finish()
                    val map = HashMap<String, Any>()
                    map["courseId"] = studyStatusSubmitData.lessonId
                    map["zoneFlag"] = "1"
                    ComponentManager.getInstance().startActivity(
                        this, "app_PPTDetailActivity", map)
                }
            } else {
                toast("很抱歉！您未达到过关要求")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posts the stop event whenever the view is torn down, not only when continue is tapped.
        RxBus.post(SummaryRolePlayVoiceStopEvent())
    }

    companion object {
        private const val TAG = "RoleplayResultFragment"

        /**
         * The arguments stay empty; every value this fragment shows comes from the shared data
         * managers.
         */
        fun newInstance(): RoleplayResultFragment {
            val args = Bundle()
            val fragment = RoleplayResultFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
