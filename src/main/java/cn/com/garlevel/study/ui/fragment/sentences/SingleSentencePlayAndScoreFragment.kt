/*
 * Runs one sentence through a listen, record and score exercise as four panels that appear in
 * turn. startBiz resolves the sentence and explanation audio and plays the sentence; when playback
 * ends, the control group offers recording. Each recording start passes a first or second attempt
 * tag, chosen by isFirstRecord, to the base class's startRecordAndScore, and the resulting score
 * comes back through gradingResult. The first score is saved to the study statistics, shown in
 * panel 2, and followed by panel 3, which plays the explanation. The second score only fills panel
 * 4, and the next step posts a NextPageEvent on RxBus.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.SubjectsResponseSentences
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.gson2SubjectsResponseSentences
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.bean.subjectsResponseSentences2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout

/**
 * 单个句子的 听读打分 测评页面
 */
class SingleSentencePlayAndScoreFragment : SubjectItemBaseFragment() {

    companion object {
        private const val TAG = "SingleSentencePlayAndScoreFragment"
        private const val PARAM_SENTENCE = "SubjectsResponseSentences"
        /**
         * Serializes both objects to JSON strings in the arguments bundle. The subject is stored
         * under the literal key "SubjectsResponse", which this class never reads back; the
         * sentence is parsed again in onCreate.
         */
        fun newInstance(
            subject: SubjectsResponse,
            sentences: SubjectsResponseSentences
        ): SingleSentencePlayAndScoreFragment {
            return SingleSentencePlayAndScoreFragment().apply {
                arguments = Bundle().apply {
                    putString("SubjectsResponse", subjectsResponse2Gson(subject))
                    putString(PARAM_SENTENCE, subjectsResponseSentences2Gson(sentences))
                }
            }
        }
    }

    private lateinit var scrollView: ScrollView
    private lateinit var rlStudyContent1: RelativeLayout
    private lateinit var imavPlaySentenceVoice: ImageView

    private lateinit var rlStudyContent2: RelativeLayout
    lateinit var btnPlayFirstRecordVoice: ImageView  //播放录音
    private lateinit var tvScore1: TextView  //分数
    private lateinit var vSentenceBg1: View  //播放背景

    private lateinit var rlStudyContent3: RelativeLayout
    lateinit var imavPlayExplainVoice: ImageView
    private lateinit var tvText: TextView
    private lateinit var tvTranslation: TextView

    private lateinit var rlStudyContent4: RelativeLayout
    private lateinit var tvScore2: TextView
    private lateinit var vSentenceBg2: View
    lateinit var btnPlaySecondRecordVoice: ImageView
    lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavNice: ImageView

    //记录第一次和第二次录音的文件路径  用于播放
    var firstRecordPath: String = ""
    /**
     * Both paths start empty and are only read when the user taps a playback background to replay
     * the first or second recording.
     */
    var lastRecordPath: String = ""

    /**
     * Chooses the attempt tag and path action in startRecord, and chooses between saving the score
     * and only showing it in gradingResult. It becomes false only in gradingResultGoon, so
     * choosing re-study in the dialog leaves it true.
     */
    private var isFirstRecord = true

    /**
     * These stay empty until startBiz fills them, so a tap on the sentence icon before startBiz
     * plays an empty path.
     */
    private var mVoiceUrl = ""
    private var mTranslationUrl = ""

    private lateinit var mSentence: SubjectsResponseSentences

    private val resId: Int = R.layout.yx_study_frg_sentences_single_sentence_play_and_score

    override fun getResId(): Int = resId

    override fun initView(view: View) {
        super.initView(view)
        scrollView = view.findViewById(R.id.scrollView)
        rlStudyContent1 = view.findViewById(R.id.rlStudyContent1)
        imavPlaySentenceVoice = view.findViewById(R.id.imavPlaySentenceVoice)

        rlStudyContent2 = view.findViewById(R.id.rlStudyContent2)
        btnPlayFirstRecordVoice = view.findViewById(R.id.btnPlayFirstRecordVoice)
        tvScore1 = view.findViewById(R.id.tvScore1)
        vSentenceBg1 = view.findViewById(R.id.vSentenceBg1)

        rlStudyContent3 = view.findViewById(R.id.rlStudyContent3)
        imavPlayExplainVoice = view.findViewById(R.id.imavPlayExplainVoice)
        tvText = view.findViewById(R.id.tvText)
        tvTranslation = view.findViewById(R.id.tvTranslation)

        rlStudyContent4 = view.findViewById(R.id.rlStudyContent4)
        tvScore2 = view.findViewById(R.id.tvScore2)
        vSentenceBg2 = view.findViewById(R.id.vSentenceBg2)
        btnPlaySecondRecordVoice = view.findViewById(R.id.btnPlaySecondRecordVoice)

        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)

