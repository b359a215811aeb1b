/*
 * Shows the guide screen before a course test: a three-page ViewPager with page dots, a close
 * button and a start button. onCreate gets the course-test view model. onActivityCreated wires the
 * clicks and the page listener, observes the entrance-test data and then requests it. Each data
 * emission builds the adapter through refreshUI and binds the start button to open
 * RecordVoiceFragment; an error finishes the activity. Whenever a page is selected, every created
 * page's animation is stopped, the selected page's animation starts after 300 ms, and the start
 * button shows only on the last page.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.arch.ArchReturnDataType;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.SoundmarkBaseFragment4Support;
import cn.com.garlevel.soundmark.bean.EntranceTestInfo;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;

/**
 * <p>
 * 开始测试之前的用户指导页
 * </p>
 */
public class SplashFragment extends SoundmarkBaseFragment4Support {
    private final static String TAG = SplashFragment.class.getSimpleName();

    private ViewPager viewPager;
    /**
     * Maps each page position to the fragment that getItem created for it; entries appear only as
     * the adapter creates pages.
     */
    private SparseArrayCompat<Fragment> frgMap;
    private ImageView imavClose;
    private LinearLayout llFoot;

    private Button btnStartTest;

    /**
     * Stores courseId and type under those keys in the arguments.
     */
    public static SplashFragment newInstance(int courseId, int type) {

        Bundle args = new Bundle();
        args.putInt("courseId", courseId);
        args.putInt("type", type);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CourseTestViewModel courseTestViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained with the host activity rather than this fragment.
        courseTestViewModel = CourseTestViewModel.getInstance(requireActivity());
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_splash;
    }

    @Override
    public void initView(View root) {
        SplashFragment.this.imavClose = (ImageView) $(root, R.id.imavClose);
        SplashFragment.this.viewPager = (ViewPager) $(root, R.id.viewPager);
        SplashFragment.this.btnStartTest = (Button) $(root, R.id.btnStartTest);
        SplashFragment.this.llFoot = (LinearLayout) $(root, R.id.llFoot);
        // Stays hidden until the third page is selected.
        btnStartTest.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewExt.click(imavClose,
                v -> {
                    NullUtil.nonCallback(getActivity(), Activity::finish);
                }
        );
        ViewExt.click(btnStartTest,
                v -> {
                    // Until the data observer binds the real action, tapping start only shows a
                    // loading toast.
                    ToastAlone.showLong("数据加载中");
                }
        );
        // Capacity 3, one slot per guide page.
        frgMap = new SparseArrayCompat<>(3);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based and dots are 1-based: selecting position 1 highlights the
                // second dot.
                setImavFlag(position + 1);
                int size = frgMap.size();
                // Stopping every recorded page first means only the selected page animates; the
                // video page overrides stopAction to do nothing.
                for (int i = 0; i < size; i++) {
                    Fragment fragment = frgMap.get(i);
                    if (fragment instanceof SplashBaseFragment) {
                        ((SplashBaseFragment) fragment).stopAction();
                    }
                }
                Fragment selectedFragment = frgMap.get(position);
                if (selectedFragment instanceof SplashBaseFragment) {
                    // Starts the selected page's chain 300 ms after selection.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((SplashBaseFragment) selectedFragment).startAction();
                        }
                    }, 300);
                }
                // Position 2 is the last page, where the test can be started.
                if (position == 2) {
                    btnStartTest.setVisibility(View.VISIBLE);
                } else {
                    btnStartTest.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each data emission rebuilds the adapter through refreshUI and rebinds the start button; a
        // failed request (already shown) closes the test, which has no questions to start.
        courseTestViewModel.entranceTestInfoLiveData().observe(getViewLifecycleOwner(),
                entranceTestInfoArchReturnData -> {
                    if (entranceTestInfoArchReturnData.getDataType() == ArchReturnDataType.ERROR) {
                        NullUtil.nonCallback(getActivity(), Activity::finish);
                        return;
                    }
                    refreshUI(entranceTestInfoArchReturnData.getData());
                    ViewExt.click(btnStartTest,
                            view -> start(RecordVoiceFragment.newInstance()));
                });

        // Called after the observer is registered, so the result of this request reaches
        // refreshUI.
        requestData();
    }


    private void requestData() {
        courseTestViewModel.requestTestData();
    }

    private void refreshUI(EntranceTestInfo testInfo) {
        // A new adapter is made on every emission, so its getItem calls create fresh page
        // fragments and overwrite their frgMap entries.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Fallback for a position outside 0 to 2, which getCount of 3 does not produce.
                Fragment fragment = new Fragment();
                switch (position) {
                    case 0:
                        fragment = SplashFirstFragment.newInstance();
                        break;
                    case 1:
                        fragment = SplashSecondFragment.newInstance();
                        break;
                    case 2:
                        // testInfo is captured by the adapter, so the video page gets the URL from
                        // the emission that built it.
                        fragment = SplashPlayVideoFragment.newInstance(testInfo.getVideoUrl());
                        break;
                }
                frgMap.put(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }

        });

        // Waiting 500 ms gives page 0 time to be created and laid out before startAction reads
        // view widths; if page 0 is still missing from frgMap, nothing starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Fragment fragment = frgMap.get(0);
                if (fragment instanceof SplashBaseFragment) {
                    ((SplashBaseFragment) fragment).startAction();
                }
            }
        }, 500);
        viewPager.setCurrentItem(0);
        // Highlights the first dot directly instead of waiting for a page change.
        setImavFlag(1);
    }


    /**
     * 设置标签选中
     */
    private void setImavFlag(int flag) {
        // Rebuilds all three dots on every call; a flag outside 1 to 3 leaves every dot
        // unselected.
        llFoot.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels, while width and height are converted from 7 dp.
        params.setMargins(8, 0, 8, 0);
        params.width = DensityUtil.dip2px(getActivity(), 7f);
        params.height = DensityUtil.dip2px(getActivity(), 7f);
        params.gravity = Gravity.CENTER;
        for (int i = 0; i < 3; i++) {
            if ((i + 1) == flag) {
                ImageView imav = new ImageView(getActivity());
                imav.setImageResource(R.drawable.soundmark_guide_point_select);
                llFoot.addView(imav, params);
            } else {
                ImageView imav = new ImageView(getActivity());
                imav.setImageResource(R.drawable.soundmark_guide_point_un_select);
                llFoot.addView(imav, params);
            }
        }
    }
}
