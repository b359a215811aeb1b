/*
 * Shows one sentence with its translation, records the learner reading it aloud, and reacts to the
 * speech-grading callbacks inherited from SubjectItemBaseFragment. A recording started from the
 * control group is stored under thisPageVoicePath, and the scored Result rewrites the sentence
 * text. The numeric score is logged to the study managers, with 80 or more counting as correct. In
 * test mode a per-second countdown bounds the attempt and failed answers are collected, while in
 * practice mode a low score can offer a re-study dialog before the page moves on.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.garlevel.common.download.common.MD5Util
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.SubjectSmallTitleLayout
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.ScoreResult2Text
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.sujectitem.SentenceScoreSubjectData
import cn.com.garlevel.xfyy.result.Result

/**
 * 听句子说句子Score
 */
class ShowSentence_ScoreFragment : SubjectItemBaseFragment() {

    private val resId = R.layout.yx_study_frg_sentence_show_sentence_score


    override fun getResId(): Int {
        return resId
    }

    private lateinit var tvTranslation: TextView

    private lateinit var tvSentence: TextView

    private lateinit var controlGroupLayout: StudyControlGroupLayout

    private lateinit var imavNice: ImageView

    override fun initView(view: View) {
        super.initView(view)
        tvTranslation = view.findViewById(R.id.tvTranslation)
        tvSentence = view.findViewById(R.id.tvSentence)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavNice = view.findViewById(R.id.imavNice)
        // Hidden until gradingResultGoon sees a score of 80 or more.
        imavNice.visibility = View.GONE
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tvTranslation.text = mSubject.translation

        tvSentence.text = mSubject.text
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun startRecord() {
                super.startRecord()
                // The recording key is TAG, an underscore and the 16-character MD5 of the
                // sentence, so the same sentence always maps to the same key; the callback keeps
                // the voice path for later playback and error collection.
                startRecordAndScore(
                    mSubject.text,
                    "read_sentence",
                    TAG + "_" + MD5Util.md16(mSubject.text),
                    { thisPageVoicePath = it },
                    true
                )
            }

            override fun stopRecord() {
                super.stopRecord()
                // The attempt is counted before scoring is stopped, so recordFailed, which skips
                // this line, does not add to the record count.
                StudyStatusDataManger.addRecordCount()
                stopRecordAndScore()
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(false)
            }

            override fun nextStep() {
                super.nextStep()
                // 下一个页面
                RxBus.post(NextPageEvent())
            }
        })

    }


    /**
     * Empty until startRecord's callback fills it; playback and the test error entry both read it.
     */
    var thisPageVoicePath: String = ""

    /**
     * 科大讯飞分数回调
     */
    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        // Every score is stored as the pronunciation level, and score > 79 marks the subject
        // correct, so 79 counts as wrong and 80 as right.
        StudyStatusDataManger.addSubject4PronunciationLevel(subjectId = mSubject.subjectId, score = score)
        StudyResultDataManger.addSubject(subjectId = mSubject.subjectId, isCorrect = score > 79)
        // In test mode the countdown is stopped first, so a late tick cannot also post a zero
        // score and a page change.
        if (subject4Test) {
            stopCountDown()
            gradingResultGoon(score)
        } else {
            smallTitleLayout?.setScore(
                score,
                SubjectSmallTitleLayout.ColorType.type80(score)
            )
            // When recordScore returns false and the fragment is still attached, the learner
            // chooses between re-studying the sentences round and continuing; otherwise the page
            // continues directly.
            val b = UnreachableTipUtil.recordScore(mSubject.subjectId, score)
            YXLog.e(TAG, "score=$score,b=$b")
            val activity = activity
            if (b.not() && activity != null) {
                UnreachableTipUtil.showDialog(
                    activity,
                    {
                        UnreachableTipUtil.reStudy(
                            this,
                            RoundTypeEnum.SENTENCES
                        )
                    },
                    {
                        gradingResultGoon(score)
                    }
                )
            } else {
                gradingResultGoon(score)
            }
        }

    }

    private fun gradingResultGoon(score: Int) {
        // The saved recording is played back from position 0, and its two callbacks enable or
        // disable both the record button and the right button around playback.
        playSingleVoice(thisPageVoicePath, 0,
            {
                controlGroupLayout.setEnableRecord()
                controlGroupLayout.setEnableRightBtn()
            },
            {
                controlGroupLayout.setEnableRecord(false)
                controlGroupLayout.setEnableRightBtn(false)
            })
        // After any graded attempt the control group offers NEXT, which posts NextPageEvent.
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
        if (score > 79) {
            showNice(imavNice)
        }
    }

    /**
     * 科大讯飞返回实体对象
     */
    override fun gradingResult(result: Result) {
        super.gradingResult(result)
        // The plain sentence is replaced with the text ScoreResult2Text builds from the grading
        // Result.
        tvSentence.text = ScoreResult2Text.convert(mSubject.text, result)
    }


    override fun gradingResult(result: Result, score: Int) {
        super.gradingResult(result, score)
        if (subject4Test) {
            // Only test-mode scores below 80 are collected, which matches the > 79 correct rule
            // above; the entry keeps the converted text, translation, recording path and score for
            // later review.
            if (score < 80) {
                TestErrorSubjectCollectUtil.addSubject(
                    mSubject,
                    SentenceScoreSubjectData(
                        ScoreResult2Text.convert(mSubject.text, result),
                        mSubject.translation,
                        thisPageVoicePath,
                        score
                    )
                )
            }
            WithData(Unit)
        } else {
            Otherwise
        }
    }


    override fun startBiz() {
        super.startBiz()
        if (subject4Test) {
            // The tick counter is reset before the timer starts so each test page counts from zero
            // up to mSubject.seconds.
            countDown = 0
            startCountDown()
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            WithData(smallTitleLayout?.setProgress(0))
        } else {
            Otherwise
        }
    }


    override fun stopBiz() {
        super.stopBiz()
        stopCountDown()
    }

    private var countDown = 0
    override fun countDown() {
        super.countDown()
        // Each tick advances the progress bar by one; for example, with seconds = 10 the tenth
        // tick reaches the limit.
        countDown++
        smallTitleLayout?.setProgress(countDown)
        // The timeout path fires only on exact equality. It stops recording, records a zero score
        // marked as incorrect, and moves to the next page without waiting for grading.
        if (countDown == mSubject.seconds) {
            //倒计时结束
            stopRecordAndScore(true)
            stopCountDown()
            StudyStatusDataManger.addSubject4PronunciationLevel(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            // 下一个页面
            RxBus.post(NextPageEvent())
        }
    }

    companion object {

        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false): ShowSentence_ScoreFragment {
            val bundle = Bundle()
            // The subject travels as a Gson string and the test flag as a boolean, stored under
            // the keys "SubjectsResponse" and "subject4Test".
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            bundle.putBoolean("subject4Test", isTest)
            val fragment = ShowSentence_ScoreFragment()
            fragment.arguments = bundle
            return fragment
        }

        private const val TAG = "ShowSentence_ScoreFragment"
    }
}
