/*
 * Shows and edits the logged-in teacher's profile: avatar, nickname, gender, birthday, nationality
 * and time zone. setData fills the rows from the account and teacher cached in UserManager, and
 * refreshFragment repeats it. Nickname and nationality open other fragments, and the time zone row
 * may open a dialog. Gender and birthday dialogs send changes through accountSettingSet, then
 * fetch the profile again before redrawing. Photos from the gallery or the camera come back
 * through onActivityResult to sendPic, which uploads the bytes, saves the returned URL as
 * avatarOri and redraws.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.student.customview.CustomBirthdayDialog;
import cn.com.garlevel.app.student.customview.CustomPhotoDialog;
import cn.com.garlevel.app.student.customview.CustomSexDialog;
import cn.com.garlevel.app.utils.ImageUtils;
import cn.com.garlevel.app.widget.CheckTimeZoneDialog;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.common.utils.timezone.TimeZoneUtil;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Teacher;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;

/**
 * 机构老师个人资料
 */

public class TeacherPersonalDataFragment extends AppBaseFragment {
	private SimpleDraweeView sdvPhoto;
	private CustomItem ci_name;
	private CustomItem ci_gender;
	private CustomItem ci_brithday;
	private CustomItem ci_nationality;
	private CustomItem ci_timezone;
	private RelativeLayout rr_profile_photo;
	/**
	 * Cached copies taken in setData. refreshFragment uses them being non-null as the sign that
	 * the view has been filled once.
	 */
	private LoginAccount mLoginAccount;
	private Teacher mTeacher;
	/**
	 * Last values picked in the gender and birthday dialogs. They are compared with the cached
	 * account before anything is sent.
	 */
	private int mSex;
	private String mBirthdayStr;
	private long mBrithday;
	/**
	 * Request codes that tell the gallery result apart from the camera result in onActivityResult.
	 */
	private static final int RESULT_LOAD_IMAGE = 100;
	private static final int RESULT_CAMARA_IMAGE = 101;
	/**
	 * Holds this fragment so the anonymous dialog listener can pass it to ComponentManager as the
	 * one receiving the result.
	 */
	private TeacherPersonalDataFragment mTeacherPersonalDataFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getResId() {
		return R.layout.fragment_teacher_personal_data;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		mTeacherPersonalDataFragment = this;
		sdvPhoto = (SimpleDraweeView) view.findViewById(R.id.sdvPhoto);
		ci_name = (CustomItem) view.findViewById(R.id.ci_name);
		ci_gender = (CustomItem) view.findViewById(R.id.ci_gender);
		ci_brithday = (CustomItem) view.findViewById(R.id.ci_brithday);
		ci_nationality = (CustomItem) view.findViewById(R.id.ci_nationality);
		ci_timezone = (CustomItem) view.findViewById(R.id.ci_timezone);
		rr_profile_photo = (RelativeLayout) view.findViewById(R.id.rr_profile_photo);
		ci_name.setOnClickListener(this);
		ci_gender.setOnClickListener(this);
		ci_brithday.setOnClickListener(this);
		ci_nationality.setOnClickListener(this);
		rr_profile_photo.setOnClickListener(this);
		ci_timezone.setOnClickListener(this);
		setData();
	}

