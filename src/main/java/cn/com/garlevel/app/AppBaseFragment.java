package cn.com.garlevel.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.com.garlevel.common.BaseActivityNeedLoadFragment;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Base of the app module's fragments: mTopBar is the layout's title bar (cb_title), if it has one;
 * its clicks go to the onClickTopBar* hooks. The left button goes back by default. glide loads
 * pictures for as long as the fragment lives.
 */
public abstract class AppBaseFragment extends BaseFragment implements View.OnClickListener {
    protected CustomBar mTopBar;
    protected RequestManager glide;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        glide = Glide.with(this);
    }

    @Override
    public void initView(View view) {
        mTopBar = view.findViewById(R.id.cb_title);
        if (mTopBar != null) {
            mTopBar.setClick(this);
        }
    }

    /**
     * Dispatches the title bar's clicks; subclasses call super first for their other views.
     */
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
        if (mTopBar != null) {
            mTopBar.getTitle().setText(title);
        }
    }

    /**
     * Back to the previous fragment of the host, or closes a screen that shows no fragments.
     */
    public void onClickTopBarLeftBtn() {
        if (getActivity() instanceof BaseActivityNeedLoadFragment) {
            ((BaseActivityNeedLoadFragment) getActivity()).popBackStackFragment();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public void onClickTopBarRightTxt() {
    }

    protected boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
