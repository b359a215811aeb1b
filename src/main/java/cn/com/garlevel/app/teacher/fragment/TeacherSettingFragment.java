/*
 * Settings screen for a teacher: it shows the app version and routes taps to change password,
 * store rating, the agreement and about web pages, and logout. After the user confirms, logout
 * calls the server. On either success or failure it clears local user data, logs out of the chat
 * SDK and Talk, sends an offline message on the socket and closes it, then starts the login screen
 * in a new task. The version row calls requestUpdate.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomExitLoginDialog;
import cn.com.garlevel.app.utils.VersionUtils;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.talk.Talk;
import cn.com.garlevel.talk.socket.SocketUtil;
import cn.com.garlevel.talk.socket.data.SocketDataGenerate;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.hyphenate.chat.EMClient;

import rx.Subscriber;

/**
 * 机构老师的设置界面
 */

public class TeacherSettingFragment extends AppBaseFragment {

	private CustomItem ci_version;
	private static final String TAG = "TeacherSettingFragment";

	@Override
	public int getResId() {
		return R.layout.fragment_teacher_setting;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		ci_version = (CustomItem) view.findViewById(R.id.ci_version);
		ci_version.getRightTextView().setText(VersionUtils.getVersionNum(getContext()));
		// Makes this fragment the click listener for all six rows, which onClick tells apart by
		// id.
		ViewUtils.bindClickListenerOnViews(view, this, R.id.ci_change_password, R.id.ci_praise,
				R.id.ci_user_agreement, R.id.ci_about_us, R.id.ci_version, R.id.btn_log_out);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.ci_change_password) {
			gotoFragment("app_ChangePasswordFragment");
		} else if (v.getId() == R.id.ci_praise) {
			goMark();
		} else if (v.getId() == R.id.ci_user_agreement) {
			GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "User Agreement", Constant.H5.TEACHER_USER_AGREEMENT_URL);
		} else if (v.getId() == R.id.ci_about_us) {
			// The about-us URL is a format string, filled in with the current version number.
			GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "关于我们",
					String.format(Constant.H5.TEACHER_ABOUT_US_URL, VersionUtils.getVersionNum(getContext())));
		} else if (v.getId() == R.id.ci_version) {
			requestUpdate();
		} else if (v.getId() == R.id.btn_log_out) {
			loginOut();
		}
	}

	/**
	 * Opens the store page for this package through a market URI. If no app handles it,
	 * startActivity throws, and a toast is shown instead.
	 */
	private void goMark() {
		try {
			Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(getActivity(), getString(R.string.s_market), Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}
	}

	/**
	 * Created on the first logout attempt and reused on later ones.
	 */
	private UserBiz userBiz;

	private void loginOut() {
		CustomExitLoginDialog.Builder builder = new CustomExitLoginDialog.Builder(getActivity());
		builder.setPositiveButtonText(getString(R.string.user_exit), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only the positive button starts logout. The dialog is dismissed for any button.
				if (which == DialogInterface.BUTTON_POSITIVE) {
					// The loading indicator stays until a callback dismisses it.
					showLoading();

					if (userBiz == null) {
						userBiz = new UserBiz();
					}
					userBiz.userLogout().subscribe(new Subscriber<Result>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							YXLog.e(TAG, "loginOut" + e.getLocalizedMessage(), true);
							UserManager.clearUserData();
							EMClient.getInstance().logout(true);
							Talk.getInstance().logout();

							// getActivity is null once the fragment is detached. The socket
							// messages and navigation are then skipped.
							if (getActivity() != null) {
								YXLog.d(TAG, "loginOut onError SocketDataGenerate.teacherOfflineExitAccount(), 2");
								SocketUtil.sendMsg(TAG + " - loginOut", SocketDataGenerate.teacherOfflineExitAccount());
								SocketUtil.closeSocket(TAG + " - loginOut");

								dismissLoading();
								// NEW_TASK with CLEAR_TASK starts the login screen in a fresh task
								// with the old activities removed, so Back cannot return to this
								// account.
								ComponentManager.getInstance().startActivity(getActivity(), "user_login_register_activity", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								getActivity().finish();
							}
						}

						@Override
						public void onNext(Result result) {
							if (getActivity() != null) {
								YXLog.d(TAG, "loginOut onNext SocketDataGenerate.teacherOfflineExitAccount(), 2");
								// The offline message is sent before the socket is closed, which
								// keeps it from being lost.
								SocketUtil.sendMsg(TAG + " - loginOut onNext", SocketDataGenerate.teacherOfflineExitAccount());
								SocketUtil.closeSocket(TAG + " - loginOut onNext");
							}
							UserManager.clearUserData();
							dismissLoading();
							EMClient.getInstance().logout(true);
							Talk.getInstance().logout();
							if (getActivity() != null) {
								ComponentManager.getInstance().startActivity(getActivity(), "user_login_register_activity", null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								getActivity().finish();
							}
						}
					});
				}
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	private void requestUpdate() {

	}
}
