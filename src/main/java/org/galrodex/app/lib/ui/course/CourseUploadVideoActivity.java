/*
 * Runs a video exercise in two stages. onCreateBindView wires the observers and asks for the video
 * already handed in for the lesson. Picking a video from the gallery gives the upload view model
 * its path and starts submitVideo. Its progress pairs drive a loading text until an end marker
 * arrives, which sends the lesson submit. A successful submit reloads the video info so the title
 * can show the new state. onCreateInitViewModel passes lessonId on, so the intent data must
 * already be loaded when it runs.
 */
package org.galrodex.app.lib.ui.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.pictureselector.GlideEngine;
import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.utils.ToastAlone;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.MstLessonSubmitViewModel;
import org.galrodex.app.lib.arch.viewmodel.course.CourseUploadVideoViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.bean.req.MstLessonSubmitReqBean;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean.LessonsBean.CategoriesBean.CategoryTypeEnum;

/**
 * The video exercise of a lesson: shows the video handed in before and the teacher's review, lets
 * the student pick a video, uploads it and submits it as the lesson's VIDEO_UPLOAD exercise.
 */
public class CourseUploadVideoActivity extends BaseMstListActivity {
    private static final String PARAM_LESSON_ID = "lessonId";
    private static final String PARAM_IS_MST_LESSON = "isMstLesson";
    /**
     * Request code that ties the gallery result in onActivityResult back to the picker opened by
     * the choose button.
     */
    private static final int REQUEST_CHOOSE_VIDEO = 188;

    private int lessonId;
    private boolean isMstLesson;
    /**
     * The submit sends the whole seconds since this moment, using integer division, so 95400 ms
     * later gives 95.
     */
    private long startTime;
    private CourseUploadVideoViewModel uploadVideoViewModel;
    private MstLessonSubmitViewModel mstLessonSubmitViewModel;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        lessonId = getIntent().getIntExtra(PARAM_LESSON_ID, 0);
        // Without the extra the lesson counts as an Mst lesson (true), and lessonId falls back to
        // 0.
        isMstLesson = getIntent().getBooleanExtra(PARAM_IS_MST_LESSON, true);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onCreateInitViewModel() {
        uploadVideoViewModel = CourseUploadVideoViewModel.getInstance(this);
        uploadVideoViewModel.setLessonId(lessonId);
        mstLessonSubmitViewModel = MstLessonSubmitViewModel.getInstance(this);
        mstLessonSubmitViewModel.initData(isMstLesson);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText("视频制作");
        Button btnChoose = findViewById(R.id.btnAction);
        btnChoose.setText("选择视频");
        btnChoose.setVisibility(View.VISIBLE);
        // The picker shows videos from the gallery only, with no camera entry, and allows a single
        // selection.
        ViewExt.click(btnChoose, v -> PictureSelector.create(this).openGallery(PictureMimeType.ofVideo())
                .isCamera(false).imageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1)
                .forResult(REQUEST_CHOOSE_VIDEO));

        uploadVideoViewModel.mstLessonVideo().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            // The title changes only when a video was handed in before. A null or empty review
            // shows the waiting text, and any other review is shown after its prefix.
            if (bean.video != null && !bean.video.isEmpty()) {
                tvTitle.setText(bean.review == null || bean.review.isEmpty() ? "视频已提交，等待点评" : "老师点评：" + bean.review);
            }
        }));
        uploadVideoViewModel.progressLiveData().observe(this, progress -> {
            // A first value of Double.MAX_VALUE marks the upload as finished, and second is then
            // put into req.video. Any other non-null first value is multiplied by 100 and rounded
            // for the text, so 0.456 shows 46%. A null first value is ignored.
            if (progress.first != null && progress.first == Double.MAX_VALUE) {
                // Sent as the VIDEO_UPLOAD exercise with the seconds spent since the screen
                // opened. The other numeric arguments are 0.
                MstLessonSubmitReqBean req = new MstLessonSubmitReqBean(lessonId, 0,
                        (System.currentTimeMillis() - startTime) / 1000, CategoryTypeEnum.VIDEO_UPLOAD, 0, 0);
                req.video = progress.second;
                mstLessonSubmitViewModel.requestLessonSubmit(req);
            } else if (progress.first != null) {
                showLoadingNoDelay(String.format(Locale.CHINA, "视频上传中 %.0f%%", progress.first * 100));
            }
        });
        mstLessonSubmitViewModel.mstLessonSubmitLiveData().observe(this, data -> parseData(data, bean -> {
            dismissLoading();
            ToastAlone.showShort("视频已提交");
            // Asks for the video info again so the observer above can show the submitted or
            // reviewed state in the title.
            uploadVideoViewModel.reqVideoInfo(isMstLesson);
        }));
        // This loading is dismissed by the mstLessonVideo observer once the video info has been
        // parsed.
        showLoading();
        uploadVideoViewModel.reqVideoInfo(isMstLesson);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code does nothing, and an empty result list starts
        // no upload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_VIDEO) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia != null && !localMedia.isEmpty()) {
                // Only the first picked item is used.
                uploadVideoViewModel.setFilePath(Path.filePath(localMedia.get(0), "课程视频制作"));
                showLoadingNoDelay("视频上传中");
                uploadVideoViewModel.submitVideo();
            }
        }
    }

    public static void start(Context context, int lessonId, boolean isMstLesson) {
        Intent intent = new Intent(context, CourseUploadVideoActivity.class);
        intent.putExtra(PARAM_LESSON_ID, lessonId);
        intent.putExtra(PARAM_IS_MST_LESSON, isMstLesson);
        context.startActivity(intent);
    }
}
