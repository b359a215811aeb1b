/*
 * Runs a listening exercise with several sentences. Each sentence's audio is played, the learner
 * records it and the returned score is shown before the learner moves on. The subject arrives as
 * JSON in the arguments, and onActivityCreated copies its sentences and wires the sentence view
 * and control buttons. currentPos follows the item shown in MoreSentenceLayout, and every play,
 * record and score step reads mSentences at that index. A Handler holding the fragment weakly
 * hides revealed sentence text after a delay that grows with the text's length.
 */
package cn.com.garlevel.study.ui.fragment.listening

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import cn.com.garlevel.common.download.common.MD5Util
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.SubjectsResponseSentences
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.BooleanExt
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout
import cn.com.garlevel.study.widget.moresentence.MoreSentenceLayout
import com.facebook.drawee.view.SimpleDraweeView
import java.lang.ref.WeakReference

class MoreSentence_PlayVoice_ScoreFragment : SubjectItemBaseFragment(), ViewTreeObserver.OnGlobalLayoutListener {

    companion object {

        private const val TAG = "MoreSentence_PlayVoice_ScoreFragment"

        private const val HANDLER_WHAT_CLOSE = 10000

        /**
         * The subject is stored as a JSON string under the key "SubjectsResponse" so the fragment
         * can be rebuilt from its arguments.
         */
        fun newInstance(subject: SubjectsResponse): MoreSentence_PlayVoice_ScoreFragment {
            val bundle = Bundle()
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))

            val fragment = MoreSentence_PlayVoice_ScoreFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    lateinit var moreSentence: MoreSentenceLayout
    lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var sdvCheckCurrentSentenceText: SimpleDraweeView
    private lateinit var tvCurrentSentenceText: TextView
    private lateinit var rlCurrentSentenceText: View

    /**
     * Refilled from mSubject.sentences in onActivityCreated, clearing it first so a repeated call
     * does not duplicate items.
     */
    private val mSentences = ArrayList<SubjectsResponseSentences>()


    private val resId = R.layout.yx_study_frg_listening_more_sentence_play_voice_score
    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        super.initView(view)
        moreSentence = view.findViewById(R.id.moreSentence)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        sdvCheckCurrentSentenceText = view.findViewById(R.id.sdvCheckCurrentSentenceText)
        tvCurrentSentenceText = view.findViewById(R.id.tvCurrentSentenceText)
        rlCurrentSentenceText = view.findViewById(R.id.rlCurrentSentenceText)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSentences.clear()
        mSentences.addAll(mSubject.sentences)

        // The sentence view receives its data only after its first layout pass; onGlobalLayout
        // then unregisters itself so setData runs once.
        moreSentence.viewTreeObserver.addOnGlobalLayoutListener(this)
        //  选项卡监听
        controlGroupLayout.changeBtnClickListener(BtnEnum.PLAY, {
            // The PLAY slot is reused as a back button that steps the sentence view to the
            // previous item.
            moreSentence.back()
        }, R.drawable.yx_study_button_back)
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun nextStep() {
                super.nextStep()
                // Revealed text is hidden before moving, so the old sentence never shows under a
                // new item.
                hideCurrentSentenceText()
                // On the last index the page ends; with 3 sentences, currentPos 2 posts
                // NextPageEvent, and positions 0 and 1 advance the view.
                if (mSentences.size - 1 == currentPos) {
                    //  结束  进入下一页面
                    RxBus.post(NextPageEvent())
                } else {
                    //  没结束  进入下一条
                    moreSentence.next()
                }
            }

