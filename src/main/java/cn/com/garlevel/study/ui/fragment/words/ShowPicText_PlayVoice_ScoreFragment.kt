/*
 * Shows a word with its pronunciation, explanation and picture, plays the subject's voice as soon
 * as the business flow starts, and then lets the learner record and be scored. The control group
 * listener sends play, record, stop and next actions to the base fragment's voice and scoring
 * helpers. gradingResult saves the score to the study managers and then calls gradingResultGoon,
 * which plays back ownerVoiceUrl and unlocks the controls. In test mode a countdown runs after the
 * prompt finishes, and countDown ends the subject with a zero score when it reaches
 * mSubject.seconds. The lateinit views must be bound in initView before onActivityCreated fills
 * them.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.widget.SubjectSmallTitleLayout
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.util.invoke
import cn.com.garlevel.study.util.otherwise
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.sujectitem.WordSubjectData

import com.facebook.drawee.view.SimpleDraweeView

/**
 * 看图识字单词
 * 显示单词、发音、释义和图片，播放原音后跟读并评分
 */
class ShowPicText_PlayVoice_ScoreFragment : SubjectItemBaseFragment() {
    companion object {
        private const val TAG = "ShowPicText_PlayVoice_ScoreFragment"

        /**
         * Serializes the subject to JSON under "SubjectsResponse" and stores the test flag under
         * "subject4Test"; isTest defaults to false, so callers get practice mode unless they ask
         * for a test.
         */
        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false): ShowPicText_PlayVoice_ScoreFragment {
            val args = Bundle()
            args.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            args.putBoolean("subject4Test", isTest)
            val fragment = ShowPicText_PlayVoice_ScoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val layoutResId = R.layout.yx_study_frg_words_show_pic_text_play_voice_score
    override fun getResId(): Int = layoutResId

    private lateinit var tvWord: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView
    private lateinit var sdvPic: SimpleDraweeView

    internal lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavNice: ImageView

    override fun initView(view: View) {
        super.initView(view)

        tvWord = view.findViewById(R.id.tvWord)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
        tvExplain = view.findViewById(R.id.tvExplain)
        sdvPic = view.findViewById(R.id.sdvPic)

        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavNice = view.findViewById(R.id.imavNice)
        // The badge stays hidden until gradingResultGoon calls showNice for a score above 79.
        imavNice.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tvWord.text = mSubject.text
        tvPronunciation.text = mSubject.pronunciation
        tvExplain.text = mSubject.explain
        sdvPic.setImageURI(imagePath4Fresco)

        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun startPlay() {
                super.startPlay()
                // Manual replay: when playback ends, the controls return to the stop state and the
                // left, record and right buttons are enabled again.
                playSingleVoice(voiceUrl, doneAction = {
                    controlGroupLayout.change2StopStatus()
                    controlGroupLayout.setEnableLeftBtn()
                    controlGroupLayout.setEnableRecord()
                    controlGroupLayout.setEnableRightBtn()
                }, startAction = WordPlayStartAction(this@ShowPicText_PlayVoice_ScoreFragment))
            }

            override fun stopPlay() {
                super.stopPlay()
                stopSingleVoice()
            }

            override fun nextStep() {
                super.nextStep()
                RxBus.post(NextPageEvent())
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }

            override fun startRecord() {
                super.startRecord()
                // The tag joins TAG, "_word_" and the word text, so the word "cat" gives
                // "ShowPicText_PlayVoice_ScoreFragment_word_cat".
                startRecordAndScore(mSubject.text, "read_word", "${TAG}_word_${mSubject.text}", WordRecordPathAction(this@ShowPicText_PlayVoice_ScoreFragment), true)
            }

            override fun stopRecord() {
                super.stopRecord()
                // Only a normal stop adds to the record count; recordFailed scores without
                // counting.
                StudyStatusDataManger.addRecordCount()
                stopRecordAndScore()
            }
        })

        // Left button stays disabled until the first playback in startBiz finishes and re-enables
        // it.
        controlGroupLayout.setEnableLeftBtn(false)

