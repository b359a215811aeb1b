/*
 * Shows the outcome of a finished lesson round, submits the round's status and result, and lets
 * the learner redo the round or go on to the next one. onCreate ends the study session, reads the
 * three data objects from the managers and sets the pass mark. onActivityCreated wires the buttons
 * and calls submitData, which sends two requests. When the status request comes back, its callback
 * fills in the score and titles and shows the continue button if the pronunciation level reaches
 * the pass mark. onDestroy cancels both requests.
 */
package cn.com.garlevel.study.ui.fragment.result

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.com.garlevel.common.component.ComponentManager
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonResultBiz
import cn.com.garlevel.study.bean.EasyZoneLessonStatusBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.activity.ClassTimeActivity
import cn.com.garlevel.study.ui.activity.RolePlayActivity
import cn.com.garlevel.study.ui.activity.SentencesActivity
import cn.com.garlevel.study.ui.activity.WordsActivity
import cn.com.garlevel.study.ui.fragment.listening.ListeningIndexFragment
import cn.com.garlevel.study.ui.fragment.roleplay.ChooseRoleFragment
import cn.com.garlevel.study.ui.fragment.roleplay.ResultSubjectFragment
import cn.com.garlevel.study.ui.fragment.sentences.SentenceIndexFragment
import cn.com.garlevel.study.ui.fragment.words.WordListFragment
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultSubmitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData
import cn.com.garlevel.study.util.StudyStatusSubmitData

class ResultPageFragment : StudyBaseFragment() {

