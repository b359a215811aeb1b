/*
 * A vertical strip of sentence rows in which one row at a time sits in a middle window, scrolling
 * smoothly between rows. setData sizes the gaps from the view's current height, then adds spacers
 * and rows. It also records the step that one row plus one gap takes. next and back dim the
 * current row, enable its neighbour and start the Scroller. computeScroll then moves the content
 * frame by frame and reports the finished move to the change listener. setData reads height, so it
 * belongs after layout, and next, back and the per-position calls need its rows.
 */
package cn.com.garlevel.study.widget.moresentence

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.bean.SubjectsResponseSentences

class MoreSentenceLayout : LinearLayout {
    private val TAG = "MoreSentenceLayout"

    /**
     * Gap between rows. The pixel value is set in init and may be shrunk by setData to fit the
     * view.
     */
    private val INTERVAL_DP = 80
    private var INTERVAL_PX = 0

    private val SENTENCE_HEIGHT_DP = 44
    private var SENTENCE_HEIGHT_PX = 0

    private var scrollerHeight = 0

    /**
     * Set by next and back so that computeScroll reports only the scroll they started, and does so
     * once when it ends.
     */
    private var changeLayoutFromScroller = false

    private var fromItem = 0
    private var toItem = 0

    private val sentenceLayouts = ArrayList<SingleSentenceLayout>()

    private val mScroller = Scroller(context)

    private var changeItemListener: ChangeItemListener? = null

    /**
     * Index of the row now in the middle window; the first row starts enabled, so this starts at
     * 0.
     */
    private var num = 0

    private var itemClickListener: ItemClickListener? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The framework calls this during drawing. While the Scroller runs, the content moves and
     * invalidate asks for another frame. When the Scroller has stopped, a pending move is reported
     * with the indices captured when it started.
     */
    override fun computeScroll() {
        super.computeScroll()
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            invalidate()
        } else {
            if (changeLayoutFromScroller) {
                changeItemListener?.done(fromItem, toItem)
                changeLayoutFromScroller = false
            }
        }
    }

    private fun init(attrs: AttributeSet?) {
        orientation = VERTICAL
        INTERVAL_PX = DensityUtil.dip2px(context, INTERVAL_DP)
        SENTENCE_HEIGHT_PX = DensityUtil.dip2px(context, SENTENCE_HEIGHT_DP)
    }

    fun setData(sentencesNum: ArrayList<SubjectsResponseSentences>) {
        // Three rows and two gaps fill the visible window. At density 2, rows are 88 px and gaps
        // 160 px, so need = 3*88 + 2*160 = 584. A 700 px view gets 58 px padding at the top and
        // bottom. A 500 px view instead shrinks gaps to (500-264)/2 = 118 px.
        val need = 3 * SENTENCE_HEIGHT_PX + 2 * INTERVAL_PX
        YXLog.e(TAG, "need=$need,w=$width,h=$height,mw=$measuredWidth,mh=$measuredHeight")
        if (height >= need) {
            val extra = (height - need) / 2
            setPadding(0, extra, 0, extra)
        } else {
            INTERVAL_PX = (height - 3 * SENTENCE_HEIGHT_PX) / 2
        }

        // A leading spacer one row and one gap tall lets the first row sit in the middle slot; the
        // trailing spacer below does the same for the last row.
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, SENTENCE_HEIGHT_PX + INTERVAL_PX))

        sentencesNum.forEachIndexed { index, sentence ->
            val sentenceLayout = if (TextUtils.isEmpty(sentence.cosplay))
                SingleSentenceLayout(context, index % 2 == 0, index == 0)
            else
                SingleSentenceLayout(context, "A" == sentence.cosplay, index == 0)
            addView(sentenceLayout, LayoutParams(LayoutParams.MATCH_PARENT, SENTENCE_HEIGHT_PX))
            // Reports the index in the data list, not the child index, which counts spacers.
            sentenceLayout.setOnClickListener { itemClickListener?.click(index) }
            sentenceLayouts.add(sentenceLayout)
            addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, INTERVAL_PX))
        }

        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, SENTENCE_HEIGHT_PX + INTERVAL_PX))

        // Distance between the tops of consecutive rows; one next or back scrolls exactly this
        // far.
        scrollerHeight = SENTENCE_HEIGHT_PX + INTERVAL_PX
    }

    fun next() {
        if (num == sentenceLayouts.size - 1) return
        changeLayoutFromScroller = true
        fromItem = num
        toItem = num + 1
        sentenceLayouts[num].enableLayout(false)
        sentenceLayouts[num + 1].enableLayout(true)
        // Scrolls down one step from the current offset. With num=2 and a step of 248, it goes
        // from 496 to 744. num is raised only afterwards, so fromItem and toItem hold the move
        // that started.
        mScroller.startScroll(0, num * scrollerHeight, 0, scrollerHeight)
        invalidate()
        num++
    }

    fun back() {
        if (num == 0) return
        changeLayoutFromScroller = true
        fromItem = num
        toItem = num - 1
        sentenceLayouts[num].enableLayout(false)
        sentenceLayouts[num - 1].enableLayout(true)
        // Mirrors next, scrolling up one step from the current offset.
        mScroller.startScroll(0, num * scrollerHeight, 0, -scrollerHeight)
        invalidate()
        num--
    }

    fun setChangeItemListener(l: (Int, Int) -> Unit) {
        changeItemListener = object : ChangeItemListener {
            override fun done(from: Int, to: Int) {
                l(from, to)
            }
        }
    }

    fun setItemClickListener(l: (Int) -> Unit) {
        itemClickListener = object : ItemClickListener {
            override fun click(position: Int) {
                l(position)
            }
        }
    }

    /**
     * position uses the same indices as the click callback and sentenceLayouts.
     */
    fun startAnim(position: Int) {
        sentenceLayouts[position].playAnim()
    }

    fun endAnim(position: Int) {
        sentenceLayouts[position].pauseAnim()
    }

    fun setScore(score: Int, position: Int) {
        sentenceLayouts[position].setScore(score)
    }

    fun hasScore(position: Int): Boolean {
        return sentenceLayouts[position].hasScore()
    }
}
