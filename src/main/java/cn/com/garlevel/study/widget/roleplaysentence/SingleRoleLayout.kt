/*
 * Shows one line of role-play dialogue in a bubble inflated from a left or right layout, and dims
 * the whole row when it is not the active line. The code-only constructor stores the side, enabled
 * state and text before calling init. init then inflates the layout chosen by isLeft, applies the
 * alpha and sets the text. The XML constructors keep the field defaults, so they get the
 * right-hand layout, dimmed, with empty text.
 */
package cn.com.garlevel.study.widget.roleplaysentence

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.com.garlevel.study.R

/**
 * 单个角色对话
 */
class SingleRoleLayout : FrameLayout {
    private var isLeft = false
    private var _isEnabled = false

    private var text: String = ""

    private lateinit var mRootView: View

    private lateinit var mInflater: LayoutInflater

    private lateinit var tvSentence: TextView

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

    constructor(
        context: Context,
        isLeft: Boolean = true,
        isEnable: Boolean = true,
        text: String = ""
    ) : super(context) {
        this.isLeft = isLeft
        this._isEnabled = isEnable
        this.text = text
        init(null)
    }

    private fun init(attrs: AttributeSet?) {
        initView()

        setEnable(_isEnabled)

        tvSentence.setText(text)
    }

    private fun initView() {
        mInflater = LayoutInflater.from(context)

        // Inflating with this as the parent attaches the layout and returns this view itself, so
        // the alpha set in setEnable applies to the whole row.
        mRootView = mInflater.inflate(getLayoutResId(), this)

        tvSentence = mRootView.findViewById(R.id.tvSentence)

    }

    fun setEnable(isEnable: Boolean = true) {
        if (isEnable) {
            mRootView.alpha = 1f
        } else {
            mRootView.alpha = 0.3f
        }
    }

    private fun getLayoutResId(): Int {
        return if (isLeft) {
            R.layout.yx_study_layout_single_role_left
        } else {
            R.layout.yx_study_layout_single_role_right
        }
    }
}