        imavNice = view.findViewById(R.id.imavNice)
        imavNice.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments set by newInstance: with no arguments, the !! throws; with a missing
        // key, the "{}" default is parsed.
        mSentence = gson2SubjectsResponseSentences(arguments?.getString(PARAM_SENTENCE, "{}")!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The listener uses controlGroupLayout, so initView must already have run when this is
        // called.
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun startRecord() {
                super.startRecord()
                // Counts every recording start, both first and second attempts, before the attempt
                // is chosen.
                StudyStatusDataManger.addRecordCount()
                if (isFirstRecord) {
                    startRecordAndScore(
                        mSentence.text,
                        "read_sentence",
                        "sentence_study_first",
                        FirstRecordPathAction(this@SingleSentencePlayAndScoreFragment),
                        true
                    )
                } else {
                    startRecordAndScore(
                        mSentence.text,
                        "read_sentence",
                        "sentence_study_second",
                        SecondRecordPathAction(this@SingleSentencePlayAndScoreFragment),
                        true
                    )
                }
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
            }

            override fun recordFailed() {
                super.recordFailed()
                // Same stop as stopRecord, but passes true to stopRecordAndScore.
                stopRecordAndScore(true)
            }

            override fun nextStep() {
                super.nextStep()
                // The fragment does not change pages itself; it leaves paging to whoever
                // subscribes to NextPageEvent.
                RxBus.post(NextPageEvent())
            }
        })



        //句子播放
        imavPlaySentenceVoice.setOnClickListener {
            playTextVoice()
        }

        //第一句录音的回听
        vSentenceBg1.setOnClickListener { playSingleVoice(firstRecordPath, doneAction = FirstRecordPlayDoneAction(this), startAction = FirstRecordPlayStartAction(this)) }

        //例句的播放
        imavPlayExplainVoice.setOnClickListener { playSingleVoice(mTranslationUrl, doneAction = ExplainVoicePlayDoneAction(this), startAction = ExplainVoicePlayStartAction(this)) }

        //第二句录音的回听
        vSentenceBg2.setOnClickListener { playSingleVoice(lastRecordPath, doneAction = SecondRecordPlayDoneAction(this), startAction = SecondRecordPlayStartAction(this)) }

        //初始状态不可录音
        controlGroupLayout.setEnableRecord(false)
    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)

        // Only the first attempt feeds the pronunciation level and pass/fail statistics. A score
        // is a pass when it is above 79, so 80 passes and 79 fails.
        if (isFirstRecord) {
            StudyStatusDataManger.addSubject4PronunciationLevel(mSentence.subjectId, score)
            StudyResultDataManger.addSubject(mSentence.subjectId, score > 79)

            var addSuccess = UnreachableTipUtil.recordScore(
                mSentence.subjectId,
                score
            )

            val activity = activity
            // If recordScore returns false while the fragment is attached, a dialog offers
            // re-studying the sentence round or continuing with gradingResultGoon. If the fragment
            // is detached, the code goes straight to gradingResultGoon.
            if (!addSuccess && activity != null){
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
        } else {
            showStudyContent4(score)
        }

        // Runs for both attempts and does not wait for the dialog, so the badge can appear while
        // the dialog is shown.
        if (score > 79) {
            showNice(imavNice)
        }
    }

    /**
     * The flag is cleared before the panels are shown, so any later recording start uses the
     * second attempt tag and SecondRecordPathAction.
     */
    private fun gradingResultGoon(score: Int){
        isFirstRecord = false
        showStudyContent2(score)
        // Panel 3 appears after the base class's delay, which leaves the first score visible by
        // itself for a moment.
        delayed {
            showStudyContent3()
        }
    }

    override fun startBiz() {
        super.startBiz()
        mVoiceUrl = getSentenceVoiceFile(mSentence)
        mTranslationUrl = getSentenceExplainVoiceFile(mSentence)
        playTextVoice()
    }

    private fun playTextVoice() {
        // While the sentence plays, recording is disabled and the icon is animated. When it ends,
        // the animation stops and the control group switches to the record button.
        playSingleVoice(mVoiceUrl, doneAction = {
            controlGroupLayout.setEnableRecord()
            ImageViewAnimUtil.endAnim()
            controlGroupLayout.changeBtnShowStatus(BtnEnum.RECORD)
            controlGroupLayout.setEnableRecord()
        }, startAction = {
            controlGroupLayout.setEnableRecord(false)
            ImageViewAnimUtil.startAnim(imavPlaySentenceVoice)
        })
    }

    private fun showStudyContent2(score: Int) {
        // The check matters because resources throws when the fragment is not attached, and this
        // method can run from the dialog callback after the page is gone.
        if (activity == null) {
            return
        }
        rlStudyContent2.visibility = View.VISIBLE
        tvScore1.text = "$score 分"
        if (score > 79) {
            tvScore1.setTextColor(resources.getColor(R.color.yx_study_word_fill_green))
        } else {
            tvScore1.setTextColor(resources.getColor(R.color.yx_study_word_fill_red))
        }
    }

    /**
     * Shows the sentence text and translation, then plays the explanation audio. When playback
     * ends, the control group shows the next button instead of the record button.
     */
    private fun showStudyContent3() {
        rlStudyContent3.visibility = View.VISIBLE
        tvText.text = mSentence.text
        tvTranslation.text = mSentence.translation
        // Scrolls to the bottom so that the panel just made visible is on screen.
        scrollView.fullScroll(View.FOCUS_DOWN)
        playSingleVoice(mTranslationUrl,
            doneAction = {
                controlGroupLayout.setEnableRecord()
                ImageViewAnimUtil.endAnim()
                controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
            },
            startAction = {
                controlGroupLayout.setEnableRecord(false)
                ImageViewAnimUtil.startAnim(imavPlayExplainVoice)
            }
        )
    }

    private fun showStudyContent4(score: Int) {
        // Checks context rather than activity, but it guards the same resources lookup; a score of
        // 85 is shown as "85 分" in green.
        if (context == null) {
            return
        }
        rlStudyContent4.visibility = View.VISIBLE
        tvScore2.text = "$score 分"
        if (score > 79) {
            tvScore2.setTextColor(resources.getColor(R.color.yx_study_word_fill_green))
        } else {
            tvScore2.setTextColor(resources.getColor(R.color.yx_study_word_fill_red))

        }
        scrollView.fullScroll(View.FOCUS_DOWN)
    }

    override fun stopBiz() {
        super.stopBiz()
        // Stops any audio from this page when the base class ends the page's work, so playback
        // does not carry over to the next page.
        stopSingleVoice()
    }

}
