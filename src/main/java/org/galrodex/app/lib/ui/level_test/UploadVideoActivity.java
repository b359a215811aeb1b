/*
 * Lets the user pick one video from the gallery, upload it through the view model and then switch
 * the screen to a result layout, or opens straight into that result layout for an already uploaded
 * video URL. The gallery result stores the file path in the view model, and the submit button
 * starts the upload. The progress observer reports upload progress and hands the final URL to the
 * submit call. The submit observer records the returned video URL and runs the result layout. Two
 * cached ConstraintSets, animated with a half-second AutoTransition, move the buttons between the
 * picked and result layouts. Closing always returns the current video URL to the caller.
 */
package org.galrodex.app.lib.ui.level_test;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.pictureselector.GlideEngine;
import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.io.File;
import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstTestUploadVideoViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.resp.MstTestSubmitBean;

/**
 * Screen for choosing, uploading and reviewing a single video, started for a result through
 * start4Result.
 */
public class UploadVideoActivity extends BaseMstActivity {
    private static final String TAG = "UploadVideoActivity";

    private static final String PARAM_IS_SHOW_RESULT = "isShowResult";
    private static final String PARAM_VIDEO_URL = "videoUrl";

    private ConstraintLayout clRoot;
    private ImageView imavClose;
    private Button btnChooseVideo;
    private Button btnSubmitVideo;

    private SimpleDraweeView sdvCover;
    private ImageView imavBtnPlayVideo;
    private View loadingViewBg;
    private View loadingView;
    private TextView tvText;
    private QMUIProgressBar uploadBar;


    /**
     * Layout shown after a video is picked: the choose button sits below the submit button and the
     * play button is visible. Built lazily by intConstraintSet.
     */
    private ConstraintSet newConstraintSet;
    /**
     * Result layout: the choose button is GONE, which the submit click handler uses to tell that
     * it should act as a back button.
     */
    private ConstraintSet resultConstraintSet;//显示结果


    /**
     * Guards testAnim so the picked-video layout change runs at most once per activity instance.
     */
    private boolean isRunAnim = false;
    private boolean isShowResult;
    /**
     * Starts as the URL passed by the caller, may be null, and is replaced by the server's URL
     * once a submit succeeds.
     */
    private String videoUrl;

