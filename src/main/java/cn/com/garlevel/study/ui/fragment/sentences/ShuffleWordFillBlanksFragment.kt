/*
 * Runs a shuffled-word sentence exercise: the subject's options form a sentence whose empty
 * entries are blanks, and the words for those blanks are shuffled into a separate options row.
 * Tapping an option puts its word into the leftmost empty blank, and tapping a filled blank sends
 * its word back to the options row; the two lists stay in step through each item's num. Once every
 * option is placed, the commit button appears. Its first press grades each blank, reveals the full
 * sentence and records the score, and its second press posts NextPageEvent. In test mode a tick
 * counter ends the subject as wrong if time runs out before commit.
 */
package cn.com.garlevel.study.ui.fragment.sentences

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyStatusDataManger

import com.heaven7.android.dragflowlayout.DragAdapter
import com.heaven7.android.dragflowlayout.DragFlowLayout

/**
 * 乱序补词
 */
class ShuffleWordFillBlanksFragment : SubjectItemBaseFragment() {

    companion object {
        private const val TAG = "ShuffleWordFillBlanksFragment"

        /**
         * Packs the subject as a JSON string and the test flag into the arguments bundle under the
         * keys shown.
         */
        fun newInstance(subject: SubjectsResponse, isTest: Boolean = false) = ShuffleWordFillBlanksFragment().apply {
            arguments = Bundle().apply {
                putString("SubjectsResponse", subjectsResponse2Gson(subject))
                putBoolean("subject4Test", isTest)
            }
        }
    }

    private lateinit var tvTranslation: TextView
    private lateinit var tvText: TextView
    private lateinit var dragFlowLayoutWaitFill: DragFlowLayout
    private lateinit var dragFlowLayoutOptions: DragFlowLayout
    private lateinit var btnCommit: Button

    /**
     * Set by the first commit press; after that both click handlers return early and the countdown
     * no longer ends the subject.
     */
    private var isCommit: Boolean = false
    /**
     * Ticks counted since startBiz, compared against mSubject.seconds.
     */
    private var countDown: Int = 0

    override fun getResId(): Int = R.layout.yx_study_frg_sentences_shuffle_word_fill_blanks

    override fun initView(view: View) {
        super.initView(view)
        tvTranslation = view.findViewById(R.id.tvTranslation)
        dragFlowLayoutWaitFill = view.findViewById(R.id.dragFlowLayoutWaitFill)
        dragFlowLayoutOptions = view.findViewById(R.id.dragFlowLayoutOptions)
        tvText = view.findViewById(R.id.tvText)
        // The full sentence stays hidden until commit, and the button stays hidden until every
        // option is placed.
        tvText.visibility = View.INVISIBLE
        btnCommit = view.findViewById(R.id.btnCommit)
        btnCommit.visibility = View.INVISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tvTranslation.text = mSubject.translation
        var text = ""
        testData.forEach {
            text = "$text${it.word} "
        }
        tvText.text = text

        // 待填区
        dragFlowLayoutWaitFill.dragAdapter = DragAdapterWaitFill()
        // Dragging is off, so items move only through the tap listeners set in the adapters.
        dragFlowLayoutWaitFill.isDraggable = false
        dragItemManagerWaitFill = dragFlowLayoutWaitFill.dragItemManager
        dragItemManagerWaitFill.clearItems()
        waitFillData.clear()
        // testData builds fresh objects on each read, so wait-fill items and option items are
        // separate FillWord instances linked only by num.
        waitFillData.addAll(testData)
        waitFillData.forEach {
            dragItemManagerWaitFill.addItem(it)
        }
        // 选项区
        dragFlowLayoutOptions.dragAdapter = DragAdapterOptions()
        dragFlowLayoutOptions.isDraggable = false
        dragItemManagerOptions = dragFlowLayoutOptions.dragItemManager
        dragItemManagerOptions.clearItems()
        optionsData.clear()
        testData.forEach {
            // Only blanks (state 0) become options; fixed words stay in the sentence row, and the
            // shuffle below sets the order the player sees.
            if (it.state == 0) {
                optionsData.add(it)
            }
        }
        optionsData.shuffle()
        optionsData.forEach {
            if (it.state == 0) {
                dragItemManagerOptions.addItem(it)
            }
        }
        btnCommit.setOnClickListener {
            // The options row's visibility doubles as the phase flag: while it is visible this
            // press grades, and once it is hidden after a commit the next press advances.
            if (dragFlowLayoutOptions.visibility == View.VISIBLE) {
                // 提交答案
                // 1、显示全文
                var isRight = true
                waitFillData.forEachIndexed { index, fillWord ->
                    if (fillWord.state == 2) {
                        // Compares the blank's own answer with the word placed in it; e.g. blank
                        // "like" holding "school" gets isError 2 and a red background.
                        if (fillWord.word == fillWord.fillWord) {
                            fillWord.isError = 1
                        } else {
                            isRight = false
                            fillWord.isError = 2
                        }
                        dragItemManagerWaitFill.updateItem(index, fillWord)
                    }
                }
                tvText.visibility = View.VISIBLE
                dragFlowLayoutOptions.visibility = View.INVISIBLE
                btnCommit.text = "继续"
                btnCommit.background = resources.getDrawable(R.drawable.yx_study_bg_btn_c_90_blue)
                isCommit = true
                stopCountDown()

                // Accuracy is all-or-nothing: it is 100 only when every filled blank matched.
                StudyStatusDataManger.addSubject4Accuracy(mSubject.subjectId, if (isRight) 100 else 0)
                StudyResultDataManger.addSubject(mSubject.subjectId, isRight)
            } else {
                // 发消息显示下一页
                RxBus.post(NextPageEvent())
            }
        }
    }

