/*
 * Plays a five-frame looping animation. A Handler advances the shared frame index every 200 ms and
 * asks the view to redraw, and onDraw decodes the matching drawable once, keeps it in a
 * process-wide bitmap cache and draws it. start must be called to begin the loop and stop to end
 * it. The handler holds the view only through a weak reference.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.student.R;

import java.lang.ref.WeakReference;

public class ClazzStartView extends View {

    private LoadingHandler loadingHandler;
    /**
     * Frames in display order; picNum indexes this array, so its valid range is 0 to 4.
     */
    private int[] mPics = {R.mipmap.class_start_1, R.mipmap.class_start_2, R.mipmap.class_start_3
            , R.mipmap.class_start_4, R.mipmap.class_start_5};
    private static final int TIME = 200;
    private int picNum;

    public ClazzStartView(Context context) {
        super(context);
    }

    public ClazzStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClazzStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ClazzStartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap;
        // The cache key is the frame index as a string, so a frame decoded by one instance is
        // reused by later instances instead of being decoded again.
        bitmap = ClazzStartViewBitmapCache.getInstance().get(String.valueOf(picNum));
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(getResources(), mPics[picNum]);
            ClazzStartViewBitmapCache.getInstance().put(String.valueOf(picNum), bitmap);
        }
        int x = getWidth();
        int w = bitmap.getWidth();
        // Both offsets come from the view width, so a 300-pixel-wide view and a 200-pixel bitmap
        // draw at (50, 50).
        canvas.drawBitmap(bitmap, (x - w) / 2, (x - w) / 2, null);
    }

    public void start() {
        if (loadingHandler == null) {
            loadingHandler = new LoadingHandler(this);
        }
        picNum = 0;
        postInvalidate();
        // The immediate message advances the frame to 1 straight away, and each handled message
        // re-posts itself after TIME, which keeps the loop going.
        loadingHandler.sendEmptyMessage(0);
    }

    public void stop() {
        if (loadingHandler == null) return;
        // Only handleMessage re-posts the what-0 message, so removing the pending one ends the
        // loop.
        loadingHandler.removeMessages(0);
    }

    private static class LoadingHandler extends Handler {
        private WeakReference<ClazzStartView> viewRef;

        public LoadingHandler(ClazzStartView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the view has been collected, nothing is re-posted and the loop stops on its own.
            if (viewRef != null && viewRef.get() != null) {
                // Wraps after the last frame, so 3 becomes 4 and 4 goes back to 0.
                if (viewRef.get().picNum == 4) {
                    viewRef.get().picNum = 0;
                } else {
                    viewRef.get().picNum++;
                }
                viewRef.get().postInvalidate();
                sendEmptyMessageDelayed(0, TIME);
            }
        }
    }
}
