/*
 * Shows one word item from the study summary lists and lets the learner hear it, record and score
 * their own reading, replay that recording, favorite the word and move between pages. newInstance
 * packs a position and list type into the arguments, and onCreate uses them to pick the item into
 * knowledge. initView binds the views, and onActivityCreated then wires the listeners and fills in
 * the text, so both must run first. startBiz and stopBiz start and stop the word's audio. After a
 * recording is scored, gradingResult plays the saved recording back through wordVoicePath.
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

/**
 * The data comes from StudySummaryPresenter, so this fragment depends on those shared lists still
 * holding the same items as when the position was saved.
 */
class StudyCollectWordFragment : SubjectItemBaseFragment() {

    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_study_collect_word

    private var mPos: Int = 0
    private var mType: Int = 0
    internal lateinit var knowledge: SubjectsResponseKnowledge
    /**
     * Resolves the path of each item's bundled voice file.
     */
    private var mZip: ZipManager? = null

    /**
     * Set by the recording callback in startRecord and read by gradingResult for playback.
     */
    internal var wordVoicePath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, the !! throws, so the fragment must be built through newInstance.
        mPos = arguments?.getInt("pos")!!
        mType = arguments?.getInt("type")!!

        mZip = ZipManager()


        // Type 1 reads from myCollectData, type 2 from studyEmphasisData, and any other value gets
        // an empty item parsed from "{}". Indexing with mPos throws if the position is outside the
        // chosen list.
        when (mType) {
            1 -> {
                knowledge = StudySummaryPresenter.myCollectData[mPos] as SubjectsResponseKnowledge
            }
            2 -> {//强调集
                knowledge = StudySummaryPresenter.studyEmphasisData[mPos] as SubjectsResponseKnowledge
            }
            else -> knowledge = Gson().fromJson("{}", SubjectsResponseKnowledge::class.java)
        }
    }


    private lateinit var controlGroupLayout: StudyControlGroupLayout
    private lateinit var imavPlayVoice: ImageView

    /**
     * Internal rather than private, so other code in the module can reach it.
     */
    internal lateinit var imavStar: ImageView

    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView

    override fun initView(view: View) {
        super.initView(view)
        controlGroupLayout = view.findViewById(R.id.controlGroupLayout)
        imavPlayVoice = view.findViewById(R.id.imavPlayVoice)

        imavStar = view.findViewById(R.id.imavStar)

        tvText = view.findViewById(R.id.tvText)
        tvPronunciation = view.findViewById(R.id.tvPronunciation)
        tvExplain = view.findViewById(R.id.tvExplain)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun nextStep() {
                super.nextStep()
                // A PageChangeEvent built with no arguments moves forward, while the PLAY button
                // below posts PageChangeEvent(false).
                RxBus.post(PageChangeEvent())
            }

            override fun startRecord() {
                super.startRecord()
                // TAG is passed as the voice name. The callback saves where the recording landed
                // for later replay.
                startRecordAndScore(knowledge.text, voiceName = TAG, voicePathCallback = { voicePath -> wordVoicePath = voicePath }, isNeedConversionScore = true)
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()

            }

            override fun recordFailed() {
                super.recordFailed()
                // Passing true marks this stop as coming from a failed recording.
                stopRecordAndScore(true)
            }
        })
        imavPlayVoice.setOnClickListener {
            playVoice()
        }

        // Reuses the PLAY button as a back button with its own icon.
        controlGroupLayout.changeBtnClickListener(BtnEnum.PLAY, {
            RxBus.post(PageChangeEvent(false))
        }, R.drawable.yx_study_button_back)

        imavStar.setOnClickListener {

            // Sends a cancel request when the item is already a favorite, and an add request
            // otherwise.
            EasyZoneKnowledgeFavoritesBiz.init()
            if (knowledge.favorites) {
                EasyZoneKnowledgeFavoritesBiz.cancelFav(knowledge.knowledgeId)
                EasyZoneKnowledgeFavoritesBiz.startReq {
                    toast("取消收藏")
                    // The flag and icon change only in the success callback, so a failed request
                    // leaves the old state showing.
                    knowledge.favorites =false
                    imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
                }

            } else {
                EasyZoneKnowledgeFavoritesBiz.addFav(knowledge.knowledgeId)
                // Here the add result is handled by StudyWordCollectedAction, which receives this
                // fragment.
                EasyZoneKnowledgeFavoritesBiz.startReq(StudyWordCollectedAction(this@StudyCollectWordFragment))

            }
        }

        tvText.text = knowledge.text
        tvPronunciation.text = knowledge.pronunciation
        tvExplain.text = knowledge.explain

        // Type 2 items hide the favorite star entirely.
        if (2 == mType) {
            imavStar.visibility = View.GONE
        } else {
            if (knowledge.favorites)
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_true)
            else
                imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
        }

    }

    override fun startBiz() {
        super.startBiz()
        playVoice()
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }

    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        // Reveals the PLAY and NEXT buttons once a score comes back.
        controlGroupLayout.changeBtnShowStatus(BtnEnum.PLAY)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)


        // During replay of the learner's recording, all three control buttons are turned off and
        // then turned back on when it ends.
        playSingleVoice(wordVoicePath, doneAction = {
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
        // If mZip or the returned path is null, the !! below throws.
        val mSPath = mZip?.getKnowledgeVoicePath(knowledge.lessonId, knowledge.knowledgeId)
        // While the word's audio plays, the speaker icon is animated and recording is blocked.
        playSingleVoice(mSPath!!, doneAction = {
            ImageViewAnimUtil.endAnim()
            controlGroupLayout.setEnableRecord()
        }, startAction = {
            ImageViewAnimUtil.startAnim(imavPlayVoice)
            controlGroupLayout.setEnableRecord(false)
        })
    }


    companion object {
        private const val TAG = "StudyCollectWordFragment"
        /**
         * The "pos" and "type" keys must match the ones read in onCreate.
         */
        fun newInstance(pos: Int, type: Int): StudyCollectWordFragment {
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            bundle.putInt("type", type)
            val f = StudyCollectWordFragment()
            f.arguments = bundle
            return f
        }
    }

}
