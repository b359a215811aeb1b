/*
 * Drives a pull-down panel: a header view and a scrollable content view are placed by the current
 * value of a Scroller, which onLayout reads instead of scrolling this layout.
 * onInterceptTouchEvent takes a downward drag only while the content is at its top, and hands it
 * to onTouchEvent. onTouchEvent tracks finger deltas, moves the header with the finger and, past a
 * sixth of the height, snaps between the TOP and END states, fading the content out or in and
 * notifying layoutChange. Each startScroll is followed by postInvalidate and requestLayout, and
 * computeScroll keeps relayouting while the Scroller runs, so both children follow the animation
 * frame by frame.
 */
package cn.com.garlevel.study.widget.courseinfo

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.ObservableScrollView
import cn.com.garlevel.study.R

import com.github.florent37.viewanimator.ViewAnimator

import kotlin.math.abs

class CourseInfoLayout : FrameLayout {

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * Never scrolls this view; its currY is only read by onLayout as the vertical offset of both
     * children, and is negative while they are pushed down.
     */
    private lateinit var mScroller: Scroller
    private var mHeaderView: View? = null
    private var mContentView: ObservableScrollView? = null

    private fun init(attrs: AttributeSet?) {
        mScroller = Scroller(context)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mHeaderView = findViewById(R.id.flBg)
        mContentView = findViewById(R.id.flContent)
        // Clamped to non-negative so overscroll still counts as being at the top;
        // onInterceptTouchEvent takes over drags only while this is 0.
        mContentView?.setScrollViewListener { scrollView, x, y, oldx, oldy ->
            scrollViewY = if (y < 0) 0 else y
        }
    }

