package com.easemob.easeui.ui;

import android.view.View;

import cn.com.garlevel.common.BaseActivity;

/**
 * Base of the older chat screens; their back button calls back.
 */
public class EaseBaseActivity extends BaseActivity {

    public void back(View view) {
        finish();
    }
}
