/*
 * Base FrameLayout for subject items. Each constructor creates a ZipManager and then inflates the
 * subclass's layout into this view. It passes the result to createView, which runs during the
 * superclass constructor, before subclass constructor properties are assigned. playSingleVoice
 * lets subclasses attach lambdas to the shared media player's callbacks.
 */
package cn.com.garlevel.study.widget.sujectitem

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

import cn.com.garlevel.common.media.SimpleCallback
import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.study.util.ZipManager

abstract class AbstractItemLayout : FrameLayout {
    @LayoutRes
    abstract fun getLayoutResId(): Int
    abstract fun createView(view: View)
    private lateinit var mInflater: LayoutInflater
    protected lateinit var mZip: ZipManager

    constructor(context: Context) : super(context) {
        initBase(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initBase(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBase(attrs)
    }

    private fun initBase(attrs: AttributeSet?) {
        // Assigned before initView so that a subclass's createView can already use mZip.
        mZip = ZipManager()
        initView()
    }

    private fun initView() {
        mInflater = LayoutInflater.from(context)
        // Inflating with this as root attaches the layout to this FrameLayout and returns this
        // FrameLayout itself, so createView searches its views through it.
        val view = mInflater.inflate(getLayoutResId(), this)
        createView(view)
    }
    /**
     * 播放单个声音
     */
    protected fun playSingleVoice(
        voicePath: String,
        doneAction: () -> Unit = {},
        startAction: () -> Unit = {},
        errorAction: (e: Exception) -> Unit = {},
    ) {
        // Each override runs the base SimpleCallback handling first and only then the caller's
        // lambda.
        YxMediaUtil.getInstance().play(object : SimpleCallback(context, Uri.parse(voicePath)) {
            override fun onComplete() {
                super.onComplete()
                doneAction()
            }

            override fun onStart() {
                super.onStart()
                startAction()
            }

            override fun onError(e: Exception) {
                super.onError(e)
                errorAction(e)
            }
        })
    }
}
