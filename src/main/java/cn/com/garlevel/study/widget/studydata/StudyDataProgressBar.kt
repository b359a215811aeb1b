/*
 * Draws a horizontal bar split into three segments, with a value bubble above it and number labels
 * below it. setData stores the segment labels, three boundary numbers and the current value, then
 * turns the boundaries and the value into fractions of the last boundary and requests a redraw.
 * onDraw paints three stacked bands: the bubble in the top HEIGHT_TIP_PX, the bar in the next
 * HEIGHT_BAR_PX, and the labels near the bottom. All three drawing methods read the fractions and
 * the pixel sizes that init computes in every constructor, and onMeasure fixes the height those
 * bands are laid out for.
 */
package cn.com.garlevel.study.widget.studydata

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import cn.com.garlevel.common.utils.DensityUtil
import java.util.Locale

class StudyDataProgressBar : View {

    companion object{

        private const val TAG = "StudyDataProgressBar"

        /**
         * Total height in dp: 22 for the tip, 18 for the bar and 20 for the text add up to 60, so
         * the three bands fill the view exactly.
         */
        private const val HEIGHT_DP = 60
        private const val HEIGHT_TIP_DP = 22
        private const val HEIGHT_BAR_DP = 18
        private const val HEIGHT_TEXT_DP = 20
        private const val SEPARATE_WIDTH_DP = 2
        private val TIP_TEXT_COLOR = Color.parseColor("#FFFFFF")
        private val PART_TEXT_COLOR = Color.parseColor("#99FFFFFF")
        private val PART_TEXT_COLOR_LIGHT = Color.parseColor("#99007BFF")
        private val BOTTOM_TEXT_COLOR = Color.parseColor("#999999")
        private val MAIN_COLOR_SELECT = Color.parseColor("#007BFF")
        private val MAIN_COLOR_UNSELECT = Color.parseColor("#19007BFF")

        private fun dp2px(context: Context?, dpVal: Int): Int {
            return DensityUtil.dip2px(context, dpVal.toFloat())
        }
        private fun sp2px(context: Context?, spVal: Int): Int {
            return DensityUtil.sp2px(context, spVal.toFloat())
        }

    }


    /**
     * These stay 0 until init converts the dp constants, which is why every constructor calls
     * init.
     */
    private var HEIGHT_TIP_PX = 0
    private var HEIGHT_BAR_PX = 0
    private var HEIGHT_TEXT_PX = 0
    private var SEPARATE_WIDTH_PX = 0


    /**
     * Fractions of the width where segments one and two end; the defaults match 30 and 80 out of
     * 100 in textNum.
     */
    private var firstPart = 0.3f
    private var secondPart = 0.8f

    private var firstPartText = "偏低"
    private var secondPartText = "良好"
    private var thirdPartText = "优秀"

    /**
     * tipNum is the value printed in the bubble, and tipNumPart is that value as a fraction of
     * textNum[2].
     */
    private var tipNum = 1
    private var tipNumPart = 1f
    /**
     * Holds three boundaries, and the last one is the scale maximum that all the fractions divide
     * by.
     */
    private var textNum = intArrayOf(30,80,100)


    private val bottomTextPaint = Paint(ANTI_ALIAS_FLAG)

    /**
     * Rects, paints and the path are reused on every draw, so onDraw creates no new geometry
     * objects.
     */
    private val drawBarRectF = RectF()
    private val drawBarPaint = Paint(ANTI_ALIAS_FLAG)
    private val drawBarTextPaint = Paint(ANTI_ALIAS_FLAG)

