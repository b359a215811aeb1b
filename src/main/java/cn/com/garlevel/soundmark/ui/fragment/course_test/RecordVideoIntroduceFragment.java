/*
 * Explains video recording and opens the camera for a course-test clip. The OK button launches
 * PictureSelector with request code 111, and onActivityResult matches that code. On a successful
 * capture it takes the first returned item, stores its path in the CourseTestViewModel, sets
 * portrait orientation and starts RecordVideoDoneFragment. Cancelled results are ignored, and an
 * empty result shows a failure toast instead of moving on.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class RecordVideoIntroduceFragment extends SoundmarkBaseFragment4Support {

    private static final String TAG = "RecordVideoIntroduceFra";

    private Button btnOK;

    public static RecordVideoIntroduceFragment newInstance() {

        Bundle args = new Bundle();

        RecordVideoIntroduceFragment fragment = new RecordVideoIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_record_video_introduce;
    }

    @Override
    public void initView(View view) {
        btnOK = $(view, R.id.btnOK);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the record-again button on the done page, this call sets a camera output
                // folder and uses previewVideo instead of isPreviewVideo; the 15 to 180 second
                // limits are the same.
                PictureSelector.create(RecordVideoIntroduceFragment.this)
                        .openCamera(PictureMimeType.ofVideo())
                        .previewVideo(true)
                        .setOutputCameraPath("/garlevel/soundmark/video/")
                        .videoMaxSecond(180)
                        .videoMinSecond(15)
                        .recordVideoSecond(180)
                        .forResult(111);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled captures produce no feedback; only RESULT_OK with code 111 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111://视频选择回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is used, even when more than one comes back.
                    if (selectList != null && selectList.size() > 0) {

                        // The path must be stored before the done page starts, because that page
                        // reads it on creation to show the thumbnail and later uploads it.
                        CourseTestViewModel.getInstance(requireActivity()).addVideoFilePath(
                                Path.filePath(selectList.get(0), "【语音飞行计划课程】视频录入介绍"));

                        // Portrait is set only on success here, before the next page is pushed.
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        start(RecordVideoDoneFragment.newInstance());


                    } else {
                        ToastAlone.showLong("很抱歉！视频录制失败。");
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true reports the back press as handled, so the user cannot back out of this
        // step.
        return true;
    }
}
