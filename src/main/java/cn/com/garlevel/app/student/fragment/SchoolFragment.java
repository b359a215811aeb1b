/*
 * Edits the student's school name. The field starts with the cached login account's school, and
 * the top-bar right action sends the trimmed name through UserBiz.accountSettingSet. On success it
 * writes the name into the cached account, pops this fragment and posts a PersonalInfoEvent so
 * other screens can update.
 */
package cn.com.garlevel.app.student.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.event.PersonalInfoEvent;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import de.greenrobot.event.EventBus;

import rx.Subscriber;
import rx.Subscription;

public class SchoolFragment extends AppBaseFragment {

    private EditText etSchool;

    @Override
    public int getResId() {
        return R.layout.fragment_school;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        etSchool = (EditText) view.findViewById(R.id.et_school);

        LoginAccount loginAccount = UserManager.getLoginAccount();
        // A missing login account leaves the field empty.
        String school = loginAccount == null ? "" : loginAccount.school;
        if (!TextUtils.isEmpty(school)) {
            etSchool.setText(school);
        }
    }

    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();
        request();
    }

    private void request() {
        final String schoolName = etSchool.getText().toString().trim();
        // A blank or whitespace-only name shows a toast, and no request is sent.
        if (schoolName.length() == 0) {
            ToastAlone.showShort(R.string.s_content_null);
            return;
        }

        Subscription subscription = new UserBiz().accountSettingSet(ImmutableMap.of("school", schoolName))
                .subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the screen stays open, so the user can retry.
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result result) {

                //更新本地账户信息
                LoginAccount loginAccount = UserManager.getLoginAccount();
                // The cached account is updated only after the server call succeeds, so local and
                // remote values stay in step.
                if (loginAccount != null) {
                    loginAccount.school = schoolName;
                    UserManager.updateLoginAccount(loginAccount);
                }

                ((AppBaseActivity) getActivity()).popBackStackFragment();
                // The event carries the new school name along with the type value 1.
                PersonalInfoEvent event = new PersonalInfoEvent(schoolName, 1);
                EventBus.getDefault().post(event);
            }
        });
        addSubscription(subscription);
    }
}
