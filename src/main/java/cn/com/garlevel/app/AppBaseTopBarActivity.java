package cn.com.garlevel.app;

import android.view.View;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.widget.custom.CustomBar;

/**
 * Base of screens with a title bar (cb_title): subclasses set their content view, then call
 * initView; the bar's clicks go to the onClickTopBar* hooks, its left button closes the screen.
 */
public abstract class AppBaseTopBarActivity extends BaseActivity implements View.OnClickListener {
    protected CustomBar titleBar;

    protected void initView() {
        titleBar = findViewById(R.id.cb_title);
        titleBar.setClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left_btn) {
            onClickTopBarLeftBtn();
        } else if (id == R.id.tv_right_title) {
            onClickTopBarRightTxt();
        }
    }

    protected void setTopBarTitle(String title) {
        titleBar.getTitle().setText(title);
    }

    protected void setTopBarRightTitle(String title) {
        titleBar.setRightTitle(title);
    }

    public void onClickTopBarLeftBtn() {
        finish();
    }

    public void onClickTopBarRightTxt() {
    }
}
