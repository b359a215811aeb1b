/*
 * Draws a circular score ring: a translucent full-circle track with a white arc on top, whose
 * sweep is the score as a percentage of 360 degrees, starting at twelve o'clock. setPercent
 * animates score from 0 to the target, and each animation frame stores the value and invalidates
 * so onDraw redraws the arc.
 */
package cn.com.garlevel.study.widget.courseinfo

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import cn.com.garlevel.common.utils.ScreenUtils

class ScoreBar : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private var objectAnim: ObjectAnimator? = null
    /**
     * The animator is built only on the first call; each call resets its values to run from 0 to the
     * new score.
     */
    fun setPercent(score: Float) {
        if (objectAnim == null) {
            objectAnim = ObjectAnimator().apply {
                setFloatValues(0f, score)
                target = ""
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                // The animator drives no property; this listener copies each frame's value into
                // score and triggers a redraw.
                addUpdateListener { animation ->
                    this@ScoreBar.score = animation.animatedValue as Float
                    invalidate()
                }
            }
        }
        objectAnim?.setFloatValues(0f, score)
        objectAnim?.start()
    }

    private var paint: Paint? = null
    private fun init() {
        paint = Paint().apply {
            // The track color is kept on the view field because onDraw recolors the shared paint
            // twice per draw.
            this@ScoreBar.color = Color.parseColor("#4CFFFFFF")
            color = this@ScoreBar.color
            // Stroke width is 10 dp, stored in dis so onDraw can inset the ring by half of it and
            // keep the round stroke inside the view.
            dis = ScreenUtils.dp2px(context, 10f)
            strokeWidth = dis.toFloat()
            isAntiAlias = true // 抗锯齿
            style = Paint.Style.STROKE

            strokeCap = Paint.Cap.ROUND
        }
    }

    private var score:Float = 0F
    private var oval: RectF? = null
    private var color: Int = 0
    private var dis: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width

        // The ring is a square sized from width alone and built on the first draw only, so it
        // keeps that size even if the view is resized later.
        if (oval == null) {
            oval = RectF(
                (dis / 2).toFloat(),
                (dis / 2).toFloat(),
                (width - dis / 2).toFloat(),
                (width - dis / 2).toFloat()
            )
        }

        paint?.color = color
        canvas.drawArc(oval!!, 0F, 360F, false, paint!!)

        paint?.color = Color.WHITE
        // Angle 270 is the top in Canvas degrees, which run clockwise from three o'clock; a score
        // of 75 sweeps 270 degrees and ends at nine o'clock.
        canvas.drawArc(oval!!, 270f, 360 * score / 100, false, paint!!)
    }

    companion object {
        private const val TAG = "ScoreBar"
    }
}