            override fun startRecord() {
                super.startRecord()
                // The current sentence text is the scoring reference, and its MD5Util.md16 value
                // is passed along with the "read_sentence" type.
                startRecordAndScore(mSentences[currentPos].text, "read_sentence", MD5Util.md16(mSentences[currentPos].text),
                        MoreSentenceRecordPathAction(this@MoreSentence_PlayVoice_ScoreFragment), true)
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
                // Only a normal stop counts toward the record total; recordFailed stops scoring
                // with the flag set and adds no count.
                StudyStatusDataManger.addRecordCount()
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }

        })
        //  more sentence 监听
        moreSentence.setChangeItemListener { mSubject, position ->
            controlGroupLayout.setEnableRecord(false)
            // All three buttons are turned off while switching items and the new item's audio
            // starts.
            controlGroupLayout.setEnableLeftBtn(false)
            controlGroupLayout.setEnableRightBtn(false)
            // Apart from its initial 0, currentPos is set only here, so every later index into
            // mSentences follows the item shown.
            currentPos = position
            // Back is offered only after the first item.
            controlGroupLayout.changeBtnShowStatus(BtnEnum.PLAY, position > 0)
            // NEXT shows only if this item already has a score; for any valid position the check
            // position < mSentences.size holds.
            controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT, if (position < mSentences.size) moreSentence.hasScore(currentPos) else true)
            playSingleVoice(getSentenceVoiceFile(mSentences[currentPos]), 0, MoreSentencePlayDoneAction(this), MoreSentencePlayStartAction(this))
        }
        moreSentence.setItemClickListener {
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableLeftBtn(false)
            controlGroupLayout.setEnableRightBtn(false)
            // A tapped item plays its own audio by index it, which can differ from currentPos.
            YxMediaUtil.getInstance().play(MoreSentenceClickPlayCallback(this@MoreSentence_PlayVoice_ScoreFragment, it, requireActivity(), Uri.parse(getSentenceVoiceFile(mSentences[it]))))
        }

        // Recording stays off until startBiz finishes playing the first sentence.
        controlGroupLayout.setEnableRecord(false)

        isShowCurrentSentenceText = false
        sdvCheckCurrentSentenceText.setActualImageResource(R.drawable.yx_study_btn_check_text_open)
        sdvCheckCurrentSentenceText.setOnClickListener {
            // Toggle: when text is showing it is hidden and WithData is produced; otherwise
            // Otherwise leads to showCurrentSentenceText. The else branch throws.
            val ext: BooleanExt<Unit> = if (isShowCurrentSentenceText) {
                hideCurrentSentenceText()
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> showCurrentSentenceText()
                is WithData -> ext.data
                else -> throw IllegalAccessException()
            }
        }

    }

    override fun startBiz() {
        super.startBiz()
        isShowCurrentSentenceText = false
        // Plays sentence 0, so mSentences must not be empty; the animation runs during playback
        // and recording is enabled when it ends.
        playSingleVoice(getSentenceVoiceFile(mSentences[0]), 0, {
            moreSentence.endAnim(0)
            controlGroupLayout.setEnableRecord()
        }, {
            moreSentence.startAnim(0)
        })
    }

    override fun stopBiz() {
        super.stopBiz()
        // Stops any sentence audio still playing when the page is stopped.
        stopSingleVoice()
    }

    override fun onGlobalLayout() {
        moreSentence.setData(mSentences)
        moreSentence.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    var currentPos=0
    /**
     * Stores the score for the sentence's subjectId, shows it on the item and reveals NEXT before
     * deciding whether to continue.
     */
    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        StudyStatusDataManger.addSubject4PronunciationLevel(mSentences[currentPos].subjectId,score)
        moreSentence.setScore(score, currentPos)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
        val b=UnreachableTipUtil.recordScore(mSentences[currentPos].subjectId,score)
        YXLog.e(TAG,"score="+score+",b="+b)
        val act=activity
        // A false result from recordScore, with the fragment still attached, offers a dialog to
        // restudy the listening round or continue; otherwise playback continues directly.
        if (!b&&act!=null) {
            UnreachableTipUtil.showDialog(act, {
                UnreachableTipUtil.reStudy(this,RoundTypeEnum.LISTENING)
            },{
                gradingResultGoon()
            })
        } else {
            gradingResultGoon()
        }

    }

    private fun gradingResultGoon() {
        // Buttons are off while lastVoicePath plays and come back on when it finishes.
        playSingleVoice(lastVoicePath, 0, {
            controlGroupLayout.setEnableRightBtn()
            controlGroupLayout.setEnableRecord()
            controlGroupLayout.setEnableLeftBtn()
        }, {
            controlGroupLayout.setEnableRightBtn(false)
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableLeftBtn(false)
        })
    }

    var lastVoicePath = ""

    private var isShowCurrentSentenceText = false
    //  检查当前语句的handler
    private var mHandler: CheckCurrentSentenceTextHandler? = null

    /**
     * Does nothing when the text is not showing; otherwise it drops any pending auto-close message
     * so it cannot act later.
     */
    private fun hideCurrentSentenceText() {
        if (!isShowCurrentSentenceText) {
            return
        }
        mHandler?.let {
            if (it.hasMessages(HANDLER_WHAT_CLOSE)) {
                mHandler?.removeMessages(HANDLER_WHAT_CLOSE)
            }
        }
        sdvCheckCurrentSentenceText.setActualImageResource(R.drawable.yx_study_btn_check_text_open)
        tvCurrentSentenceText.text = ""
        rlCurrentSentenceText.visibility = View.INVISIBLE
        isShowCurrentSentenceText = false
    }

    /**
     * 显示当前页的语句
     */
    private fun showCurrentSentenceText() {
        rlCurrentSentenceText.visibility = View.VISIBLE
        sdvCheckCurrentSentenceText.setActualImageResource(R.drawable.yx_study_btn_check_text_close)
        tvCurrentSentenceText.text = mSentences[currentPos].text

        val length = mSentences[currentPos].text.length
        // Display time steps by length, for example 50 chars give 5000 ms, 100 give 10000, 200
        // give 15000 and 300 give 20000; a length of exactly 90 or 180 takes the earlier branch.
        val time = if (length in 0..90) {
            5000L
        } else if (90 <= length && length <= 180) {
            10000L
        } else if (180 <= length && length <= 270) {
            15000L
        } else {
            20000L
        }
        // Created once on first show and reused afterwards.
        if (mHandler == null) {
            mHandler = CheckCurrentSentenceTextHandler(this)
        }
        // Queues the auto-close; hideCurrentSentenceText removes it if the text is hidden first.
        mHandler?.sendEmptyMessageDelayed(HANDLER_WHAT_CLOSE, time)
        isShowCurrentSentenceText = true
    }

    /**
     * The fragment is held weakly, so a pending delayed message does not keep it alive.
     */
    private class CheckCurrentSentenceTextHandler(fragment: MoreSentence_PlayVoice_ScoreFragment) : Handler() {

        private val fragmentRef = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the fragment has been collected the message is dropped.
            fragmentRef.get() ?: return
            when (msg.what) {
                HANDLER_WHAT_CLOSE -> {
                    fragmentRef.get()?.hideCurrentSentenceText()
                }
            }
        }
    }


}
