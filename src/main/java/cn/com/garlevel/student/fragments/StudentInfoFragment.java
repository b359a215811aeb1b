/*
 * Shows and edits the signed-in student's profile: nickname, sex, birthday, profession, school,
 * city, language level and avatar. On resume or refresh, request() fills the rows from the account
 * held by UserManager, then fills them again after the profile call returns. onClick sends each
 * row either to another fragment by name or to a picker dialog. The sex, birthday, city and level
 * pickers all lead to requestModify, which posts one field and, on success, updates both the row
 * and the cached account. Avatar changes go from onActivityResult to sendPic, which uploads the
 * image bytes before saving the returned path; EventBus events update the school, profession and
 * name rows.
 */
package cn.com.garlevel.student.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidwheelview.dusunboy.github.com.library.model.AreaBean;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.presenter.PersonalInfoPresenter;
import cn.com.garlevel.app.student.customview.CustomBirthdayDialog;
import cn.com.garlevel.app.student.customview.CustomCityDialog;
import cn.com.garlevel.app.student.customview.CustomLevelDialog;
import cn.com.garlevel.app.student.customview.CustomPhotoDialog;
import cn.com.garlevel.app.student.customview.CustomSexDialog;
import cn.com.garlevel.app.student.event.PersonalInfoEvent;
import cn.com.garlevel.app.utils.ImageUtils;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomItem;
import cn.com.garlevel.student.R;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class StudentInfoFragment extends AppBaseFragment {

  private CustomBar bar;
  private SimpleDraweeView civPhoto;
  private CustomItem ciName;
  private CustomItem ciSex;
  private CustomItem ciBirthday;
  private CustomItem ciProfes;
  private CustomItem ciSchool;
  private CustomItem ciCity;

  /**
   * Request codes passed to startActivityForResult and matched in onActivityResult: 100 is the
   * gallery pick and 101 the camera capture.
   */
  private static final int RESULT_LOAD_IMAGE = 100;
  private static final int RESULT_CAMARA_IMAGE = 101;
  /**
   * Snapshot of the UserManager account that initData reads; it is reassigned on each request()
   * and after each profile response.
   */
  private LoginAccount loginAccount;
  private PersonalInfoPresenter presenter = new PersonalInfoPresenter();
  private RelativeLayout layoutHead;
  private TextView levelRightText;
    /**
     * Paints the rows at once from any cached account, then asks the server for the profile keyed
     * by the entered phone and user type. onNext rereads UserManager instead of reading the
     * Result, so the second paint shows whatever account UserManager holds when the response
     * arrives. A failure only shows the error text in a toast.
     */
    private void request(){
      if (null!= UserManager.getLoginAccount()){
        loginAccount = UserManager.getLoginAccount();
        initData();
      }
         UserBiz userBiz = new UserBiz();
       Param getAccountProfileParams = new Param.Builder()
               .put("phone",UserManager.getInputPhone())
               .put("type", UserManager.getUserType())
               .build();
         userBiz.getAccountProfile(getAccountProfileParams).subscribe(new Subscriber<Result>() {
           @Override
           public void onCompleted() {

           }

           @Override
           public void onError(Throwable e) {
            ToastAlone.showShort(e.toString());
           }

           @Override
           public void onNext(Result result) {
            loginAccount = UserManager.getLoginAccount();
             initData();
           }
         });
     }


    @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Needed for onEvent to receive PersonalInfoEvent posts; the matching unregister is in
    // onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  public int getResId() {
    return R.layout.fragment_student_info;
  }

  @Override
  public void initView(View view) {
    super.initView(view);
    bar = (CustomBar) view.findViewById(R.id.cb_title);
    civPhoto = (SimpleDraweeView) view.findViewById(R.id.civ_photo);
    ciName = (CustomItem) view.findViewById(R.id.ci_name);
    ciSex = (CustomItem) view.findViewById(R.id.ci_sex);
    ciBirthday = (CustomItem) view.findViewById(R.id.ci_birthday);
    ciProfes = (CustomItem) view.findViewById(R.id.ci_profes);
    ciSchool = (CustomItem) view.findViewById(R.id.ci_school);
    ciCity = (CustomItem) view.findViewById(R.id.ci_city);
    levelRightText = (TextView) view.findViewById(R.id.level_rightText);
    // The bar's back image is bound by reference rather than by id; it and every listed id all
    // route to onClick.
    ViewUtils.bindClickListenerOnViews(this,bar.getLeftImage());
    ViewUtils.bindClickListenerOnViews(view, this, R.id.layout_head,R.id.ci_name,R.id.ci_sex,
            R.id.ci_birthday,R.id.ci_profes,R.id.ci_school,R.id.ci_city,R.id.layoout_level, R.id.ci_target);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Name, profession, school and target open other fragments by string name, while head, sex,
    // birthday, city and level open dialogs in this class.
    if (v.getId() == R.id.layout_head){
      choosePhoto();
    }else if (v.getId() == R.id.ci_name){
      gotoFragment("app_ModifyNicknameFragment");
    }else if (v.getId() == R.id.ci_sex){
      chooseSex();
    }else if (v.getId() == R.id.ci_birthday){
        chooseBirthDay();
    }else if (v.getId() == R.id.ci_profes){
        gotoFragment("app_ProfessionFragment");
    }else if (v.getId() == R.id.ci_school){
        gotoFragment("app_SchoolFragment");
    }else if (v.getId() == R.id.ci_city){
      chooseCity();
    }else if (v.getId() == R.id.layoout_level) {
        chooseLevel();
    }else if (v.getId() == R.id.ci_target) {
      // Passes the current learnTarget under the key targetId, read straight from UserManager
      // rather than from the loginAccount field.
      HashMap<String, Object> map = new HashMap<>();
      map.put("targetId", UserManager.getLoginAccount().learnTarget);
      gotoFragment("app_LearnGoalsFragment", map);
    }else if (v == bar.getLeftImage()) {
        ((AppBaseActivity)getActivity()).popBackStackFragment();
    }
  }

  @Override
  public void refreshFragment() {
    super.refreshFragment();
      // Reloads from the server, the same as onResume, so every row is repainted.
      request();
  }

  @Override
  public void onResume() {
    super.onResume();
      request();
  }


  /**
   * A text row is overwritten only when its field is non-empty, so an empty value leaves the
   * earlier text in place. Sex has no empty case: any value other than SEX_MAN shows the woman
   * label.
   */
  private void initData() {

    if (!TextUtils.isEmpty(loginAccount.nickname)){
      ciName.getRightTextView().setText(loginAccount.nickname);
    }
    if (loginAccount.sex == LoginAccount.SEX_MAN){
      ciSex.getRightTextView().setText(getString(R.string.sex_man));
    }else {
      ciSex.getRightTextView().setText(getString(R.string.sex_woman));
    }
    String birthdayStr = loginAccount.birthdayStr;
    if (!TextUtils.isEmpty(birthdayStr)){
      // Keeps at most the first 11 characters: a 10-character value such as 1990-05-06 is shown
      // whole, while a longer string is cut after index 10.
      ciBirthday.getRightTextView().setText(birthdayStr.substring(0,Math.min(11, birthdayStr.length())));
    }
    if (!TextUtils.isEmpty(loginAccount.job)){
      ciProfes.getRightTextView().setText(loginAccount.job);
    }
    if (!TextUtils.isEmpty(loginAccount.school)){
      ciSchool.getRightTextView().setText(loginAccount.school);
    }
    if (!TextUtils.isEmpty(loginAccount.city)){
      ciCity.getRightTextView().setText(loginAccount.city);
    }

    if (!TextUtils.isEmpty(loginAccount.languageLevel)){
      levelRightText.setText(loginAccount.languageLevel);
    }
    //头像
    if (!TextUtils.isEmpty(loginAccount.avatarOri)){
      // The avatar URL gets the same fixed query suffix that sendPic appends after an upload.
      civPhoto.setImageURI(loginAccount.avatarOri + "?imageView2/1/w/150/h/150");
    }
  }

    /**
     * The chosen level text is sent with field code 4; a null text means nothing was chosen, and
     * no request is made.
     */
    private void chooseLevel(){
        CustomLevelDialog.Builder builder = new CustomLevelDialog.Builder(getActivity());
        builder.setNegativeClickListener(getString(R.string.util_dialog_cancel), new CustomLevelDialog.OnTextSetListener() {
            @Override
            public void onTextSet(DialogInterface dialog, String text) {
                if (text != null){
                    requestModify(4,text);
                }
            }
        });
        builder.create().show();
    }

    /**
     * 设置头像
     */
    private void choosePhoto() {
        CustomPhotoDialog.Builder builder = new CustomPhotoDialog.Builder(getActivity());
        builder.setNegativeClickListener(getString(R.string.util_dialog_cancel), new CustomPhotoDialog.OnTextSetListener() {
            @Override
            public void onTextSet(DialogInterface dialog, int index) {
                // Index 1 opens the gallery picker and index 2 the camera; any other index does
                // nothing.
                if (index == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, RESULT_LOAD_IMAGE);
                } else if (index == 2) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, RESULT_CAMARA_IMAGE);
                }
            }
        });
        builder.create().show();
    }

    private void chooseSex() {
        CustomSexDialog.Builder builder = new CustomSexDialog.Builder(getActivity());
        builder.setNegativeClickListener(getString(R.string.util_dialog_cancel), new CustomSexDialog.OnTextSetListener() {
            @Override
            public void onTextSet(DialogInterface dialog, int which) {
                // A which of 0 is treated as no selection. Any other value is sent as the sex
                // code, so 2 becomes the string "2" and is parsed back to int 2 in requestModify.
                if (which != 0){
                    requestModify(1,String.valueOf(which));

                }
            }
        });
        builder.create().show();
    }

    /**
     * The num argument picks the single field to send: 1 sex (parsed to int), 2 birthday, 3 city,
     * 4 languageLevel; any other num sends an empty map. On success the same num picks which row
     * and which field of the UserManager account to update. The account object is changed in
     * place, without calling updateLoginAccount.
     */
    private void requestModify(final int num, final String text) {
        Map<String, Object> map = new HashMap<>(1);
        if (num == 1){
            map.put("sex", Integer.parseInt(text));
        }else if (num == 2){
            map.put("birthday",text);
        }else if (num == 3){
            map.put("city",text);
        }else if (num == 4){
            map.put("languageLevel",text);
        }
        UserBiz userBiz = new UserBiz();
        userBiz.accountSettingSet(map).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result result) {
                    if (num == 1){
                        // Text 1 maps to SEX_MAN; every other code, such as 2, is shown and stored
                        // as SEX_WOMAN.
                        if (Integer.parseInt(text) == 1) {
                        ciSex.getRightTextView().setText(R.string.sex_man);
                        UserManager.getLoginAccount().sex =LoginAccount.SEX_MAN;
                    }
                    else {
                        ciSex.getRightTextView().setText(R.string.sex_woman);
                        UserManager.getLoginAccount().sex=LoginAccount.SEX_WOMAN;
                    }
                } else if (num == 2) {
                        ciBirthday.getRightTextView().setText(text);
                        UserManager.getLoginAccount().birthdayStr = text;
                } else if (num == 3){
                    ciCity.getRightTextView().setText(text);
                    UserManager.getLoginAccount().city = text;
                } else if (num == 4){
                    levelRightText.setText(text);
                    UserManager.getLoginAccount().languageLevel = text;
                }

            }
        });
    }

    private void chooseBirthDay() {
        CustomBirthdayDialog.Builder builder = new CustomBirthdayDialog.Builder(getActivity());
        // The dialog opens on this fixed date rather than on the stored birthday.
        builder.setCurrentDate("1992-10-1");
        builder.setNegativeClickListener(getString(R.string.sure), new CustomBirthdayDialog.Builder.OnTextSetListener() {
            @Override
            public void onTextSet(DialogInterface dialog, int year, int month, int day, int number, int code) {
                // Builds the date without zero padding, so year 1992, month 3, day 5 becomes
                // 1992-3-5; number and code are not used.
                String finallDate = year + "-" + month + "-" + day;
                requestModify(2,finallDate);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Loads the area list from the city.json asset with Gson each time the dialog opens. If
     * reading fails, the exception is printed and the dialog still opens with an empty list.
     */
    private void chooseCity() {
        ArrayList<AreaBean> list = new ArrayList<>();
        String cityData = "city.json";
        try {
            StringBuffer stringBuffer = new StringBuffer();
            InputStream inputStream = getActivity().getAssets().open(cityData);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int hasRead ;
            // Reads in 1024-byte chunks, then decodes all the bytes as UTF-8 at once before appending.
            while ((hasRead = inputStream.read(buffer)) != -1){
                byteStream.write(buffer, 0, hasRead);
            }
            inputStream.close();
            stringBuffer.append(new String(byteStream.toByteArray(), "utf-8"));
            list = new Gson().fromJson(stringBuffer.toString(), new TypeToken<List<AreaBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
        CustomCityDialog.Builder builder = new CustomCityDialog.Builder(getActivity());
        builder.setData(list);
        builder.setPositiveButton(getString(R.string.sure), new CustomCityDialog.Builder.OnTextSetListener() {
            @Override
            public void onTextSet(DialogInterface dialog, String text) {
                // Saves the selected text as the city with field code 3, and dismisses the dialog
                // without waiting for the request.
                requestModify(3,text);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * EventBus delivers this by method name. Index 1 sets school, 2 profession and 3 name; other
     * indices are ignored. Only the row text changes here, and the cached account is left as it
     * is.
     */
    public void onEvent(PersonalInfoEvent event){
      if(event.index == 1) {
          ciSchool.getRightTextView().setText(event.name);
      } else if (event.index == 2) {
          ciProfes.getRightTextView().setText(event.name);
      } else if (event.index == 3) {
          ciName.getRightTextView().setText(event.name);
      }

    }

  /**
   * Both branches need RESULT_OK and non-null data, so a cancelled pick or capture does nothing.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    //相册
    if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK
            && data != null) {
      Uri originalUri = data.getData(); // 获得照片的原始Uri

      Bitmap bp = ImageUtils.getBitmap(getActivity(), originalUri);
      sendPic(bp);
      //相机
    } else if (requestCode == RESULT_CAMARA_IMAGE && resultCode == Activity.RESULT_OK
            && data != null) {
      // When the capture intent carries no output URI, the camera returns its picture as a Bitmap
      // extra under the key data.
      Bitmap bp = (Bitmap) data.getExtras().get("data");

      sendPic(bp);
    }
  }
    /**
     * Compresses the bitmap to JPEG at quality 100 and hands the bytes, plus the current time in
     * milliseconds, to QiniuLoadManager. The path is saved as avatarOri on the server only when
     * the callback returns a non-empty path. Any exception thrown while compressing or starting
     * the upload is printed and swallowed.
     */
    private void sendPic(final Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            QiniuLoadManager.getInstance().setPhotoUploadManager(baos.toByteArray(), System.currentTimeMillis(), new QiniuLoadManager.LoadCallback() {

                @Override
                public void sendPath(final String path) {
                    if (!TextUtils.isEmpty(path)) {
                         new UserBiz().accountSettingSet(ImmutableMap.of("avatarOri", path)).subscribe(new Subscriber<Result>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastAlone.showShort(e.toString());
                        }

                        @Override
                        public void onNext(Result result) {
                            ToastAlone.showShort("修改头像成功");
                            // Unlike requestModify, this saves the changed account through
                            // updateLoginAccount, and skips that step when no account is cached;
                            // the image view is updated either way.
                            LoginAccount loginAccount1 = UserManager.getLoginAccount();
                            if (loginAccount1!=null){
                                loginAccount1.avatarOri = path;
                                UserManager.updateLoginAccount(loginAccount1);
                            }
                            civPhoto.setImageURI(path + "?imageView2/1/w/150/h/150");
                        }
                    }
                    );

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The top bar's left button pops the fragment stack, the same as the back image in onClick.
     */
    @Override
  public void onClickTopBarLeftBtn() {
    super.onClickTopBarLeftBtn();
      ((AppBaseActivity)getActivity()).popBackStackFragment();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The check lets unregister run only while this fragment is registered with the default bus.
    if (EventBus.getDefault().isRegistered(this)){
      EventBus.getDefault().unregister(this);
    }
  }
}
