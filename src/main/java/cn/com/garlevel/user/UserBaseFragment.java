/*
 * Base fragment that builds its view from getContentViewLayoutRes() and passes navigation and
 * loading to its activity. rootView is kept from onCreateView and is what $ searches, so $ only
 * works from initView on. Navigation goes through host(), which casts the activity to
 * UserBaseActivityCanLoadFragment, and the loading calls cast it to BaseActivity. newPassword
 * checks a typed password before a screen sends it.
 */
package cn.com.garlevel.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.HashMap;

/**
 * Base of the user module's fragments, hosted by a UserBaseActivityCanLoadFragment. onCreate runs
 * onCreateBizUnit and parseIntentData; once the view of getContentViewLayoutRes() is made, initView
 * and initData.
 */
public abstract class UserBaseFragment extends Fragment {
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both hooks run before any view exists, so they must not touch views; onCreateBizUnit
        // runs first.
        onCreateBizUnit();
        parseIntentData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewLayoutRes(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so data code can use the views found in initView.
        initView();
        initData();
    }

    protected void onCreateBizUnit() {
    }

    protected void parseIntentData() {
    }

    protected abstract int getContentViewLayoutRes();

    protected abstract void initView();

    protected abstract void initData();

    @SuppressWarnings("unchecked")
    protected <T extends View> T $(int id) {
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException
        // where the result is assigned, and an id that is not in rootView gives null.
        return (T) rootView.findViewById(id);
    }

    protected void gotoFragment(String fragmentId) {
        host().gotoFragment(fragmentId);
    }

    protected void gotoFragment(String fragmentId, HashMap<String, Object> params) {
        host().gotoFragment(fragmentId, params);
    }

    protected void gotoFragmentNoBack(String fragmentId, HashMap<String, Object> params) {
        host().gotoFragmentNoBack(fragmentId, params);
    }

    protected void showLoading(String text) {
        ((BaseActivity) requireActivity()).showLoading(text);
    }

    protected void dismissLoading() {
        // Unlike showLoading, which throws through requireActivity once the fragment is detached,
        // this does nothing in that case.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

    /**
     * The new password typed in the field, or null after telling the user why it can't be used.
     */
    protected String newPassword(EditText field) {
        KeyboardUtil.hideTheKeyboard(requireActivity(), field);
        String password = field.getText().toString();
        if (TextUtils.isEmpty(password)) {
            ToastAlone.showShort(R.string.user_login_password_not_allow_null);
            return null;
        }
        // Empty input is checked first so it gets its own message. After that the password needs
        // at least 8 characters: "abc1234" (7) is refused and "abc12345" passes.
        if (password.length() < 8) {
            ToastAlone.showShort(R.string.user_login_password_not_allow_length);
            return null;
        }
        return password;
    }

    private UserBaseActivityCanLoadFragment host() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return (UserBaseActivityCanLoadFragment) requireActivity();
    }
}
