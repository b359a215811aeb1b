/*
 * Fills, at each end of the view, the part of a strip half the view's height wide that lies
 * outside a circle whose diameter is that height, so whatever lies beneath shows through a
 * pill-shaped outline. The fill color comes from setCornerColor, which works before or after the
 * first draw.
 */
package org.galrodex.app.lib.widget.oraltest;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放音频条的 surface
 */
public class PlayVoiceBarShadeView extends View {

    private int viewHeight;
    private int viewWidth;
    private Paint paint;

    /**
     * Fill color for the corners; it stays 0 until setCornerColor is called.
     */
    private int cornerColor = 0;

    public PlayVoiceBarShadeView(Context context) {
        super(context);
    }

    public PlayVoiceBarShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayVoiceBarShadeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayVoiceBarShadeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.viewHeight = this.getHeight();
        this.viewWidth = this.getWidth();
        // With zero height both circles collapse, so nothing is drawn.
        if (this.viewHeight == 0) {
            return;
        }

        // Each circle's diameter equals the height; e.g. a 300×40 view gets circles spanning x
        // 0–40 and 260–300.
        RectF leftCircle = new RectF(0, 0, this.viewHeight, this.viewHeight);
        RectF rightCircle = new RectF(this.viewWidth - this.viewHeight, 0, this.viewWidth, this.viewHeight);

        // Only the outer half of each circle's box is filled, e.g. x 0–20 and 280–300 for 300×40.
        RectF leftBar = new RectF(0, 0, this.viewHeight / 2.0f, this.viewHeight);
        RectF rightBar = new RectF(this.viewWidth - this.viewHeight / 2.0f, 0, this.viewWidth, this.viewHeight);

        // The paint is built once and takes cornerColor as it stands then; a later setCornerColor
        // recolors it.
        if (null == paint) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(cornerColor);
            paint.setStyle(Paint.Style.FILL);
        }

        Path leftPath = new Path();
        canvas.save();
        leftPath.addArc(leftCircle, 0, 360);
        // DIFFERENCE allows drawing only outside the circle, so the rectangle fill lands on its
        // two corners alone; restore drops the clip before the right side.
        canvas.clipPath(leftPath, Region.Op.DIFFERENCE);
        canvas.drawRect(leftBar, paint);
        canvas.restore();

        Path rightPath = new Path();
        canvas.save();
        rightPath.addArc(rightCircle, 0, 360);
        canvas.clipPath(rightPath, Region.Op.DIFFERENCE);
        canvas.drawRect(rightBar, paint);
        canvas.restore();


    }


    /**
     * 设置两端圆角的颜色
     */
    public void setCornerColor(int color) {
        cornerColor = color;
        if (null != paint) {
            paint.setColor(color);
        }
        // postInvalidate queues a redraw and can be called off the UI thread.
        postInvalidate();
    }
}