        smallTitleLayout?.hideScore()
    }

    private var voiceUrl = ""
    /**
     * The learner's recording is played back after grading and stored with test subjects that
     * fail.
     */
    internal var ownerVoiceUrl = ""
    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        StudyStatusDataManger.addSubject4PronunciationLevel(mSubject.subjectId, score)
        // The pass mark is 80: a score of 79 counts as wrong and 80 as right, and the same cut-off
        // decides error collection and the nice badge.
        StudyResultDataManger.addSubject(mSubject.subjectId, score > 79)
        if (subject4Test) {
            // Stopping the timer when a score arrives keeps countDown from also recording a
            // timeout for this subject.
            stopCountDown()
            if (score < 80) {
                TestErrorSubjectCollectUtil.addSubject(mSubject, WordSubjectData(ownerVoiceUrl, score))
            }
        } else {
            smallTitleLayout?.setScore(score, SubjectSmallTitleLayout.ColorType.type80(score))
        }

        if (!subject4Test) {
            // In practice mode, if recordScore returns true or the fragment has no activity, the
            // dialog is skipped; otherwise the dialog offers to restudy the words round or to
            // continue.
            val sw = UnreachableTipUtil.recordScore(mSubject.subjectId, score)
            val fragmentActivity = activity
            if (sw || null == fragmentActivity) {
                gradingResultGoon(score)
                return
            }
            //show dialog
            UnreachableTipUtil.showDialog(fragmentActivity, {
                UnreachableTipUtil.reStudy(this@ShowPicText_PlayVoice_ScoreFragment, RoundTypeEnum.WORDS)
            }) {
                gradingResultGoon(score)
            }
        } else {
            gradingResultGoon(score)
        }
    }

    private fun gradingResultGoon(score: Int) {
        // All three buttons stay locked while the recording plays back, then they are re-enabled
        // and the group switches to its NEXT state.
        playSingleVoice(ownerVoiceUrl, doneAction = {
            controlGroupLayout.setEnableLeftBtn()
            controlGroupLayout.setEnableRecord()
            controlGroupLayout.setEnableRightBtn()
            controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
        }, startAction = {
            controlGroupLayout.setEnableLeftBtn(false)
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableRightBtn(false)
        })
        if (score > 79) {
            showNice(imavNice)
        }
    }

    override fun startBiz() {
        super.startBiz()
        // voiceUrl is taken from voiceFile here so that the manual startPlay handler replays the
        // same prompt.
        voiceUrl = voiceFile
        playSingleVoice(voiceUrl, doneAction = {
            controlGroupLayout.change2StopStatus()
            controlGroupLayout.changeBtnShowStatus(BtnEnum.RECORD)
            controlGroupLayout.setEnableLeftBtn()

            subject4Test {
                // The timer starts only after the prompt finishes, so listening time is not
                // counted.
                startCountDown()
            }.otherwise { }
        }, startAction = {
            controlGroupLayout.change2PlayStatus()
        })
        subject4Test {
            // Resets the tick counter and progress bar; the maximum is mSubject.seconds and each
            // tick moves the bar by one.
            countDown = 0
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            smallTitleLayout?.setProgress(0)
        }.otherwise { }
    }

    override fun stopBiz() {
        super.stopBiz()
        // Stops playback and the timer so that a fragment leaving the screen cannot time out
        // later.
        stopSingleVoice()
        stopCountDown()
    }

    private var countDown = 0
    override fun countDown() {
        super.countDown()
        countDown++
        smallTitleLayout?.setProgress(countDown)
        // Timeout example: with seconds = 10 the tenth tick matches, so recording and timer stop,
        // pronunciation and accuracy are saved as 0, the subject is marked wrong, a test collects
        // it with an empty recording and score 0, and the page advances.
        if (countDown == mSubject.seconds) {
            stopRecordAndScore(true)
            stopCountDown()
            StudyStatusDataManger.addSubject4PronunciationLevel(mSubject.subjectId, 0)
            StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, 0)
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            subject4Test {
                TestErrorSubjectCollectUtil.addSubject(mSubject, WordSubjectData("", 0))
            }.otherwise {

            }
            // Posts the same NextPageEvent as the next button, so a timeout moves on without user
            // input.
            RxBus.post(NextPageEvent())
        }
    }
}
