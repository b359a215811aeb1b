/*
 * Shows the recorded course-test video as a thumbnail and lets the user finish, record again, pick
 * another clip from the gallery, or play the current clip. The CourseTestViewModel is fetched in
 * onCreate and holds the video path; each new capture or pick refreshes the thumbnail and is
 * passed to addVideoFilePath. Finishing runs dataProcessing while an UploadFileDialog shows
 * progress, then calls putData. The observer on putDataDataLiveData closes the activity and opens
 * the result screen. onActivityCreated uses the view fields directly, so they must already be
 * bound by initView.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.pictureselector.GlideEngine;
import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.SystemIntentUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.ui.activity.CourseTestResultActivity;
import cn.com.garlevel.soundmark.view.UploadFileDialog;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;
import cn.com.garlevel.soundmark.viewmodel.DataProcessCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class RecordVideoDoneFragment extends SoundmarkBaseFragment4Support {

    private static final String TAG = "RecordVideoIntroduceFra";

    private Button btnDone;
    /**
     * Fetched with getInstance(requireActivity()), the same call the other course-test pages make,
     * so it carries the video path, course id and upload result between them.
     */
    private CourseTestViewModel courseTestViewModel;
    /**
     * Created in onActivityCreated, so it is null before then; only the Done listener shows and
     * updates it.
     */
    private UploadFileDialog uploadFileDialog;
    private SimpleDraweeView sdvPic;
    private Button btnReRecord;
    private Button btnReChooseRecord;

    public static RecordVideoDoneFragment newInstance() {

        // The bundle stays empty because the page reads all its state from the view model, not
        // from arguments.
        Bundle args = new Bundle();

        RecordVideoDoneFragment fragment = new RecordVideoDoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched in onCreate so it is ready when onActivityCreated reads the video path from it.
        courseTestViewModel = CourseTestViewModel.getInstance(requireActivity());
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_record_video_done;
    }

    @Override
    public void initView(View view) {
        btnDone = $(view, R.id.btnDone);
        btnReRecord = $(view, R.id.btnReRecord);
        btnReChooseRecord = $(view, R.id.btnReChooseRecord);
        sdvPic = $(view, R.id.sdvPic);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The thumbnail comes from the path the previous page stored before starting this one;
        // Uri.fromFile builds a file URI from it for the drawee view.
        sdvPic.setImageURI(Uri.fromFile(new File(courseTestViewModel.getLocalVideoFilePath())));


        uploadFileDialog = new UploadFileDialog(getActivity());

        // 完成
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadFileDialog.show();
                // Sets the dialog's starting state before processing begins; the process callback
                // below sets it again with 2 as the first argument and the reported progress as
                // the third.
                uploadFileDialog.setText(1, 2, 0);
                courseTestViewModel.dataProcessing(getActivity(), new DataProcessCallback() {
                    @Override
                    public void process(int progress) {
                        uploadFileDialog.setText(2, 2, progress);
                    }

                    @Override
                    public void processingDone() {
                        // The dialog is dismissed before putData; the page does not leave until
                        // putDataDataLiveData emits.
                        uploadFileDialog.dismiss();
                        putData();
                    }


                });
            }
        });


        // 重新录制
        btnReRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording again uses request code 111, the same code as the gallery pick, so
                // onActivityResult handles both in one branch; clips are limited to between 15 and
                // 180 seconds.
                PictureSelector.create(RecordVideoDoneFragment.this)
                        .openCamera(PictureMimeType.ofVideo())
                        .isPreviewVideo(true)
                        .videoMaxSecond(180)
                        .videoMinSecond(15)
                        .recordVideoSecond(180)
                        .forResult(111);
            }
        });

        // 重新选择录制视频
        ViewExt.click(btnReChooseRecord, view -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewVideo(true)
                .forResult(111));


        sdvPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the path from the view model at click time, not a value captured during
                // setup.
                SystemIntentUtil.playVideo(getActivity(), courseTestViewModel.getLocalVideoFilePath());
            }
        });

        // 上传回来的数据
        courseTestViewModel.putDataDataLiveData().observe(getViewLifecycleOwner(), new Observer<ArchReturnData<String>>() {
            @Override
            public void onChanged(ArchReturnData<String> stringArchReturnData) {
                // The emitted ArchReturnData is never read, so any emission ends the flow.
                NullUtil.nonCallback(getActivity(), activity -> {
                    activity.runOnUiThread(() -> {
                        // The activity is finished first, and the same activity is then the
                        // context for starting the result screen with the course id.
                        activity.finish();
                        CourseTestResultActivity.start(requireActivity(), courseTestViewModel.getCourseId(), 1, true);
                    });
                });
            }
        });
    }

    /**
     * The upload's outcome comes back through putDataDataLiveData, not as a return value.
     */
    private void putData() {
        courseTestViewModel.putData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This runs before the RESULT_OK check, so portrait is set on every result, including
        // cancelled ones.
        NullUtil.nonCallback(getActivity(), activity -> {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111://视频选择回调
                    // Only the first item is used; a null or empty list is treated as a failed
                    // recording.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {

                        String filePath = Path.filePath(selectList.get(0), "【语音飞行计划课程】视频录制完成");
                        sdvPic.setImageURI(Uri.fromFile(new File(filePath)));
                        // Storing the new path means a later Done click processes this file.
                        courseTestViewModel.addVideoFilePath(filePath);

                    } else {
                        ToastAlone.showLong("很抱歉！视频录制失败。");
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true reports the back press as handled, so back does not pop this page.
        return true;
    }
}
