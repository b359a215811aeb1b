/*
 * Stacks role-play sentences as rows, each half this view's height, and moves a highlight down
 * them, scrolling one row per step. setData reads the current height, so it needs a view that has
 * already been laid out. next dims the current row, enables the following one and starts a 500 ms
 * Scroller run that computeScroll plays out through scrollTo and invalidate. num is the index of
 * the highlighted row.
 */
package cn.com.garlevel.study.widget.roleplaysentence

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.Scroller

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.bean.SubjectsResponseSentences

class TwoRoleLayout : LinearLayout {
    private var fromItem: Int = 0
    private var toItem: Int = 0
    private var scrollerHeight: Int = 0

    private val sentenceLayouts: MutableList<SingleRoleLayout> = mutableListOf()

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Runs on each redraw; while the scroller is still running it moves the content to the
     * interpolated offset and invalidates again, which keeps the animation going until it ends.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            val currX = mScroller.currX
            val currY = mScroller.currY

            scrollTo(currX, currY)

            invalidate()
        } else if (changeLayoutFromScroller) {
            changeLayoutFromScroller = false
        }
    }

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
    }

    private val mScroller = Scroller(context)

    private var changeLayoutFromScroller = false
    private var num: Int = 0

    fun setData(sentences: ArrayList<SubjectsResponseSentences> = ArrayList()) {

        // An empty list adds no rows, so next() has no row to move to afterwards and does
        // nothing.
        if (sentences.size == 0) {
            return
        }

        YXLog.d(TAG, "need= w=${width},h=${height},mw=$measuredWidth,mh=$measuredHeight")
        //每个句子的高度为控件高度的一半
        val losOneSentence = height / 2

        // Without a cosplay value the rows alternate sides, with even indices on the left; with
        // one, only "A" goes on the left. Only row 0 starts enabled.
        sentences.forEachIndexed { index, responseSentences ->
            val singleRoleLayout = if (TextUtils.isEmpty(responseSentences.cosplay)) {
                SingleRoleLayout(context, index % 2 == 0, index == 0, responseSentences.text)
            } else {
                SingleRoleLayout(
                    context,
                    "A" == responseSentences.cosplay,
                    index == 0,
                    responseSentences.text
                )
            }

            sentenceLayouts.add(singleRoleLayout)
            val layoutParams =
                LayoutParams(LayoutParams.MATCH_PARENT, losOneSentence)
            addView(singleRoleLayout, layoutParams)
        }

        this.scrollerHeight = losOneSentence
    }

    fun next() {
        if (num + 1 >= sentenceLayouts.size) {
            return
        }
        // Moving onto the last row only swaps the highlight, because the view is two rows high and
        // already shows the last two rows, so nothing scrolls and num stays put. Example: with 4
        // rows of 200 px, the first call scrolls 0→200, the second scrolls 200→400, and the third
        // just highlights row 3.
        if (num == sentenceLayouts.size - 2) {
            //最后一个
            sentenceLayouts[num].setEnable(false)
            sentenceLayouts[num + 1].setEnable()
            return
        }

        changeLayoutFromScroller = true

        fromItem = num
        toItem = num + 1

        sentenceLayouts[num].setEnable(false)
        sentenceLayouts[num + 1].setEnable()

        mScroller.startScroll(
            0,
            num * scrollerHeight,
            0,
            scrollerHeight,
            500
        )

        invalidate()

        num += 1
    }

    companion object {
        private const val TAG = "MoreSentenceLayout"
    }
}
