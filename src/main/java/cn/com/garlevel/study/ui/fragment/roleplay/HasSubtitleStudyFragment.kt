/*
 * Runs a subtitled role-play drill over a list of dialogue sentences in order. At each step,
 * either the learner records the current sentence for scoring, or the other role's voice is played
 * back. The arguments choose the learner's side and whether a role change follows. The sentences
 * are loaded from RolePlayDataManager in onCreate and handed to the two-role view once, on its
 * first global layout. Both grading and playback end in next(), which advances currentSentenceNum
 * and compares the cosplay of adjacent sentences to pick the following step. After the last
 * sentence, nextFunction opens a follow-up screen with startWithPop.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog

import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseSentences
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.roleplaysentence.TwoRoleLayout

class HasSubtitleStudyFragment : SubjectItemBaseFragment(),ViewTreeObserver.OnGlobalLayoutListener {
    private lateinit var twoRoleLayout : TwoRoleLayout
    private lateinit var controlGroupLayout : StudyControlGroupLayout
    private lateinit var imavClose : ImageView

    /**
     * When true, onActivityCreated enables recording at once; when false, it disables recording
     * and plays the first sentence.
     */
    private var isChooseA = false
    private val resId = R.layout.yx_study_frg_roleplay_has_subtitle_study
    private var isNeedChangeRole = false
    /**
     * Index into mSentences that is used unchecked by the recording, grading and playback steps.
     * It is reset to 0 in onActivityCreated and advanced only in next().
     */
    internal var currentSentenceNum = 0

    override fun getResId(): Int {
        return resId
    }

    companion object{
        private const val PARAM_IS_CHOOSE_A = "isChooseA"
        private const val PARAM_IS_NEED_CHANGE_ROLE = "isNeedChangeRole"

        /**
         * isNeedChangeRole defaults to true, so after the last sentence nextFunction opens
         * ChangeRoleFragment unless the caller passes false.
         */
        fun newInstance(isChooseA:Boolean,isNeedChangeRole:Boolean = true):HasSubtitleStudyFragment{
            val bundle = Bundle()
            bundle.putBoolean(PARAM_IS_CHOOSE_A,isChooseA)
            bundle.putBoolean(PARAM_IS_NEED_CHANGE_ROLE,isNeedChangeRole)
            bundle.putString("SubjectsResponse",subjectsResponse2Gson(RolePlayDataManager.getSubjects4Sentence()))
            val fragment = HasSubtitleStudyFragment()
            fragment.arguments = bundle
            return fragment
        }
        private const val TAG = "HasSubtitleStudyFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the fragment has no arguments, so it has to be built with
        // newInstance.
        isChooseA = arguments?.getBoolean(PARAM_IS_CHOOSE_A)!!
        isNeedChangeRole = arguments?.getBoolean(PARAM_IS_NEED_CHANGE_ROLE)!!
        // Clearing first keeps a repeated onCreate from appending the sentences twice.
        mSentences.clear()
        mSentences.addAll(RolePlayDataManager.getSentences())
    }

    //获取对话内容数据
    internal val mSentences = ArrayList<SubjectsResponseSentences>()

    override fun initView(view: View) {
        twoRoleLayout = view.findViewById(R.id.twoRoleLayout)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavClose = view.findViewById(R.id.imavClose)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavClose.setOnClickListener {
            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle(getString(R.string.yx_study_dia_text_exit_study))
                    .setMessage(getString(R.string.yx_study_dia_text_exit_study_msg))
                    .setPositiveButton(getString(R.string.yx_study_dig_text_btn_goon)){
                            dialog, _ ->dialog?.dismiss()
                    }
                    .setNegativeButton(getString(R.string.yx_study_dia_text_btn_exit)){
                            dialog, _ ->dialog?.dismiss()
                        activity?.onBackPressed()
                    }.show()
            }
        }
        // The sentences are bound in onGlobalLayout, after this view has been laid out.
        twoRoleLayout.viewTreeObserver.addOnGlobalLayoutListener(this)

        controlGroupLayout.setControlGroupListener(object :SimpleControlGroupListener(){
            override fun startRecord() {
                super.startRecord()
                // The record key combines subject id, index and time; subject 12 at index 3 gives
                // "role_play_has_subtitle_12_3_" followed by the milliseconds. The callback's
                // value is stored with addPath under that index and subject.
                startRecordAndScore(
                    mSentences[currentSentenceNum].text,
                    "read_sentence",
                    "role_play_has_subtitle_${mSentences[currentSentenceNum].subjectId}_${currentSentenceNum}_${System.currentTimeMillis()}",
                    {
                        RolePlayDataManager.addPath(currentSentenceNum,mSentences[currentSentenceNum].subjectId,it)
                    })
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
                // Only a normal stop is counted; recordFailed does not call addRecordCount.
                StudyStatusDataManger.addRecordCount()
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }
        })

        currentSentenceNum = 0
        if (isChooseA){
            controlGroupLayout.setEnableRecord()
            ToastAlone.showLong("请首先长按，并读句子")
        } else {
            controlGroupLayout.setEnableRecord(false)
            delayed { playCurrentSelectSentenceVoice() }
        }
    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        controlGroupLayout.stopRecordAnim()
        // A sentence whose skipable is true always stores 80 regardless of the real score; null
        // counts as not skipable.
        StudyStatusDataManger.addSubject4PronunciationLevel(mSentences[currentSentenceNum].subjectId, if (mSentences[currentSentenceNum].skipable == true) 80 else score)

        next(NextStepType.GRADING_DONE)

    }

    internal fun next(type: NextStepType){
        // On the last sentence the index is not advanced; the flow leaves through nextFunction.
        if (currentSentenceNum == mSentences.size-1){
            //next function

            nextFunction()
        } else {
            var isNeedSwitchRole = false
            val currentRole = mSentences[currentSentenceNum].cosplay
            val nextRole = mSentences[currentSentenceNum+1].cosplay
            if (currentRole != nextRole) {
                isNeedSwitchRole = true
            }
            // The view and the index move forward together so the highlighted sentence matches
            // mSentences[currentSentenceNum].
            twoRoleLayout.next()
            currentSentenceNum++
            controlGroupLayout.setEnableRecord(false)

            // The same speaker keeps the same kind of step; a speaker change flips it. With
            // cosplay A, A, B and the learner on A: after grading 0, sentence 1 is also A, so
            // recording is enabled. After grading 1, sentence 2 is B, so its voice plays after one
            // second.
            if (!isNeedSwitchRole){
                when(type){
                    NextStepType.GRADING_DONE->{
                        controlGroupLayout.setEnableRecord(true)
                    }
                    NextStepType.PLAY_VOICE_DONE->{
                        delayed(1000) { playCurrentSelectSentenceVoice() }
                    }
                }
            } else {
                when(type){
                    NextStepType.GRADING_DONE->{
                        delayed(1000) { playCurrentSelectSentenceVoice() }

                    }
                    NextStepType.PLAY_VOICE_DONE->{
                        controlGroupLayout.setEnableRecord(true)
                    }
                }
            }
        }
    }

    private fun nextFunction(){
        // A role change takes priority; otherwise the no-subtitle entry is opened when the data
        // manager asks for it, and the results screen is shown last.
        if (isNeedChangeRole){
            startWithPop(ChangeRoleFragment.newInstance(isChooseA = isChooseA,isHasSubtitle = true))
        } else {
            if (RolePlayDataManager.isNeedHasNoSubTitle()){
                startWithPop(EnterNoSubtitleFragment.newInstance(isChooseA = isChooseA))
            } else{
                startWithPop(RoleplayResultFragment.newInstance())
            }
        }
    }

    override fun onGlobalLayout() { //这个位置应该是对话数据出来的时候操作
        twoRoleLayout.setData(mSentences)
        // Global layout fires repeatedly, so the listener is removed to set the data only once.
        twoRoleLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    enum class NextStepType{
        GRADING_DONE
        ,PLAY_VOICE_DONE
    }

    private fun playCurrentSelectSentenceVoice(){
        val o = mSentences[currentSentenceNum]
        val path = getSentenceVoiceFile(o)
        // When playback ends, next runs with PLAY_VOICE_DONE, so consecutive sentences of the
        // other role play one after another.
        playSingleVoice(path, doneAction = {
            delayed {
                next(NextStepType.PLAY_VOICE_DONE)
            }
        })
    }
}
