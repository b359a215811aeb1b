/*
 * Draws a fixed-height horizontal bar split into three labelled segments, with a numbered bubble
 * above it and the scale values below it. setData turns the three thresholds and the marker value
 * into fractions of the last threshold, for example nums {30, 80, 100} with tip 50 gives 0.3, 0.8
 * and 0.5, and then triggers a redraw. onDraw reads those shared fractions and paints three
 * vertical bands from top to bottom: the bubble band (22dp), the bar (18dp) and the number row.
 * The first segment is always in the strong colour, and each later segment uses it once the marker
 * has reached that segment.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.common.utils.DensityUtil;

import java.util.Locale;

public class StudyDataProgressBar extends View{

    private static final String TAG = "StudyDataProgressBar";
    private static final int TIP_TEXT_COLOR = Color.parseColor("#FFFFFF");
    private static final int PART_TEXT_COLOR = Color.parseColor("#99FFFFFF");
    private static final int PART_TEXT_COLOR_LIGHT = Color.parseColor("#99007BFF");
    private static final int BOTTOM_TEXT_COLOR = Color.parseColor("#999999");
    private static final int MAIN_COLOR_SELECT = Color.parseColor("#007BFF");
    private static final int MAIN_COLOR_UNSELECT = Color.parseColor("#19007BFF");
    private static final int HEIGHT_DP = 60;
    private static final int HEIGHT_TIP_DP = 22;
    private static final int HEIGHT_BAR_DP = 18;
    private static final int HEIGHT_TEXT_DP = 20;
    private static final int SEPARATE_WIDTH_DP = 2;
    /**
     * Pixel sizes of the dp constants, filled in by init because the conversion needs the view's
     * Context.
     */
    private int HEIGHT_TIP_PX;
    private int HEIGHT_BAR_PX;
    private int HEIGHT_TEXT_PX;
    private int SEPARATE_WIDTH_PX;

    public StudyDataProgressBar(Context context) {
        super(context);
        init();
    }

    public StudyDataProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyDataProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public StudyDataProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Defaults line up with textNum {30, 80, 100} and tipNum 1, so the view can draw before
     * setData is called.
     */
    private float firstPart = 0.3f;
    private float secondPart = 0.8f;
    private String firstPartText = "偏低";
    private String secondPartText = "良好";
    private String thirdPartText = "优秀";
    private int tipNum = 1;
    private float tipNumPart = 1.0f;
    private int[] textNum = {30, 80, 100};

    private void init() {
        HEIGHT_TIP_PX = dp2px(getContext(), HEIGHT_TIP_DP);
        HEIGHT_BAR_PX = dp2px(getContext(), HEIGHT_BAR_DP);
        HEIGHT_TEXT_PX = dp2px(getContext(), HEIGHT_TEXT_DP);
        SEPARATE_WIDTH_PX = dp2px(getContext(), SEPARATE_WIDTH_DP);
    }

    /**
     * strings and nums need at least three entries each, and nums is kept by reference, not
     * copied. The fractions use float division, so nums {30, 80, 100} with tip 50 gives firstPart
     * 0.3, secondPart 0.8 and tipNumPart 0.5.
     */
    public void setData(String[] strings, int[] nums, int tip, int width) {
        firstPartText = strings[0];
        secondPartText = strings[1];
        thirdPartText = strings[2];
        textNum = nums;
        tipNum = tip;
        firstPart = 1.f * textNum[0] / textNum[2];
        secondPart = 1.f * textNum[1] / textNum[2];
        tipNumPart = 1.f * tipNum / textNum[2];
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters only for overlap: the pointer triangle ends 2dp above the bar, so the
        // bubble never covers it.
        int width = getWidth(), height = getHeight();
        drawTip(canvas, width, height);
        drawBar(canvas, width, height);
        drawBottomText(canvas, width, height);
    }

    private Paint bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private void drawBottomText(Canvas canvas, int width, int height) {
        bottomTextPaint.setColor(BOTTOM_TEXT_COLOR);
        bottomTextPaint.setTextSize(sp2px(getContext(), 12));
        bottomTextPaint.setTextAlign(Paint.Align.LEFT);
        // All four baselines sit 5dp above the view's bottom edge. The ends are aligned so that
        // "0" and the last threshold stay inside the view, while the inner thresholds are centred
        // on the segment boundaries.
        canvas.drawText("0", 0, height - dp2px(getContext(), 5), bottomTextPaint);

        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(textNum[0]), width * firstPart , height - dp2px(getContext(), 5), bottomTextPaint);
        canvas.drawText(String.valueOf(textNum[1]), width * secondPart, height - dp2px(getContext(), 5), bottomTextPaint);

        bottomTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(String.valueOf(textNum[2]), width, height - dp2px(getContext(), 5), bottomTextPaint);
    }

    private RectF drawBarRectF = new RectF();
    private Paint drawBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint drawBarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private void drawBar(Canvas canvas, int width, int height) {
        // The rounded left cap is a 180° wedge that starts at 90° in a square as wide as the bar
        // is tall, which gives the left half of a circle. The first rectangle starts at the
        // circle's centre, so the two join without a seam.
        float tmp = width * firstPart;
        drawBarRectF.set(0, HEIGHT_TIP_PX, HEIGHT_BAR_PX, HEIGHT_TIP_PX + HEIGHT_BAR_PX);
        drawBarPaint.setColor(MAIN_COLOR_SELECT);
        canvas.drawArc(drawBarRectF, 90, 180, true, drawBarPaint);

        // Each segment stops half a separator short of its boundary, and the next one starts half
        // a separator after it, which leaves a 2dp gap. With width 1000px and firstPart 0.3, the
        // first segment ends 1dp left of x=300.
        drawBarRectF.set(HEIGHT_BAR_PX / 2, HEIGHT_TIP_PX, tmp - SEPARATE_WIDTH_PX / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX);
        canvas.drawRect(drawBarRectF, drawBarPaint);

        drawBarTextPaint.setColor(PART_TEXT_COLOR);
        drawBarTextPaint.setTextAlign(Paint.Align.CENTER);
        drawBarTextPaint.setTextSize(sp2px(getContext(), 10));
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            drawBarTextPaint.setTextLocale(Locale.CHINA);
        }
        // Labels are centred in their segment, with the baseline 5dp above the bar's bottom edge.
        canvas.drawText(firstPartText, tmp / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(getContext(), 5), drawBarTextPaint);

        float tmpl = tmp;
        tmp = width * secondPart;
        drawBarRectF.set(SEPARATE_WIDTH_PX / 2 + tmpl, HEIGHT_TIP_PX, tmp - SEPARATE_WIDTH_PX / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX);

        // The middle segment is strong when the marker has passed the first boundary. The equality
        // check also makes it strong when the marker is exactly on that boundary: tip 30 with {30,
        // 80, 100} gives 0.3, which is not greater than 0.3, but it equals textNum[0].
        if (tipNumPart > firstPart) {
            drawBarPaint.setColor(MAIN_COLOR_SELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR);
        } else {
            drawBarPaint.setColor(MAIN_COLOR_UNSELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR_LIGHT);
        }
        if ((tipNum == textNum[0])) {
            drawBarPaint.setColor(MAIN_COLOR_SELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR);
        }
        canvas.drawRect(drawBarRectF, drawBarPaint);
        canvas.drawText(secondPartText, tmpl + (tmp - tmpl) / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(getContext(), 5), drawBarTextPaint);

        // The colour chosen here is used for the third rectangle, the right cap and the third
        // label alike. With tip 50 and {30, 80, 100}, 0.5 is not above 0.8, so the whole right end
        // is drawn in the faint colour.
        if (tipNumPart > secondPart) {
            drawBarPaint.setColor(MAIN_COLOR_SELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR);
        } else {
            drawBarPaint.setColor(MAIN_COLOR_UNSELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR_LIGHT);
        }
        if (tipNum == textNum[1]) {
            drawBarPaint.setColor(MAIN_COLOR_SELECT);
            drawBarTextPaint.setColor(PART_TEXT_COLOR);
        }
        // This rectangle ends at the centre of the right cap. The cap is drawn as a 180° wedge
        // starting at 270°, which is the right half of the circle.
        drawBarRectF.set(SEPARATE_WIDTH_PX / 2 + tmp, HEIGHT_TIP_PX, width - HEIGHT_BAR_PX / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX);
        canvas.drawRect(drawBarRectF, drawBarPaint);

        drawBarRectF.set(width - HEIGHT_BAR_PX, HEIGHT_TIP_PX, width, HEIGHT_TIP_PX + HEIGHT_BAR_PX);
        canvas.drawArc(drawBarRectF, 270, 180, true, drawBarPaint);
        canvas.drawText(thirdPartText, tmp + (width - tmp) / 2, HEIGHT_TIP_PX + HEIGHT_BAR_PX - dp2px(getContext(), 5), drawBarTextPaint);
    }

    private RectF drawTipRoundRectF = new RectF();
    private Paint drawTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path tipPath = new Path();
    private Paint tipTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private void drawTip(Canvas canvas, int width, int height) {
        // The bubble widens with the digit count: 10dp plus 8dp per character, so tip 50 gives
        // 26dp and tip 100 gives 34dp.
        int tipWidth = dp2px(getContext(), 10) + dp2px(getContext(), 8) * String.valueOf(tipNum).length();
        // The bubble is centred on the marker's x position. When that centre would let the bubble
        // cross a view edge, it is moved inward to half the bubble width plus 2dp from that edge.
        float left = tipNumPart * width;
        // keep the tip inside the view horizontally
        if (left < tipWidth / 2.f) {
            left = tipWidth / 2.f + dp2px(getContext(), 2);
        }
        if (left > width  - tipWidth / 2.f) {
            left = width  - tipWidth / 2.f - dp2px(getContext(), 2);
        }
        // tmp keeps the centre x for the pointer and the text, while left becomes the bubble's
        // left edge.
        float tmp = left;
        left = left - tipWidth / 2;
        // The rounded body fills the top 3/5 of the tip band. The triangle below it runs from the
        // body's bottom edge down to a point 2dp above the bar, and its base is 8dp wide.
        drawTipRoundRectF.set(left, 0, left + tipWidth, HEIGHT_TIP_PX * 3 / 5);
        drawTipPaint.setColor(MAIN_COLOR_SELECT);
        canvas.drawRoundRect(drawTipRoundRectF, 3, 3, drawTipPaint);

        tipPath.reset();
        tipPath.moveTo(tmp - dp2px(getContext(), 4), HEIGHT_TIP_PX * 3 / 5);
        tipPath.lineTo(tmp, HEIGHT_TIP_PX - dp2px(getContext(), 2));
        tipPath.lineTo(tmp + dp2px(getContext(), 4) , HEIGHT_TIP_PX * 3 / 5);
        tipPath.close();
        canvas.drawPath(tipPath, drawTipPaint);

        tipTextPaint.setColor(TIP_TEXT_COLOR);
        tipTextPaint.setTextSize(sp2px(getContext(), 10));
        tipTextPaint.setTextAlign(Paint.Align.CENTER);
        // The number's baseline sits 3dp above the body's bottom edge.
        canvas.drawText(String.valueOf(tipNum), tmp, HEIGHT_TIP_PX * 3 / 5 - dp2px(getContext(), 3), tipTextPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever the parent's spec allows, whatever its mode. The height is always
        // 60dp, which is the sum of the 22dp tip band, the 18dp bar and the 20dp number row.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dp2px(getContext(), HEIGHT_DP));
    }

    private static int dp2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }

    private static int sp2px(Context context, int sp) {
        return DensityUtil.sp2px(context, sp);
    }

}
