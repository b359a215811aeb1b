/*
 * Builds the student settings screen, where each row leads to an action: password change, store
 * rating, web pages for the agreement, privacy and about, an update check, cache cleanup, message
 * backup, account cancellation and logout. initView fills the version and cache-size labels and
 * routes the clicks of the listed views to onClick, which records an analytics event for most rows
 * before it acts. Cache cleanup asks for confirmation, then deletes several app folders on a new
 * thread and reports back on the main thread. Logout calls the server and then, whether the call
 * succeeds or fails, clears local session state and restarts at the login screen with a fresh
 * task.
 */
package cn.com.garlevel.app.student.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.activity.AccountLogoutActivity;
import cn.com.garlevel.app.student.customview.CustomExitLoginDialog;
import cn.com.garlevel.app.utils.DataCleanManager;
import cn.com.garlevel.app.utils.VersionUtils;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.appupdate.AppUpdate;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.blankj.utilcode.util.AppUtils;
import com.hyphenate.chat.EMClient;
import com.im.activity.MsgBackupUserListActivity;

import java.io.File;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StudentSettingFragment extends AppBaseFragment {

    /**
     * Used for log lines and as the reason text when closing the socket at logout.
     */
    private static final String TAG = "StudentSettingFragment";
    private CustomItem ciVersion;
    /**
     * Shows the measured cache size; it is set to an empty string after a cleanup.
     */
    private CustomItem ciClean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_student_setting;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ciVersion = view.findViewById(R.id.ci_version);
        // The label shows the installed app's version name.
        ciVersion.getRightTextView().setText(AppUtils.getAppVersionName());
        ciClean = view.findViewById(R.id.ci_clean);
        // The cache size is measured only on the "garlevel" files folder, even though clearing
        // also wipes other folders. A missing folder leaves the label unchanged.
        File file = getActivity().getExternalFilesDir("garlevel");
        if (file != null && file.exists()) {
            try {
                String size = DataCleanManager.getCacheSize(file);
                ciClean.getRightTextView().setText(size);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sends clicks on each listed id to this fragment's onClick.
        ViewUtils.bindClickListenerOnViews(view, this, R.id.ci_pwd, R.id.ci_praise, R.id.ci_agree,
                R.id.ci_agree2, R.id.ci_about, R.id.ci_version, R.id.btn_exit, R.id.ci_clean, R.id.ci_im_backup,
                R.id.ci_logout);
        ciVersion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ComponentManager.getInstance().startActivity(getActivity(), "student_TestActivity");
                // Returning false leaves the long press unconsumed, so the normal click, an update
                // check, can still fire when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Plain id comparisons decide the action. The backup and version rows record no analytics
        // event; every other branch records one before acting.
        if (v.getId() == R.id.ci_im_backup) {
            MsgBackupUserListActivity.start(getActivity());
        } else if (v.getId() == R.id.ci_pwd) {
            umengEvent("修改密码");
            gotoFragment("app_ChangePasswordFragment");
        } else if (v.getId() == R.id.ci_praise) {
            umengEvent("给我好评");
            goMark();
        } else if (v.getId() == R.id.ci_agree) {
            umengEvent("用户协议");
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(),
                    "用户协议", Constant.H5.STUDENT_USER_AGREEMENT_URL);
        } else if (v.getId() == R.id.ci_agree2) {
            umengEvent("隐私政策");
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "隐私政策", Constant.H5.YSXX);
        } else if (v.getId() == R.id.ci_about) {
            umengEvent("关于我们");
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "关于我们",
                    String.format(Constant.H5.STUDENT_ABOUT_US_URL, VersionUtils.getVersionNum(getContext())));
        } else if (v.getId() == R.id.ci_version) {
            requestUpdate();
        } else if (v.getId() == R.id.btn_exit) {
            umengEvent("退出账号");
            exitLogin();
        } else if (v.getId() == R.id.ci_clean) {
            umengEvent("清理缓存");
            cleanCache();
        } else if (v.getId() == R.id.ci_logout) {
            umengEvent("注销账号");
            AccountLogoutActivity.start(requireActivity());
        }
    }

    private void requestUpdate() {
        // The callback given to the update check shows a long toast saying there is no update for
        // now.
        AppUpdate.getInstance().check(requireActivity(), () -> ToastAlone.showLong("暂时没有更新"));
    }

    private void cleanCache() {
        // Returns early if the fragment is detached, since the dialog needs an activity.
        if (getActivity() == null) return;
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        alertdialogbuilder.setTitle("清理缓存");
        alertdialogbuilder.setMessage("清理缓存功能会清理缓存的课件数据和录音数据。\n请确保通话录音全部上传。");
        // Only the confirm button starts the deletion; cancel just closes the dialog.
        alertdialogbuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cleanCacheObservable();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void cleanCacheObservable() {
        // The loading indicator stays up until onCompleted dismisses it.
        showLoading("清理中...");
        Observable.unsafeCreate(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                // Deletes the external cache folder and three named external files folders, one
                // after another, on the thread chosen below.
                deleteFolderFile(getActivity().getExternalCacheDir());
                deleteFolderFile(getActivity().getExternalFilesDir("garlevel"));
                deleteFolderFile(getActivity().getExternalFilesDir("mtc"));
                deleteFolderFile(getActivity().getExternalFilesDir("MiPushLog"));
                // Completes after all four deletions, whether or not any of them failed.
                subscriber.onCompleted();
            }

            // Skips null or missing folders and catches errors for each folder, so one failure
            // does not stop the others.
            private void deleteFolderFile(File file) {
                if (file != null && file.exists()) {
                    YXLog.d(TAG, "clean  dir " + file.getAbsolutePath());
                    try {
                        DataCleanManager.deleteFolderFile(file.getAbsolutePath(), true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        // Runs on the main thread, so it can dismiss the loading view and change
                        // the label.
                        dismissLoading();
                        ToastAlone.showShort("清理完毕");
                        ciClean.getRightTextView().setText("");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }
                })
        ;

    }

    private void exitLogin() {
        CustomExitLoginDialog.Builder builder = new CustomExitLoginDialog.Builder(getActivity());
        builder.setPositiveButtonText(getString(R.string.sure_exit), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts logout; the dialog is dismissed below in every
                // case.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    showLoading();
                    // The server logout is only a notice: both onError and onNext carry out the
                    // same local teardown, so a failed request still logs the user out.
                    new UserBiz().userLogout().subscribe(new Subscriber<Result>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            if (getActivity() != null) {
                                // The socket is closed only while the fragment is still attached
                                // to an activity.
                                SocketUtil.closeSocket(TAG + " - exitLogin");
                            }
                            UserManager.clearUserData();
                            Talk.getInstance().logout();
                            EMClient.getInstance().logout(true);
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot
                            // return to signed-in screens.
                            ComponentManager.getInstance().startActivity(getActivity(), "user_login_register_activity", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Finishes the current activity only if the fragment still has one.
                            NullUtil.nonCallback(getActivity(), Activity::finish);
                        }

                        @Override
                        public void onNext(Result result) {
                            // Same teardown as onError: close the socket, clear user data, sign
                            // out of both chat clients, then open the login screen.
                            dismissLoading();
                            if (getActivity() != null) {
                                SocketUtil.closeSocket(TAG + " - exitLogin");
                            }
                            UserManager.clearUserData();
                            Talk.getInstance().logout();
                            EMClient.getInstance().logout(true);
                            ComponentManager.getInstance().startActivity(getActivity(), "user_login_register_activity", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            NullUtil.nonCallback(getActivity(), Activity::finish);
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void goMark() {
        try {
            // Opens this app's details page through a market URI, handled by whatever store app is
            // installed.
            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getActivity(), getString(R.string.s_market), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void umengEvent(String eventName) {
        // Events are dropped while the fragment is detached. Each one uses the same event id and
        // passes the row label as action_name.
        if (getActivity() != null) {
            UmengAnalyticsUtil.event(getActivity(), "v3_Click_the_set_button ",
                    ImmutableMap.of("action_name", eventName));
        }
    }

}
