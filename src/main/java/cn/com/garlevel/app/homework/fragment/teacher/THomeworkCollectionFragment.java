/*
 * Hosts two tabs in a pager: the teacher's own published homework and all homework for a group. It
 * also opens the dialog for creating new homework. Both child fragments are loaded by string id
 * from ComponentManager and get the same group_id bundle. A tab switch or a call to
 * refreshFragment refreshes only the selected child, which is tracked in mPageType. The publish
 * dialog calls back into fromNewHomework or fromHomeworkLib, which start the matching activity for
 * the current group.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.activity.HomeworkLibActivity;
import cn.com.garlevel.app.homework.adapter.THomeworkCollectionAdapter;
import cn.com.garlevel.app.widget.PublishHomeworkWayDialog;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.widget.NoScrollViewPagerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class THomeworkCollectionFragment extends AppBaseFragment implements PublishHomeworkWayDialog.PublishHomeworkWayDialogCallback {
    /**
     * Ids resolved by ComponentManager. The order of fragments matches titles and tab positions 0
     * and 1.
     */
    private static final String FRAGMENT_ID_MY_HOMEWORK = "app_MyHWPublishFragment";
    private static final String FRAGMENT_ID_ALL_HOMEWORK = "app_AllHWPublishFragment";

    private THomeworkCollectionAdapter mTHomeworkCollectionAdapter;
    private TabLayout tabLayout;
    private NoScrollViewPagerView viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private Fragment myHWPublishFragment;
    private Fragment allHWPublishFragment;

    private PublishHomeworkWayDialog publishHomeworkWayDialog;
    private int mGroupId;
    /**
     * Index of the selected tab: 0 is the teacher's own list, and any other value is the
     * all-homework list. It stays 0 until a page is selected.
     */
    private int mPageType;

    @Override
    public int getResId() {
        return R.layout.homework_t_collection_fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mGroupId = getArguments().getInt("group_id");
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager = (NoScrollViewPagerView) rootView.findViewById(R.id.viewPager);
        // With only two pages, a limit of 2 keeps both alive, so switching tabs does not recreate
        // them.
        viewPager.setOffscreenPageLimit(2);
        // One Bundle instance is shared by both children, and each reads group_id from it.
        Bundle arguments = new Bundle();
        arguments.putInt("group_id", mGroupId);
        myHWPublishFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_MY_HOMEWORK);
        myHWPublishFragment.setArguments(arguments);
        fragments.add(myHWPublishFragment);
        allHWPublishFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_ALL_HOMEWORK);
        allHWPublishFragment.setArguments(arguments);
        fragments.add(allHWPublishFragment);

        titles.add(getString(R.string.homework_my_publish));
        titles.add(getString(R.string.homework_all_publish));
        // Uses the child fragment manager so the pages belong to this fragment.
        mTHomeworkCollectionAdapter = new THomeworkCollectionAdapter(getChildFragmentManager());
        mTHomeworkCollectionAdapter.setData(fragments, titles);
        viewPager.setAdapter(mTHomeworkCollectionAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored so a later refreshFragment targets the same tab.
                mPageType = position;
                //切换刷新
                if (mPageType == 0) {
                    // loadFragment returns a plain Fragment, so the cast to AppBaseFragment is
                    // guarded by instanceof.
                    if (myHWPublishFragment instanceof AppBaseFragment) {
                        ((AppBaseFragment) myHWPublishFragment).refreshFragment();
                    }
                } else {
                    if (allHWPublishFragment instanceof AppBaseFragment) {
                        ((AppBaseFragment) allHWPublishFragment).refreshFragment();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();
        // The dialog is created once and reused, and its callback is set again before each show.
        if (publishHomeworkWayDialog == null) {
            publishHomeworkWayDialog = new PublishHomeworkWayDialog(getActivity());
        }
        publishHomeworkWayDialog.setCallback(this);
        publishHomeworkWayDialog.show();
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (mPageType == 0) {
            if (myHWPublishFragment instanceof AppBaseFragment) {
                if (myHWPublishFragment != null) {
                    ((AppBaseFragment) myHWPublishFragment).refreshFragment();
                }
            }
        } else {
            if (allHWPublishFragment instanceof AppBaseFragment) {
                if (allHWPublishFragment != null) {
                    ((AppBaseFragment) allHWPublishFragment).refreshFragment();
                }
            }
        }
    }

    @Override
    public void fromNewHomework() {
        // Opens the editor to create homework for this group.
        EditHomeworkActivity.start(getActivity(), "发布作业", mGroupId, false, "", "", true, 0, 0, 1);
    }

    @Override
    public void fromHomeworkLib() {
        // Opens the homework library for this group.
        HomeworkLibActivity.start(getActivity(), 1, mGroupId);
    }
}
