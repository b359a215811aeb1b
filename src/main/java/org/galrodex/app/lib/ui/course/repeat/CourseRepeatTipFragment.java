/*
 * Shows a full-screen tip with a mode picture chosen by isListening. Its close button saves that
 * flag with ConfigManager.setShowRepeatedTip and then asks the host CourseRepeatActivity to close
 * the tip page. Nothing happens on close when no activity is attached.
 */
package org.galrodex.app.lib.ui.course.repeat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.facebook.drawee.view.SimpleDraweeView;

import org.galrodex.app.lib.R;

/**
 * 全屏的提示页面
 */
public class CourseRepeatTipFragment extends BaseCourseRepeatFragment {

    private ImageView imavClose;
    private SimpleDraweeView sdvTipImage;

    @Override
    void onCreateInitViewModel2() {

    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_repet_tip;
    }

    @Override
    protected void onCreateViewBindView(View contentView, Bundle savedInstanceState) {
        imavClose = contentView.findViewById(R.id.imavClose);
        sdvTipImage = contentView.findViewById(R.id.sdvTipImage);

        // The setting is written before closeTipPage, and it is written even when the host is not
        // a CourseRepeatActivity.
        ViewExt.click(imavClose, v -> NullUtil.nonCallback(getActivity(), activity -> {
            ConfigManager.getInstance().setShowRepeatedTip(isListening);
            if (activity instanceof CourseRepeatActivity) {
                ((CourseRepeatActivity) activity).closeTipPage();
            }
        }));
    }

    @Override
    void onCreateLoadArgumentsData2() {

    }

    @Override
    void dataLoadSuccess(Boolean loadDataSuccess) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isListening) {
            sdvTipImage.setImageURI("res:///" + R.drawable.mst_app_pic_play_mode);

        } else {
            sdvTipImage.setImageURI("res:///" + R.drawable.mst_app_pic_repeat_mode);
        }
    }

    /**
     * Puts the isListening flag into the arguments under the key "isListening".
     */
    public static CourseRepeatTipFragment newInstance(boolean isListening) {
        Bundle args = new Bundle();
        args.putBoolean("isListening", isListening);
        CourseRepeatTipFragment fragment = new CourseRepeatTipFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
