/*
 * Runs the feedback form: the user picks one of four question categories, types a description,
 * attaches up to nine pictures and submits them with an uploaded log. Pictures and the submit
 * result live in an activity-scoped FeedbackViewModel. The gallery result appends paths to the
 * model, and its picture LiveData redraws the nine slots and moves the add button. Tapping a slot
 * navigates to an image screen with that slot's index. Submitting first uploads today's log
 * silently, then calls submit on the model. The submit LiveData then shows a toast, starts
 * UploadService and finishes the host activity.
 */
package cn.com.garlevel.common.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.pictureselector.GlideEngine;
import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.qiniu.UploadService;
import cn.com.garlevel.common.utils.CopyUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.YXLogUploadUtil;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.loading.LoadingDialog;

import com.blankj.utilcode.util.SDCardUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class FeedbackTypeContentFragment extends Fragment {

    private TextView tvFunctionException;
    private TextView tvAppUse;
    private TextView tvOptimize;
    private TextView tvOtherQA;
    /**
     * The four category chips, filled in onCreateViewBindView; TypeClickListener walks this list
     * to highlight exactly one of them.
     */
    private ArrayList<TextView> types;

    private SimpleDraweeView sdvPic1;
    private SimpleDraweeView sdvPic2;
    private SimpleDraweeView sdvPic3;
    private SimpleDraweeView sdvPic4;
    private SimpleDraweeView sdvPic5;
    private SimpleDraweeView sdvPic6;
    private SimpleDraweeView sdvPic7;
    private SimpleDraweeView sdvPic8;
    private SimpleDraweeView sdvPic9;
    private ImageView imavAddImage;
    private ConstraintLayout clRoot;
    private Button btnSubmit;
    private Button btnGetLogInfo;

    /**
     * The nine picture slots in on-screen order; slot i shows the i-th path published by the view
     * model.
     */
    private ArrayList<SimpleDraweeView> images;
    private EditText etContent;

    private CustomBar title;

    /**
     * Tag text of the selected category chip, passed as the type to submit; binding sets it to the
     * first chip's tag before any tap.
     */
    private String qaType = "";

    private LoadingDialog loadingDialog;
    private FeedbackViewModel feedbackViewModel;
    private TypeClickListener typeClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateLoadArgumentsData();
        onCreateInitViewModel();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ll_public_frg_feedback_type_content, container, false);
        onCreateViewBindView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Dropping earlier observers before observing again keeps a second onActivityCreated on
        // the same fragment from stacking duplicate callbacks.
        feedbackViewModel.getPicLiveData().removeObservers(this);
        feedbackViewModel.getPicLiveData().observe(this, strings -> {

            ArrayList<String> pics = strings;
            // Every slot is hidden and unclicked first, so slots left over from a longer earlier
            // list (for example after a removal) stop showing stale pictures.
            for (SimpleDraweeView sdv : images) {
                sdv.setVisibility(View.INVISIBLE);
                sdv.setOnClickListener(null);
            }

            // Shows one slot per path, in order; with three paths, slots 0 to 2 become visible and
            // clickable.
            for (int i = 0; i < strings.size(); i++) {
                images.get(i).setVisibility(View.VISIBLE);
                images.get(i).setImageURI(Uri.fromFile(new File(strings.get(i))));
                // A final copy of the loop index is needed for the lambda; it becomes the position
                // passed to the image screen.
                int finalI = i;
                ViewExt.click(images.get(i), view -> new ImageClickListener(finalI).onClick(view));
            }

            // With nine pictures there is no free slot, so the add button is hidden; this branch
            // also keeps images.get(pics.size()) from reading past the last slot.
            if (9 == strings.size()) {
                imavAddImage.setVisibility(View.GONE);
            } else {
                // Move the add button onto the next free picture slot
                int newId = images.get(pics.size()).getId();
                imavAddImage.setVisibility(View.VISIBLE);
                ConstraintSet set = new ConstraintSet();
                set.clone(clRoot);
                set.clear(R.id.imavAddImage);
                // Pinning all four sides to the free slot's sides centres the add button over it;
                // with three pictures that slot is sdvPic4.
                set.connect(R.id.imavAddImage, ConstraintSet.START, newId, ConstraintSet.START);
                set.connect(R.id.imavAddImage, ConstraintSet.END, newId, ConstraintSet.END);
                set.connect(R.id.imavAddImage, ConstraintSet.TOP, newId, ConstraintSet.TOP);
                set.connect(R.id.imavAddImage, ConstraintSet.BOTTOM, newId, ConstraintSet.BOTTOM);
                set.applyTo(clRoot);
            }
        });

        feedbackViewModel.getSubmitLiveData().removeObservers(this);
        // Any emission is treated as success; the data itself is not inspected before the
        // thank-you toast, the upload service start and finishing the activity.
        feedbackViewModel.getSubmitLiveData().observe(this, stringArchReturnData -> {
            ToastAlone.showLong("谢谢您的反馈");
            UploadService.start(requireContext());
            NullUtil.nonCallback(getActivity(), Activity::finish);
        });
    }

    private void onCreateInitViewModel() {
        // Scoped to the host activity, so other fragments that get the model from the same
        // activity share its picture list.
        feedbackViewModel = FeedbackViewModel.getInstance(getActivity());
    }

    private void onCreateViewBindView(View view) {
        title = view.findViewById(R.id.title);
        tvFunctionException = view.findViewById(R.id.tvFunctionException);
        tvAppUse = view.findViewById(R.id.tvAppUse);
        tvOptimize = view.findViewById(R.id.tvOptimize);
        tvOtherQA = view.findViewById(R.id.tvOtherQA);
        etContent = view.findViewById(R.id.etContent);

        sdvPic1 = view.findViewById(R.id.sdvPic1);
        sdvPic2 = view.findViewById(R.id.sdvPic2);
        sdvPic3 = view.findViewById(R.id.sdvPic3);
        sdvPic4 = view.findViewById(R.id.sdvPic4);
        sdvPic5 = view.findViewById(R.id.sdvPic5);
        sdvPic6 = view.findViewById(R.id.sdvPic6);
        sdvPic7 = view.findViewById(R.id.sdvPic7);
        sdvPic8 = view.findViewById(R.id.sdvPic8);
        sdvPic9 = view.findViewById(R.id.sdvPic9);
        imavAddImage = view.findViewById(R.id.imavAddImage);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnGetLogInfo = view.findViewById(R.id.btnGetLogInfo);
        clRoot = view.findViewById(R.id.clRoot);

        ViewExt.click(title.getRightTitle(), view12 -> FeedbackHistoryActivity.start(requireActivity()));

        types = new ArrayList<>();
        types.add(tvFunctionException);
        types.add(tvAppUse);
        types.add(tvOptimize);
        types.add(tvOtherQA);

        images = new ArrayList<>();
        images.add(sdvPic1);
        images.add(sdvPic2);
        images.add(sdvPic3);
        images.add(sdvPic4);
        images.add(sdvPic5);
        images.add(sdvPic6);
        images.add(sdvPic7);
        images.add(sdvPic8);
        images.add(sdvPic9);

        // Each chip's tag is its category label; that string, not the chip id, is what qaType
        // carries to the request.
        tvFunctionException.setTag("功能异常");
        tvAppUse.setTag("APP 使用");
        tvOptimize.setTag("优化建议");
        tvOtherQA.setTag("其他疑问");

        typeClickListener = new TypeClickListener();
        ViewExt.click(tvFunctionException, view1 -> typeClickListener.onClick(view1));
        ViewExt.click(tvAppUse, view1 -> typeClickListener.onClick(view1));
        ViewExt.click(tvOptimize, view1 -> typeClickListener.onClick(view1));
        ViewExt.click(tvOtherQA, view1 -> typeClickListener.onClick(view1));
        qaType = tvFunctionException.getTag().toString();
        // Empty input is rejected with a toast; otherwise the log upload starts without a dialog
        // and the feedback request is sent with the current qaType and pictures.
        ViewExt.click(btnSubmit, v -> {
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastAlone.showLong("请输入反馈内容");
                return;
            }
            if (content.length() > 500) {
                content = content.substring(0, 499);
            }

            // submitLog returns early when no user ID can be read, but the submit on the next line
            // still runs in that case.
            submitLog(false);
            feedbackViewModel.submit(qaType, content);
        });
        // The selection cap is nine minus the pictures already held, so the total never exceeds
        // nine; with four chosen, at most five more can be picked.
        ViewExt.click(imavAddImage, v -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .isGif(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isCamera(false)
                    .maxSelectNum(9 - feedbackViewModel.getCount()).forResult(188);
        });

        ViewExt.click(btnGetLogInfo, v -> submitLog(true));
        ViewExt.click(title.getLeftImage(), v -> NullUtil.nonCallback(getActivity(), Activity::finish));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> listsImages = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> selectPic = new ArrayList<>();
                for (LocalMedia media : listsImages) {
                    // Each chosen media item is turned into a file path string by Path.filePath,
                    // using the given folder label.
                    selectPic.add(Path.filePath(media, "意见反馈"));
                }
                // Appends to, rather than replaces, the pictures already chosen; the model then
                // republishes the list and the observer redraws the slots.
                feedbackViewModel.setSelectPic(selectPic);
            }
        }
    }

    /**
     * Handles a tap on any chip: the tapped chip becomes qaType and gets the filled blue style,
     * and every other chip is reset to the grey outline style.
     */
    private class TypeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            for (TextView type : types) {
                if (type.equals(view)) {
                    qaType = type.getTag().toString();
                    type.setBackgroundResource(R.drawable.ll_public_view_bg_new_blue_c_15);
                    type.setTextColor(ContextCompat.getColor(view.getContext(), R.color.ll_public_white));
                } else {
                    type.setBackgroundResource(R.drawable.ll_public_view_bg_line_999_c_15);
                    type.setTextColor(ContextCompat.getColor(view.getContext(), R.color.ll_public_text_color_999999));
                }
            }
        }
    }

    /**
     * Remembers the slot index it was created for and, on a tap, navigates to the image screen
     * with that index as the pos argument.
     */
    private class ImageClickListener implements View.OnClickListener {
        private int pos;
        public ImageClickListener(int pos) {
            this.pos = pos;
        }
        @Override
        public void onClick(View view) {
            Navigation.findNavController(view).navigate(FeedbackTypeContentFragmentDirections.actionTypeContent2FeedbackImage(pos));
        }
    }


    private void onCreateLoadArgumentsData() {
    }

    /**
     * Uploads today's log for the current user and, when isShowDialog is true, shows the returned
     * log name in a dialog that can copy it.
     */
    private void submitLog(final boolean isShowDialog) {
        Activity activity = requireActivity();
        int userID = 0;
        try {
            // A missing or non-numeric user ID throws here; the exception is swallowed and the ID
            // stays 0, which the next check treats as failure.
            userID = Integer.parseInt(PreferencesManager.getPreference(UserPreferences.class).getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userID == 0) {
            ToastAlone.showLong("获取用户信息失败");
            return;
        }

        showLoading("日志上传中");
        final int finalUserID = userID;
        // The callback receives the uploaded log's name; the loading dialog shown just before is
        // dismissed first, whatever happens next.
        YXLogUploadUtil.getInstance().uploadTodayLog(getActivity(), true, userID, logName -> {
            dismissLoading();
            String dialogMsg = String.format(Locale.CHINA, "用户ID：%d\n日志文件：\n%s\n\n复制或者截屏发送给反馈人员", finalUserID, logName.replace("http://files.example/", ""));
            // The callback may arrive after the fragment has left its activity, so nothing more is
            // shown in that case.
            if (getActivity() == null) {
                return;
            }

            if (!isShowDialog) {
                return;
            }
            new AlertDialog.Builder(getActivity())
                    .setTitle("日志提交")
                    .setMessage(dialogMsg)
                    .setPositiveButton("复制", (dialog, which) -> {
                        // Drops the trailing instruction sentence so only the user ID and log name
                        // are copied, and puts that text ahead of what is already typed.
                        String trim = dialogMsg.replace("复制或者截屏发送给反馈人员", "").trim();
                        CopyUtil.copyText(activity, trim);
                        etContent.setText(trim + "\n" + etContent.getText().toString());
                        ToastAlone.showLong("复制成功。已经自动粘贴至问题描述中。也可以单独发送给开发人员");
                        dialog.dismiss();
                    })
                    .setNegativeButton("", (dialog, which) -> dialog.dismiss())
                    .show();

        });
    }

    /**
     * Writes the bitmap as a timestamped JPEG under the external storage root and adds it to the
     * photo album. Returns the absolute path, or an empty string when there is no activity, no
     * mounted SD card, or the write throws IOException.
     */
    private String saveFile(Bitmap bitmap) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return "";
        }
        String dir;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            dir = SDCardUtils.getSDCardPathByEnvironment();
        } else {
            return "";
        }
        try {
            String fileName = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss") + ".jpg";
            FileUtil.saveFile(bitmap, dir + "/mst/pic/log/", fileName);
            File file = new File(dir + "/mst/pic/log/", fileName);
            if (getActivity() != null) {
                FileUtil.addPhotoAlbum(getActivity(), file);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    protected void showLoading() {
        showLoading(null);
    }

    /**
     * Creates the dialog lazily on first use; an empty or null message clears its text. If the
     * dialog is already showing, only its text is updated. Any exception while showing is printed
     * and swallowed.
     */
    protected void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        try {
            if (!TextUtils.isEmpty(msg)) {
                loadingDialog.setLoadText(msg);
            } else {
                loadingDialog.setLoadText(null);
            }
            if (loadingDialog.isShowing()) {
                return;
            }
            loadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissLoading() {
        // Does nothing if the dialog was never created or is not showing, so calling it from a
        // callback with no open dialog is harmless.
        if (loadingDialog == null) {
            return;
        }
        if (!loadingDialog.isShowing()) {
            return;
        }
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