    private lateinit var dragItemManagerWaitFill: DragFlowLayout.DragItemManager
    private lateinit var dragItemManagerOptions: DragFlowLayout.DragItemManager

    private val waitFillData = arrayListOf<FillWord>()
    private val optionsData = arrayListOf<FillWord>()

    /**
     * 选项点击
     */
    fun optionsItemClick(data: FillWord?) {
        if (isCommit) {
            return
        }

        // Fills blanks left to right: the first still-empty blank in sentence order takes the
        // tapped word.
        val index = waitFillData.indexOfFirst {
            it.state == 0
        }
        if (index >= 0) {
            val fillWord = waitFillData[index]
            // isError 0 shows the neutral blue background until grading.
            fillWord.apply { this.fillWord = data?.word!!;state = 2;isError = 0 }
            dragItemManagerWaitFill.updateItem(index, fillWord)
            // Option copies keep the num of the blank they came from, so num finds the tapped
            // option's row.
            val optionsIndex = optionsData.indexOfFirst {
                data?.num == it.num
            }.takeIf { it >= 0 } ?: 0
            data?.apply { state = 2 }
            dragItemManagerOptions.updateItem(optionsIndex, data)
        }
        // Runs even when no empty blank was found, so the button state still refreshes.
        showCommit()
    }

    /**
     * 待填点击
     */
    fun waitFillItemClick(data: FillWord?) {
        if (isCommit) {
            return
        }

        // data is the tapped wait-fill item, taken from the view tag, and is found again by its
        // num.
        val waitFillIndex = waitFillData.indexOfFirst {
            data != null && data.num == it.num
        }.takeIf { it >= 0 } ?: 0
        // Only state resets; the old fillWord stays until the next option tap overwrites it, and
        // it is still needed below to find the option to restore.
        data?.apply { state = 0 }
        dragItemManagerWaitFill.updateItem(waitFillIndex, data)

        // Matches by word among placed options; with duplicate words the first placed copy comes
        // back, which shows the same text.
        val optionIndex = optionsData.indexOfFirst {
            data?.fillWord == it.word && it.state == 2
        }
        val optionData = if (optionIndex >= 0) optionsData[optionIndex] else null
        val trueOptionIndex = optionIndex.takeIf { it >= 0 } ?: 0
        optionsData[trueOptionIndex].apply { state = 0 }
        dragItemManagerOptions.updateItem(trueOptionIndex, optionData)
        showCommit()
    }

    /**
     * 显示提交
     */
    private fun showCommit() {
        // This local is true while some option is still unplaced; it shadows the field of the same
        // name.
        val isCommit = optionsData.any {
            it.state == 0
        }
        btnCommit.visibility = if (isCommit) View.INVISIBLE else View.VISIBLE
        // Freeing an option hides the revealed sentence and shows the options row again.
        if (isCommit) {
            tvText.visibility = View.INVISIBLE
            dragFlowLayoutOptions.visibility = View.VISIBLE
        }
    }

    /**
     *  Num:序号 word:单词 state:0 待填区，1 显示 2 已填选项 isError:0 待填写 1 填写正确 2 填写错误
     */
    data class FillWord(
        val num: Int, val word: String, var state: Int = 0, var fillWord: String = "", var isError: Int = 0
    )

