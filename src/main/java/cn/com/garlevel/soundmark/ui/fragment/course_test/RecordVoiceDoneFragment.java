/*
 * Shows the test sentences as one copyable text block and offers three ways forward: record a
 * video, pick one from the gallery, or skip video and upload now. The sentence list comes from the
 * CourseTestViewModel in onCreate and is joined into text in onActivityCreated. Both video routes
 * return through onActivityResult with request code 111, store the path and push
 * RecordVideoDoneFragment, which then handles the upload. The skip route runs dataProcessing and
 * putData here. The observer on putDataDataLiveData closes the activity and opens the result
 * screen.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.garlevel.common.arch.ArchReturnData;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.pictureselector.GlideEngine;
import cn.com.garlevel.common.pictureselector.Path;
import cn.com.garlevel.common.utils.CopyUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItem;
import cn.com.garlevel.soundmark.ui.activity.CourseTestResultActivity;
import cn.com.garlevel.soundmark.view.UploadFileDialog;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;
import cn.com.garlevel.soundmark.viewmodel.DataProcessCallback;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class RecordVoiceDoneFragment extends SoundmarkBaseFragment4Support {

    private static final String TAG = "RecordVoiceDoneFragment";

    private CourseTestViewModel courseTestViewModel;
    /**
     * Taken from the view model in onCreate; onActivityCreated iterates over it, so it must be
     * non-null by then.
     */
    private ArrayList<EntranceTestInfoItem> testInfo;
    private TextView tvArticleContent;
    private Button btnCopyArticleContent;
    /**
     * Built once in onActivityCreated and reused by the copy button, so the copied text matches
     * what is displayed.
     */
    private StringBuilder articleContent;
    private Button btnSelectVideo;
    private Button btnStartRecordVideo;
    private TextView tvSkipRecordVideo;
    private UploadFileDialog uploadFileDialog;

    public static RecordVoiceDoneFragment newInstance() {

        Bundle args = new Bundle();

        RecordVoiceDoneFragment fragment = new RecordVoiceDoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The fragment framework needs a public no-argument constructor to recreate the page.
     */
    public RecordVoiceDoneFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched from the host activity with the same call the recording pager uses, so both read
        // the same sentence list.
        courseTestViewModel = CourseTestViewModel.getInstance(requireActivity());

        testInfo = courseTestViewModel.getTestInfo();

    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_record_voice_done;
    }

    @Override
    public void initView(View view) {
        btnCopyArticleContent = $(view, R.id.btnCopyArticleContent);
        btnStartRecordVideo = $(view, R.id.btnStartRecordVideo);
        btnSelectVideo = $(view, R.id.btnSelectVideo);
        tvArticleContent = $(view, R.id.tvArticleContent);
        tvSkipRecordVideo = $(view, R.id.tvSkipRecordVideo);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        articleContent = new StringBuilder();
        // Each sentence is trimmed and ends with a newline; "Hi " and " Bye" become "Hi\nBye\n".
        // An empty list leaves the text blank.
        for (EntranceTestInfoItem item : testInfo) {
            articleContent.append(item.getSentence().trim());
            articleContent.append("\n");
        }
        tvArticleContent.setText(articleContent);

        btnCopyArticleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast reports whatever CopyUtil.copyText returns for the clipboard write.
                if (CopyUtil.copyText(getActivity(), articleContent.toString())) {
                    ToastAlone.showLong("复制完成");
                } else {
                    ToastAlone.showLong("复制失败");
                }
            }
        });

        uploadFileDialog = new UploadFileDialog(getActivity());

        tvSkipRecordVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳过视频录制，直接处理并上传已录制的内容。

                uploadFileDialog.show();
                // Both arguments are 1 here and stay at 1 in the progress callback, while the
                // video done page starts at 1 and 2 and moves to 2 and 2.
                uploadFileDialog.setText(1, 1, 0);
                courseTestViewModel.dataProcessing(getActivity(), new DataProcessCallback() {
                    @Override
                    public void process(int progress) {
                        uploadFileDialog.setText(1, 1, progress);
                    }

                    @Override
                    public void processingDone() {
                        // The dialog is closed before the upload starts; navigation happens only
                        // when putDataDataLiveData emits.
                        uploadFileDialog.dismiss();
                        putData();
                    }


                });
            }
        });

        // The camera and gallery launches share request code 111, so a new recording and a picked
        // file reach the same branch; recordings are limited to 15 to 180 seconds.
        ViewExt.click(btnStartRecordVideo, view -> PictureSelector.create(this)
                .openCamera(PictureMimeType.ofVideo())
                .isPreviewVideo(true)
                .videoMaxSecond(180)
                .videoMinSecond(15)
                .recordVideoSecond(180)
                .forResult(111));

        ViewExt.click(btnSelectVideo, view -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())
                .isPreviewVideo(true)
                .forResult(111));

        // 上传回来的数据
        courseTestViewModel.putDataDataLiveData().observe(getViewLifecycleOwner(), new Observer<ArchReturnData<String>>() {
            @Override
            public void onChanged(ArchReturnData<String> stringArchReturnData) {
                // The payload is ignored, so any emission counts as the upload finishing.
                NullUtil.nonCallback(getActivity(), activity -> {
                    activity.runOnUiThread(() -> {
                        activity.finish();
                        CourseTestResultActivity.start(requireActivity(), courseTestViewModel.getCourseId(), 1, true);
                    });
                });
            }
        });


    }

    /**
     * Kept separate so the anonymous callback can start the upload; the result arrives through the
     * LiveData observer.
     */
    private void putData() {
        courseTestViewModel.putData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111://视频选择回调
                    // Only the first returned item is used; a null or empty list shows the failure
                    // toast and keeps the user on this page.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {

                        String filePath = Path.filePath(selectList.get(0), "【语音飞行计划课程】音频录入完成");

                        // The path is stored before start so RecordVideoDoneFragment can read it
                        // for its thumbnail as soon as it is created.
                        courseTestViewModel.addVideoFilePath(filePath);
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
        // Returning true reports the back press as handled, so back cannot leave this page.
        return true;
    }
}
