package com.ll.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ll.utils.R;

/**
 * The bar on top of an old screen: a button on the left, the title, a text button on the right.
 */
public class TitleBar {
    private final ImageButton btLeft;
    private final TextView tvTitle;
    private final Button btRight;

    public TitleBar(View bar) {
        btLeft = bar.findViewById(R.id.title_bar_left);
        tvTitle = bar.findViewById(R.id.title_bar_title);
        btRight = bar.findViewById(R.id.title_bar_right);
    }

    /**
     * Sets the title and the left button's image; the right button shows only with a text.
     */
    public void initTitleView(String title, int leftImageRes, String rightText) {
        tvTitle.setText(title);
        btLeft.setImageResource(leftImageRes);
        btRight.setText(rightText);
        btRight.setVisibility(rightText == null ? View.GONE : View.VISIBLE);
    }

    public ImageButton getBtleft() {
        return btLeft;
    }

    public Button getBtright() {
        return btRight;
    }
}
