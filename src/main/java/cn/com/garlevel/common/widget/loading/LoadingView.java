/*
 * Draws a white 270° arc bitmap rotated about the view's centre. While running, each onDraw adds
 * DEGREES_PER_FRAME to the angle and posts the next frame. Bitmaps come from LoadViewBitmapCache
 * keyed by pixel size, so views of the same size share one bitmap.
 */
package cn.com.garlevel.common.widget.loading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning arc shown while loading; the arc bitmap of each size is drawn once and cached.
 */
public class LoadingView extends View {
    /**
     * 12 degrees per frame gives one full turn every 30 frames.
     */
    private static final int DEGREES_PER_FRAME = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private boolean running;
    private int angle;

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        running = true;
        invalidate();
    }

    public void stop() {
        // This only clears the flag; the frame already posted is still drawn, then no further
        // frame is requested, and the arc stays at its last angle.
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        // Before layout the size is 0, and Bitmap.createBitmap throws for a zero size.
        if (size <= 0) {
            return;
        }
        canvas.save();
        canvas.rotate(angle, getWidth() / 2f, getHeight() / 2f);
        // The square bitmap is centred, so a view that is not square leaves empty space along its
        // longer side.
        canvas.drawBitmap(arc(size), (getWidth() - size) / 2f, (getHeight() - size) / 2f, paint);
        canvas.restore();
        if (running) {
            angle = (angle + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }

    private static Bitmap arc(int size) {
        String key = "loading_arc_" + size;
        Bitmap bitmap = LoadViewBitmapCache.getInstance().get(key);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            // The inset equals the stroke width and half the stroke lies outside the arc's
            // rectangle: for size 100 the stroke is 10 and the rectangle runs 10 to 90, so the
            // outer edge at 5 px stays inside the bitmap.
            stroke.setStrokeWidth(size / 10f);
            stroke.setColor(Color.WHITE);
            float inset = size / 10f;
            new Canvas(bitmap).drawArc(new RectF(inset, inset, size - inset, size - inset), 0, 270, false, stroke);
            LoadViewBitmapCache.getInstance().put(key, bitmap);
        }
        return bitmap;
    }
}
