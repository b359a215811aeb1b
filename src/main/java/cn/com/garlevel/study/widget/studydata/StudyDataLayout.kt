/*
 * Shows a study statistic: a title, a content line, a styled "surpassed X% of learners" line and a
 * three-step progress bar. init reads the XML attributes and inflates the layout. It then turns
 * the comma-separated bar label and value strings into exactly three entries each, filling gaps
 * with defaults, and passes them to the progress bar. setData later replaces the percentage and
 * the bar data straight from code, without the defaulting step. The views are looked up in
 * initView, so every other method needs init to have run first.
 */
package cn.com.garlevel.study.widget.studydata

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.garlevel.study.R

/**
 * 学习数据的自定义view
 */
class StudyDataLayout : FrameLayout {

    private var dataTitle: String? = null
    private var dataContent: String? = null
    private var dataBarText: String? = null
    private var dataBarNum: String? = null
    private var dataTipNum: Int = 0
    private var dataLeft: Int = 0
    private var dateBgType: Int = 0

    private var mInflater: LayoutInflater? = null
    private var tvTitle: TextView? = null
    private var tvData: TextView? = null
    private var tvContent: TextView? = null
    private var dataProgressBar: StudyDataProgressBar? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        initAttrs(attrs)
        initView()

        tvTitle!!.text = dataTitle
        tvContent!!.text = dataContent

        // Type 1 gives a white title and type 2 a black one; any other value keeps the layout's
        // colour. XML defaults to 1, while the code-only constructor leaves it at 0.
        when (dateBgType) {
            1 -> {
                tvTitle!!.setTextColor(Color.parseColor("#FFFFFF"))
            }
            2 -> {
                tvTitle!!.setTextColor(Color.parseColor("#000000"))
            }
        }

        val texts = arrayOfNulls<String>(3)
        if (TextUtils.isEmpty(dataBarText)) {
            texts[0] = "1"
            texts[1] = "2"
            texts[2] = "3"
        } else {
            // Trailing empty pieces are dropped, so "a,b," gives two entries and ",," gives none;
            // empty pieces in the middle stay as empty labels. Only the first three pieces are
            // used, and missing positions fall back to "1", "2", "3", so "a,b" becomes a, b, 3.
            val split = dataBarText!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            if (split.size > 2) {
                for (index in split.indices) {
                    if (index < 3) {
                        texts[index] = split[index]
                    }
                }
            } else {
                when (split.size) {
                    0 -> {
                        texts[0] = "1"
                        texts[1] = "2"
                        texts[2] = "3"
                    }
                    1 -> {
                        texts[0] = split[0]
                        texts[1] = "2"
                        texts[2] = "3"
                    }
                    2 -> {
                        texts[0] = split[0]
                        texts[1] = split[1]
                        texts[2] = "3"
                    }
                }
            }


        }

        val nums = IntArray(3)
        if (TextUtils.isEmpty(dataBarNum)) {
            nums[0] = 30
            nums[1] = 70
            nums[2] = 100
        } else {
            // Parsed like the labels, with defaults 30, 70, 100, so "20,50" becomes 20, 50, 100.
            // Any piece that is not a plain integer makes toInt throw NumberFormatException.
            val split = dataBarNum!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()

            if (split.size > 2) {
                for (index in split.indices) {
                    if (index < 3) {
                        nums[index] = split[index].toInt()
                    }
                }
            } else {
                when (split.size) {
                    0 -> {
                        nums[0] = 30
                        nums[1] = 70
                        nums[2] = 100
                    }
                    1 -> {
                        nums[0] = split[0].toInt()
                        nums[1] = 70
                        nums[2] = 100
                    }
                    2 -> {
                        nums[0] = split[0].toInt()
                        nums[1] = split[1].toInt()
                        nums[2] = 100
                    }
                }
            }
        }

        // The !! assertions hold because one of the branches above sets every one of the three
        // slots.
        dataProgressBar!!.setData(
            arrayOf(texts[0]!!, texts[1]!!, texts[2]!!),
            nums,
            dataTipNum,
            dateBgType
        )

        setLeftText()
    }

    /**
     * The arrays and the tip number go to the progress bar as given, without the padding to three
     * entries or the defaults that the XML path applies.
     */
    fun setData(dataLeft: Int, barText: Array<String>, barNum: IntArray, tipNum: Int, bgType: Int) {
        this.dataLeft = dataLeft

        setLeftText()

        dataProgressBar!!.setData(barText, barNum, tipNum, bgType)
    }

    private fun setLeftText() {
        val content = "超过了 " + dataLeft + "% 学习者"
        // The prefix holds no digits or percent sign, so the first match is the number itself.
        // Example: 85 gives "超过了 85% 学习者", where "85%" starts at index 4 with length 3, so the
        // blue, 1.2× span covers [4, 7) on top of the grey base span.
        val count = (dataLeft.toString() + "%").length
        val findIndex = content.indexOf(dataLeft.toString() + "%")

        val styledText = SpannableString(content)

        styledText.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styledText.setSpan(
            ForegroundColorSpan(Color.parseColor("#0D60FF")),
            findIndex,
            findIndex + count,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        styledText.setSpan(
            RelativeSizeSpan(1.2f),
            findIndex,
            findIndex + count,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvData!!.text = styledText
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // Without attributes every field keeps its declared default, so the title and content stay
        // null and dateBgType stays 0.
        attrs ?: return

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StudyDataLayout)
        dataTitle = typedArray.getString(R.styleable.StudyDataLayout_dataTitle)
        dataContent = typedArray.getString(R.styleable.StudyDataLayout_dataContent)
        dataBarText = typedArray.getString(R.styleable.StudyDataLayout_dataBarText)
        dataBarNum = typedArray.getString(R.styleable.StudyDataLayout_dataBarNum)
        dataTipNum = typedArray.getInteger(R.styleable.StudyDataLayout_dataTipNum, 0)
        dataLeft = typedArray.getInteger(R.styleable.StudyDataLayout_dataLeft, 0)
        dateBgType = typedArray.getInteger(R.styleable.StudyDataLayout_dateBgType, 1)

        // Recycling comes after all the reads because the TypedArray must not be used once it is
        // returned to the pool.
        typedArray.recycle()
    }

    private fun initView() {
        if (mInflater == null) mInflater = LayoutInflater.from(context)

        // Attaching to this returns this view, so the lookups below search this layout's own
        // children.
        val rootView = mInflater!!.inflate(R.layout.yx_study_layout_study_data_item, this)

        tvTitle = rootView.findViewById(R.id.tvTitle1)
        tvData = rootView.findViewById(R.id.tvData)
        tvContent = rootView.findViewById(R.id.tvContent)
        dataProgressBar = rootView.findViewById(R.id.dataProgressBar)
    }
}
