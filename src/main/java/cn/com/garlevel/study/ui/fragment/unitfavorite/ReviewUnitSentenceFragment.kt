/*
 * Shows one saved sentence for review, with its text and translation, a button that plays the
 * lesson audio, a star that toggles its favorite status, and a control group for recording and
 * scoring the user's reading. The knowledge item arrives as a JSON string in the arguments written
 * by newInstance and is parsed in onCreate. onActivityCreated wires listeners onto the views bound
 * in initView. The path of a finished recording is kept in sentenceVoicePath and played back when
 * gradingResult receives the score, and page moves are posted to RxBus as PageChangeEvent.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge2Gson
import cn.com.garlevel.study.bean.gson2SubjectsResponseKnowledge
import cn.com.garlevel.study.event.PageChangeEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.ZipManager
import cn.com.garlevel.study.util.toast
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout

class ReviewUnitSentenceFragment : SubjectItemBaseFragment() {

    private lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavPlayVoice: ImageView
    internal lateinit var imavStar: ImageView
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView

    private val mZip = ZipManager()
    internal lateinit var mKnowledge: SubjectsResponseKnowledge
    /**
     * Filled by the recording callback in startRecord and read by gradingResult to replay the
     * user's own voice.
     */
    private var sentenceVoicePath: String = ""

    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_study_collect_sentence

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was built without the argument that newInstance always
        // puts, so create instances through newInstance.
        mKnowledge = gson2SubjectsResponseKnowledge(
                arguments?.getString(PARAM_KNOWLEDGE)!!)
    }

    override fun initView(view: View) {
        super.initView(view)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavPlayVoice = view.findViewById(R.id.imavPlayVoice)
        imavStar = view.findViewById(R.id.imavStar)
        tvText = view.findViewById(R.id.tvText)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun nextStep() {
                super.nextStep()
                RxBus.post(PageChangeEvent())
            }

            override fun startRecord() {
                super.startRecord()
                // Scores the reading against the sentence text; the callback receives the
                // recording's path and stores it for playback after grading.
                startRecordAndScore(mKnowledge.text, "read_sentence",
                        TAG, {
                    //录音成功
                    sentenceVoicePath = it
                }, true)
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
            }

            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }
        })

        imavPlayVoice.setOnClickListener {
            playVoice()
        }

        // Replaces the PLAY button's click action and icon, so it posts PageChangeEvent(false),
        // while nextStep above posts the event with its default argument.
        controlGroupLayout.changeBtnClickListener(BtnEnum.PLAY, {
            RxBus.post(PageChangeEvent(false))
        }, R.drawable.yx_study_button_back)

        imavStar.setOnClickListener {
            // init runs before every request, whichever branch follows.
            EasyZoneKnowledgeFavoritesBiz.init()

            if (mKnowledge.favorites) {
                //取消收藏
                EasyZoneKnowledgeFavoritesBiz.cancelFav(mKnowledge.knowledgeId)
                // The local flag and icon change only inside the success callback, so a failed
                // cancel leaves the star as it was.
                EasyZoneKnowledgeFavoritesBiz.startReq({
                    toast("取消收藏")
                    mKnowledge.favorites = false
                    imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
                })
            } else {
                //添加收藏
                EasyZoneKnowledgeFavoritesBiz.addFav(mKnowledge.knowledgeId)
                EasyZoneKnowledgeFavoritesBiz.startReq(ReviewUnitSentenceCollectedAction(this))
            }
        }

        tvText.text = mKnowledge.text
        tvPronunciation.text = mKnowledge.translation

        // The star's first icon mirrors the favorites flag parsed from the arguments.
        if (mKnowledge.favorites) {
            imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
        } else {
            imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
        }
    }

    override fun startBiz() {
        super.startBiz()
        // Starting this page plays the sentence audio straight away.
        playVoice()
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }

    /**
     * After a score arrives, PLAY and NEXT are shown and the user's recording is replayed, with
     * all three controls disabled until playback ends so no new recording or page change can
     * overlap it.
     */
    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.PLAY)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)

        playSingleVoice(sentenceVoicePath, doneAction = {
            controlGroupLayout.setEnableLeftBtn()
            controlGroupLayout.setEnableRecord()
            controlGroupLayout.setEnableRightBtn()
        }, startAction = {
            controlGroupLayout.setEnableLeftBtn(false)
            controlGroupLayout.setEnableRecord(false)
            controlGroupLayout.setEnableRightBtn(false)
        })
    }

    private fun playVoice() {
        val lessonId = mKnowledge.lessonId
        // The audio file is looked up through ZipManager by lesson and knowledge id.
        val knowledgeVoicePath = mZip.getKnowledgeVoicePath(lessonId, mKnowledge.knowledgeId)
        // Recording is disabled while the sample plays and re-enabled when it ends, and the
        // speaker icon animates for the same span.
        playSingleVoice(knowledgeVoicePath, doneAction = {
            //结束播放
            ImageViewAnimUtil.endAnim()
            controlGroupLayout.setEnableRecord()
        }, startAction = {
            //开始播放
            ImageViewAnimUtil.startAnim(imavPlayVoice)
            controlGroupLayout.setEnableRecord(false)
        })
    }

    companion object {

        private const val PARAM_KNOWLEDGE = "SubjectsResponseKnowledge"
        private const val TAG = "StudyCollectSentenceFragment"

        fun newInstance(knowledge: SubjectsResponseKnowledge): ReviewUnitSentenceFragment {
            val args = Bundle()
            // The item is stored as a JSON string under PARAM_KNOWLEDGE, the same key onCreate
            // reads it back from.
            args.putString(PARAM_KNOWLEDGE, SubjectsResponseKnowledge2Gson(knowledge))
            val fragment = ReviewUnitSentenceFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