    private val mHeadInitRect = Rect()
    private val mContentInitRect = Rect()
    private val mTouchPoint = Point()
    private var mIsLayout: Boolean = false
    private var mIsMoving = false
    private var mIsOnTop = true
    /**
     * Set once a TOP/END switch fires and cleared on UP, so one gesture triggers at most one
     * switch.
     */
    private var mIsInMove = false
    private var mIsOnEnd: Boolean = false
    /**
     * Offset built up by dragging, negative while pulled down; it goes back to 0 on release while
     * still in TOP.
     */
    private var scrollLength: Int = 0
    private var scrollViewY = 0
    /**
     * Net finger travel in the current gesture, positive upward; reset on DOWN and UP.
     */
    private var singleMoveLength = 0
    var layoutChange: CourseInfoLayoutChange? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        YXLog.e(TAG, eventStr(event))
        if (event?.action == MotionEvent.ACTION_DOWN) {
            singleMoveLength = 0
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            // Positive when the finger moves up.
            val dy = (lastMotionEventY - event.y).toInt()
            if (mIsMoving) singleMoveLength += dy

            //下滑到底部
            if (mIsMoving && !mIsInMove && mIsOnEnd && singleMoveLength > (height / 6)) {
                mIsInMove = true
                mIsOnEnd = false
                mIsOnTop = true
                layoutChange?.change(CourseInfoLayoutState.TOP)


                mScroller.startScroll(0, -(height / 3), 0, height / 3, 300)
                postInvalidate()
                requestLayout()
                scrollLength = 0;

                showContentView()
                return true
            } else if (mIsMoving && !mIsInMove && mIsOnTop) {
                if (abs(scrollLength) > (height / 6)) {
                    mIsInMove = true
                    mIsOnEnd = true
                    mIsOnTop = false
                    layoutChange?.change(CourseInfoLayoutState.END)
                    // With height 1200 and scrollLength -210, the start is -210 + 10 = -200 and
                    // the end is -400, i.e. -height/3, the offset END keeps; scrollLength becomes
                    // -410.
                    mScroller.startScroll(0, scrollLength + (abs(scrollLength) - (height / 6)), 0, -(height / 6))
                    scrollLength += -(height / 6)

                    hideContentView()
                } else if (singleMoveLength < 0) {
                    mScroller.startScroll(0, scrollLength, 0, +dy)
                    scrollLength += +dy
                }
                postInvalidate()
                requestLayout()
            }
            // The first MOVE only primes this, because mIsMoving is still false and a dy measured
            // from the reset value 0 would be meaningless.
            lastMotionEventY = event.y

            mIsMoving = true
        } else if (event?.action == MotionEvent.ACTION_UP) {
            lastMotionEventY = 0F
            singleMoveLength = 0
            YXLog.e(TAG, "UP scrollLength=$scrollLength,ey=${event.y},singleMoveLength=$singleMoveLength,mIsMoving=$mIsMoving,mIsOnEnd=$mIsOnEnd,mIsOnTop=$mIsOnTop")
            // Releasing in TOP without a switch springs the offset back to 0 over 300 ms; in END
            // the offset stays at -height/3.
            if (mIsMoving && mIsOnTop && !mIsInMove) {
                mScroller.startScroll(0, scrollLength, 0, -scrollLength, 300)
                scrollLength = 0;
                postInvalidate()
                requestLayout()
            }

            mIsMoving = false
            mIsInMove = false
        }
        return super.onTouchEvent(event)
    }

    private fun showContentView() {
        ViewAnimator.animate(mContentView)
            .alpha(0F, 1F)
            .onStart {
                mContentView?.visibility = View.VISIBLE
            }
            .duration(250)
            .start()
    }

    private fun hideContentView() {
        ViewAnimator.animate(mContentView)
            .alpha(1F, 0F)
            .onStop {
                mContentView?.visibility = View.GONE
            }
            .duration(250)
            .start()
    }

    private var lastMotionEventY: Float = 0F

    companion object {
        private const val TAG = "CourseInfoLayout"
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        YXLog.e(TAG, "onInterceptTouchEvent=${eventStr(ev)}")
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            mTouchPoint.set(ev.x.toInt(), ev.y.toInt())
            // Requires the flBg child; the !! throws if none was found.
            mHeadInitRect.set(mHeaderView?.left!!, mHeaderView?.top!!, mHeaderView?.right!!, mHeaderView?.bottom!!)
            mIsMoving = false
            YXLog.e(TAG, "onInterceptTouchEvent=${eventStr(ev)},scrollY=${this.scrollY}")
            if (this.scrollY == 0) {
                mIsLayout = true
            }

        } else if (ev?.action == MotionEvent.ACTION_MOVE) {
            // Distance dragged down since DOWN; upward movement counts as 0 and is never
            // intercepted.
            var deltaY = (ev.y - mTouchPoint.y).toInt()
            if (deltaY < 0) {
                deltaY = 0
            }
            YXLog.e(TAG, "onInterceptTouchEvent=${eventStr(ev)},deltaY=$deltaY")
            if (deltaY <= 0) {
                //只在正向滑动处理,竖向滑动为主
            } else if (deltaY < this.scrollY) {
                //只在HeadView滑动完成后处理
            } else if (scrollViewY != 0) {
                //只在ScrollView未滑动时处理
            } else {
                // Forwarded by hand because, once interception returns true, only the following
                // events reach onTouchEvent.
                onTouchEvent(ev)
                return true
            }
        } else if (ev?.action == MotionEvent.ACTION_UP) {

        }

        val b = super.onInterceptTouchEvent(ev)
        YXLog.e(TAG, "onInterceptTouchEvent return=$b")
        return b
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // At rest the header is shifted up by a third of the height and the content keeps
        // FrameLayout's placement; with height 1200 the header spans -400..800.
        if (mScroller.currY == 0) {
            mHeaderView?.layout(
                0,
                -(height / 3),
                r,
                height * 2 / 3
            )
        } else {
            // Both children move down by -sy; with sy -400 and height 1200 the header spans
            // 0..1200 and the content 400..1600.
            val sy = mScroller.currY
            mHeaderView?.layout(
                0,
                -(height / 3) - sy,
                r,
                -(height / 3) - sy + height
            )
            mContentView?.layout(
                0,
                -sy, r, -sy + height
            )
        }
    }

    private fun eventStr(event: MotionEvent?): String {
        return if (event == null) "" else "act:${actionToString(event.action)} x=${event?.x} y=${event?.y}"
    }

    private fun actionToString(action: Int): String {
        when (action) {
            MotionEvent.ACTION_DOWN -> return "ACTION_DOWN"
            MotionEvent.ACTION_UP -> return "ACTION_UP"
            MotionEvent.ACTION_CANCEL -> return "ACTION_CANCEL"
            MotionEvent.ACTION_OUTSIDE -> return "ACTION_OUTSIDE"
            MotionEvent.ACTION_MOVE -> return "ACTION_MOVE"
            MotionEvent.ACTION_HOVER_MOVE -> return "ACTION_HOVER_MOVE"
            MotionEvent.ACTION_SCROLL -> return "ACTION_SCROLL"
            MotionEvent.ACTION_HOVER_ENTER -> return "ACTION_HOVER_ENTER"
            MotionEvent.ACTION_HOVER_EXIT -> return "ACTION_HOVER_EXIT"
            MotionEvent.ACTION_BUTTON_PRESS -> return "ACTION_BUTTON_PRESS"
            MotionEvent.ACTION_BUTTON_RELEASE -> return "ACTION_BUTTON_RELEASE"
        }
        // Pointer actions carry the pointer index in their upper bits, so it is read out before
        // masking to the action code; unknown codes fall back to the number.
        val index = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
        return when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_POINTER_DOWN -> "ACTION_POINTER_DOWN($index)"
            MotionEvent.ACTION_POINTER_UP -> "ACTION_POINTER_UP($index)"
            else -> java.lang.Integer.toString(action)
        }
    }

    override fun computeScroll() {
        // currY advances only inside computeScrollOffset, which this draw-time hook calls;
        // relayouting every frame lets onLayout pick up each new offset until the animation ends.
        if (mScroller.computeScrollOffset()) {
            postInvalidate()
            requestLayout()
        }
    }
}
