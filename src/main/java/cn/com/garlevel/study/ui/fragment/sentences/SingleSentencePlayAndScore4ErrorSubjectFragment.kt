/*
 * A fragment that plays one sentence's audio and then lets the learner record themselves reading
 * it for scoring. startBiz caches the voice URL and plays it. When playback finishes, recording is
 * enabled and a per-second countdown starts. The inherited score callbacks store pronunciation,
 * accuracy and pass/fail in shared managers, stop the countdown and show the Next button, which
 * posts NextPageEvent. In test mode, a score under 80 also files the subject as an error subject.
 * If the countdown reaches the subject's seconds first, the subject is recorded as zero and
 * failed, and the page advances by itself.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import cn.com.garlevel.common.download.common.MD5Util
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.ScoreResult2Text
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.sujectitem.SentenceSubjectData
import cn.com.garlevel.xfyy.result.Result

class SingleSentencePlayAndScore4ErrorSubjectFragment : SubjectItemBaseFragment() {

    private lateinit var scrollView: ScrollView
    private lateinit var rlStudyContent1: RelativeLayout
    private lateinit var imavPlaySentenceVoice: ImageView
    private lateinit var tvResult: TextView
    private lateinit var controlGroupLayout: StudyControlGroupLayout

    // 缓存科目进入的时候获取到的语音地址
    private var mVoiceUrl = ""
    /**
     * Seconds counted since the countdown started. It drives the progress bar and is compared with
     * mSubject.seconds to detect a timeout.
     */
    private var countDown = 0;

    /**
     * Filled by the record callback in startRecord. It stays empty if no path has arrived when a
     * failed test subject is saved.
     */
    var thisPageRecordVoicePath: String = "";

    companion object {

        private const val TAG = "SingleSentencePlayAndScoreFragment"

        /**
         * The subject is stored as JSON under "SubjectsResponse" and the test flag under
         * "subject4Test" in the fragment arguments.
         */
        fun newInstance(
            subject: SubjectsResponse,
            isTest: Boolean = false
        ) =
            SingleSentencePlayAndScore4ErrorSubjectFragment()
                .also {
                    val bundle = Bundle()
                    bundle.putString(
                        "SubjectsResponse",
                        subjectsResponse2Gson(subject)
                    )
                    bundle.putBoolean(
                        "subject4Test",
                        isTest
                    )
                    it.arguments = bundle
                }
    }

    override fun getResId(): Int {
        return R.layout.yx_study_frg_sentences_single_sentence_play_and_score_4_error
    }

    override fun initView(view: View) {
        super.initView(view)
        scrollView = view.findViewById(R.id.scrollView)
        rlStudyContent1 = view.findViewById(R.id.rlStudyContent1)
        imavPlaySentenceVoice = view.findViewById(R.id.imavPlaySentenceVoice)
        tvResult = view.findViewById(R.id.tvResult)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }

            override fun startRecord() {
                super.startRecord()
                StudyStatusDataManger.addRecordCount()
                startRecordAndScore(
                    mSubject.text,
                    "read_sentence",
                    MD5Util.md16(mSubject.text),
                    {
                        // Keeps the recording path so gradingResult can attach it to a collected
                        // error subject.
                        thisPageRecordVoicePath = it
                    },
                    true
                )
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
            }

            override fun nextStep() {
                super.nextStep()
                RxBus.post(NextPageEvent())
            }
        })
        imavPlaySentenceVoice.setOnClickListener {
            playTextVoice()
        }
        // Recording stays disabled until the sentence audio has played through the callbacks in
        // playTextVoice.
        controlGroupLayout.setEnableRecord(false)
    }

    override fun gradingResult(result: Result) {
        super.gradingResult(result)
        tvResult.text = ScoreResult2Text.convert(
            mSubject.text,
            result
        )
    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        StudyStatusDataManger.addSubject4PronunciationLevel(mSubject.subjectId, score)
        StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, score)
        // A score of 80 or more counts as passed, so 79 fails and 80 passes. This matches the
        // under-80 rule in the test branch below.
        StudyResultDataManger.addSubject(mSubject.subjectId, score > 79)
        stopCountDown()
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
    }

    override fun gradingResult(result: Result, score: Int) {
        super.gradingResult(result, score)
        // Only test sessions collect low scores. The entry bundles the cached voice URL, the
        // marked-up result text, the translation, the learner's recording path and the score.
        if (subject4Test) {

            if (score < 80) {
                TestErrorSubjectCollectUtil.addSubject(
                    mSubject, SentenceSubjectData(
                        mVoiceUrl,
                        ScoreResult2Text.convert(mSubject.text, result),
                        mSubject.translation,
                        thisPageRecordVoicePath,
                        score
                    )
                )
            }
        }
    }

    override fun startBiz() {
        super.startBiz()
        // The URL is cached here so that tapping the play icon and saving an error subject both
        // use the same audio.
        mVoiceUrl = voiceFile
        playTextVoice()
        // Resetting to zero makes each start count from the beginning against a progress bar whose
        // maximum is the subject's seconds.
        countDown = 0
        smallTitleLayout?.setMaxProgress(mSubject.seconds)
        smallTitleLayout?.setProgress(0)
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
        stopCountDown()
    }

    /**
     * One callback disables recording and animates the play icon. The other ends the animation,
     * enables recording, shows the Record button and starts the countdown.
     */
    private fun playTextVoice() {
        playSingleVoice(
            mVoiceUrl,
            0,
            {
                controlGroupLayout.setEnableRecord()
                ImageViewAnimUtil.endAnim()
                controlGroupLayout.changeBtnShowStatus(BtnEnum.RECORD)
                controlGroupLayout.setEnableRecord()
                startCountDown()
            },
            {
                controlGroupLayout.setEnableRecord(false)
                ImageViewAnimUtil.startAnim(imavPlaySentenceVoice)
            }
        )
    }

    override fun countDown() {
        super.countDown()
        countDown += 1
        smallTitleLayout?.setProgress(countDown)
        // With seconds = 10, the tenth tick ends the attempt. Recording stops, zeros are stored
        // for both metrics, the subject is marked failed and the next page is posted without
        // waiting for Next.
        if (countDown == mSubject.seconds) {
            stopRecordAndScore(true)
            stopCountDown()
            StudyStatusDataManger.addSubject4PronunciationLevel(mSubject.subjectId, 0)
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            RxBus.post(NextPageEvent())
        }
    }

}
