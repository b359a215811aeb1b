/*
 * Shows one saved or emphasized study sentence as a pager page: it plays the sentence's reference
 * audio, lets the learner record and be scored, then replays the learner's recording. onCreate
 * picks the sentence, initView binds views, and onActivityCreated wires the controls, so views
 * exist before listeners touch them. startBiz and stopBiz start and stop the reference audio as
 * the page becomes active or inactive. gradingResult runs after scoring and replays the stored
 * recording path.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.event.PageChangeEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil
import cn.com.garlevel.study.util.ZipManager
import cn.com.garlevel.study.util.toast
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout

import com.google.gson.Gson

class StudyCollectSentenceFragment : SubjectItemBaseFragment() {

    /**
     * Index into the presenter list chosen by mType.
     */
    private var mPos: Int = 0
    /**
     * 1 selects myCollectData, 2 selects studyEmphasisData, any other value yields an empty
     * knowledge object.
     */
    private var mType: Int = 0
    private lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavPlayVoice: ImageView
    internal lateinit var mKnowledge: SubjectsResponseKnowledge
    private var mZip: ZipManager? = null
    /**
     * Filled by the recording callback and read later in gradingResult.
     */
    internal var sentenceVoicePath = ""
    private val resId = R.layout.yx_study_frg_testsummary_study_collect_sentence
    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    /**
     * Internal because this fragment is handed to StudySentenceCollectedAction when a favorite is
     * added.
     */
    internal lateinit var imavStar: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must come from newInstance, otherwise the non-null assertion throws here.
        mPos = arguments!!.getInt("pos")
        mType = arguments!!.getInt("type")
        mZip = ZipManager()
        // For example, type 1 with pos 3 yields myCollectData[3]; a position past the list's end
        // throws.
        mKnowledge = when (mType) {
            1 -> StudySummaryPresenter.myCollectData[mPos]
            2 -> StudySummaryPresenter.studyEmphasisData[mPos]
            else -> Gson().fromJson("{}", SubjectsResponseKnowledge::class.java)
        }
    }

    override fun getResId() = resId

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
                // Moving forward posts the event with its default argument, while the back button
                // below posts it with false.
                RxBus.post(PageChangeEvent())
            }

            override fun startRecord() {
                super.startRecord()
                // The sentence text is the scoring reference, and the callback keeps the recorded
                // file path for replay after grading.
                startRecordAndScore(mKnowledge.text, "read_sentence", TAG, { voicePath -> sentenceVoicePath = voicePath },
                        true)
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
            }

            override fun recordFailed() {
                super.recordFailed()
                // A failed recording still stops scoring, passing true to mark that case.
                stopRecordAndScore(true)
            }
        })
        imavPlayVoice.setOnClickListener { playVoice() }
        // Replaces the PLAY button's action and icon so it pages back instead.
        controlGroupLayout.changeBtnClickListener(BtnEnum.PLAY, { v: View -> RxBus.post(PageChangeEvent(false)) }, R.drawable.yx_study_button_back)
        imavStar.setOnClickListener {
            // Initialised before every favorite request.
            EasyZoneKnowledgeFavoritesBiz.init()
            if (mKnowledge.favorites) {
                EasyZoneKnowledgeFavoritesBiz.cancelFav(mKnowledge.knowledgeId)
                // The flag and icon change only inside the request callback, so they track the
                // server reply rather than the tap.
                EasyZoneKnowledgeFavoritesBiz.startReq {
                    toast("取消收藏")
                    mKnowledge.favorites = false
                    imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
                }

            } else {
                EasyZoneKnowledgeFavoritesBiz.addFav(mKnowledge.knowledgeId)
                // Adding a favorite hands result handling to StudySentenceCollectedAction with
                // this fragment.
                EasyZoneKnowledgeFavoritesBiz.startReq(StudySentenceCollectedAction(this))
            }
        }
        tvText.text = mKnowledge.text
        tvPronunciation.text = mKnowledge.translation
        // Emphasis sentences (type 2) never show the favorite star.
        if (mType == 2) {
            imavStar.visibility = View.GONE
        } else {
            if (mKnowledge.favorites) {
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
            } else {
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
            }
        }
    }

    override fun startBiz() {
        super.startBiz()
        // Each time the page becomes active, the reference audio plays automatically.
        playVoice()
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.PLAY)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
        // All three buttons stay disabled while the learner's recording replays and are enabled
        // again when it ends.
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
        // The audio path is looked up by lesson and knowledge id, and recording is disabled while
        // it plays so the learner cannot start recording over the reference audio.
        playSingleVoice(mZip?.getKnowledgeVoicePath(mKnowledge.lessonId, mKnowledge.knowledgeId)!!, doneAction = {
                    ImageViewAnimUtil.endAnim()
                    controlGroupLayout.setEnableRecord()
                }, startAction = {
                    ImageViewAnimUtil.startAnim(imavPlayVoice)
                    controlGroupLayout.setEnableRecord(false)
                })
    }

    companion object {
        private const val TAG = "StudyCollectSentenceFragment"
        /**
         * Stores pos and type in the arguments that onCreate reads.
         */
        fun newInstance(pos: Int, type: Int): StudyCollectSentenceFragment {
            val args = Bundle()
            args.putInt("pos", pos)
            args.putInt("type", type)
            val fragment = StudyCollectSentenceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