    private val drawTipRoundRectF = RectF()
    private val drawTipPaint = Paint(ANTI_ALIAS_FLAG)
    private val tipPath = Path()
    private val tipTextPaint = Paint(ANTI_ALIAS_FLAG)



    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        init()
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int):super(context,attrs,defStyleAttr){
        init()
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int,defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
        init()
    }



    private fun init(){

        HEIGHT_TIP_PX = dp2px(context, HEIGHT_TIP_DP)
        HEIGHT_BAR_PX = dp2px(context, HEIGHT_BAR_DP)
        HEIGHT_TEXT_PX = dp2px(context, HEIGHT_TEXT_DP)
        SEPARATE_WIDTH_PX = dp2px(context, SEPARATE_WIDTH_DP)
    }

    /**
     * 每一部分的起止位置
     * textNum 以下对应 barText
     */
    fun setData(barText:Array<String>,barNum:IntArray,tipNum:Int,bgType:Int) {
        // barText and barNum each need at least three entries. If textNum[2] is 0, the float
        // divisions below give Infinity or NaN.
        firstPartText = barText[0]
        secondPartText = barText[1]
        thirdPartText = barText[2]
        // This keeps the caller's array, not a copy, so later changes to it show up on the next
        // draw.
        textNum = barNum

        this.tipNum = tipNum

        // For example, barNum {30,80,100} with tipNum 65 gives firstPart 0.3, secondPart 0.8 and
        // tipNumPart 0.65.
        firstPart = textNum[0].toFloat() / textNum[2].toFloat()
        secondPart = textNum[1].toFloat() / textNum[2].toFloat()

        tipNumPart = tipNum.toFloat() / textNum[2].toFloat()

        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val mWidth = width
        val mHeight = height

        drawTip(canvas, mWidth, mHeight)

        drawBar(canvas, mWidth, mHeight)

        drawBottomText(canvas, mWidth, mHeight)

    }

    /**
     * bottom 文字
     */
    private fun drawBottomText(
        canvas: Canvas,
        w: Int,
        h: Int
    ) {
        bottomTextPaint.color = BOTTOM_TEXT_COLOR
        bottomTextPaint.textSize = sp2px(context, 12).toFloat()
        bottomTextPaint.textAlign = Paint.Align.LEFT
        // Every label baseline is 5dp above the bottom. "0" is left-aligned at x=0, the last
        // boundary is right-aligned at w so it stays inside the view, and the middle two are
        // centred on their boundaries.
        canvas.drawText(
            "0", 0f,
            (h - dp2px(context, 5)).toFloat(), bottomTextPaint
        )
        bottomTextPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(
            "${textNum[0]}", firstPart * w,
            (h - dp2px(context, 5)).toFloat(), bottomTextPaint
        )
        canvas.drawText(
            "${textNum[1]}", secondPart * w,
            (h - dp2px(context, 5)).toFloat(), bottomTextPaint
        )
        bottomTextPaint.textAlign = Paint.Align.RIGHT
        canvas.drawText(
            "${textNum[2]}", w.toFloat(),
            (h - dp2px(context, 5)).toFloat(), bottomTextPaint
        )
    }

    /**
     * bar
     */
    private fun drawBar(
        canvas: Canvas,
        w: Int,
        h: Int
    ) {
        // Boundary x positions in pixels; on a 1000px width, 0.3 and 0.8 give 300 and 800.
        val pFirst = firstPart * w
        val pSecond = secondPart * w
        val pThird = w * 1f

        val pTop = HEIGHT_TIP_PX.toFloat()

        // The first segment is always drawn selected. A half-disc from 90° to 270° in a bar-height
        // square at x=0 forms the rounded left end. The rectangle then starts at that square's
        // centre and stops half a separator short of the boundary, leaving a 2dp gap.
        drawBarRectF.set(0f, pTop, HEIGHT_BAR_PX.toFloat(), pTop + HEIGHT_BAR_PX)
        drawBarPaint.color = MAIN_COLOR_SELECT
        canvas.drawArc(drawBarRectF, 90f, 180f, true, drawBarPaint)
        drawBarRectF.set(
            (HEIGHT_BAR_PX / 2).toFloat(),
            pTop,
            pFirst - SEPARATE_WIDTH_PX / 2,
            pTop + HEIGHT_BAR_PX
        )
        canvas.drawRect(drawBarRectF, drawBarPaint)

        drawBarTextPaint.color = PART_TEXT_COLOR
        drawBarTextPaint.textAlign = Paint.Align.CENTER
        drawBarTextPaint.textSize = sp2px(context, 10).toFloat()
        // Paint.textLocale is only available from API 17, so it is set only above 16.
        if (Build.VERSION.SDK_INT > 16) {
            drawBarTextPaint.textLocale = Locale.CHINA
        }
        // Segment labels are centred in their segment, with the baseline 5dp above the bar's
        // bottom edge.
        canvas.drawText(
            firstPartText,
            pFirst / 2,
            (HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(context, 5)).toFloat(),
            drawBarTextPaint
        )


        // 中间部分
        drawBarRectF.set(
            pFirst + SEPARATE_WIDTH_PX / 2,
            pTop,
            pSecond - SEPARATE_WIDTH_PX / 2,
            HEIGHT_BAR_PX + pTop
        )
        // The middle segment is highlighted when the value lies past the first boundary. Otherwise
        // it is drawn in the faint colour, with the light text colour.
        if (tipNumPart > firstPart){
            drawBarPaint.color = MAIN_COLOR_SELECT
            drawBarTextPaint.color = PART_TEXT_COLOR
        }else{
            drawBarPaint.color = MAIN_COLOR_UNSELECT
            drawBarTextPaint.color = PART_TEXT_COLOR_LIGHT
        }
        // An exact match is caught here: a value of 30 on {30,80,100} gives tipNumPart 0.3, which
        // is not greater than 0.3, but it still lights the middle segment.
        if (tipNum == textNum[0]){
            drawBarPaint.color = MAIN_COLOR_SELECT
            drawBarTextPaint.color = PART_TEXT_COLOR
        }

        canvas.drawRect(drawBarRectF, drawBarPaint)

        canvas.drawText(
            secondPartText,
            (pFirst + (pSecond - pFirst) / 2),
            (HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(context, 5)).toFloat(),
            drawBarTextPaint
        )

        // 第三部分
        if (tipNumPart > secondPart){
            drawBarPaint.color = MAIN_COLOR_SELECT
            drawBarTextPaint.color = PART_TEXT_COLOR
        }else{
            drawBarPaint.color = MAIN_COLOR_UNSELECT
            drawBarTextPaint.color = PART_TEXT_COLOR_LIGHT
        }

        // Same rule as the middle segment, one boundary later: 80 out of 100 fails 0.8 > 0.8, but
        // this equality check still highlights the third segment.
        if (tipNum == textNum[1]){
            drawBarPaint.color = MAIN_COLOR_SELECT
            drawBarTextPaint.color = PART_TEXT_COLOR
        }

        // The rectangle ends at the centre of the last bar-height square, and the 270° to 450° arc
        // in that square draws the rounded right end.
        drawBarRectF.set(
            pSecond + SEPARATE_WIDTH_PX / 2,
            pTop,
            (w - HEIGHT_BAR_PX / 2).toFloat(),
            pTop + HEIGHT_BAR_PX
        )
        canvas.drawRect(drawBarRectF, drawBarPaint)
        drawBarRectF.set(
            w - HEIGHT_BAR_PX.toFloat(),
            pTop,
            pThird,
            pTop + HEIGHT_BAR_PX
        )
        canvas.drawArc(drawBarRectF, 270f, 180f, true, drawBarPaint)

        canvas.drawText(
            thirdPartText,
            (pSecond + (pThird - pSecond) / 2),
            (HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(context, 5)).toFloat(),
            drawBarTextPaint
        )
    }

    /**
     * tip start
     */
    private fun drawTip(
        canvas: Canvas,
        w: Int,
        h: Int
    ) {
        //tip
        val tipPadding = dp2px(context, 10)
        // The bubble width grows with the digit count: 10dp of padding plus 8dp per digit, so 65
        // gives 26dp.
        var tipWidth = tipPadding + dp2px(context, 8) * tipNum.toString().length
        var tipPosition = tipNumPart * w
        // Clamping keeps the bubble inside the view with a 2dp margin. A value of 0 would centre
        // it at x=0, so it shifts right by half its width plus 2dp, and the pointer shifts with
        // it.
        if (tipPosition < tipWidth /2f){
            tipPosition = tipWidth/2f + dp2px(context,2)
        }
        if (tipPosition > w - tipWidth /2f){
            tipPosition = w - tipWidth/2f - dp2px(context,2)
        }
        val tipStart = tipPosition - tipWidth/2

        // The bubble fills the top 3/5 of the tip band, using integer division (66px gives 39).
        // The triangle below it runs from the bubble's bottom edge down to 2dp above the bar.
        drawTipRoundRectF.set(
            tipStart,
            0f,
            tipStart + tipWidth,
            (HEIGHT_TIP_PX * 3 / 5).toFloat()
        )
        drawTipPaint.color = MAIN_COLOR_SELECT
        canvas.drawRoundRect(drawTipRoundRectF, 3f, 3f, drawTipPaint)
        tipPath.reset()
        tipPath.moveTo(tipPosition - dp2px(context, 4), (HEIGHT_TIP_PX * 3 / 5).toFloat())
        tipPath.lineTo(tipPosition, (HEIGHT_TIP_PX - dp2px(context, 2)).toFloat())
        tipPath.lineTo(tipPosition + dp2px(context, 4), (HEIGHT_TIP_PX * 3 / 5).toFloat())
        tipPath.close()
        canvas.drawPath(tipPath, drawTipPaint)

        tipTextPaint.color = TIP_TEXT_COLOR
        tipTextPaint.textSize = sp2px(context, 10).toFloat()
        tipTextPaint.textAlign = Paint.Align.CENTER

        // The value text is centred on the pointer, with its baseline 3dp above the bubble's
        // bottom edge.
        canvas.drawText(
            "$tipNum", tipPosition,
            HEIGHT_TIP_PX * 3 / 5 - dp2px(context, 3).toFloat(), tipTextPaint
        )
    }




    /**
     * The width comes from the spec whatever its mode, while the height is always 60dp and
     * heightMeasureSpec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(mWidth, dp2px(context, HEIGHT_DP))
    }


}
