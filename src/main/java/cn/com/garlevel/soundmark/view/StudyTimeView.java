/*
 * Draws a seven-day bar chart of minute counts: six grey grid lines and a blue baseline, value
 * labels down the left edge, and one bar per day with its minutes above it and a MM.dd date under
 * it, ending with today. onMeasure fixes the height to the width divided by 1.7. Each onDraw first
 * derives the bar width and line spacing from the current size, then draws the lines, then the
 * left labels, then the bars. drawLeftText must run before drawPillar because it sets
 * mDrawMaxValue, which drawPillar divides by and which starts at 0. All drawing shares one Paint,
 * which each updatePaint2 method resets and reconfigures before its draw call.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.soundmark.R;

import org.joda.time.DateTime;

public class StudyTimeView extends View {

    private final int PILLAR_INTERVAL_WIDTH_DP = 4;
    private final int LEFT_TEXT_WIDTH_DP = 20;
    private final int TOP_HEIGHT_DP = 8;

    private final int COLOR_LEFT_TEXT = Color.parseColor("#CCCCCC");
    private final int COLOR_BOTTOM_TEXT = Color.parseColor("#999999");
    private final int COLOR_PILLAR_TEXT = Color.parseColor("#007BFF");

    private final int COLOR_PILLAR = Color.parseColor("#63AFFF");
    private final int COLOR_LINE = Color.parseColor("#EEEEEE");

    private float pillarWidth;
    private float pillarIntervalWidth_PX;
    private float leftTextWidth_PX;
    private float topHeight_PX;

    private float lineIntervalHeight;

    /**
     * Seven values, one per day, from six days ago at index 0 to today at index 6; drawPillar
     * reads exactly indices 0 to 6, so any replacement array must hold at least seven entries.
     */
    private int[] showValue = {13, 16, 0, 6, 22, 54, 16};
    /**
     * Six axis labels, top to bottom, refilled on every draw by drawLeftText.
     */
    private int[] leftTextNum = new int[6];

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Top of the value scale, a multiple of 30 and at least 30 once drawLeftText has run; a bar's
     * height is its value over mDrawMaxValue times six line intervals.
     */
    private int mDrawMaxValue = 0;

    public StudyTimeView(Context context) {
        super(context);
        init(null);
    }

    public StudyTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StudyTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StudyTimeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // Both operands are ints, so the division by 7 is integer division and drops the fraction.
        // The subtracted width is the left label column plus six 4dp gaps between seven bars; if
        // 44dp is 132px, a 1080px view gives (1080 - 132) / 7 = 135.
        pillarWidth = (viewWidth - dp2px(getContext(), (LEFT_TEXT_WIDTH_DP + 4 * 6) * 1F)) / 7;
        // Seven equal intervals below the 8dp top margin, also by integer division: six hold the
        // grid and the seventh, below the baseline, holds the date labels. A 635px-high view with
        // 8dp as 24px gives 611 / 7 = 87.
        lineIntervalHeight = ((viewHeight - dp2px(getContext(), 8F)) / 7);

        drawLine(viewWidth, canvas);

        drawLeftText(viewWidth, viewHeight, canvas);

        drawPillar(viewWidth, viewHeight, canvas);
    }

    private void drawPillar(int viewWidth, int viewHeight, Canvas canvas) {
        // Full bar height is six intervals, from the top grid line down to the baseline.
        float maxHeight = lineIntervalHeight * 6F;
        DateTime now = DateTime.now();

        for (int i = 0; i < 7; i++) {
            int showValueIndex = showValue[i];
            // Scales the value against mDrawMaxValue, e.g. 54 of 60 with maxHeight 522 gives
            // 469.8px; this avoids division by zero only because drawLeftText set mDrawMaxValue
            // earlier in the same onDraw.
            float pillarHeight = (showValueIndex * maxHeight / mDrawMaxValue);
            float left = leftTextWidth_PX + (pillarIntervalWidth_PX + pillarWidth) * i;
            float top = topHeight_PX + maxHeight - pillarHeight;
            float right = leftTextWidth_PX + (pillarIntervalWidth_PX + pillarWidth) * i + pillarWidth;
            float bottom = topHeight_PX + maxHeight;
            // The last bar stretches to the view's right edge, taking up any width left over by
            // the integer rounding of pillarWidth; its labels still centre on pillarWidth / 2.
            if (i == 6) {
                right = viewWidth;
            }
            updatePaint2DrawPillar();
            canvas.drawRect(new RectF(left, top, right, bottom), mPaint);

            updatePaint2DrawPillarText();
            // Minutes label centred over the bar, 3dp above its top.
            canvas.drawText(showValueIndex + "分钟", left + pillarWidth / 2F, top - dp2px(getContext(), 3F), mPaint);

            updatePaint2DrawPillarBottomLine();
            // Short tick from 1dp to 5dp below the baseline at the bar's centre.
            canvas.drawLine(left + pillarWidth / 2F, bottom + dp2px(getContext(), 1F), left + pillarWidth / 2F, bottom + dp2px(getContext(), 5F), mPaint);

            updatePaint2DrawBottomText();
            // Going 6 - i days back makes index 0 six days ago and index 6 today, formatted by
            // Joda-Time as month.day.
            canvas.drawText(now.minusDays(6 - i).toString("MM.dd"), left + pillarWidth / 2F, bottom + dp2px(getContext(), 15f), mPaint);
        }
    }

    private void drawLeftText(int viewWidth, int viewHeight, Canvas canvas) {
        // Starting at 0 means negative values never raise the maximum; an all-zero or all-negative
        // array ends with a scale of 30.
        int maxValue = 0;
        for (int valueItem : showValue) {
            if (valueItem > maxValue) {
                maxValue = valueItem;
            }
        }
        // Rounds the largest value up to a multiple of 30, at least 30. For example, 54 gives 60,
        // 60 stays 60, and 61 gives 90.
        int quotient = maxValue / 30;
        if (maxValue % 30 != 0 || quotient == 0) {
            quotient += 1;
        }
        int draw = quotient * 30;

        mDrawMaxValue = draw;

        // draw is a multiple of 30, so dividing by 6 is exact: 60 gives a step of 10 and labels
        // 60, 50, 40, 30, 20, 10. No label is drawn for 0 at the baseline.
        int delta = draw / 6;

        for (int i = 0; i < 6; i++) {
            leftTextNum[i] = draw - delta * i;
        }

        updatePaint2DrawLeftText();

        for (int i = 0; i < 6; i++) {
            // Labels are right-aligned 4dp left of the plot area and drawn 4dp below their grid
            // line so the text sits roughly on it; label i belongs to grid line i.
            canvas.drawText(String.valueOf(leftTextNum[i]), leftTextWidth_PX - dp2px(getContext(), 4), +topHeight_PX + dp2px(getContext(), 4) + lineIntervalHeight * i, mPaint);
        }
    }

    private void drawLine(int viewWidth, Canvas canvas) {
        updatePaint2DrawDefaultLine();
        // Six grey lines at intervals 0 to 5, each running from the label column to the right
        // edge, with four coordinates per line in the array.
        canvas.drawLines(
                new float[]{
                        leftTextWidth_PX, topHeight_PX, viewWidth, topHeight_PX,
                        leftTextWidth_PX, topHeight_PX + lineIntervalHeight, viewWidth, topHeight_PX + lineIntervalHeight,
                        leftTextWidth_PX, topHeight_PX + lineIntervalHeight * 2, viewWidth, topHeight_PX + lineIntervalHeight * 2,
                        leftTextWidth_PX, topHeight_PX + lineIntervalHeight * 3, viewWidth, topHeight_PX + lineIntervalHeight * 3,
                        leftTextWidth_PX, topHeight_PX + lineIntervalHeight * 4, viewWidth, topHeight_PX + lineIntervalHeight * 4,
                        leftTextWidth_PX, topHeight_PX + lineIntervalHeight * 5, viewWidth, topHeight_PX + lineIntervalHeight * 5,
                }, mPaint);

        updatePaint2DrawSelectLine();
        // The baseline at interval 6 is drawn on its own, in the bar colour with a thicker stroke.
        canvas.drawLine(leftTextWidth_PX, topHeight_PX + lineIntervalHeight * 6, viewWidth, topHeight_PX + lineIntervalHeight * 6, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored; height is the width divided by 1.7 and truncated, so 1080
        // wide gives 635 high.
        setMeasuredDimension(viewWidth, (int) (viewWidth / 1.7));
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable
                .StudyTimeView);
        // sevenDayData must be exactly seven comma-separated integers, and any other count keeps
        // the defaults. Parts are not trimmed, so an entry such as " 16" makes Integer.parseInt
        // throw NumberFormatException.
        String showValueStr = typedArray.getString(R.styleable.StudyTimeView_sevenDayData);
        if (showValueStr != null) {
            String[] showValueStrItem = showValueStr.split(",");
            if (showValueStrItem.length == 7) {
                for (int i = 0; i < 7; i++) {
                    showValue[i] = Integer.parseInt(showValueStrItem[i]);
                }
            }
        }
        typedArray.recycle();

        // These pixel sizes are fixed once here, unlike pillarWidth and lineIntervalHeight, which
        // follow the view size on each draw.
        pillarIntervalWidth_PX = dp2px(getContext(), PILLAR_INTERVAL_WIDTH_DP);
        leftTextWidth_PX = dp2px(getContext(), LEFT_TEXT_WIDTH_DP);
        topHeight_PX = dp2px(getContext(), TOP_HEIGHT_DP);
    }

    private static int dp2px(Context context, float dipValue) {
        return DensityUtil.dip2px(context, dipValue);
    }

    private static int sp2px(Context context, float sp) {
        return DensityUtil.sp2px(context, sp);
    }

    private void updatePaint2DrawDefaultLine() {
        // reset also clears the flags, so anti-aliasing has to be set again; every updatePaint2
        // method follows this pattern and must be called right before the draw it configures.
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(COLOR_LINE);
        mPaint.setStrokeWidth(dp2px(getContext(), 0.5f));
    }

    private void updatePaint2DrawSelectLine() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(COLOR_PILLAR);
        mPaint.setStrokeWidth(dp2px(getContext(), 1f));
    }

    private void updatePaint2DrawLeftText() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        mPaint.setColor(COLOR_LEFT_TEXT);
        mPaint.setTextSize(sp2px(getContext(), 10F));
    }

    private void updatePaint2DrawPillar() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(COLOR_PILLAR);
    }

    private void updatePaint2DrawPillarBottomLine() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(COLOR_PILLAR);
        mPaint.setStrokeWidth(dp2px(getContext(), 0.5f));
    }

    private void updatePaint2DrawPillarText() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(COLOR_PILLAR_TEXT);
        mPaint.setTextSize(sp2px(getContext(), 8F));
    }

    private void updatePaint2DrawBottomText() {
        mPaint.reset();
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(COLOR_BOTTOM_TEXT);
        mPaint.setTextSize(sp2px(getContext(), 10F));
    }

    public void updateValue(int[] showValue) {
        // Keeps the caller's array itself and requests a redraw; the scale is recomputed from the
        // new maximum on the next onDraw.
        this.showValue = showValue;
        invalidate();
    }
}
