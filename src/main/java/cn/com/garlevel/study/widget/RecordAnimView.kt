/*
 * Draws two translucent white filled circles that pulse outward like ripples while recording.
 * playAnim runs a value animator from 0 to 20 over 1.5 seconds. Its update listener resizes both
 * rectangles, lowers their alpha and invalidates, so onDraw paints the new state. Sizes are given
 * in dp and converted through DensityUtil, and onMeasure fixes the view at W dp square.
 */
package cn.com.garlevel.study.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import cn.com.garlevel.common.utils.DensityUtil

/**
 * 录音动画view
 */
class RecordAnimView : View {

    private val firstRectF = RectF()
    private val secondRectF = RectF()
    private var firstPaint: Paint? = null
    private var secondPaint: Paint? = null
    /**
     * Side length in dp, used both for the measured size and for the first circle's resting
     * rectangle.
     */
    private val W = 100f
    private var objectAnim: ObjectAnimator? = null

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        initAttrs(attrs)
        // 第一层波纹
        firstPaint = Paint(1).apply { color = Color.argb(25, 255, 255, 255) }
        // 第二层波纹
        secondPaint = Paint(1).apply { color = Color.argb(15, 255, 255, 255) }
        // 初始化矩形
        firstRectF.set(0f, 0f, dp2px4F(W), dp2px4F(W))
        // The second circle starts inset 10dp on every side.
        secondRectF.set(dp2px4F(10f), dp2px4F(10f), dp2px4F(90f), dp2px4F(90f))
    }

    // 播放动画
    fun playAnim() {
        // The animated value is used as dp of growth, from 0 to 20.
        objectAnim = ObjectAnimator().apply { setFloatValues(0f, 20f) }
        objectAnim?.apply {
            // A string target means no property is driven, so only the update listener below has
            // any effect.
            target = ""
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                // 第一层波纹
                firstRectF.set(dp2px4F(20f - value),
                        dp2px4F(20f - value),
                        dp2px4F(80f + value),
                        dp2px4F(80f + value));
                // Worked case: at value 0 the first circle spans 20 to 80 dp with alpha 30, and at
                // value 20 it spans 0 to 100 dp with alpha 30 - 30 = 0.
                firstPaint?.setColor(Color.argb(30 - (value * 1.5).toInt(), 255, 255, 255))
                // 第二层波纹
                if (value <= 10) {
                    // During the first half the second circle grows from 10..90 dp to 0..100 dp
                    // while its alpha drops from 15 to 0.
                    secondRectF.set(dp2px4F(10f - value),
                            dp2px4F(10f - value),
                            dp2px4F(90f + value),
                            dp2px4F(90f + value));
                    secondPaint?.setColor(Color.argb(15 - (value * 1.5).toInt(), 255, 255, 255))
                } else {
                    // During the second half it restarts smaller, at 20..80 dp with alpha 30 when
                    // value is just over 10, and reaches 10..90 dp with alpha 15 at value 20,
                    // which is the state it has at value 0.
                    secondRectF.set(dp2px4F(30f - value),
                            dp2px4F(30f - value),
                            dp2px4F(70f + value),
                            dp2px4F(70f + value));
                    secondPaint?.setColor(Color.argb(45 - (value * 1.5).toInt(), 255, 255, 255))
                }
                this@RecordAnimView.invalidate()
            }
            repeatMode = ObjectAnimator.RESTART
            // That is 1001 runs of 1.5 seconds each, about 25 minutes in all.
            repeatCount = 1000
            start()
        }
    }

    fun stopAnim() {
        // Animator.pause only exists on API levels above 18, so it is called only there.
        if (Build.VERSION.SDK_INT > 18) {
            objectAnim?.pause()
        }
        objectAnim?.end()
        objectAnim?.cancel()
    }

    /**
     * A 360 degree arc with useCenter true fills a whole circle, and the second circle is painted
     * over the first.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return
        firstPaint ?: return
        secondPaint ?: return
        canvas.drawArc(firstRectF, 0f, 360f, true, firstPaint!!)
        canvas.drawArc(secondRectF, 0f, 360f, true, secondPaint!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's measure specs are overridden, so the view always takes W dp by W dp.
        setMeasuredDimension(DensityUtil.dip2px(context, W), DensityUtil.dip2px(context, W))
    }

    private fun dp2px4F(dp: Float): Float {
        return DensityUtil.dip2px4F(context, dp)
    }

    private fun initAttrs(attrs: AttributeSet?) {
    }
}