	private void setData() {
		mLoginAccount = UserManager.getLoginAccount();
		mTeacher = UserManager.getTeacher();
		// setData needs a logged-in account, because mLoginAccount is used without a null check.
		if (!TextUtils.isEmpty(mLoginAccount.avatarOri)) {
			// The appended query asks the image host for a 150 by 150 version instead of the full
			// image.
			sdvPhoto.setImageURI(mLoginAccount.avatarOri + "?imageView2/1/w/150/h/150");
		}
		ci_name.getRightTextView().setText(mLoginAccount.nickname);
		// Sex values other than the two constants leave the gender text unchanged.
		switch (mLoginAccount.sex) {
			case LoginAccount.SEX_MAN:
				ci_gender.getRightTextView().setText(R.string.t_personal_gender_male);
				break;
			case LoginAccount.SEX_WOMAN:
				ci_gender.getRightTextView().setText(R.string.t_personal_gender_female);
				break;
		}
		// The birthday is stored in milliseconds and shown unpadded. For example, 2 March 1990
		// becomes "1990-3-2", the same pattern chooseBirthDay passes to its dialog and parses
		// back.
		ci_brithday.getRightTextView().setText(DateUtil.dateToString(new Date(mLoginAccount.birthday), "yyyy-M-d"));
		// The nationality text is set only for a non-empty name. Otherwise whatever the row
		// already shows stays.
		if (mTeacher != null && mTeacher.nation != null) {
			if (mTeacher.nation.nationalityEn != null && mTeacher.nation.nationalityEn.length() != 0) {
				ci_nationality.getRightTextView().setText(mTeacher.nation.nationalityEn);
			}
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.ci_name) {
			gotoFragment("app_ModifyNicknameFragment");
		} else if (v.getId() == R.id.ci_gender) {
			chooseSex();
		} else if (v.getId() == R.id.ci_brithday) {
			chooseBirthDay();
		} else if (v.getId() == R.id.ci_nationality) {
			gotoFragment("app_TeacherNationalityFragment");
		} else if (v.getId() == R.id.rr_profile_photo) {
			choosePhoto();
		} else if (v.getId() == R.id.ci_timezone) {
			// checkTimeZone returns true when nothing needs changing, which shows the toast. When
			// it returns false it has already shown the dialog.
			if (checkTimeZone()) {
				ToastAlone.showLong("No need to change");
			}
		}

	}

	/**
	 * 检测时区
	 */
	private boolean checkTimeZone() {
		// When the teacher's stored zone does not match what isEqualNow checks, the time zone
		// dialog is opened without tips.
		if (!TimeZoneUtil.isEqualNow(UserManager.getTeacherTimeZone())) {
			CheckTimeZoneDialog checkTimeZoneDialog = new CheckTimeZoneDialog(getContext());
			checkTimeZoneDialog.setShowTips(false);
			checkTimeZoneDialog.show();
			return false;
		} else {
			return true;
		}
	}

