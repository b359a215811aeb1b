/*
 * Inflates a layout holding five star views and keeps them in display order. setShowStarNum then
 * makes a prefix of them visible to show a rating.
 */
package com.ll.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ll.utils.R;

/**
 * Shows a rating as one to five stars.
 */
public class CustomStarView extends LinearLayout {
    private final View[] stars = new View[5];

    public CustomStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_starview_show, this, true);
        int[] ids = {R.id.iv_show_star1, R.id.iv_show_star2, R.id.iv_show_star3, R.id.iv_show_star4, R.id.iv_show_star5};
        for (int i = 0; i < ids.length; i++) {
            stars[i] = findViewById(ids[i]);
        }
    }

    public void setShowStarNum(int num) {
        for (int i = 0; i < stars.length; i++) {
            // For num 3, stars 0–2 show and 3–4 are GONE, so the row shrinks. Zero or less hides
            // every star; five or more shows all of them.
            stars[i].setVisibility(i < num ? VISIBLE : GONE);
        }
    }
}
