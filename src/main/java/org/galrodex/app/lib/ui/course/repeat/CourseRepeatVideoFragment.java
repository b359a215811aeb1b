/*
 * Hosts the video TextureView. It registers the view with CourseRepeatVideoUtil when the view is
 * bound and clears it in onDestroy. In listening mode the pause tip is hidden and a double tap
 * within 500 ms calls the presenter's clickVideoView. In other modes a single click toggles play
 * state through basePresenterChangePlayState. Both paths get the presenter from the host
 * CourseRepeatActivity and do nothing for any other host.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;

public class CourseRepeatVideoFragment extends BaseCourseRepeatFragment {

    private TextureView textureView;
    private TextView tvPauseTip;

    @Override
    void onCreateInitViewModel2() {

    }


    /**
     * Time of the first tap in milliseconds, or 0 when no first tap is pending.
     */
    private long firstClickTime = 0;
    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repeat_video;
    }

    @Override
    protected void onCreateViewBindView(View contentView, Bundle savedInstanceState) {
        textureView = contentView.findViewById(R.id.textureView);
        tvPauseTip = contentView.findViewById(R.id.tvPauseTip);

        // Registering the view also passes it at once to the callback set in
        // CourseRepeatVideoUtil, if there is one.
        CourseRepeatVideoUtil.addView(textureView);

        if (isListening) {
            // 隐藏，不可见
            tvPauseTip.setVisibility(View.INVISIBLE);
            // 双击视频区域
            textureView.setOnClickListener( v->{
                // Example: a tap at 1000 ms stores 1000. A tap at 1300 ms is 300 ms later, under
                // 500, so clickVideoView runs and the field resets to 0. A tap at 1800 ms would be
                // 800 ms later and would instead become the new first tap.
                if (0L == firstClickTime) {
                    firstClickTime = System.currentTimeMillis();
                } else {
                    if (System.currentTimeMillis() - firstClickTime < 500) {
                        FragmentActivity activity = requireActivity();
                        if (activity instanceof CourseRepeatActivity) {
                            ((CourseRepeatActivity) activity).getCourseRepeatPresenter().clickVideoView();
                        }
                        firstClickTime = 0;
                    } else {
                        firstClickTime = System.currentTimeMillis();
                    }
                }
            });

        } else {

            ViewExt.click(textureView, v->{
                FragmentActivity activity = requireActivity();
                if (activity instanceof CourseRepeatActivity) {
                    ((CourseRepeatActivity) activity)
                            .getCourseRepeatPresenter()
                            .basePresenterChangePlayState();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearView only drops the reference if the view it points to is still alive.
        CourseRepeatVideoUtil.clearView();
    }

    @Override
    protected void onCreateLoadArgumentsData2() {

    }

    @Override
    void dataLoadSuccess(Boolean loadDataSuccess) {

    }


    /**
     * Puts the isListening flag into the arguments under the key "isListening".
     */
    public static CourseRepeatVideoFragment newInstance(boolean isListening) {
        Bundle args = new Bundle();
        args.putBoolean("isListening", isListening);
        CourseRepeatVideoFragment fragment = new CourseRepeatVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
