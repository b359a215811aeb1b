/*
 * Picks a destination level in the homework library and uploads there a homework passed in as the
 * "content" argument. The child level list gets no arguments, so it only moves between level lists
 * and ignores clicks on items whose lastFlag is not 0. This fragment subscribes to the same click
 * event. For an item with lastFlag 1, it sends the content with that item's course type and
 * parentId, then shows a toast and finishes. Back presses go to the child.
 */
package cn.com.garlevel.app.homework.fragment.lib;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.event.HomeworkLibIndexItemClickEvent;
import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 同步作业到作业库的页面
 */
public class SyncHomework2LibFragment extends AppBaseFragment {

    private FrameLayout flContent;
    private TextView tvPath;
    private HomeworkLevelListFragment homeworkLevelListFragment;
    private String content = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getResId() {
        return R.layout.fr_sync_homework_2_lib;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        tvPath = root.findViewById(R.id.tvPath);
        flContent = root.findViewById(R.id.flContent);

        homeworkLevelListFragment = new HomeworkLevelListFragment();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.add(R.id.flContent, homeworkLevelListFragment).commit();

        // Read after the child is added, and used unchanged as the upload body.
        content = getArguments().getString("content", "");
    }

    /**
     * 级别item选中
     */
    public void onEvent(HomeworkLibIndexItemClickEvent event) {
        // Items with lastFlag 0 are left to the child, which opens the next level; items with any
        // value other than 0 or 1 are ignored by both.
        if (event.bean.lastFlag == 1) {
            //请求同步数据，成功后退出栈
            uploadHomework2Lib(event.bean);
        }
    }

    /**
     * 同步到作业库
     */
    private void uploadHomework2Lib(HomeworkLibLevelBean bean) {
        // The subscription is handed to the base fragment's addSubscription, and the activity
        // finishes only after a response arrives.
        addSubscription(new HomeworkPresenter().homeworkAdd2Lib(content, bean.courseType, bean.parentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        ToastAlone.showLong("作业已经同步至作业库");
                        getActivity().finish();
                    }
                }));
    }

    @Override
    protected boolean onKeyBack() {
        // Returns true when the child stepped up a level, false at its top level.
        return homeworkLevelListFragment.onKeyBack();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
