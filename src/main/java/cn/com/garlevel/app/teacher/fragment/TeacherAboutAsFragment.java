/*
 * Fills the teacher-side about page by binding the icon, description and version views, then
 * showing a fixed description, the version text and, when one is available, a version-specific
 * icon. A long press on the icon shows the analytics channel value in a toast.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.utils.VersionUtils;
import cn.com.garlevel.common.utils.ToastAlone;

import com.umeng.analytics.AnalyticsConfig;

/**
 * 老师端-关于我们页面
 */

public class TeacherAboutAsFragment extends AppBaseFragment {

    private TextView     tv_content;
    private ImageView    ivIcon;
    private TextView     tvVersion;
    private String       content;

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_about_as;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        tvVersion = (TextView) view.findViewById(R.id.tv_version);
        ivIcon.setClickable(true);
        ivIcon.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The channel is read through the analytics library for the hosting activity and
                // shown as a long toast. Returning false reports the long click as not consumed.
                String channel = AnalyticsConfig.getChannel(getActivity());
                ToastAlone.showLong("渠道号：" + channel);
                return false;
            }
        });

        // A null icon keeps whatever image the layout declares, so only a non-null result replaces
        // it.
        Drawable icon = VersionUtils.getVersionIcon(getContext());
        if (icon != null){
            ivIcon.setImageDrawable(icon);
        }

        content = "\t\t\t\t这是一款由星河教育开发的基于真实教育场景的学习应用软件，打破传统的教学英语模式，构建真人的一对一交流平台，随时随地想教就教，不再受场地的限制。老师通过它可以方便快捷的管理个人介绍、语音、视频、相册、钱包提现等。告别低效的工作方式，让老师获得最大的收益。";
        tv_content.setText("\t\t\t\t这是一款由星河教育开发的基于真实教育场景的学习应用软件，" +
                "打破传统的教学英语模式，构建真人的一对一交流平台，随时随地想教就教，不再受场地的限制。" +
                "老师通过它可以方便快捷的管理个人介绍、语音、视频、相册、钱包提现等。" +
                "告别低效的工作方式，让老师获得最大的收益。");
        tvVersion.setText(VersionUtils.getVersionNum(getContext()));
    }


}
