/*
 * One sentence row, inflated from a left or right layout chosen by isLeft. When enabled, the row
 * shows at full opacity. A tap on its background then plays the voice animation and calls the
 * stored click listener. When disabled, the row is dimmed to 0.3, loses that tap handler and stops
 * the animation. A score appears as text that is green above 79 and red otherwise.
 */
package cn.com.garlevel.study.widget.moresentence

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.ImageViewAnimUtil

class SingleSentenceLayout : FrameLayout {

    /**
     * Only the first constructor sets this; the XML constructors keep false and so inflate the
     * right-hand layout.
     */
    private var isLeft: Boolean = false

    private lateinit var mInflater: LayoutInflater
    private lateinit var mRootView: View

    private lateinit var btnPlayVoice: ImageView
    private lateinit var tvScore: TextView
    private lateinit var vSentenceBg: View
    private var _isEnabled = false

    /**
     * Stored here and not set on this view; it runs only from the background tap handler, and so
     * only while the row is enabled.
     */
    private var l: OnClickListener? = null

    private var hasScore = false

    /**
     * Assigning isLeft and the enabled flag before init matters, because init picks the layout and
     * applies the state from them.
     */
    constructor(context: Context, isLeft: Boolean = true, isEnable: Boolean = true) : super(context) {
        this.isLeft = isLeft
        this._isEnabled = isEnable
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        initView()
        // Must follow initView, since enableLayout uses the inflated views.
        enableLayout(_isEnabled)
    }

    private fun setClick() {
        vSentenceBg.setOnClickListener {
            playAnim()
            l?.onClick(it)
        }
    }

    fun playAnim() {
        ImageViewAnimUtil.startAnim(btnPlayVoice)
    }

    fun setOnClickListener(l: (View) -> Unit) {
        this.l = OnClickListener { l(it) }
    }

    fun pauseAnim() {
        ImageViewAnimUtil.endAnim()
    }

    fun enableLayout(isEnable: Boolean) {
        if (isEnable) {
            mRootView.alpha = 1f
            // Re-enabling installs a fresh background tap handler each time.
            setClick()
        } else {
            mRootView.alpha = .3f
            vSentenceBg.setOnClickListener(null)
            pauseAnim()
        }
    }

    fun setScore(score: Int) {
        hasScore = true
        // For example, 80 shows "80 分" in green and 79 in red.
        tvScore.text = score.toString() + " 分"
        if (score > 79) {
            tvScore.setTextColor(resources.getColor(R.color.yx_study_word_fill_green))
        } else {
            tvScore.setTextColor(resources.getColor(R.color.yx_study_word_fill_red))
        }
    }

    fun hasScore(): Boolean {
        return hasScore
    }

    /**
     * 初始化View
     */
    fun initView() {
        mInflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout under this view and returns this view,
        // so the alpha changes cover the whole row.
        mRootView = mInflater.inflate(getLayoutResId(), this)
        btnPlayVoice = mRootView.findViewById(R.id.btnPlayVoice)
        tvScore = mRootView.findViewById(R.id.tvScore)
        vSentenceBg = mRootView.findViewById(R.id.vSentenceBg)
    }

    private fun getLayoutResId(): Int {
        return if (isLeft) {
            R.layout.yx_study_layout_single_sentence_left
        } else {
            R.layout.yx_study_layout_single_sentence_right
        }
    }
}