    /**
     * Rebuilt on every read: each empty option becomes a blank (state 0) holding the next trimmed
     * answer, and other options become fixed words (state 1). E.g. options ["I","","to",""] with
     * answers [" like ","school"] give (0,I,1), (1,like,0), (2,to,1), (3,school,0). answers must
     * hold at least as many entries as there are empty options.
     */
    private val testData: ArrayList<FillWord>
        get() {
            val list = arrayListOf<FillWord>()
            val options = mSubject.options
            val answers = mSubject.answers
            var answersIndex = 0
            for (i in options.indices) {
                var word = options[i]
                var state = 0
                if (word == "") {
                    word = answers[answersIndex].trim()
                    answersIndex++
                } else {
                    state = 1
                }
                list.add(FillWord(i, word, state))
            }
            /**
             * Logs the built list at error level on each read.
             */
            YXLog.e(TAG, "getTestData->$list")
            return list
        }

    override fun startBiz() {
        super.startBiz()
        // The timer runs only in test mode, and the progress bar spans mSubject.seconds ticks.
        if (subject4Test) {
            countDown = 0
            startCountDown()
            smallTitleLayout?.setMaxProgress(mSubject.seconds)
            smallTitleLayout?.setProgress(0)
        }
    }

    override fun stopBiz() {
        super.stopBiz()
        stopCountDown()
    }

    override fun countDown() {
        super.countDown()
        // The count is incremented before the check, so the first tick counts as 1. The subject
        // ends only when the count equals seconds exactly, so seconds of 0 or less never ends it.
        countDown++
        smallTitleLayout?.setProgress(countDown)
        if (countDown == mSubject.seconds && !isCommit) {
            // A timeout counts as a wrong answer and advances without waiting for commit.
            stopRecordAndScore(true)
            stopCountDown()
            StudyResultDataManger.addSubject(mSubject.subjectId, false)
            RxBus.post(NextPageEvent())
        }
    }

    /**
     * Binds option chips: unplaced words (state 0) are blue and tappable, while placed ones (state
     * 2) turn transparent, ignore taps and keep their slot in the row.
     */
    inner class DragAdapterOptions : DragAdapter<FillWord>() {
        override fun getItemLayoutId(): Int {
            return R.layout.yx_study_item_flow_word
        }

        override fun onBindData(itemView: View?, dragState: Int, data: FillWord?) {
            // The view tag holds the item, so getData can return it and the click handler gets the
            // same instance.
            itemView?.tag = data
            val tv = itemView as TextView
            tv.text = data?.word
            tv.setTextColor(Color.parseColor("#FFFFFF"))
            when (data?.state) {
                0 -> {
                    tv.setBackgroundResource(R.drawable.yx_study_bg_word_fill_blue)
                    tv.setOnClickListener { optionsItemClick(data) }
                }
                2 -> {
                    tv.setBackgroundResource(R.drawable.yx_study_bg_word_fill_transparent)
                    tv.setOnClickListener(null)
                }
            }
        }

        override fun getData(itemView: View?): FillWord {
            return itemView?.tag as FillWord
        }
    }

    /**
     * Binds the sentence row: blanks show as "____", fixed words as their text, and filled blanks
     * as the placed word coloured by isError (blue pending, green right, red wrong).
     */
    inner class DragAdapterWaitFill : DragAdapter<FillWord>() {
        override fun getItemLayoutId(): Int {
            return R.layout.yx_study_item_flow_word
        }

        override fun onBindData(itemView: View?, dragState: Int, data: FillWord?) {
            itemView?.tag = data
            val tv = itemView as TextView
            tv.text = when (data?.state) {
                0 -> {
                    tv.setTextColor(Color.parseColor("#19FFFFFF"))
                    tv.setBackgroundDrawable(null)
                    tv.setOnClickListener(null)
                    "____"
                }
                1 -> {
                    tv.setOnClickListener(null)
                    data.word
                }
                2 -> {
                    tv.setTextColor(Color.parseColor("#FFFFFF"))
                    when (data.isError) {
                        0 -> tv.setBackgroundResource(R.drawable.yx_study_bg_word_fill_blue)
                        1 -> tv.setBackgroundResource(R.drawable.yx_study_bg_word_fill_green)
                        2 -> tv.setBackgroundResource(R.drawable.yx_study_bg_word_fill_red)
                    }
                    // Tapping stays enabled after grading, but waitFillItemClick ignores it once
                    // isCommit is set.
                    tv.setOnClickListener { waitFillItemClick(data) }
                    data.fillWord
                }
                else -> "____"
            }
        }

        override fun getData(itemView: View?): FillWord {
            return itemView?.tag as FillWord
        }
    }
}
