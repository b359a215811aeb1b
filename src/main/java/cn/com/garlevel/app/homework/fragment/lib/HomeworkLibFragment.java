/*
 * Hosts the level list as a child fragment with homework loading and editing enabled, and adds a
 * title-bar button that opens the add-homework screen for the level currently shown. The child
 * reports through EventBus whether a homework list is being loaded, and this fragment shows or
 * hides the button to match. Back presses are forwarded to the child so it can step up one level.
 */
package cn.com.garlevel.app.homework.fragment.lib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.HomeworkLibUpdateHomeworkActivity;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkShowAddHomeworkEvent;
import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;
import cn.com.garlevel.common.widget.custom.CustomBar;

import de.greenrobot.event.EventBus;

/**
 * 作业库页面
 */
public class HomeworkLibFragment extends AppBaseFragment {

    private HomeworkLevelListFragment homeworkLevelListFragment;
    private CustomBar cb_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fr_homework_lib;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        homeworkLevelListFragment = new HomeworkLevelListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCanRequestHomeworkList", true);
        bundle.putBoolean("isCanUpdateAndDelete", true);
        homeworkLevelListFragment.setArguments(bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // The child's arguments are set before it is added, because it reads them in its own
        // initView.
        beginTransaction.add(R.id.flContent, homeworkLevelListFragment).commit();

        cb_title = root.findViewById(R.id.cb_title);
        // The target level is read from the child at click time, so it follows wherever the user
        // has navigated; its parentId and courseType are passed to the add screen.
        cb_title.getRightTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //界面跳转到添加作业
                HomeworkLibLevelBean levelBean = homeworkLevelListFragment.getCurrentLevelBean();
                HomeworkLibUpdateHomeworkActivity.add(getActivity(), levelBean.parentId, levelBean.courseType);
            }
        });
        cb_title.getRightTitle().setTextColor(Color.parseColor("#494D55"));
        // Hidden until the child signals a homework list; INVISIBLE, unlike GONE, keeps the
        // button's space in the bar.
        cb_title.getRightTitle().setVisibility(View.INVISIBLE);
    }

    /**
     * 作业库添加按钮显示事件
     */
    public void onEvent(HomeworkLibHomeworkShowAddHomeworkEvent event) {
        cb_title.getRightTitle().setVisibility(event.isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected boolean onKeyBack() {
        // Returns the child's answer: true when it stepped up a level, false at the top level.
        return homeworkLevelListFragment.onKeyBack();
    }
}
