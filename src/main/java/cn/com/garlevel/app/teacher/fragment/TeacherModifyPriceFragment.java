/*
 * Edits the teacher's minimum price and saves it through UserBiz. The field is pre-filled with the
 * cached Teacher's priceMin. A TextWatcher enables the top-bar save action only when the text is a
 * valid number that differs from that value. Tapping save hides the keyboard and rejects the
 * change unless the account's online status is offline. Otherwise it sends the text as "price".
 * When the save succeeds, it writes the new value back to the cached Teacher through UserManager
 * and pops this fragment.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;
import cn.com.garlevel.user.bizlogic.UserBiz;

import java.util.regex.Pattern;

import rx.Subscriber;

public class TeacherModifyPriceFragment extends AppBaseFragment {
    /**
     * The onlineStatus value that allows a price change.
     */
    private static final int TEACHER_STATUS_OFFLINE = 0;
    private EditText et_price;
    private Teacher mTeacher;
    /**
     * Accepts a single signed decimal, such as "12" or "-3.5", so a match can be parsed by
     * Double.valueOf later.
     */
    String pattern = "^-?\\d+(\\.\\d+)?$";
    Pattern pricePattern = Pattern.compile(pattern);

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_modify_price;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mTeacher = UserManager.getTeacher();
        et_price = (EditText) view.findViewById(R.id.et_price);
        if (mTeacher != null) {
            String minprice = String.valueOf(mTeacher.priceMin);
            et_price.setText(minprice);
            // Puts the cursor after the pre-filled price so typing continues from its end.
            et_price.setSelection(minprice.length());
        }
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String oldPriceNum = et_price.getText().toString().trim();
                if (!TextUtils.isEmpty(oldPriceNum) && pricePattern.matcher(oldPriceNum).matches()) {
                    // The comparison is between strings. For example, with priceMin 50.0 the field
                    // starts as "50.0" and save stays disabled, but changing it to "50" enables
                    // save even though the number is equal.
                    if (mTeacher != null && oldPriceNum.equals(String.valueOf(mTeacher.priceMin))) {
                        mTopBar.getRightTitle().setTextColor(getResources().getColor(R.color.cb_other_title_txt_linear));
                        mTopBar.getRightTitle().setEnabled(false);
                    } else {
                        mTopBar.getRightTitle().setTextColor(getResources().getColor(R.color.cb_other_title_txt_solid));
                        mTopBar.getRightTitle().setEnabled(true);
                    }
                } else {
                    // Empty text or text that does not match the pattern disables save, so the
                    // value parsed in onNext always matches the pattern.
                    mTopBar.getRightTitle().setTextColor(getResources().getColor(R.color.cb_other_title_txt_linear));
                    mTopBar.getRightTitle().setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();
        // Hides the keyboard using the window token of the view that currently has focus, then
        // sends the request.
        InputMethodManager manager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        requestSetPersonalInfo();
    }

    private void requestSetPersonalInfo() {
        LoginAccount loginAccount = UserManager.getLoginAccount();
        // With no logged-in account, the status counts as offline and the request goes ahead.
        int onlineStatus = TEACHER_STATUS_OFFLINE;
        if (loginAccount != null) {
            onlineStatus = loginAccount.onlineStatus;
        }
        // Any status other than offline shows a tip and sends nothing.
        if (onlineStatus != TEACHER_STATUS_OFFLINE) {
            ToastAlone.showShort(getString(R.string.t_modify_price_online_tip));
            return;
        }
        // Read once and captured, so onNext stores exactly the text that was sent.
        final String modifyPriceNum = et_price.getText().toString().trim();
        new UserBiz().accountSettingSet(ImmutableMap.of("price", modifyPriceNum)).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open and the exception text is shown.
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result result) {
                if (mTeacher != null) {
                    // Updates the cached Teacher so other screens that read UserManager show the
                    // new price. If there is no cached Teacher, only the screen is closed.
                    mTeacher.priceMin = Double.valueOf(modifyPriceNum);
                    UserManager.updateTeacher(mTeacher);
                }
                ((AppBaseActivity) getActivity()).popBackStackFragment();
            }
        });
    }


}
