/*
 * Shows one answered multiple-choice question: two text lines, a voice button and a column of
 * option rows marked right or wrong. The constructor binds the views through createView, but mData
 * is not yet assigned at that point. show() must therefore be called afterwards to fill the views
 * from mData. show() returns the layout so the caller can add it directly.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes

import androidx.legacy.widget.Space

import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.study.R
import cn.com.garlevel.study.util.ImageViewAnimUtil

/**
 *  选择题
 *
 */
class ChooseSubjectLayout(
    context: Context,
    private val mData: ChooseSubjectData
) : AbstractItemLayout(context) {
    private lateinit var llOptions: LinearLayout
    private lateinit var tvText1: TextView
    private lateinit var tvText2: TextView
    internal lateinit var imavPlayAllVoice: ImageView

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_result_choose_subject
    }

    override fun createView(view: View) {
        tvText1 = view.findViewById(R.id.tvText1)
        tvText2 = view.findViewById(R.id.tvText2)
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        llOptions = view.findViewById(R.id.llOptions)
    }

    fun show(): AbstractItemLayout {
        tvText1.text = mData.text1
        tvText2.text = mData.text2
        // On start, any running animation is stopped before this button is animated. On completion
        // the animation stops. Errors use the default no-op action.
        imavPlayAllVoice.setOnClickListener {//播放声音
            playSingleVoice(mData.voiceUrl, {
                ImageViewAnimUtil.endAnim()
            }, {
                ImageViewAnimUtil.endAnim()
                ImageViewAnimUtil.startAnim(imavPlayAllVoice)
            })
        }
        // Clears earlier rows so that calling show() again does not duplicate the options.
        llOptions.removeAllViews()
        mData.option.forEach {
            val child = View.inflate(llOptions.context, R.layout.yx_study_item_choose_option, null)
            val imavIcon = child.findViewById<ImageView>(R.id.imavIcon)
            val tvOption = child.findViewById<TextView>(R.id.tvOption)
            tvOption.text = it
            // Example with answer "B" and chosen "C": row B gets the correct icon and row C gets
            // the error icon. Other rows keep the layout's default icon. If the chosen option
            // equals the answer, only the correct icon is shown.
            if (it == mData.answer) {
                imavIcon.setImageResource(R.drawable.yx_study_result_correct)
            }
            if (it == mData.chooseAnswer && it != mData.answer) {
                imavIcon.setImageResource(R.drawable.yx_study_result_error)
            }

            // Each option row is 20dp high and is followed by a 10dp Space, including after the
            // last row, so n options take 30n dp.
            val childHeight = DensityUtil.dip2px(llOptions.context, 20f)
            llOptions.addView(
                child,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childHeight)
            )
            llOptions.addView(
                Space(llOptions.context),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dip2px(llOptions.context, 10f)
                )
            )
        }
        return this
    }
}
