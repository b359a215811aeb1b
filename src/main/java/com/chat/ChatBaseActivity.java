package com.chat;

import android.view.View;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.im.R;

/**
 * Base of the chat part's message screens: a title bar (cb_title) whose parts call the overridable
 * hooks; its left button closes the screen.
 */
public class ChatBaseActivity extends BaseActivity implements View.OnClickListener {
    protected CustomBar mTopBar;

    /** Call after setContentView. */
    protected void initView() {
        mTopBar = findViewById(R.id.cb_title);
        if (mTopBar != null) {
            mTopBar.setClick(this);
        }
    }

    protected void setTopBarTitle(String title) {
        if (mTopBar != null) {
            mTopBar.getTitle().setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left_btn) {
            onClickTopBarLeftBtn();
        }
    }

    public void onClickTopBarLeftBtn() {
        finish();
    }
}