    private MstTestUploadVideoViewModel uploadVideoViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        isShowResult = getIntent().getBooleanExtra(PARAM_IS_SHOW_RESULT, false);
        videoUrl = getIntent().getStringExtra(PARAM_VIDEO_URL);
    }

    @Override
    protected void onCreateInitViewModel() {
        uploadVideoViewModel = MstTestUploadVideoViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_upload_video;
    }

    @Override
    protected void onCreateBindView() {
        clRoot = findViewById(R.id.clRoot);
        imavClose = findViewById(R.id.imavClose);
        btnChooseVideo = findViewById(R.id.btnChooseVideo);
        btnSubmitVideo = findViewById(R.id.btnSubmitVideo);
        sdvCover = findViewById(R.id.sdvCover);
        imavBtnPlayVideo = findViewById(R.id.imavBtnPlayVideo);
        uploadBar = findViewById(R.id.uploadBar);
        loadingViewBg = findViewById(R.id.loadingViewBg);
        loadingView = findViewById(R.id.loadingView);
        tvText = findViewById(R.id.tvText);

        // The progress bar and loading overlay stay INVISIBLE rather than GONE, so the views still
        // keep their layout space.
        uploadBar.setVisibility(View.INVISIBLE);
        loadingViewBg.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.INVISIBLE);

        ViewExt.click(imavClose, v -> closePage());

        // Request code 188 must match the check in onActivityResult. The picker opens on videos
        // only, without the camera, and allows one item.
        ViewExt.click(btnChooseVideo, v -> PictureSelector.create(UploadVideoActivity.this).openGallery(PictureMimeType.ofVideo()).isCamera(false).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).forResult(188));
        ViewExt.click(btnSubmitVideo, view -> {
            int btnVisibility = btnChooseVideo.getVisibility();

            // The choose button is GONE only after the result layout has been applied, so the same
            // button then closes the page instead of uploading again.
            if (View.GONE == btnVisibility) {
                closePage();
            } else {
                //提交视频
                uploadVideoViewModel.qiniuUploadVideo();
                loadingViewBg.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                uploadBar.setVisibility(View.VISIBLE);
                // Resets the bar without animation, so an earlier upload's progress does not carry
                // over to this one.
                uploadBar.setProgress(0, false);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIDisplayHelper.setFullScreen(this);

        // Runs after super.onCreate, so the view model and the bound views must already exist by
        // then. Each pair carries a progress fraction in first. A first value of Double.MAX_VALUE
        // marks completion, and second then holds what is passed to submitVideo.
        uploadVideoViewModel.progressLiveData().observe(this, pair -> {
            if (null != pair) {
                YXLog.e(TAG, "progressLiveData p->" + pair.first);
                if (Double.MAX_VALUE == pair.first) {
                    //url
                    uploadBar.setVisibility(View.INVISIBLE);
                    uploadVideoViewModel.submitVideo(pair.second);
                } else {
                    // A fraction of 0.42 becomes a progress value of 420.
                    uploadBar.setProgress((int) (1000 * pair.first));
                }
            } else {
                YXLog.e(TAG, "progressLiveData p->null");
            }
        });
        uploadVideoViewModel.mstVideoSubmitLiveData().observe(this, new Observer<ArchReturnData<MstTestSubmitBean>>() {
            @Override
            public void onChanged(ArchReturnData<MstTestSubmitBean> submitBeanArchReturnData) {
                loadingViewBg.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);

                // The loading overlay is hidden whether or not the submit succeeded. Only the
                // success callback stores the URL and switches to the result layout.
                parseData(submitBeanArchReturnData, bean -> {
                    ToastAlone.showShort("视频上传完成");
                    videoUrl = bean.video;
                    resultUI();
                });
            }
        });


        if (isShowResult) {
            // Both sets are cloned from the untouched initial layout before resultUI applies one
            // of them.
            intConstraintSet();
            resultUI();
            sdvCover.setImageURI(videoUrl + "?vframe/png/offset/1");//利用七牛云预览视频
            ViewExt.click(imavBtnPlayVideo, view -> {
                try {
                    Uri uri = Uri.parse(videoUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/mp4");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastAlone.showShort("视频无法播放");
                }
            });

        }
    }


    @Override
    public void onBackPressed() {
        closePage();
    }

    /**
     * Back and the close icon both go through here, so the caller always gets RESULT_OK with the
     * latest video URL, which may still be null.
     */
    private void closePage() {
        Intent intent = new Intent();
        intent.putExtra(PARAM_VIDEO_URL, videoUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static void start4Result(Activity pAct, boolean pIsShowResult, String pVideoUrl) {
        Intent intent = new Intent(pAct, UploadVideoActivity.class);
        intent.putExtra(PARAM_IS_SHOW_RESULT, pIsShowResult);
        intent.putExtra(PARAM_VIDEO_URL, pVideoUrl);
        // The caller's onActivityResult receives request code 1000.
        pAct.startActivityForResult(intent, 1000);
    }

    private void resultUI() {
        // The sets must exist before they are applied. If they already exist, this call does
        // nothing.
        intConstraintSet();

        btnSubmitVideo.setText("返回上一页");
        tvText.setText(R.string.mst_app_text_upload_video_result);
        //物件逐个出现
        Transition transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(clRoot, transition);

        resultConstraintSet.applyTo(clRoot);
    }

    //初始化ConstraintSet
    private void intConstraintSet() {
        if (resultConstraintSet == null) {
            resultConstraintSet = new ConstraintSet();
            resultConstraintSet.clone(clRoot);
            resultConstraintSet.clear(R.id.btnSubmitVideo, ConstraintSet.BOTTOM);
            // The submit button is anchored 50dp below vBg in place of its original bottom
            // constraint.
            resultConstraintSet.connect(R.id.btnSubmitVideo, ConstraintSet.TOP, R.id.vBg, ConstraintSet.BOTTOM, QMUIDisplayHelper.dp2px(UploadVideoActivity.this, 50));

            resultConstraintSet.setVisibility(R.id.imavBtnPlayVideo, View.VISIBLE);
            resultConstraintSet.setVisibility(R.id.btnChooseVideo, View.GONE);
        }

        if (newConstraintSet == null) {
            newConstraintSet = new ConstraintSet();
            newConstraintSet.clone(clRoot);
            newConstraintSet.clear(R.id.btnChooseVideo, ConstraintSet.BOTTOM);
            // The choose button is placed 20dp below the submit button, and the submit button is
            // moved just as in the result set.
            newConstraintSet.connect(R.id.btnChooseVideo, ConstraintSet.TOP, R.id.btnSubmitVideo, ConstraintSet.BOTTOM, QMUIDisplayHelper.dp2px(UploadVideoActivity.this, 20));
            newConstraintSet.clear(R.id.btnSubmitVideo, ConstraintSet.BOTTOM);
            newConstraintSet.connect(R.id.btnSubmitVideo, ConstraintSet.TOP, R.id.vBg, ConstraintSet.BOTTOM, QMUIDisplayHelper.dp2px(UploadVideoActivity.this, 50));

            newConstraintSet.setVisibility(R.id.imavBtnPlayVideo, View.VISIBLE);
        }
    }

    private void testAnim() {
        if (isRunAnim) {
            return;
        }
        isRunAnim = true;
        // The text, colour and background change directly on the view, outside the ConstraintSet,
        // so they apply even though the layout animation runs only once.
        btnChooseVideo.setText("重新选择");
        btnChooseVideo.setTextColor(ContextCompat.getColor(this, R.color.ll_public_white));
        btnChooseVideo.setBackground(null);
        btnSubmitVideo.setVisibility(View.VISIBLE);


        //初始化ConstraintSet;
        intConstraintSet();

        //物件逐个出现
        Transition transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(clRoot, transition);

        // Applying the set inside the delayed transition animates the move of each changed view
        // over 500 ms.
        newConstraintSet.applyTo(clRoot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && 188 == requestCode) {
            // 视频选择结果回调
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            YXLog.e("localMedia:" + localMedia);
            // An empty or null selection leaves the screen as it is. Picking again updates the
            // path, cover and play handler, while testAnim skips the repeated animation.
            if (null != localMedia && localMedia.size() != 0) {
                String filePath = Path.filePath(localMedia.get(0), "【语音飞行计划课程】入学视频上传");
                uploadVideoViewModel.setFilePath(filePath);

                sdvCover.setImageURI(Uri.fromFile(new File(filePath)));
                testAnim();

                // The play click handler is replaced on each pick, so it always opens the latest
                // chosen file.
                ViewExt.click(imavBtnPlayVideo, view -> {
                    try {
                        Uri uri = Uri.parse(filePath);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "video/mp4");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastAlone.showShort("视频无法播放");
                    }
                });
            }
        }
    }
}
