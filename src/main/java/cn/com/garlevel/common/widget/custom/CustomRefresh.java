package cn.com.garlevel.common.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container that can also start a refresh from code, as if the user had pulled.
 */
public class CustomRefresh extends SwipeRefreshLayout {
    private OnRefreshListener refreshListener;

    public CustomRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        super.setOnRefreshListener(listener);
    }

    /**
     * Shows the spinner and runs the refresh listener, so a screen's first load takes the same
     * path as a pull; setRefreshing(true) alone would not call the listener.
     */
    public void autoRefresh() {
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }
}
