package cn.com.garlevel.common.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Newbie guide over an activity. Each added highlight is one page: the screen darkens, the anchor
 * view stays clear and a tip layout is placed by margins that the page's OnPosCallback fills in.
 * A tap shows the next page; after the last one the guide goes away and the click callback runs.
 */
public class HighLight {

    /** Where the tip goes, in pixels from the screen's edges; a right or bottom margin aligns it to that edge. */
    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    public interface OnPosCallback {
        /**
         * @param rightMargin  distance from the anchor's right edge to the screen's right edge
         * @param bottomMargin distance from the anchor's bottom edge to the screen's bottom edge
         * @param rectF        the anchor's bounds on the screen
         */
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    public interface OnClickCallback {
        void onClick();
    }

    private static class Page {
        final int anchorId;
        final int tipLayoutId;
        final OnPosCallback posCallback;

        Page(int anchorId, int tipLayoutId, OnPosCallback posCallback) {
            this.anchorId = anchorId;
            this.tipLayoutId = tipLayoutId;
            this.posCallback = posCallback;
        }
    }

    private final Activity activity;
    private final List<Page> pages = new ArrayList<>();
    private OnClickCallback clickCallback;
    private View shownMask;

    public HighLight(Activity activity) {
        this.activity = activity;
    }

    public HighLight addHighLight(int anchorId, int tipLayoutId, OnPosCallback posCallback) {
        pages.add(new Page(anchorId, tipLayoutId, posCallback));
        return this;
    }

    /** Runs when the user taps past the last page. */
    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    /** Shows the first page once the screen has been laid out, so the anchors have their places. */
    public void show() {
        activity.findViewById(android.R.id.content).post(() -> showPage(0));
    }

    private void showPage(int index) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (shownMask != null) {
            root.removeView(shownMask);
            shownMask = null;
        }
        if (index >= pages.size()) {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            return;
        }
        Page page = pages.get(index);
        RectF anchor = new RectF();
        View anchorView = activity.findViewById(page.anchorId);
        if (anchorView != null) {
            int[] rootAt = new int[2];
            int[] at = new int[2];
            root.getLocationInWindow(rootAt);
            anchorView.getLocationInWindow(at);
            anchor.set(at[0] - rootAt[0], at[1] - rootAt[1],
                    at[0] - rootAt[0] + anchorView.getWidth(), at[1] - rootAt[1] + anchorView.getHeight());
        }
        MarginInfo margins = new MarginInfo();
        page.posCallback.getPos(root.getWidth() - anchor.right, root.getHeight() - anchor.bottom, anchor, margins);

        Mask mask = new Mask(activity, anchor);
        View tip = LayoutInflater.from(activity).inflate(page.tipLayoutId, mask, false);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tip.getLayoutParams();
        params.setMargins((int) margins.leftMargin, (int) margins.topMargin, (int) margins.rightMargin, (int) margins.bottomMargin);
        params.gravity = (margins.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT)
                | (margins.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
        mask.addView(tip, params);
        mask.setOnClickListener(v -> showPage(index + 1));
        root.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shownMask = mask;
    }

    /** Dark layer over the screen with a clear hole where the anchor is. */
    private static class Mask extends FrameLayout {
        private final RectF hole;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Mask(Context context, RectF hole) {
            super(context);
            this.hole = hole;
            setWillNotDraw(false);
            // Clearing needs the mask's own pixels, not the window's.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB3000000);
            float radius = Math.min(hole.width(), hole.height()) / 4;
            canvas.drawRoundRect(hole, radius, radius, clear);
        }
    }
}
