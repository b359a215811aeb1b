/*
 * Shows one lesson's seven study modules as round items, loads their status from the server and
 * lets the user open each module's activity. Arguments from newInstance are parsed in onCreate,
 * views are bound in initView, and listeners are set in onActivityCreated. The lesson request
 * fires from onLazyInitView on the first load and from onSupportVisible afterwards. Each response
 * is stored in lessonInfo and drives updateItemView, then updateProgress, then updateStartButton,
 * which all read the skip, completed and unlock bit fields, one bit per module. itemViews and
 * bitMasks are parallel lists rebuilt on every response, and isFirstLoadData gates both the entry
 * animation and which callback requests data.
 */
package cn.com.garlevel.study.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import cn.com.garlevel.common.component.ComponentManager
import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonRes
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.easyZoneUnitLesson2Gson
import cn.com.garlevel.study.bean.gson2EasyZoneUnitLessons
import cn.com.garlevel.study.net.EasyZoneLessonBiz
import cn.com.garlevel.study.ui.activity.ClassTimeActivity
import cn.com.garlevel.study.ui.activity.ListeningActivity
import cn.com.garlevel.study.ui.activity.RolePlayActivity
import cn.com.garlevel.study.ui.activity.SentencesActivity
import cn.com.garlevel.study.ui.activity.TestSummaryActivity
import cn.com.garlevel.study.ui.activity.WordsActivity
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.util.delayed
import cn.com.garlevel.study.widget.CircleProgressBar
import cn.com.garlevel.study.widget.RoundItemStatusEnum
import cn.com.garlevel.study.widget.RoundItemView
import com.facebook.drawee.view.SimpleDraweeView
import me.yokeyword.fragmentation.anim.FragmentAnimator

class TalkInMainFragment : StudyBaseFragment() {

    /**
     * Parallel to bitMasks: index i holds the view for module i in the order listening, class
     * time, words, sentences, role play, speak out, test summary. Both lists stay empty until the
     * first response reaches updateItemView.
     */
    private val itemViews = ArrayList<RoundItemView>()
    /**
     * Bit i is 1 shl i, so role play at index 4 is 0x10 and test summary at index 6 is 0x40.
     */
    private val bitMasks = ArrayList<Int>()
    /**
     * Read once on first access; the !! means the fragment must be created with arguments, as
     * newInstance does, or this throws.
     */
    private val isHideLesson: kotlin.Boolean by lazy {
        arguments?.getBoolean(PARAM_HIDE_LESSON)!!
    }
    /**
     * Floats so updateProgress divides without integer truncation; both are reset and recounted on
     * each response.
     */
    private var completedItem = 0f
    private var allItem = 0f
    /**
     * Stays true until the first response has been rendered and animated. onLazyInitView requests
     * only while it is true and onSupportVisible only once it is false, so the first visible pass
     * does not send a second request.
     */
    private var isFirstLoadData = true
    private lateinit var imavBack: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var progressBar: CircleProgressBar
    private lateinit var btnEnterClass: Button
    private lateinit var btnStart: Button
    private lateinit var itemListening: RoundItemView
    private lateinit var itemClassTime: RoundItemView
    private lateinit var itemWords: RoundItemView
    private lateinit var itemSentences: RoundItemView
    private lateinit var itemRolePlay: RoundItemView
    private lateinit var itemSpeakOut: RoundItemView
    private lateinit var itemTestSummary: RoundItemView

    private lateinit var sdvBgPic: SimpleDraweeView

    /**
     * Latest lesson status response; null until the callback in requestData sets it, and the
     * status methods read its fields with !!.
     */
    internal var lessonInfo: EasyZoneLessonRes? = null
    internal var unitLesson: EasyZoneUnitLessons? = null
    internal var from = 1

