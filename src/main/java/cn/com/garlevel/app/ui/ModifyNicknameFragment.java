/*
 * Edits the signed-in user's nickname. The field starts with the current name; confirm trims the
 * text, rejects it when empty, and otherwise sends it to account settings. On success the local
 * login account is updated, a PersonalInfoEvent is posted, and the fragment is popped. A server
 * error or a failed call only shows a toast and keeps the screen open.
 */
package cn.com.garlevel.app.ui;

import android.view.View;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.ActivityModifyNickNameBinding;
import cn.com.garlevel.app.student.event.PersonalInfoEvent;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Changing the signed-in user's nickname (ComponentManager id app_ModifyNicknameFragment); the
 * profile screen under it hears of the new name (PersonalInfoEvent, index 3).
 */
public class ModifyNicknameFragment extends AppBaseFragment {
    /**
     * Index sent with PersonalInfoEvent so receivers know which profile item the text belongs to.
     */
    private static final int NICKNAME = 3;

    @Override
    public int getResId() {
        return R.layout.activity_modify_nick_name;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ActivityModifyNickNameBinding vb = ActivityModifyNickNameBinding.bind(view);
        vb.etInputNickName.setText(UserManager.getNickName());
        vb.ivClearInputContent.setOnClickListener(v -> vb.etInputNickName.setText(""));
        // Trimmed before saving, so " Ann " is stored as "Ann" and a field of only spaces counts
        // as empty.
        vb.tvOk.setOnClickListener(v -> save(vb.etInputNickName.getText().toString().trim()));
    }

    private void save(final String nickname) {
        if (nickname.isEmpty()) {
            ToastAlone.showShort(R.string.modify_nickname_hint);
            return;
        }
        // observeOn moves the result handling to the main thread, where the toast, the event and
        // the fragment pop all touch the UI.
        addSubscription(new UserBiz().accountSettingSet(ImmutableMap.of("nickname", nickname))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isError()) {
                        ToastAlone.showShort(result.getErrorText());
                        return;
                    }
                    LoginAccount account = UserManager.getLoginAccount();
                    account.nickname = nickname;
                    UserManager.updateLoginAccount(account);
                    EventBus.getDefault().post(new PersonalInfoEvent(nickname, NICKNAME));
                    ((AppBaseActivity) requireActivity()).popBackStackFragment();
                }, e -> ToastAlone.showShort(e.getMessage())));
    }
}
