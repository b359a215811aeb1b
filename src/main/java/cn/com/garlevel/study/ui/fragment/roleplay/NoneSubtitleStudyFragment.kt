/*
 * Runs a role-play dialogue with no subtitles, in which the user and prerecorded audio take turns
 * reading the sentences. The sentences are loaded from RolePlayDataManager when the fragment is
 * created and shown in moreSentence. Each finished recording is scored in gradingResult, and each
 * finished playback ends in playVoice. Both then call next, which moves to the next sentence and
 * decides whether to play that sentence or let the user record it. isRecordTurn records whose turn
 * it is, so a replay started by tapping a sentence restores the right controls when it ends. After
 * the last sentence the screen moves on to the role change or the results.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseSentences
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.moresentence.MoreSentenceLayout

class NoneSubtitleStudyFragment : SubjectItemBaseFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    private val resId = R.layout.yx_study_frg_roleplay_none_subtitle_study

    override fun getResId(): Int = resId

    /**
     * 存放句子数据的集合
     */
    val mSentences = arrayListOf<SubjectsResponseSentences>()

    /**
     * 为true时由用户先读第一句，否则先播放第一句语音
     */
    private var isChooseA: Boolean = false
    /**
     * Checked only after the last sentence, where it chooses between ChangeRoleFragment and
     * RoleplayResultFragment.
     */
    private var isNeedChangeRole: Boolean = false
    /**
     * These keys must match the literal keys used in newInstance, or onCreate reads the wrong
     * arguments.
     */
    private val PARAM_IS_CHOOSE_A = "isChooseA"
    private val PARAM_IS_NEED_CHANGE_ROLE = "isNeedChangeRole"

    /**
     * 当前句子的下标，从0开始
     */
    var currentSentenceNum: Int = 0

    /**
     * 当前是否轮到用户录音
     */
    private var isRecordTurn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments were set, so the fragment must be created through newInstance.
        isChooseA = arguments?.getBoolean(PARAM_IS_CHOOSE_A)!!
        isNeedChangeRole = arguments?.getBoolean(PARAM_IS_NEED_CHANGE_ROLE)!!

        mSentences.clear()
        // Copies the sentences once at creation, so later changes in RolePlayDataManager do not
        // reach this screen.
        mSentences.addAll(RolePlayDataManager.getSentences())
    }

    override fun initView(view: View) {
        moreSentence = view.findViewById(R.id.moreSentence)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavClose = view.findViewById(R.id.imavClose)
    }

    lateinit var moreSentence: MoreSentenceLayout
    lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavClose: ImageView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        imavClose.setOnClickListener {
            activity?.apply {
                AlertDialog.Builder(this)
                        .setTitle(getString(R.string.yx_study_dia_text_exit_study))
                        .setMessage(getString(R.string.yx_study_dia_text_exit_study_msg))
                        .setPositiveButton(getString(R.string.yx_study_dig_text_btn_goon)) { di, _ -> di?.dismiss() }
                        .setNegativeButton(getString(R.string.yx_study_dia_text_btn_exit)) { di, _ ->
                            di?.dismiss()
                            this.onBackPressed()
                        }
                        .show()
            }
        }

        // The sentence list is filled only after the first layout, in onGlobalLayout.
        moreSentence.viewTreeObserver?.addOnGlobalLayoutListener(this)

        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun startRecord() {
                super.startRecord()
                // Guards the index, so a record request after the last sentence does nothing.
                if (currentSentenceNum >= mSentences.size) return
                // The tag joins the subject id, the sentence index and the current time, so each
                // attempt gets a distinct name. The callback saves the voice file path under the
                // index and subject id.
                startRecordAndScore(mSentences[currentSentenceNum].text,
                        "read_sentence",
                        "role_play_none_subtitle_${mSentences[currentSentenceNum].subjectId}_${currentSentenceNum}_${System.currentTimeMillis()}",
                        { voicePath: String ->
                            RolePlayDataManager.addPath(currentSentenceNum, mSentences[currentSentenceNum].subjectId, voicePath)
                        })
            }

            override fun stopRecord() {
                super.stopRecord()
                // Only a normal stop adds to the record count. A failed recording, handled below,
                // is not counted.
                StudyStatusDataManger.addRecordCount()
                stopRecordAndScore()
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }
        })
        currentSentenceNum = 0

        // When the user reads first, recording is enabled at once. Otherwise the first sentence
        // plays after a delay and the user's turn comes from next.
        isRecordTurn = isChooseA
        if (isChooseA) {
            controlGroupLayout.setEnableRecord()
            ToastAlone.showLong("请首先长按，并读句子")
        } else {
            controlGroupLayout.setEnableRecord(false)
            delayed { playVoice() }
        }

        moreSentence.setItemClickListener {
            // All controls stay disabled while a replay plays so recording cannot overlap audio.
            // They are restored only in onComplete.
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableLeftBtn(false)
            controlGroupLayout.setEnableRightBtn(false)
            // This always replays the current sentence, not the tapped one. The tapped item only
            // tells endAnim which animation to stop.
            YxMediaUtil.getInstance().play(object : SimpleCallback(activity, Uri.parse(getSentenceVoiceFile(mSentences[currentSentenceNum]))) {
                override fun onComplete() {
                    super.onComplete()
                    moreSentence.endAnim(it)
                    controlGroupLayout.setEnableRecord(isRecordTurn)
                    controlGroupLayout.setEnableLeftBtn()
                    controlGroupLayout.setEnableRightBtn()
                }
            })
        }

    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        // A sentence marked skipable is stored with a fixed level of 80, whatever score it
        // actually got.
        StudyStatusDataManger.addSubject4PronunciationLevel(mSentences[currentSentenceNum].subjectId, if (mSentences[currentSentenceNum].skipable == true) 80 else score)
        next(NextStepType.GRADING_DONE)
    }

    internal fun next(type: NextStepType) {
        // The last sentence ends the dialogue. In every other case the roles are compared and the
        // index is advanced.
        if (currentSentenceNum == mSentences.size - 1) {
            // 完成最后一句，下一步
            nextFunction()
        } else {
            // Both roles are read before the increment, so they describe the finished sentence and
            // the one that follows it.
            val thisIsA = mSentences[currentSentenceNum].cosplay
            val nextIsA = mSentences[currentSentenceNum + 1].cosplay
            moreSentence.next()
            currentSentenceNum++

            isRecordTurn = (thisIsA == nextIsA) == (type == NextStepType.GRADING_DONE)
            // The user records next when the role stays the same after a grading, or changes after
            // a playback. For example, if the same role follows a GRADING_DONE, isRecordTurn is
            // true and the recorder is enabled again. Recording is switched off first, so only the
            // record branches below turn it back on.
            controlGroupLayout.setEnableRecord(false)

            // 下一句与当前句的角色相同
            if (thisIsA == nextIsA) {
                // 完成语音评测之后
                when (type) {
                    NextStepType.GRADING_DONE -> {
                        controlGroupLayout.setEnableRecord(true)
                    }
                    // 播放语音完成之后
                    NextStepType.PLAY_VOICE_DONE -> {
                        // The same role continues after a playback, so the next sentence is also
                        // played.
                        delayed(1000) { playVoice() }
                    }
                }
            }
            // 下一句为另一个角色
            else {
                // 完成语音评测之后
                when (type) {
                    NextStepType.GRADING_DONE -> {
                        // The other role speaks next after the user's turn, so its audio plays
                        // after one second.
                        delayed(1000) { playVoice() }
                    }
                    // 播放语音完成之后
                    NextStepType.PLAY_VOICE_DONE -> {
                        controlGroupLayout.setEnableRecord(true)
                    }
                }
            }
        }
    }

    private fun nextFunction() {
        if (isNeedChangeRole) {
            startWithPop(ChangeRoleFragment.newInstance(isChooseA, false))
        } else {
            startWithPop(RoleplayResultFragment.newInstance())
        }
    }

    override fun onGlobalLayout() {
        moreSentence.setData(mSentences)
        // Removing the listener keeps setData from running again on later layouts.
        moreSentence.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    private fun playVoice() {
        moreSentence.startAnim(currentSentenceNum)
        // After playback ends, next runs with PLAY_VOICE_DONE after a delay. That lets next decide
        // whether to play again or hand over to the user.
        playSingleVoice(getSentenceVoiceFile(mSentences[currentSentenceNum]), doneAction = { delayed { next(NextStepType.PLAY_VOICE_DONE) } })
    }

    enum class NextStepType {
        GRADING_DONE,
        PLAY_VOICE_DONE
    }

    companion object {
        /**
         * isNeedChangeRole defaults to true, so the role change follows unless the caller passes
         * false.
         */
        fun newInstance(isChooseA: Boolean, isNeedChangeRole: Boolean = true): NoneSubtitleStudyFragment {
            val args = Bundle()
            args.putBoolean("isChooseA", isChooseA)
            args.putBoolean("isNeedChangeRole", isNeedChangeRole)
            // Also stores the sentence subjects from RolePlayDataManager as a string under
            // "SubjectsResponse".
            args.putString("SubjectsResponse", subjectsResponse2Gson(RolePlayDataManager.getSubjects4Sentence()))
            val fragment = NoneSubtitleStudyFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
