/*
 * Final step of student and invite-code registration: collects a nickname and password, submits
 * them with the phone number and invite code passed in through the fragment arguments, then
 * confirms the evaluation state and routes to the next screen. initView wires the OK button
 * through a five-second click throttle into register(). register() validates the input, builds the
 * request and, on a good result, calls registerSuccess. registerSuccess shows a tips dialog whose
 * OK button calls setMeasurement, and that call's answer picks the student main screen or the
 * sex-choice screen, both started in a cleared task. A long press on the same button uploads
 * today's log instead.
 */
package cn.com.garlevel.user.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.LoginSuccessEvent;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.DeviceUtil;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.YXLogUploadUtil;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.fun.Func1;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseActivityCanLoadFragment;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.RegisterBiz;
import cn.com.garlevel.user.bizlogic.UserBiz;
import cn.com.garlevel.user.view.RegisterSuccessTipsDialog;

import com.jakewharton.rxbinding.view.RxView;

import de.greenrobot.event.EventBus;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.functions.Action1;

/**
 * 学生注册、邀请码注册--》设置昵称和密码
 */
public class StudentSetNicknameAndPwdFragment extends UserBaseFragment implements View.OnClickListener {

    /**
     * Tag used by every YXLog call in this fragment.
     */
    private static final String TAG = "StudentSetNicknameAndPw";
    private CustomBar title;
    private EditText etNickname;
    private EditText etNewPwd;
    /**
     * Starts disabled and is enabled only while both text fields hold text; a tap reaches
     * register() through the throttled click stream set up in initView.
     */
    private Button btnOK;
    /**
     * Its checked state decides whether etNewPwd shows its text or masks it.
     */
    private AppCompatCheckBox chbSeePwd;

    /**
     * Created in onCreateBizUnit and used by register() to submit the registration request.
     */
    private RegisterBiz registerBiz;
    /**
     * Created alongside registerBiz and used only by setMeasurement() to confirm the evaluation
     * state once registration has succeeded.
     */
    private UserBiz userBiz;

    /* 学生注册传过来的数据 */
    private String telephone, authCode, inviteCode;

    @Override
    protected void onCreateBizUnit() {
        super.onCreateBizUnit();
        registerBiz = new RegisterBiz();
        userBiz = new UserBiz();
    }