    /**
     * Tip icons in the order of module positions 1 to 7 used by start, which indexes this and the
     * three string arrays with pos - 1, so each array needs seven entries in that same order.
     */
    private val iconArr = arrayListOf(R.drawable.yx_study_tip_listening, R.drawable.yx_study_tip_classtime,
            R.drawable.yx_study_tip_words, R.drawable.yx_study_tip_sentences, R.drawable.yx_study_tip_roleplay,
            R.drawable.yx_study_tip_speakout, R.drawable.yx_study_tip_test)
    private val titleArr by lazy { resources.getStringArray(R.array.yx_study_module_tip_title) }
    private val subTitleArr by lazy { resources.getStringArray(R.array.yx_study_module_tip_sub_title) }
    private val urlArr by lazy { resources.getStringArray(R.array.yx_study_module_tip_url) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            YXLog.d(TAG, "savedInstanceState is null")
        } else {
            YXLog.d(TAG, "savedInstanceState is not null")
        }
        // A missing argument falls back to an empty JSON object, but lessonId is later read with
        // !!, so the argument must carry a lesson id for requestData to work.
        unitLesson = gson2EasyZoneUnitLessons(arguments?.getString(PARAM_UNIT_LESSON, "{}")!!)
        from = arguments?.getInt(PARAM_FROM, 1)!!
    }

    override fun getResId(): Int {
        return R.layout.yx_study_frg_main
    }

    override fun initView(view: View) {
        sdvBgPic = view.findViewById(R.id.sdvBgPic)
        imavBack = view.findViewById(R.id.imavBack)
        btnEnterClass = view.findViewById(R.id.btnEnterClass)
        tvTitle = view.findViewById(R.id.tvTitle)
        progressBar = view.findViewById(R.id.progressBar)
        btnStart = view.findViewById(R.id.btnStart)
        itemListening = view.findViewById(R.id.itemListening)
        itemClassTime = view.findViewById(R.id.itemClassTime)
        itemWords = view.findViewById(R.id.itemWords)
        itemSentences = view.findViewById(R.id.itemSentences)
        itemRolePlay = view.findViewById(R.id.itemRolePlay)
        itemSpeakOut = view.findViewById(R.id.itemSpeakOut)
        itemTestSummary = view.findViewById(R.id.itemTestSummary)
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (isHideLesson) {
            btnEnterClass.visibility = View.INVISIBLE
        } else {
            btnEnterClass.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        sdvBgPic.setImageURI(unitLesson?.cover)
        tvTitle.text = "${unitLesson?.titleEn}\n${unitLesson?.title}"
        imavBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // Opens the group chat through the component router only after a response with a groupId
        // has arrived; chatType 2 with the group id as userId is what im_ChatActivity receives,
        // and groupName must be non-null or the !! throws.
        btnEnterClass.setOnClickListener {
            lessonInfo?.apply {
                if (lessonInfo?.groupId != null) {
                    val params = HashMap<String, Any>()
                    params["chatType"] = 2
                    params["userId"] = lessonInfo?.groupId!!.toString()
                    params["groupName"] = lessonInfo?.groupName!!
                    ComponentManager.getInstance().startActivity(activity, "im_ChatActivity", params)
                }
            }
        }
        // Sets the default module listeners; updateItemView calls it again on each response so
        // that lock dialogs from an earlier response are replaced.
        initClick()
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (isFirstLoadData) {
            requestData()
        }
    }

    /**
     * Refreshes status each time the fragment becomes visible again, for example after returning
     * from a module activity, while leaving the first pass to onLazyInitView.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        if (!isFirstLoadData) {
            requestData()
        }
    }

    private fun requestData() {
        YXLog.e(TAG, "requestData")
        // The three updates must run in this order: updateItemView fills itemViews, bitMasks and
        // the counters that updateProgress and the start button listener read.
        addSubscription(EasyZoneLessonBiz.startReq(unitLesson?.lessonId!!) { result: EasyZoneLessonRes ->
            YXLog.e(TAG, "requestData -> startReq -> result isFinishing:" + activity?.isFinishing)
            lessonInfo = result
            updateItemView()
            updateProgress()
            updateStartButton()
        })
    }

    /**
     * Clicking Start opens the first module in index order that is not skipped, not completed and
     * unlocked, by simulating a click on its item so the tip check in its listener still applies.
     * Role play at index 4 counts as not skipped even when its skip bit is set. Example: skip 0,
     * completed 0x03 and unlock 0x07 give index 2, the words item. If no module qualifies, the
     * click does nothing.
     */
    private fun updateStartButton() {
        btnStart.setOnClickListener {
            for (i in itemViews.indices) {
                if ((lessonInfo?.skip!! and bitMasks[i]) == 0 || 4 == i) {
                    if ((lessonInfo?.completed!! and bitMasks[i]) == 0) {
                        if ((lessonInfo?.unlock!! and bitMasks[i]) != 0) {
                            itemViews[i].performClick()
                            return@setOnClickListener
                        }
                    }
                }
            }
        }
    }

    private fun updateProgress() {
        // With seven modules and three completed this passes 3/7, about 0.43.
        progressBar.setPercent(completedItem / allItem)
    }


    /**
     * Positions 1 to 7 passed to start match the order of iconArr and the tip string arrays.
     */
    private fun initClick() {
        UnreachableTipUtil.init()
        itemListening.setOnClickListener {
            start(1) { ListeningActivity.start(requireActivity(), unitLesson?.lessonId!!) }
        }
        itemClassTime.setOnClickListener {
            start(2) { ClassTimeActivity.start(requireActivity(), unitLesson?.lessonId!!) }
        }
        itemWords.setOnClickListener {
            start(3) { WordsActivity.start(requireActivity(), unitLesson?.lessonId!!) }
        }
        itemSentences.setOnClickListener {
            start(4) { SentencesActivity.start(requireActivity(), unitLesson?.lessonId!!) }
        }
        itemRolePlay.setOnClickListener {
            start(5) { RolePlayActivity.start(requireActivity(), unitLesson?.lessonId!!) }
        }
        itemSpeakOut.setOnClickListener {
            start(6) {}
        }
        itemTestSummary.setOnClickListener {
            // acquired defaults to 0 when the response is still missing.
            start(7) { TestSummaryActivity.start(requireActivity(), unitLesson?.lessonId!!, lessonInfo?.acquired ?: 0) }
        }
    }

    /**
     * When ConfigManager reports pos as shown, block runs at once; otherwise a ModuleTipFragment
     * is pushed with the tip for that module, receives block as its callback, and pos is then
     * recorded through setTalkInModuleShow.
     */
    private fun start(pos: Int, block: () -> Unit) {
        if (ConfigManager.getInstance().isTalkInModuleShow(pos)) {
            block()
        } else {
            val fragment = ModuleTipFragment.newInstance(ModuleTipBean(iconArr[pos - 1], titleArr[pos - 1], subTitleArr[pos - 1], urlArr[pos - 1]))
            fragment.callback = block
            start(fragment)
            ConfigManager.getInstance().setTalkInModuleShow(pos)
        }
    }

    private fun updateItemView() {
        // Restores the normal listeners first, because the locked branch below overrides them item
        // by item.
        initClick()
        // If no module is completed or unlocked, this bare continue prefix is what the button
        // shows.
        var content = getString(R.string.yx_study_round_item_continue) + "\n"
        completedItem = 0f
        allItem = 0f
        itemViews.clear()
        itemViews.add(itemListening)
        itemViews.add(itemClassTime)
        itemViews.add(itemWords)
        itemViews.add(itemSentences)
        itemViews.add(itemRolePlay)
        itemViews.add(itemSpeakOut)
        itemViews.add(itemTestSummary)
        bitMasks.clear()
        bitMasks.add(0x0001)
        bitMasks.add(0x0002)
        bitMasks.add(0x0004)
        bitMasks.add(0x0008)
        bitMasks.add(0x0010)
        bitMasks.add(0x0020)
        bitMasks.add(0x0040)
        // Role play defaults to no subtitles; only a set role play skip bit turns them back on
        // below.
        RolePlayDataManager.setIsHasNoSubTitle(true)
        // 逐个给课程设置完成状态
        for (i in itemViews.indices) {
            // 跳过了角色扮演时，角色扮演带字幕
            if ((lessonInfo?.skip!! and bitMasks[i]) != 0 && 4 == i) {
                RolePlayDataManager.setIsHasNoSubTitle(false)
            }
            // allItem ends at seven, the number of modules.
            allItem++
            if ((lessonInfo?.completed!! and bitMasks[i]) != 0) {
                // Later items overwrite content, so the button text reflects the last completed or
                // unlocked module in index order. Example: completed 0x03 with unlock 0x07 leaves
                // the continue text with the words title, while all seven completed leaves the
                // done text.
                itemViews[i].setStatus(RoundItemStatusEnum.SELECT)
                completedItem++
                content = getString(R.string.yx_study_round_item_done)
            } else if ((lessonInfo?.unlock!! and bitMasks[i]) != 0) {
                content = getString(R.string.yx_study_round_item_continue) + "\n" + when (i) {
                    0 -> getString(R.string.yx_study_round_item_listening_en)
                    1 -> getString(R.string.yx_study_round_item_class_time_en)
                    2 -> getString(R.string.yx_study_round_item_words_en)
                    3 -> getString(R.string.yx_study_round_item_sentences_en)
                    4 -> getString(R.string.yx_study_round_item_role_play_en)
                    5 -> getString(R.string.yx_study_round_item_speak_out_en)
                    6 -> getString(R.string.yx_study_round_item_test_en)
                    else -> ""
                }
                itemViews[i].setStatus(RoundItemStatusEnum.NORMAL)
            } else {
                itemViews[i].setStatus(RoundItemStatusEnum.NORMAL)
                // Locked items swap their module listener for a dialog, so a direct tap does not
                // open them; Start never clicks these, since their unlock bit is clear.
                itemViews[i].setOnClickListener {
                    AlertDialog.Builder(activity!!).setMessage(R.string.yx_study_alert_text_course_round_lock_msg)
                            .setTitle(R.string.yx_study_alert_text_course_lock_title)
                            .setPositiveButton(R.string.yx_study_alert_text_course_lock_positive_button) { dialog, _ ->
                                dialog?.dismiss()
                            }.show()
                }
            }
        }
        val btnFontStart: SpannableString
        // A continue text gets only its leading continue word enlarged 1.6 times, leaving the
        // module name below it at normal size; the done text is enlarged whole.
        if (content.contains(getString(R.string.yx_study_round_item_continue))) {
            btnFontStart = SpannableString(content)
            btnFontStart.setSpan(RelativeSizeSpan(1.6F), 0, getString(R.string.yx_study_round_item_continue).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            btnStart.setText(btnFontStart)
        } else {
            btnFontStart = SpannableString(content)
            btnFontStart.setSpan(RelativeSizeSpan(1.6F), 0, content.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            btnStart.setText(btnFontStart)
        }
        if (isFirstLoadData) {
            // Items settle at translation 0 and alpha 1 from the start values set below, with a
            // medium bounce and low stiffness.
            val springTran = SpringForce(0F).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW)
            val springAlp = SpringForce(1F).setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY).setStiffness(SpringForce.STIFFNESS_LOW)
            for (i in itemViews.indices) {
                // Staggers the entry by (i + 1) * 50 passed to delayed, giving 50, 100 and so on
                // up to 350 for the seventh item, so the items drop in one after another.
                delayed((i + 1) * 50) {
                    itemViews[i].visibility = View.VISIBLE
                    val springTy = SpringAnimation(itemViews[i], SpringAnimation.TRANSLATION_Y).setSpring(springTran)
                    val springA = SpringAnimation(itemViews[i], SpringAnimation.ALPHA).setSpring(springAlp)
                    springA.setStartValue(0.3f)
                    springTy.setStartValue(-200f)
                    springA.start()
                    springTy.start()
                }
            }
            // Later responses, which come through onSupportVisible, skip the animation.
            isFirstLoadData = false
        }
    }

    /**
     * 切换Fragment动画效果
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return FragmentAnimator(me.yokeyword.fragmentation.R.anim.h_fragment_enter, me.yokeyword.fragmentation.R.anim.h_fragment_exit)
    }

    companion object {

        private val TAG = "TalkInMainFragment"
        private val PARAM_UNIT_LESSON = "EasyZoneUnitLessons"
        private val PARAM_HIDE_LESSON = "isHideLesson"
        private val PARAM_FROM = "from"

        /**
         * Serializes the unit lesson to JSON for the argument bundle, which onCreate parses back;
         * the other two values are read back with the same keys and the same defaults.
         */
        fun newInstance(unitLessons: EasyZoneUnitLessons, isHideLesson: kotlin.Boolean = false, from: Int = 1): TalkInMainFragment {
            val args = Bundle()
            args.putString(PARAM_UNIT_LESSON, easyZoneUnitLesson2Gson(unitLessons))
            args.putBoolean(PARAM_HIDE_LESSON, isHideLesson)
            args.putInt(PARAM_FROM, from)
            val fragment = TalkInMainFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
