/*
 * Hosts two teacher tabs, all teachers and followed teachers, in a TabLayout over a ViewPager,
 * with both child fragments loaded by string id through ComponentManager. The search button opens
 * ScreenTeacherActivity and is shown only on the first tab. Its icon switches to a second image
 * whenever a filter key is saved in UserPreferences. The fragment listens on the default EventBus
 * from onCreate to onDestroy so that a ScreeningData event can refresh that icon, and selecting a
 * tab, or an outside call to refreshFragment, asks a child page to refresh itself.
 */
package cn.com.garlevel.student.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.AppBaseFragment;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.TranslucentStatusUtils;
import cn.com.garlevel.common.widget.NoScrollViewPagerView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.ScreenTeacherActivity;
import cn.com.garlevel.student.adapter.HomePagerAdapter;
import cn.com.garlevel.student.event.ScreeningData;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class TeacherListFragment extends AppBaseFragment {
    /**
     * Component ids passed to ComponentManager.loadFragment; the all-teacher page is loaded first,
     * so it sits at tab 0.
     */
    private static final String FRAGMENT_ID_STUDENT_ACTION = "app_ActionFragment";
    private static final String FRAGMENT_ID_ALL_TEACHER = "app_AllTeacherFragment";

    private View vTopView;
    private HomePagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private NoScrollViewPagerView viewPager;
    private TabLayout tabLayout;
    private Fragment allTeacherFragment;
    private Fragment actionTeacherFragment;
    private ImageButton ib_search;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than in initView gives one registration per fragment
        // instance, which the unregister in onDestroy matches.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_list;
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        vTopView = view.findViewById(R.id.vTopView);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        ib_search = view.findViewById(R.id.ib_search);

        TranslucentStatusUtils.frgTopViewExtend(vTopView);
        //设置显示筛选按钮
        String mKeyFilterSave = PreferencesManager.getPreference(UserPreferences.class).getKeyFilterSave();
        // A non-empty saved filter key picks the wk_home_screen2 icon, and an empty or null key
        // picks the plain one; onEvent repeats this same check.
        if (!TextUtils.isEmpty(mKeyFilterSave)) {
            ib_search.setImageResource(R.mipmap.wk_home_screen2);
        } else {
            ib_search.setImageResource(R.mipmap.wk_home_screen);
        }

        //设置缓存Fragment
        viewPager.setOffscreenPageLimit(2);
        // initView can run again when the view is rebuilt while this instance lives. Clearing
        // first keeps the lists from growing to four pages and four titles.
        fragments.clear();
        allTeacherFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_ALL_TEACHER);
        // Order matters: index 0 is the all-teacher page and index 1 the followed page, matching
        // the order of the titles below and the position checks in onPageSelected.
        fragments.add(allTeacherFragment);
        actionTeacherFragment = ComponentManager.getInstance().loadFragment(FRAGMENT_ID_STUDENT_ACTION);
        fragments.add(actionTeacherFragment);

        titles.clear();
        titles.add(getString(R.string.s_home_all));
        titles.add(getString(R.string.s_home_action));

        pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        ViewUtils.bindClickListenerOnViews(view, this, R.id.ib_search);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The search button belongs only to the all-teacher tab. On tab 1 it is GONE, so
                // it also takes no layout space.
                ib_search.setVisibility((position == 0) ? View.VISIBLE : View.GONE);

                if(position == 0){
                    // instanceof is false for null, so a page that is null or not an
                    // AppBaseFragment is simply not refreshed.
                    if (allTeacherFragment instanceof AppBaseFragment) {
                        ((AppBaseFragment) allTeacherFragment).refreshFragment();
                    }
                }else {
                    //友盟统计
                    UmengAnalyticsUtil.event(getActivity(), "v2_tab_teacher", ImmutableMap.of("action_name", "点击切换到关注"));
                    if (actionTeacherFragment instanceof AppBaseFragment) {
                        ((AppBaseFragment) actionTeacherFragment).refreshFragment();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_search) {
            //友盟统计
            UmengAnalyticsUtil.event(getActivity(), "v2_tab_teacher", ImmutableMap.of("action_name", "搜索按钮点击次数"));
            startActivity(new Intent(this.getActivity(), ScreenTeacherActivity.class));
        }
    }


    // This method will be called when a ScreeningData is posted
    public void onEvent(ScreeningData data) {
        // Only index 0 concerns this screen. The icon is rebuilt from the filter key saved in
        // preferences, not from fields of the event.
        if (data.index == 0) {
            String mKeyFilterSave = PreferencesManager.getPreference(UserPreferences.class).getKeyFilterSave();
            if (!TextUtils.isEmpty(mKeyFilterSave)) {
                ib_search.setImageResource(R.mipmap.wk_home_screen2);
            } else {
                ib_search.setImageResource(R.mipmap.wk_home_screen);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from being called on an object the bus does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void refreshFragment() {
        // Only the all-teacher child is refreshed before the base refresh; the followed tab
        // refreshes when it is selected.
        if (allTeacherFragment instanceof AppBaseFragment) {
            ((AppBaseFragment) allTeacherFragment).refreshFragment();
        }
        super.refreshFragment();
    }

    public void stopTeacherListAutoRefresh(){
        // This needs the concrete AllTeacherFragment type. If the component id loads any other
        // class, the call does nothing.
        if (allTeacherFragment instanceof AllTeacherFragment) {
            ((AllTeacherFragment) allTeacherFragment).stopAutoRefresh();
        }
    }
}
