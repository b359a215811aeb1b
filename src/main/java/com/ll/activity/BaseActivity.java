package com.ll.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.garlevel.common.widget.VPullListView;

import com.ll.activity.view.TitleBar;
import com.ll.utils.R;

/**
 * Base of the old screens. A screen that asks for its {@link TitleBar} gets one above its layout;
 * the bar's left button closes the screen. The screen listens to the clicks of the views it wires
 * with ViewUtils.
 */
public class BaseActivity extends cn.com.garlevel.common.BaseActivity implements View.OnClickListener {
    private TitleBar titleBar;

    public TitleBar getTitleBar() {
        if (titleBar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            View screen = content.getChildAt(0);
            content.removeView(screen);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            View bar = getLayoutInflater().inflate(R.layout.custom_title_bar, column, false);
            column.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            column.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            content.addView(column);
            titleBar = new TitleBar(bar);
            titleBar.getBtleft().setOnClickListener(this);
        }
        return titleBar;
    }

    /**
     * Looks up the views of the screen's layout; screens that do it in a method of their own
     * override this.
     */
    protected void initView() {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        return (T) findViewById(id);
    }

    protected void turnToNextActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Ends the list's refresh or load-more once its request has answered.
     */
    protected void loadComplete(VPullListView listView) {
        listView.onRefreshComplete();
        listView.onLoadMoreComplete(false);
    }

    @Override
    public void onClick(View v) {
        if (titleBar != null && v == titleBar.getBtleft()) {
            finish();
        }
    }
}
