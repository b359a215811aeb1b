/*
 * Draws a ring as a full dark circle with a white arc on top that sweeps clockwise from the top by
 * percent of a full turn. init sets up one stroked, round-capped Paint with a 9dp stroke, and
 * onDraw reuses it, switching its color between the two arcs. setPercent stores a new fraction and
 * invalidates to trigger a redraw.
 */
package cn.com.garlevel.study.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.com.garlevel.common.utils.ScreenUtils

/**
 * 圆角圆环组件
 */
class CircleProgressBar : View {
    /**
     * 底部颜色
     */
    private var color = 0
    private lateinit var paint: Paint
    /**
     * 默认圆环百分比
     */
    private var percent = 1f / 7

    /**
     * Stroke width in pixels; the ring's rectangle is inset by half of it so the stroke stays
     * inside the view.
     */
    private var dis = 0
    private var oval: RectF? = null //圆环矩形

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Percent is a fraction of a full turn and is not clamped: 0.25 draws a 90 degree arc, and the
     * default 1/7 draws about 51 degrees.
     */
    fun setPercent(percent: Float) {
        this.percent = percent
        invalidate()
    }

    private fun init() {
        paint = Paint()
        color = Color.parseColor("#303F57")
        paint.color = color
        dis = ScreenUtils.dp2px(context, 9f)
        paint.strokeWidth = dis.toFloat()
        paint.isAntiAlias = true //消除锯齿
        paint.style = Paint.Style.STROKE //设置空心
        paint.strokeCap = Paint.Cap.ROUND //圆形

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width
        // The rectangle is built only while null, from width alone, so it assumes a square view;
        // with width 100 and dis 27, dis / 2 is 13 and the ring spans 13 to 87.
        if (null == oval) {
            oval = RectF((dis / 2).toFloat(),
                    (dis / 2).toFloat(), (width - dis / 2).toFloat(),
                    (width - dis / 2).toFloat())
        }
        //底部颜色
        paint.color = color
        //360度，圆，整个圆圈
        canvas.drawArc(oval!!, 0f, 360f, false, paint)
        //百分比白色
        paint.color = Color.WHITE
        //从270度开始顺时针， percent*360
        canvas.drawArc(oval!!, 270f, (360 * percent), false, paint)
    }

}
