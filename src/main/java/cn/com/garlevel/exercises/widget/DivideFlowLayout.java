/*
 * Arranges children in rows that wrap when the width runs out, centres each row horizontally, and
 * draws a thin separator in the gap below each row. onMeasure rebuilds the shared lines list from
 * the children. onLayout positions children only from that list, so it depends on an earlier
 * measure pass. onDraw instead works out row positions from the first child's height and assumes
 * every row has that height.
 */
package cn.com.garlevel.exercises.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garlevel.common.utils.ScreenUtils;

import java.util.ArrayList;

public class DivideFlowLayout extends ViewGroup {
    private Paint paint;
    private ArrayList<Line> lines = new ArrayList<>();
    private int lineSpace;

    public DivideFlowLayout(Context context) {
        super(context);
        init();
    }

    public DivideFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DivideFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#D5D5DA"));
        paint.setStrokeWidth(ScreenUtils.dp2px(getContext(), 1.5f));
        lineSpace = ScreenUtils.dp2px(getContext(), 12);
        // A ViewGroup skips onDraw by default; without this call the separators would not be
        // drawn.
        setWillNotDraw(false);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width;
        int height;
        int top = 0;
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            // begin is the row's centring offset, computed in Line.addView.
            int left = line.begin;
            for (int j = 0; j < line.list.size(); j++) {
                View view = line.list.get(j);
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                view.layout(left, top, left + width, top + height);
                // Children in a row are separated by that row's 12dp space.
                left += width + line.space;
            }
            // Rows are stacked with lineSpace between them, matching the gaps counted in onMeasure
            // and the separator positions used in onDraw.
            top += line.height + lineSpace;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height;
        if (getChildCount() > 0) {
            // Row height comes from the first child only, falling back to 40dp when there are no
            // children.
            height = getChildAt(0).getMeasuredHeight();
        } else {
            height = ScreenUtils.dp2px(getContext(), 40);
        }
        // Counts the whole row heights that fit in the view: a height of 156px with 40px rows
        // gives 156/40 = 3.
        int lines = getHeight() / height;

        // 在每行之间的间距中间画分隔线
        for (int i = 1; i <= lines; i++) {
            float startX = 0;
            // Places separator i in the middle of the gap after row i: with 40px rows and 12px
            // lineSpace, i=1 gives 40+6=46, and i=2 gives 80+18=98, the middle of 92 to 104.
            float startY = i * height + (int) (lineSpace * (i - 0.5f));
            float stopX = getMeasuredWidth();
            float stopY = startY;
            canvas.drawLine(startX, startY, stopX, stopY, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        lines.clear();
        // The running row width starts at 12dp before any child is added, so the first row has
        // that much less width to fill.
        int user_w = ScreenUtils.dp2px(getContext(), 12);
        Line line = new Line(getContext(), width);
        for (int i = 0; i < getChildCount(); i++) {
            final View view = getChildAt(i);
            final LayoutParams params = view.getLayoutParams();
            // Leaves the width unconstrained, with the child's layout-param width as the size, and
            // imposes its layout-param height exactly.
            view.measure(
                    MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
            // Adds the child plus one 12dp space. For example, with a 300px width, 100px children
            // and 12px spacing, the totals run 124, 236, then 348, which wraps the third child.
            user_w += view.getMeasuredWidth() + line.space;
            if (user_w > width) {
                //换行
                user_w = view.getMeasuredWidth();
                // If the very first child already overflows, the still-empty row is added here as
                // a line of zero height.
                lines.add(line);
                line = new Line(getContext(), width);
                line.addView(view);
            } else {
                line.addView(view);
            }
        }
        // The loop never adds the last row, so it is added here; with no children this is a single
        // empty row.
        lines.add(line);
        int height = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);

        for (int i = 0; i < lines.size(); i++) {
            Line line1 = lines.get(i);
            height += line1.height;
        }
        if (lines.size() > 1) {
            // Adds one lineSpace per row, including one after the last row, which leaves room for
            // the bottom separator that onDraw draws. For example, 3 rows of 40px with 12px
            // spacing give 120+36=156. A single row gets no gap.
            height += lineSpace * lines.size();
        }
        // Under an exact height spec, keeps the larger height that super.onMeasure already set, so
        // the view fills it.
        if (specMode == MeasureSpec.EXACTLY && height < getMeasuredHeight()) {
            height = getMeasuredHeight();
        }
        // The width is always the spec size, whatever its mode.
        setMeasuredDimension(width, height);
    }

    /**
     * A row being built: views_w sums the child widths, height is the tallest child, space is the
     * 12dp gap between children, and begin is the left offset.
     */
    public static class Line {
        public int views_w;
        public int height;
        public int space;
        public ArrayList<View> list;
        public int width;
        public int begin;

        public Line(Context context, int width) {
            this.width = width;
            list = new ArrayList<>();
            space = ScreenUtils.dp2px(context, 12);
        }

        /**
         * Recomputes begin after each child. Two 100px children in a 300px row with 12px spacing
         * give (300-200-12)/2 = 44. begin is negative when the children are wider than the row.
         */
        public void addView(View view) {
            int height = view.getMeasuredHeight();
            if (this.height < height) this.height = height;
            list.add(view);
            views_w += view.getMeasuredWidth();
            // 行内子视图水平居中
            begin = (width - views_w - (list.size() - 1) * space) / 2;
        }

        @Override
        public String toString() {
            return "Line{" +
                    "space=" + space +
                    ", begin=" + begin +
                    ", views_w=" + views_w +
                    ", width=" + width +
                    ", height=" + height +
                    ", list=" + list.size() +
                    '}';
        }
    }
}
