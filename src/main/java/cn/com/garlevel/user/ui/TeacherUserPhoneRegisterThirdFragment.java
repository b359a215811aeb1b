/*
 * Completes a just-registered teacher's profile. The region label starts at the device locale's
 * country in English and can be changed from a sorted list of all ISO countries; tapping the
 * picture opens ChooseAvatarDialog, whose callbacks start the album or camera, and the returned
 * picture becomes the avatar bitmap. OK checks the nickname, shows loading and, when an avatar was
 * chosen, uploads it as JPEG before saveProfile stores the profile, reloads the account and opens
 * the teacher home as a new task. The avatar field is the state shared between picking and saving.
 */
package cn.com.garlevel.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.R;
import cn.com.garlevel.user.UserBaseFragment;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bizlogic.UserBiz;
import cn.com.garlevel.user.databinding.FrTeacherUserPhoneRegisterThirdBinding;
import cn.com.garlevel.user.view.ChooseAvatarDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * 老师手机号注册第三步（已注册并登录）：昵称、头像和地区，保存后进入老师首页。
 */
public class TeacherUserPhoneRegisterThirdFragment extends UserBaseFragment
        implements ChooseAvatarDialog.OnChooseAvatarDialogClickListener {
    /**
     * Request codes that tell the two results apart in onActivityResult; any code but TAKE_AVATAR
     * is read as an album pick.
     */
    private static final int PICK_AVATAR = 1;
    private static final int TAKE_AVATAR = 2;

    private FrTeacherUserPhoneRegisterThirdBinding vb;
    /**
     * Made anew on each picture tap; the callbacks dismiss the latest one.
     */
    private ChooseAvatarDialog avatarDialog;
    /** The picture picked, uploaded on OK; null keeps the default avatar. */
    private Bitmap avatar;

    @Override
    protected int getContentViewLayoutRes() {
        return R.layout.fr_teacher_user_phone_register_third;
    }

    @Override
    protected void initView() {
        vb = FrTeacherUserPhoneRegisterThirdBinding.bind(getView());
        // Registered already: this step is not undone.
        vb.title.getLeftImage().setVisibility(View.GONE);
        // Country of the device locale in English, e.g. a locale with country CN gives "China"; a
        // locale with no country gives an empty label, and saveProfile then leaves the region out.
        vb.tvRegion.setText(Locale.getDefault().getDisplayCountry(Locale.ENGLISH));
        vb.tvRegion.setOnClickListener(view -> chooseRegion());
        vb.imavPic.setOnClickListener(view -> {
            avatarDialog = new ChooseAvatarDialog(requireContext());
            avatarDialog.setChooseAvatarDialogClickListener(this);
            avatarDialog.show();
        });
        vb.btnOk.setOnClickListener(view -> save());
    }

    @Override
    protected void initData() {
    }

    /**
     * The countries by their English names.
     */
    private void chooseRegion() {
        // Each two-letter ISO 3166 code becomes its English name; the names, not the codes, are
        // sorted, so the list reads alphabetically.
        String[] codes = Locale.getISOCountries();
        final String[] regions = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            regions[i] = new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH);
        }
        Arrays.sort(regions);
        // which indexes the same sorted array the dialog was built from, and the chosen name
        // replaces the label text.
        new AlertDialog.Builder(requireContext())
                .setItems(regions, (dialog, which) -> vb.tvRegion.setText(regions[which]))
                .show();
    }

    @Override
    public void chooseAvatarFromAlbum() {
        // The result comes back to onActivityResult under PICK_AVATAR.
        avatarDialog.dismiss();
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_AVATAR);
    }

    @Override
    public void chooseAvatarFromCamera() {
        avatarDialog.dismiss();
        // Without an output file the camera returns only a small bitmap in the "data" extra, which
        // onActivityResult reads.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_AVATAR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result keeps the previous avatar, or none.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            // The camera hands back a small picture, the album the address of one.
            avatar = requestCode == TAKE_AVATAR ? (Bitmap) data.getExtras().get("data")
                    : BitmapFactory.decodeStream(requireContext().getContentResolver().openInputStream(data.getData()));
        } catch (FileNotFoundException e) {
            // A picture that can't be opened keeps the previous avatar and image.
            return;
        }
        vb.imavPic.setImageBitmap(avatar);
    }

    private void save() {
        KeyboardUtil.hideTheKeyboard(requireActivity(), vb.etNickname);
        final String nickname = vb.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastAlone.showShort(R.string.user_reg_nickname_not_allow_null);
            return;
        }
        // Loading shows before either path; the observer in saveProfile dismisses it on success
        // and on error.
        showLoading(null);
        // With no picked picture nothing is uploaded and the default avatar stays.
        if (avatar == null) {
            saveProfile(nickname, null);
            return;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality; the bytes are held in memory for the upload.
        avatar.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        // A failed upload reports an empty address: the profile is saved without the avatar.
        QiniuLoadManager.getInstance().setPhotoUploadManager(jpeg.toByteArray(), System.currentTimeMillis(),
                path -> requireActivity().runOnUiThread(() -> saveProfile(nickname, path)));
    }

    /**
     * Stores the profile, then reads the account and teacher data back as the app keeps them.
     */
    private void saveProfile(String nickname, String avatarPath) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("nickname", nickname);
        String region = vb.tvRegion.getText().toString();
        // The region is sent only when the label has text.
        if (!region.isEmpty()) {
            profile.put("region", region);
        }
        // An empty or null path, as from a failed upload, leaves avatarOri out of the request.
        if (!TextUtils.isEmpty(avatarPath)) {
            profile.put("avatarOri", avatarPath);
        }
        final UserBiz userBiz = new UserBiz();
        // The profile read is keyed by the phone the app keeps as the input phone and by user
        // type.
        final Param account = new Param.Builder()
                .put("phone", UserManager.getInputPhone())
                .put("type", UserManager.getUserType())
                .build();
        // flatMap starts the read only once the save emits, even a save result carrying an error;
        // only the read's Result is checked in onNext, and an exception from either call goes to
        // onError.
        userBiz.accountSettingSet(profile)
                .flatMap(saved -> userBiz.getAccountProfile(account))
                .subscribe(new LLObserver<Result<Void>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then loading is dismissed so the user can
                        // press OK again.
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Result<Void> result) {
                        dismissLoading();
                        if (result.isError()) {
                            ToastAlone.showShort(result.getErrorText());
                            return;
                        }
                        // NEW_TASK with CLEAR_TASK drops every earlier screen from the task,
                        // making the teacher home its root.
                        ComponentManager.getInstance().startActivity(requireActivity(), "app_TeacherMainActivity", null,
                                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        requireActivity().finish();
                    }
                });
    }
}
