/*
 * Shows one knowledge item (text, pronunciation, explanation) for review and lets the user play
 * its stored voice, record and get scored, hear their recording back, toggle the favorite star,
 * and change page through RxBus PageChangeEvent posts. The item arrives as a JSON string in the
 * arguments set by newInstance, is parsed in onCreate, and initView binds the views.
 * onActivityCreated then wires the listeners and fills the views, so it relies on both earlier
 * steps having run. wordVoicePath is set by the recording callback and read by gradingResult.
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
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.util.ZipManager
import cn.com.garlevel.study.util.toast
import cn.com.garlevel.study.widget.controlgroup.BtnEnum
import cn.com.garlevel.study.widget.controlgroup.SimpleControlGroupListener
import cn.com.garlevel.study.widget.controlgroup.StudyControlGroupLayout

class ReviewUnitWordFragment: SubjectItemBaseFragment(){

    companion object {
        private const val TAG = "StudyCollectWordFragment"
        private const val PARAM_KNOWLEDGE = "SubjectsResponseKnowledge"

        /**
         * Stores the item as JSON under PARAM_KNOWLEDGE. onCreate reads it back with a non-null
         * assertion, so the fragment must be created here and not through the bare constructor.
         */
        fun newInstance(knowledge: SubjectsResponseKnowledge): ReviewUnitWordFragment {
            val arguments = Bundle()
            val json = SubjectsResponseKnowledge2Gson(knowledge)
            arguments.putString(PARAM_KNOWLEDGE, json)
            val fragment = ReviewUnitWordFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Parsed in onCreate. The star click handler reads its favorites flag to pick the cancel or
     * add branch, and the cancel callback sets that flag to false.
     */
    lateinit var knowledge: SubjectsResponseKnowledge

    private val resId = R.layout.yx_study_frg_testsummary_study_collect_word
    override fun getResId() = resId

    private lateinit var controlGroupLayout: StudyControlGroupLayout

    private lateinit var imavPlayVoice: ImageView
    lateinit var imavStar: ImageView

    private lateinit var tvText: TextView
    private lateinit var tvPronunciation: TextView
    private lateinit var tvExplain: TextView


    /**
     * Builds the path of the item's reference voice file from the lesson and knowledge ids in
     * playVoice.
     */
    private val mZip = ZipManager()
    
    /**
     * Holds the path of the user's last recording, filled by the record callback. It stays empty
     * until a recording reports its path, and gradingResult plays it.
     */
    var wordVoicePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException when the arguments or the key are missing.
        val json = arguments?.getString(PARAM_KNOWLEDGE)!!
        knowledge = gson2SubjectsResponseKnowledge(json)

    }

    override fun initView(view: View) {
        super.initView(view)
        with(view) {
            controlGroupLayout = findViewById(R.id.controlGroupLayout)

            imavPlayVoice = findViewById(R.id.imavPlayVoice)
            imavStar = findViewById(R.id.imavStar)

            tvText = findViewById(R.id.tvText)
            tvPronunciation = findViewById(R.id.tvPronunciation)
            tvExplain = findViewById(R.id.tvExplain)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // nextStep posts a PageChangeEvent with no argument, while the PLAY button set below posts
        // PageChangeEvent(false).
        controlGroupLayout.setControlGroupListener(object : SimpleControlGroupListener() {
            override fun nextStep() {
                super.nextStep()
                RxBus.post(PageChangeEvent())
            }

            override fun startRecord() {
                super.startRecord()
                // Records against knowledge.text with TAG as the voice name. The callback keeps
                // the recording path so it can be replayed once grading finishes.
                startRecordAndScore(
                        text = knowledge.text,
                        voiceName = TAG,
                        voicePathCallback = { wordVoicePath = it },
                        isNeedConversionScore = true
                )
            }

            override fun stopRecord() {
                super.stopRecord()
                stopRecordAndScore()
            }

            // Unlike stopRecord, a failed recording passes true to stopRecordAndScore.
            override fun recordFailed() {
                super.recordFailed()
                stopRecordAndScore(true)
            }
        })
        imavPlayVoice.setOnClickListener { playVoice() }

        // Replaces the PLAY button's action with a page-change post and gives it the back
        // drawable.
        controlGroupLayout.changeBtnClickListener(BtnEnum.PLAY, {
            RxBus.post(PageChangeEvent(false))
        }, R.drawable.yx_study_button_back)

        // init runs before each cancel or add request is queued. On cancel, the inline callback
        // clears the flag and shows the empty icon. On add, completion is handed to
        // ReviewUnitWordCollectedAction with this fragment.
        imavStar.setOnClickListener {
            EasyZoneKnowledgeFavoritesBiz.init()
            if (knowledge.favorites) {
                EasyZoneKnowledgeFavoritesBiz.cancelFav(knowledge.knowledgeId)
                EasyZoneKnowledgeFavoritesBiz.startReq {
                    toast("取消收藏")
                    knowledge.favorites = false
                    imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
                }
            } else {
                EasyZoneKnowledgeFavoritesBiz.addFav(knowledge.knowledgeId)
                EasyZoneKnowledgeFavoritesBiz.startReq(ReviewUnitWordCollectedAction(this))
            }
        }


        with(knowledge) {
            tvText.text = text
            tvPronunciation.text = pronunciation
            tvExplain.text = explain

            // When favorites is true, the filled icon is already set while the WithData is being
            // built, so the WithData branch only reads its data. Otherwise sets the empty icon.
            when (favorites) {
                true -> WithData(imavStar.setImageResource(R.drawable.yx_study_icon_collection_true))
                else -> Otherwise
            }.let {
                when (it) {
                    is WithData -> it.data
                    Otherwise -> {
                        imavStar.setImageResource(R.drawable.yx_study_icon_collection_false)
                    }
                }
            }
        }
    }

    /**
     * Becoming active plays the reference voice automatically, and stopBiz stops any single-voice
     * playback.
     */
    override fun startBiz() {
        super.startBiz()
        playVoice()
    }

    override fun stopBiz() {
        super.stopBiz()
        stopSingleVoice()
    }

    /**
     * After scoring, the PLAY and NEXT buttons are shown and the user's recording is replayed. The
     * left, record and right buttons are disabled during playback and re-enabled when it ends.
     */
    override fun gradingResult(score: Int) {
        super.gradingResult(score)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.PLAY)
        controlGroupLayout.changeBtnShowStatus(BtnEnum.NEXT)
        playSingleVoice(wordVoicePath,
                startAction = {
                    controlGroupLayout.setEnableLeftBtn(false)
                    controlGroupLayout.setEnableRecord(false)
                    controlGroupLayout.setEnableRightBtn(false)
                },
                doneAction = {
                    controlGroupLayout.setEnableLeftBtn()
                    controlGroupLayout.setEnableRecord()
                    controlGroupLayout.setEnableRightBtn()
                }
        )

    }

    /**
     * Animates the speaker icon and disables recording while the reference voice plays, restoring
     * both when playback ends, so a recording cannot start over the playback.
     */
    private fun playVoice() {
        val path = mZip.getKnowledgeVoicePath(knowledge.lessonId, knowledge.knowledgeId)
        playSingleVoice(
                voicePath = path,
                startAction = {
                    ImageViewAnimUtil.startAnim(imavPlayVoice)
                    controlGroupLayout.setEnableRecord(false)
                },
                doneAction = {
                    ImageViewAnimUtil.endAnim()
                    controlGroupLayout.setEnableRecord()
                }
        )
    }
}
