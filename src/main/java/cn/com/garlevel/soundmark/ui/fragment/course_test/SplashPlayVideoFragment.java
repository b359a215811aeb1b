/*
 * Provides the last guide page: a preview image that opens the test video when tapped. It assigns
 * none of the base class's dialogue fields, so the inherited startAction does nothing, and it
 * overrides stopAction to do nothing as well.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.utils.SystemIntentUtil;
import cn.com.garlevel.soundmark.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SplashPlayVideoFragment extends SplashBaseFragment {
    private String videoUrl;
    private SimpleDraweeView sdvAreaFlag;

    public SplashPlayVideoFragment() {
    }

    public static SplashPlayVideoFragment newInstance(String videoUrl) {
        Bundle args = new Bundle();
        // The URL travels in the arguments and is read back in onCreate.
        args.putString("videoUrl", videoUrl);
        SplashPlayVideoFragment fragment = new SplashPlayVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read in onCreate so that videoUrl is set before onActivityCreated builds the preview
            // from it.
            videoUrl = getArguments().getString("videoUrl");
        }
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_play_video;
    }

    @Override
    public void initView(View root) {
        SplashPlayVideoFragment.this.sdvAreaFlag = (SimpleDraweeView) $(root, R.id.sdvAreaFlag);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preview URI is the video URL with a fixed query string appended.
        sdvAreaFlag.setImageURI(Uri.parse(videoUrl + "?vframe/png/offset/2"));
        sdvAreaFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the preview hands videoUrl to SystemIntentUtil.playVideo with the host
                // activity.
                SystemIntentUtil.playVideo(getActivity(), videoUrl);
            }
        });
    }

    @Override
    public void stopAction() {
    }
}