    /**
     * Reads the values handed over by the previous step from the fragment arguments under the keys
     * phone, authCode and inviteCode. The arguments bundle must be set, because getArguments() is
     * dereferenced directly.
     */
    @Override
    protected void parseIntentData() {
        super.parseIntentData();
        telephone = getArguments().getString("phone");
        authCode = getArguments().getString("authCode");
        inviteCode = getArguments().getString("inviteCode");
    }

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_student_set_nickname_and_pwd;
    }

    @Override
    protected void initView() {

        title = (CustomBar) $(R.id.title);
        etNickname = (EditText) $(R.id.etNickname);
        etNewPwd = (EditText) $(R.id.etNewPwd);
        btnOK = (Button) $(R.id.btnOK);
        chbSeePwd = (AppCompatCheckBox) $(R.id.chbSeePwd);

        // Stays disabled until the two text watchers below both see input, so an empty form cannot
        // be submitted by tapping.
        btnOK.setEnabled(false);

        // throttleFirst passes the first tap and drops every further tap for the next five
        // seconds, so a double tap sends one registration request, not two. For example, taps at 0
        // s, 2 s and 6 s call register() at 0 s and 6 s.
        RxView.clicks(btnOK)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Observer<Void>()

                {

                    @Override
                    public void onError(Throwable e) {
                        // A failure in the click stream is logged through YXLog.wtf and shown in a
                        // long toast that starts with the registration-failed text.
                        YXLog.wtf(TAG, e.getMessage(), e, true);
                        ToastAlone.showLong("注册失败\n" + e.getMessage());
                    }

                    @Override
                    public void onNext(Void aVoid) {
                        register();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });

        //长按按钮上传日志
        RxView.longClicks(btnOK)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Uploads today's log. The callback receives a string, and the dialog
                        // shows it with the CDN host prefix removed so the user can screenshot the
                        // remaining part.
                        ToastAlone.showLong("日志上传中");
                        YXLogUploadUtil.getInstance()
                                .uploadTodayLog(
                                        getActivity(), true, Integer.MIN_VALUE,
                                        new Func1<String>() {
                                            @Override
                                            public void call(String s) {
                                                // Runs once the upload reports back; both dialog
                                                // buttons only dismiss the dialog.
                                                new AlertDialog.Builder(getActivity())
                                                        .setTitle("日志提交")
                                                        .setMessage(String.format(Locale.CHINA, "日志文件：\n%s\n\n请截屏发送给反馈人员", s.replace("http://cdn.example/", "")))
                                                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        }).setNegativeButton("", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                            }
                                        });
                    }
                });


        // The two watchers keep btnOK in sync: each checks its own field untrimmed and the other
        // field trimmed, and enables the button only when both are non-empty. Example: a nickname
        // of two spaces with the password abc12345 enables the button, but register() trims the
        // nickname to empty and stops with the nickname toast.
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    btnOK.setEnabled(false);
                } else {
                    String in = etNewPwd.getText().toString().trim();
                    btnOK.setEnabled(!TextUtils.isEmpty(in));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    btnOK.setEnabled(false);
                } else {
                    String in = etNickname.getText().toString().trim();
                    btnOK.setEnabled(!TextUtils.isEmpty(in));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Switches the password field between the visible-password and masked-password variations;
        // both keep TYPE_CLASS_TEXT.
        chbSeePwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // The back arrow pops this fragment off the host's back stack; the cast requires the host
        // activity to be a UserBaseActivityCanLoadFragment.
        title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((UserBaseActivityCanLoadFragment) getActivity()).popBackStackFragment();
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Calls register() when the clicked view is btnOK; clicks on other views are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnOK) {
            register();
        }
    }

    /**
     * 校验昵称和密码后注册
     */
    private void register() {
        YXLog.e(TAG, "register enter", true);
        // The loading indicator is shown before validation, so each early return below has to
        // dismiss it again.
        showLoading("正在注册中。。。");
        KeyboardUtil.hideTheKeyboard(getActivity(), etNewPwd);
        String nickname = etNickname.getText().toString().trim();
        // The password is read without trimming, so leading or trailing spaces count toward its
        // length and are sent as typed, while the nickname is trimmed.
        String newPwd = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(nickname)) {
            dismissLoading();
            ToastAlone.showShort(R.string.user_reg_nickname_not_allow_null);
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            dismissLoading();
            ToastAlone.showShort(R.string.user_login_password_not_allow_null);
            return;
        }
        // Passwords shorter than 8 characters are rejected: abc1234 (7 characters) fails and
        // abc12345 (8) passes. No upper bound is checked here.
        if (newPwd.length() < 8) {
            dismissLoading();
            ToastAlone.showShort(R.string.user_login_password_not_allow_length);
            return;
        }

        YXLog.e(TAG, "register jpushToken start", true);
        String jpushToken = PreferencesManager.getPreference(AppPreferences.class).getAppJpushToken();
        // A null or empty push token is sent as an empty string; the Xiaomi token read below is
        // passed on as read, without this substitution.
        jpushToken = TextUtils.isEmpty(jpushToken) ? "" : jpushToken;

        YXLog.e(TAG, "register miToken start", true);
        String miToken = PreferencesManager.getPreference(AppPreferences.class).getXiaoMiAppJpushToken();

        YXLog.e(TAG, "register start request", true);
        // The request carries the phone number and invite code from the arguments, the untrimmed
        // password, the trimmed nickname, the current user type, fixed values for registerDevice
        // and agreeProtocol, both push tokens and the device id.
        Param param = new Param.Builder()
                .put("phoneNumber", telephone)
                .put("password", newPwd)
                .put("inviteCode", inviteCode)
                .put("type", UserManager.getUserType())
                .put("registerDevice", "android")
                .put("agreeProtocol", "true")
                .put("pushToken", jpushToken)
                .put("miToken", miToken)
                .put("deviceId", DeviceUtil.getDeviceId(getContext()))
                .put("nickname", nickname)
                .build();
        registerBiz
                .register(param)
                .subscribe(new Observer<Result<String>>() {
                    // Loading is dismissed on both error and onNext.
                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastAlone.showLong(e.getMessage());
                        e.printStackTrace();
                        YXLog.e(TAG, "register start request", e, true);
                    }

                    @Override
                    public void onNext(Result<String> result) {
                        YXLog.e(TAG, "register end request", true);
                        dismissLoading();
                        // An error result only shows its error text and leaves the form in place
                        // for another try; otherwise result.data becomes the message of the
                        // success dialog.
                        if (result.isError()) {
                            ToastAlone.showShort(result.getErrorText());
                        } else {
                            registerSuccess(result.data);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }


    /**
     * 注册成功后 的回调
     *
     * @param registerSuccessMsg
     */

    private void registerSuccess(String registerSuccessMsg) {
        YXLog.e(TAG, "registerSuccess enter registerSuccessMsg=" + registerSuccessMsg, true);
        // LoginSuccessEvent is posted on the default EventBus before the dialog appears, so
        // subscribers react to the new login whether or not the user taps OK.
        EventBus.getDefault().post(new LoginSuccessEvent());

        RegisterSuccessTipsDialog registerSuccessTipsDialog = new RegisterSuccessTipsDialog(getActivity());
        registerSuccessTipsDialog.setMsg(registerSuccessMsg);
        // Only the dialog's OK button moves the flow on, by calling setMeasurement().
        registerSuccessTipsDialog.setOkBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMeasurement();
            }
        });
        registerSuccessTipsDialog.show();
    }


    //设置测试状态
    private void setMeasurement() {
        YXLog.e(TAG, "setMeasurement enter", true);
        // The request carries only the current user id from UserManager, sent as uid.
        Param param = new Param.Builder()
                .put("uid", UserManager.getUserId())
                .build();
        userBiz.confirmEvaluation(param).subscribe(new Observer<Result>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the exception text; nothing is navigated.
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result result) {
                // On an error result nothing happens and the user stays on this screen; if the
                // fragment was detached before the response arrived, there is no screen to leave.
                if (result.isError() || getActivity() == null) return;

                YXLog.e(TAG, "setMeasurement end request data=" + result, true);
                // A data value of "1" routes to the student main screen; any other value,
                // including null, routes to the sex-choice screen. Both starts clear the task, so
                // Back cannot return to this registration stack.
                if ("1".equals(result.data)) {
                    ComponentManager.getInstance().startActivity(getActivity(),
                            "app_StudentMainActivity",
                            null,
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    ComponentManager.getInstance().startActivity(getActivity(),
                            "common_ChooseSexActivity",
                            null,
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                // Finishes the host activity after the new screen has been started.
                getActivity().finish();
            }
        });

    }


}