    companion object {
        /**
         * The Bundle is left empty because the fragment takes all its state from the singleton
         * data managers, not from arguments.
         */
        fun newInstance(): ResultPageFragment {
            val bundle = Bundle()
            val fragment = ResultPageFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "ResultPageFragment"
    }

    private lateinit var tvScore: TextView
    private lateinit var tvTitle1: TextView
    private lateinit var tvTitle2: TextView
    private lateinit var btnDone: Button
    private lateinit var btnReStudy: Button
    private lateinit var btnContinueStudy: Button
    private lateinit var tvCheckRolePlayResult: TextView
    /**
     * These are assigned in onCreate, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mStudyStatusShowData: StudyStatusShowData
    private lateinit var mStudyStatusSubmitData: StudyStatusSubmitData
    private lateinit var mStudyResultSubmitData: StudyResultSubmitData

    // Pronunciation level needed to unlock "continue"
    private var mScore = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The session is ended first, and only then are the status and result objects fetched for
        // display and submission.
        StudyStatusDataManger.endStudy()

        mStudyStatusShowData = StudyStatusDataManger.getStudyStatusShowData()
        mStudyStatusSubmitData = StudyStatusDataManger.getStudyStatusSubmitData()
        mStudyResultSubmitData = StudyResultDataManger.getStudyResultSubmitData()

        // Only role play adds recording data to the result payload, and it must be set here,
        // before submitData sends it.
        if (mStudyStatusShowData.type == RoundTypeEnum.ROLE_PLAY) {
            mStudyResultSubmitData.recording = RolePlayDataManager.getRecordingData()
        }

        // Listening passes at 60 and every other round type at 80. For example, a level of 65
        // unlocks continue after listening but not after words.
        mScore = when (mStudyStatusShowData.type) {
            RoundTypeEnum.LISTENING -> 60
            else -> 80
        }
    }

    override fun getResId(): Int {
        return R.layout.yx_study_frg_result_index
    }

    /**
     * The views are bound here because the listeners and callbacks in onActivityCreated and
     * submitData use these lateinit fields.
     */
    override fun initView(view: View) {
        tvScore = view.findViewById(R.id.tvScore)
        tvTitle1 = view.findViewById(R.id.tvTitle1)
        tvTitle2 = view.findViewById(R.id.tvTitle2)
        btnDone = view.findViewById(R.id.btnDone)
        btnReStudy = view.findViewById(R.id.btnReStudy)
        btnContinueStudy = view.findViewById(R.id.btnContinueStudy)
        tvCheckRolePlayResult = view.findViewById(R.id.tvCheckRolePlayResult)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnDone.setOnClickListener {
            activity?.onBackPressed()
        }

        // Redo reinitialises the status manager with the same show data and starts a new session,
        // then uses startWithPop to replace this result page with the round's entry screen. Class
        // time instead restarts its activity, and unknown types do nothing.
        btnReStudy.setOnClickListener {
            // If the fragment is detached, activity is null and the click is ignored.
            val activity = activity ?: return@setOnClickListener

            when (mStudyStatusShowData.type) {
                RoundTypeEnum.LISTENING -> {
                    StudyStatusDataManger.init(mStudyStatusShowData)
                    StudyStatusDataManger.startStudy()
                    startWithPop(ListeningIndexFragment.newInstance(mStudyStatusShowData.lessonId))
                }
                RoundTypeEnum.CLASS_TIME -> {
                    // The activity is finished first but is still a valid context for starting the
                    // next activity.
                    activity.finish()
                    ClassTimeActivity.start(activity, mStudyStatusShowData.lessonId)
                }
                RoundTypeEnum.WORDS -> {
                    StudyStatusDataManger.init(mStudyStatusShowData)
                    StudyStatusDataManger.startStudy()
                    startWithPop(WordListFragment.newInstance(mStudyStatusShowData.lessonId))
                }
                RoundTypeEnum.SENTENCES -> {
                    StudyStatusDataManger.init(mStudyStatusShowData)
                    StudyStatusDataManger.startStudy()
                    startWithPop(SentenceIndexFragment.newInstance(mStudyStatusShowData.lessonId))
                }
                RoundTypeEnum.ROLE_PLAY -> {
                    StudyStatusDataManger.init(mStudyStatusShowData)
                    StudyStatusDataManger.startStudy()
                    startWithPop(ChooseRoleFragment.newInstance())
                }
                else -> {
                }
            }
        }

        // The button stays hidden until the status request callback decides whether the pass mark
        // was reached.
        btnContinueStudy.visibility = View.INVISIBLE
        btnContinueStudy.setOnClickListener {
            val activity = activity ?: return@setOnClickListener

            // Continue moves to the next round in this order: listening, class time, words,
            // sentences, role play, then the detail screen opened through ComponentManager.
            when (mStudyStatusShowData.type) {
                RoundTypeEnum.LISTENING -> {
                    activity.finish()
                    ClassTimeActivity.start(activity, mStudyStatusShowData.lessonId)
                }

                RoundTypeEnum.CLASS_TIME -> {
                    activity.finish()
                    WordsActivity.start(activity, mStudyStatusShowData.lessonId)
                }

                RoundTypeEnum.WORDS -> {
                    activity.finish()
                    SentencesActivity.start(activity, mStudyStatusShowData.lessonId)
                }

                RoundTypeEnum.SENTENCES -> {
                    activity.finish()
                    RolePlayActivity.start(activity, mStudyStatusShowData.lessonId)
                }

                RoundTypeEnum.ROLE_PLAY -> {
                    activity.finish()
                    // The route receives the lesson id under "courseId" together with a fixed
                    // "zoneFlag" value.
                    val map = HashMap<String, Any>()
                    map["courseId"] = mStudyStatusShowData.lessonId
                    map["zoneFlag"] = "1"
                    //跳转到pp详情
                    ComponentManager.getInstance().startActivity(activity, "app_PPTDetailActivity", map)
                }

                else -> {
                }
            }
        }

        tvCheckRolePlayResult.setOnClickListener {
            // start pushes the subject results on top and keeps this page underneath, unlike the
            // startWithPop calls used by redo.
            start(ResultSubjectFragment.newInstance())
        }

        submitData()


        YXLog.e(TAG, mStudyStatusShowData.toString())
        YXLog.e(TAG, mStudyStatusSubmitData.toString())

        // The link to the role-play results is made visible only for role-play rounds.
        if (mStudyStatusShowData.type == RoundTypeEnum.ROLE_PLAY) tvCheckRolePlayResult.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both requests started in submitData are cancelled when the fragment is destroyed.
        EasyZoneLessonStatusBiz.cancelReq()
        EasyZoneLessonResultBiz.cancelReq()
    }

    private fun submitData() {
        // One loading indicator covers both requests, and each callback calls dismissLoading, so
        // whichever request finishes first hides it.
        showLoading()
        EasyZoneLessonStatusBiz.startReq(mStudyStatusSubmitData) {
            dismissLoading()
            // For example, a level of 75 against a pass mark of 80 keeps the button hidden.
            btnContinueStudy.visibility =
                if (mStudyStatusSubmitData.pronunciationLevel >= mScore) View.VISIBLE else View.INVISIBLE

            // Listening, words, sentences and role play show the level after scoreC compresses it,
            // while class time and any other type show the raw level.
            val score = when (mStudyStatusShowData.type) {
                RoundTypeEnum.LISTENING, RoundTypeEnum.WORDS, RoundTypeEnum.SENTENCES, RoundTypeEnum.ROLE_PLAY ->
                    scoreC(mStudyStatusSubmitData.pronunciationLevel)
                else ->
                    mStudyStatusSubmitData.pronunciationLevel
            }

            tvScore.text = score.toString()
            tvTitle1.text = mStudyStatusShowData.text1
            tvTitle2.text = mStudyStatusShowData.text2
        }

        // The pass flag uses the same level and mark as the continue check, so the submitted
        // result matches what the screen shows.
        EasyZoneLessonResultBiz.startReq(mStudyResultSubmitData, mStudyStatusSubmitData.pronunciationLevel >= mScore) {
            dismissLoading()
        }
    }

    // Above 80 only half of the excess counts
    private fun scoreC(score: Int): Int {
        // The score is returned unchanged at or below 80. For example, 90 gives 80 + 5 = 85, and
        // 95 gives 80 + 7.5, which toInt truncates to 87.
        var mscore = score
        val threshold = 80
        if (mscore > threshold) {
            val extra = (mscore - threshold) * 0.5
            mscore = threshold + extra.toInt()
        }

        return mscore
    }

}
