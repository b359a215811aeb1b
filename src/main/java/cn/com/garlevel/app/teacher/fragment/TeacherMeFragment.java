/*
 * Shows the teacher's profile page, with avatar, nickname and minimum price, and sends each tapped
 * entry to its own screen or action. Account and teacher data are read from UserManager in
 * onResume and cached in fields. setData draws them only when both are present, so the first call
 * from initView draws nothing until onResume has loaded them. Force-offline shows a loading
 * indicator and calls the view model. The LiveData observer registered in onActivityCreated hides
 * that indicator when the view model emits a value.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.teacher.activity.TeacherOtherActivity;
import cn.com.garlevel.app.teacher.activity.TeacherPersonalDataActivity;
import cn.com.garlevel.app.teacher.activity.TeacherSettingActivity;
import cn.com.garlevel.app.ui.InvitePeopleActivity;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.app.viewmodel.TeacherMeFragmentViewModel;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.longrun.LongRunTipTeacherActivity;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;

import com.facebook.drawee.view.SimpleDraweeView;

public class TeacherMeFragment extends AppBaseFragment implements View.OnClickListener {

    private static final String TAG = "TeacherMeFragment";
    private CustomItem ctl_modify_money;
    private SimpleDraweeView sdvPhoto;//头像
    private TextView tv_nickname;//昵称
    private LoginAccount mLoginAccount;
    private Teacher mTeacher;
    private TeacherMeFragmentViewModel teacherMeFragmentViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created here, before onActivityCreated observes its offline LiveData.
        teacherMeFragmentViewModel = TeacherMeFragmentViewModel.getInstance(this);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_me;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        sdvPhoto = (SimpleDraweeView) view.findViewById(R.id.sdvPhoto);
        tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);

        ctl_modify_money = (CustomItem) view.findViewById(R.id.ci_modify_money);

        // Routes taps on all seven entries to onClick in this fragment.
        ViewUtils.bindClickListenerOnViews(view, this, R.id.rl_personal_data, R.id.ci_modify_money, R.id.ci_practice_recording, R.id.ci_invite, R.id.ci_setting, R.id.ci_force_exit, R.id.ci_background_optimized);

        setData();

        ConfigManager configManager = ConfigManager.getInstance();

        // When the configuration turns off teacher price setting, the price entry is hidden, so
        // its tap can no longer reach onClick.
        if (configManager.isCloseTeacherPriceSetting()){

            ctl_modify_money.setVisibility(View.GONE);


        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Any emitted value hides the loading indicator shown by the force-offline confirmation.
        // Using the view lifecycle stops the observer when the view is destroyed.
        teacherMeFragmentViewModel.offlineLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
            }
        });
    }

    private void setData() {
        // Both cached objects are needed, because the avatar and name come from the account and
        // the price comes from the teacher.
        if (mLoginAccount == null || mTeacher == null)
            return;
        if (!TextUtils.isEmpty(mLoginAccount.avatarOri)) {
            // Adds a fixed query suffix to the stored avatar URL. The avatar is set only when a
            // URL exists.
            sdvPhoto.setImageURI(mLoginAccount.avatarOri + "?imageView2/1/w/150/h/150");
        }
        tv_nickname.setText(mLoginAccount.nickname);
        ctl_modify_money.getRightTextView().setText(String.valueOf(mTeacher.priceMin));
    }

    @Override
    public void onClick(View v) {
        // Branches that start their own screen or dialog leave intent null. The others set it, and
        // it is started at the end of this method.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.rl_personal_data) {
            intent = new Intent();
            intent.setClass(getContext(), TeacherPersonalDataActivity.class);
        } else if (id == R.id.ci_modify_money) {
            intent = new Intent();
            intent.setClass(getContext(), TeacherOtherActivity.class);
            // The price entry and the practice-recording entry both open TeacherOtherActivity,
            // with t_other_flag set to 1003 and 1004.
            intent.putExtra("t_other_flag", 1003);
        } else if (id == R.id.ci_practice_recording) {
            intent = new Intent();
            intent.setClass(getContext(), TeacherOtherActivity.class);
            intent.putExtra("t_other_flag", 1004);
        } else if (id == R.id.ci_invite) {
            InvitePeopleActivity.startInvitePeople(getActivity(),"Invite Friend",String.format(Constant.H5.TEACHER_INVITE_PEOPLE_URL,UserManager.getUserId()));
        } else if (id == R.id.ci_setting) {
            intent = new Intent();
            intent.setClass(getContext(), TeacherSettingActivity.class);
        } else if (id == R.id.ci_force_exit) {


                // Asks for confirmation first. Only the positive button shows the loading
                // indicator and calls forceOffline.
                new AlertDialog.Builder(requireActivity())
                        .setTitle("Force Offline !!!")
                        .setMessage("Whether to force offline")
                        .setPositiveButton("Force Offline", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                showLoading("start offline...");


                                teacherMeFragmentViewModel.forceOffline();


                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();


                    }
                }).show();


        } else if (id == R.id.ci_background_optimized) {

                LongRunTipTeacherActivity.start(requireContext());


        }
        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Redraws from the cached account and teacher without reloading them. onResume does the
        // reloading.
        setData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads both objects each time the page becomes visible, so edits made on other screens
        // appear here.
        mLoginAccount = UserManager.getLoginAccount();
        mTeacher = UserManager.getTeacher();
        setData();
    }
}
