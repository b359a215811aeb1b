/*
 * Draws 18 rounded vertical bars that grow taller from left to right, with a tip marker above the
 * selected bar reading "L" plus its 1-based level. Bars share one of six colors in groups of
 * three. The selected bar is fully opaque and the others are drawn at alpha 0x33. onMeasure fixes
 * the height to half the width. The bar geometry is derived from that size on the first onDraw.
 * updateView sets the selection and triggers a redraw.
 */
package cn.com.garlevel.experienceclass.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.com.garlevel.common.utils.DensityUtil
import cn.com.garlevel.common.utils.log.YXLog

class LevelLineView : View {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val drawTipRoundRectF = RectF()
    private val tipTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /***
     * lineWidth=(width-padding*2)/52
     */
    private var viewW: Int = 0
    private var viewH: Int = 0
    /**
     * Bar width in pixels. A value of 0 means the geometry has not yet been computed.
     */
    private var lineWidth: Int = 0
    private var padding: Int = 0
    private var lineBaseHeight: Int = 0
    private var lineStepWidth: Int = 0
    private var lineStepHeight: Int = 0

    /**
     * Zero-based bar index, always kept within 0..17 by updateView.
     */
    private var selectLine: Int = 0

    companion object {
        private const val TAG: String = "LevelLineView"

        private const val PADDING_DP: Int = 20

        private const val COLOR_PREFIX_33: String = "#33"
        private const val COLOR_PREFIX_FF: String = "#FF"

        /**
         * Six RGB colors. Each is prefixed with an alpha byte to form "#AARRGGBB", e.g. "#33" +
         * "007BFF" gives "#33007BFF".
         */
        private val LINE_COLOR: List<String> = listOf(
            "007BFF", "DD51E1", "FF4984", "FF5700", "FFA302", "FFC200"
        )
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        initView()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Geometry is computed only while lineWidth is 0, so a later size change keeps the first
        // values.
        if (lineWidth == 0) {
            viewW = this.width
            viewH = this.height
            padding = DensityUtil.dip2px(context, PADDING_DP)

            // The 52 comes from 18 bars, each one lineWidth wide, with a gap of two widths between
            // them: 3*17+1 widths in total. Example: width 1080 and padding 60 give (1080-120)/52
            // = 18.
            lineWidth = (viewW - padding * 2) / 52
            lineBaseHeight = (viewH - padding * 2) / 3
            lineStepWidth = lineWidth * 2
            // Seventeen steps take the tallest bar, index 17, up to the top padding. Example:
            // height 540 and padding 60 give a base height of 140 and a step of 280/17 = 16.
            lineStepHeight = (viewH - padding * 2 - lineBaseHeight) / 17

            if (!isInEditMode) {
                YXLog.e(
                    TAG, "lineWidth->${lineWidth},lineBaseHeight->${lineBaseHeight},"
                            + "lineStepWidth->${lineStepWidth},lineStepHeight->${lineStepHeight}"
                )
            }
        }

        /***
         *
         * 三个L为一组，颜色一样
         * 不选中的颜色透明度为0x33，选中的颜色完整展示
         */
        for (i in 0..17) {
            mPaint.reset()
            // i/3 picks the color group, so bar 7 uses LINE_COLOR[2].
            mPaint.color = Color.parseColor(
                if (i == selectLine) {
                    COLOR_PREFIX_FF
                } else {
                    COLOR_PREFIX_33
                }
            + LINE_COLOR[i / 3])
            mPaint.strokeWidth = lineWidth.toFloat()
            mPaint.strokeCap = Paint.Cap.ROUND

            // The bar's center is padding + lineWidth/2 + 3*lineWidth*i. Each bar starts at the
            // bottom padding and rises by lineBaseHeight plus i steps.
            canvas?.drawLine(
                padding + lineWidth / 2 + lineWidth * 3 * i.toFloat(),
                viewH - padding.toFloat(),
                padding + lineWidth / 2 + lineWidth * 3 * i.toFloat(),
                viewH - padding - lineBaseHeight - lineStepHeight * i.toFloat(),
                mPaint
            )
        }

        drawTip(canvas)
    }

    private fun drawTip(canvas: Canvas?) {
        mPaint.reset()
        mPaint.color = Color.parseColor(COLOR_PREFIX_FF + LINE_COLOR[selectLine / 3])
        // The box is padding wide and centered on the selected bar. It spans from padding above
        // the bar top down to 2/5 of padding above it, e.g. from 60 px to 24 px above the top.
        val left =
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat() - padding / 2
        val right =
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat() + padding / 2
        val bottom =
            viewH - padding - lineBaseHeight - (lineStepHeight * selectLine.toFloat()) - padding * 2 / 5
        drawTipRoundRectF.set(
            left, viewH - padding - lineBaseHeight - (lineStepHeight * selectLine.toFloat())
                    - padding,
            right,
            bottom
        )
        canvas?.drawRoundRect(drawTipRoundRectF, 4f, 4f, mPaint)

        //绘制三角形
        tipPath.reset()
        // A triangle one lineWidth wide hangs from the box bottom. Its apex sits 10 px lower,
        // pointing at the bar.
        tipPath.moveTo(
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat() - lineWidth / 2,
            bottom
        )
        tipPath.lineTo(
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat() + lineWidth / 2,
            bottom
        )
        tipPath.lineTo(
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat(),
            bottom + 10
        )
        tipPath.close()
        canvas?.drawPath(tipPath, mPaint)

        //绘制等级
        tipTextPaint.color = Color.parseColor("#FFFFFF")
        tipTextPaint.textSize = DensityUtil.sp2px(context, 8f).toFloat()
        tipTextPaint.textAlign = Paint.Align.CENTER
        // The text is centered on the bar with its baseline 10 px above the box bottom, and it
        // shows the 1-based level.
        canvas?.drawText(
            "L${selectLine + 1}",
            padding + lineWidth / 2 + lineWidth * 3 * selectLine.toFloat(),
            bottom - 10,
            tipTextPaint
        )
    }

    private val tipPath = Path()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored, so the view is always half as tall as it is wide.
        setMeasuredDimension(w, w / 2)
    }

    private fun initView() {

    }

    /**
     * Maps level 1..18 to index 0..17 and clamps anything outside that range. For example, 0 gives
     * bar 0 and 25 gives bar 17.
     */
    fun updateView(level: Int) {
        this.selectLine = level - 1
        if (this.selectLine < 0) {
            this.selectLine = 0
        }
        if (this.selectLine > 17) {
            this.selectLine = 17
        }
        this.invalidate()
    }

}