	private void choosePhoto() {
		CustomPhotoDialog.Builder builder = new CustomPhotoDialog.Builder(getActivity());
		builder.setNegativeClickListener(getString(R.string.t_cancel), new CustomPhotoDialog.OnTextSetListener() {
			@Override
			public void onTextSet(DialogInterface dialog, int id) {
				// Id 1 opens the in-app gallery picker and id 2 opens the camera. Any other id,
				// such as cancel, does nothing.
				if (id == 1) {
					HashMap<String, Object> map = new HashMap<>();
					map.put("select_type", EnumData.AttachType.PICTURE.value());
					// The picker is limited to pictures, with a single selection.
					map.put("select_size", 1);
					ComponentManager.getInstance().startActivityForResult(mTeacherPersonalDataFragment,
							"app_ImageListActivity", map, Integer.MIN_VALUE, RESULT_LOAD_IMAGE);
				} else if (id == 2) {
					// With no EXTRA_OUTPUT, the camera app returns only a small thumbnail in the
					// "data" extra, which onActivityResult reads.
					Intent camara_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(camara_intent, RESULT_CAMARA_IMAGE);
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Compresses the bitmap to JPEG at quality 100 in memory and uploads the bytes. An empty
	 * returned path stops the flow. A non-empty path is saved as avatarOri on the server, then
	 * copied into the cached account, and setData redraws. Any exception while compressing or
	 * starting the upload is only printed.
	 */
	private void sendPic(Bitmap bitmap) {
		try {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			// The bitmap is recycled once its bytes are in baos, so it must not be used after this
			// line.
			bitmap.recycle();

			QiniuLoadManager.getInstance().setPhotoUploadManager(baos.toByteArray(), System.currentTimeMillis(), new QiniuLoadManager.LoadCallback() {
				@Override
				public void sendPath(final String path) {
					if (!TextUtils.isEmpty(path)) {
						new UserBiz().accountSettingSet(ImmutableMap.of("avatarOri", path))
								.subscribe(new Subscriber<Result>() {
									@Override
									public void onCompleted() {

									}

									@Override
									public void onError(Throwable e) {
										ToastAlone.showShort(e.toString());
									}

									@Override
									public void onNext(Result result) {
										LoginAccount loginAccount = UserManager.getLoginAccount();
										if (loginAccount != null) {
											loginAccount.avatarOri = path;
											UserManager.updateLoginAccount(loginAccount);
										}
										setData();
									}
								});
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//图库获取图片返回值
		if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK) {
			//集合保存着选择的图片地址
			ArrayList<String> paths = ImageDate.getInstance().getSelectedImgs();
			// Only the first selected path is used.
			if (StrUtil.listNotNull(paths)) {
				Bitmap bitmap = ImageUtils.optionsBitmap(paths.get(0));
				// The selection lives in a shared singleton and is cleared, so the next pick
				// starts empty.
				ImageDate.getInstance().getSelectedImgs().clear();
				sendPic(bitmap);
			}
			//相机获取图片返回值
		} else if (requestCode == RESULT_CAMARA_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
			// 照相直接返回的是缩略图
			Bitmap bmp = (Bitmap) data.getExtras().get("data");
			sendPic(bmp);
		}
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		// Skips redrawing until initView has loaded the account and teacher once.
		if (mLoginAccount != null && mTeacher != null)
			setData();
	}

	private void chooseSex() {
		CustomSexDialog.Builder builder = new CustomSexDialog.Builder(getActivity());
		builder.setNegativeClickListener(getString(R.string.t_cancel), new CustomSexDialog.OnTextSetListener() {
			@Override
			public void onTextSet(DialogInterface dialog, int id) {
				// The dialog id is used directly as the sex value. A request is sent only when it
				// differs from the cached one.
				mSex = id;
				if (mLoginAccount.sex != mSex) {
					requestModifyPersonalInfo(ImmutableMap.of("sex", id));
				}
			}
		});
		builder.create().show();
	}

	private void chooseBirthDay() {

		CustomBirthdayDialog.Builder builder = new CustomBirthdayDialog.Builder(getActivity());
		// Passes the text currently shown ("yyyy-M-d") as the dialog's starting date.
		builder.setCurrentDate(ci_brithday.getRightTextView().getText().toString());
		//将当前的时间传进去
		builder.setNegativeClickListener(getString(R.string.t_ok), new CustomBirthdayDialog.Builder.OnTextSetListener() {
			@Override
			public void onTextSet(DialogInterface dialog, int year, int month, int day, int hour, int minute) {
				// Builds an unpadded string. For example, 1990, 3, 2 gives "1990-3-2", which
				// matches the pattern parsed on the next line.
				mBirthdayStr = String.format("%1$d-%2$d-%3$d", year, month, day);
				mBrithday = DateUtil.stringtoDate(mBirthdayStr, "yyyy-M-d").getTime();
				// Sends the birthday when either the millisecond value or the stored string
				// differs from the cached account.
				if (mLoginAccount.birthday != mBrithday || !mLoginAccount.birthdayStr.equals(mBirthdayStr)) {
					requestModifyPersonalInfo(ImmutableMap.of("birthday", mBirthdayStr));
				}
			}
		});
		builder.create().show();
	}

	/**
	 * Saves the changed fields. On success it fetches the profile again using the phone, email and
	 * user type held in UserManager, then setData rereads the cache. Errors from the fetch are
	 * ignored, and errors from the save show the exception text.
	 */
	private void requestModifyPersonalInfo(Map<String, Object> params) {
		new UserBiz().accountSettingSet(params)
				.subscribe(new Subscriber<Result>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						ToastAlone.showShort(e.toString());
					}

					@Override
					public void onNext(Result result) {
						new UserBiz().getAccountProfile(new Param.Builder()
								.put("phone", UserManager.getInputPhone())
								.put("email", UserManager.getInputEmail())
								.put("type", UserManager.getUserType()).build())
								.subscribe(new Observer<Result>() {
									@Override
									public void onCompleted() {
									}

									@Override
									public void onError(Throwable e) {

									}

									@Override
									public void onNext(Result result) {
										setData();
									}
								});
					}
				});
	}
}
