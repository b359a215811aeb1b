package cn.com.garlevel.common.widget.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.R;

/**
 * RecyclerView of {@link SwipeMenuLayout} rows that keeps at most one menu open: touching a row
 * closes the menu open on any other row.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View row = getChildAt(i);
                SwipeMenuLayout menu = menuOf(row);
                if (row != touched && menu != null && menu.isMenuOpen()) {
                    menu.smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    /** The row itself, or the swipe layout inside it (its id is sml_view in every row layout). */
    private static SwipeMenuLayout menuOf(View row) {
        View view = row instanceof SwipeMenuLayout ? row : row.findViewById(R.id.sml_view);
        return view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
    }
}
