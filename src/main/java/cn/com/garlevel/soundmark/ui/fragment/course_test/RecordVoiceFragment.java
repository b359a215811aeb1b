/*
 * Pages through the test sentences in a ViewPager, with one RecordVoiceItemFragment per sentence,
 * and moves forward when a RecordVoiceNextEvent arrives on RxBus. onCreate fetches the list from
 * the CourseTestViewModel, tints the host background and subscribes to the event.
 * onActivityCreated builds the child pages, adds the page listener and sets the adapter. The
 * current index lastPos is written by the page listener and read by the event handler, which picks
 * either the next page or RecordVoiceDoneFragment. Selecting a page starts that child and stops
 * its neighbours; the subscription is released in onDestroy.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItem;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.ui.activity.SetBackgroundColor;
import cn.com.garlevel.soundmark.viewmodel.CourseTestViewModel;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecordVoiceFragment extends SplashBaseFragment {

    private static final String TAG = "RecordVoiceFragment";

    RecordVoiceViewPagerAdapter voiceViewPagerAdapter;
    private ViewPager viewPager;
    private ArrayList<EntranceTestInfoItem> testInfo;
    /**
     * Child pages in sentence order: index i holds the fragment for testInfo item i, and the
     * adapter serves this list directly.
     */
    protected ArrayList<RecordVoiceItemFragment> fragments;
    private ImageButton imavBack;
    private CourseTestViewModel courseTestViewModel;
    /**
     * Index of the selected page. It starts at 0 because ViewPager does not report the initial
     * page through onPageSelected.
     */
    private int lastPos = 0;
    private Subscription mSubscription;

    public static RecordVoiceFragment newInstance() {

        Bundle args = new Bundle();

        RecordVoiceFragment fragment = new RecordVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        courseTestViewModel = CourseTestViewModel.getInstance(requireActivity());
        testInfo = courseTestViewModel.getTestInfo();

        FragmentActivity activity = getActivity();
        // Only hosts that implement SetBackgroundColor are tinted; other activities keep their own
        // background.
        if (activity instanceof SetBackgroundColor) {
            ((SetBackgroundColor) activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.soundmark_course_test_bg));
        }

        // Created empty here and filled with one child per sentence in onActivityCreated.
        fragments = new ArrayList<>();

        // Events are observed on the main thread because the handler changes the ViewPager and
        // navigates.
        mSubscription = RxBus.obtainEvent(RecordVoiceNextEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecordVoiceNextEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(RecordVoiceNextEvent event) {
                        // On the last sentence the event leaves the pager. With 5 sentences, an
                        // event at lastPos 4 starts the done page, while at lastPos 2 it moves to
                        // page 3.
                        if (lastPos == testInfo.size() - 1) {
                            start(RecordVoiceDoneFragment.newInstance());
                        } else {
                            viewPager.setCurrentItem(lastPos + 1);
                        }
                    }
                });
    }


    @Override
    public int getResId() {
        return R.layout.soundmark_frg_course_test_record_voice;
    }

    @Override
    public void initView(View view) {
        viewPager = $(view, R.id.viewPager);
        imavBack = $(view, R.id.imavBack);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        voiceViewPagerAdapter = new RecordVoiceViewPagerAdapter(getChildFragmentManager());

        testInfo = courseTestViewModel.getTestInfo();
        int size = testInfo.size();
        // Each child gets its own index and item, so page i plays sentence i.
        for (int i = 0; i < size; i++) {
            EntranceTestInfoItem item = testInfo.get(i);
            RecordVoiceItemFragment itemFragment = RecordVoiceItemFragment.newInstance(i, item);
            fragments.add(itemFragment);
        }

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lastPos = position;

                RecordVoiceItemFragment fragment1 = fragments.get(position);
                // The newly selected child is started before its neighbours are stopped.
                fragment1.start();

                // 停止相邻页面的播放
                if (position == 0) {
                    // The first page has only a next neighbour and the last has only a previous
                    // one; every page in between stops both.
                    RecordVoiceItemFragment fragment = fragments.get(position + 1);
                    fragment.stop();
                } else if (position == fragments.size() - 1) {
                    RecordVoiceItemFragment fragment = fragments.get(position - 1);
                    fragment.stop();
                } else {
                    RecordVoiceItemFragment fragment = fragments.get(position - 1);
                    fragment.stop();

                    RecordVoiceItemFragment fragment2 = fragments.get(position + 1);
                    fragment2.stop();
                }
            }
        });

        // The adapter is set after the listener, and the initial page is not reported as selected,
        // so the first child is started separately below.
        viewPager.setAdapter(voiceViewPagerAdapter);

        // Page 0 is started through a post delayed by 500 ms, because no page-selected callback
        // fires for it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RecordVoiceItemFragment fragment = fragments.get(0);
                fragment.start();
            }
        }, 500L);

        ViewExt.click(imavBack, view -> {
            // The back arrow finishes the whole host activity instead of popping this page.
            NullUtil.nonCallback(getActivity(), Activity::finish);
        });
    }


    /**
     * getItem returns the same instances held in fragments, so the start and stop calls in the
     * page listener reach the pages the pager shows.
     */
    private class RecordVoiceViewPagerAdapter extends FragmentStatePagerAdapter {


        RecordVoiceViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unsubscribing ends the RxBus listener with this fragment, so later events no longer act
        // on a pager that has been destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true reports the back press as handled, so system back does not leave the
        // recording; only imavBack exits.
        return true;
    }
}
