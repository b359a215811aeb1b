/*
 * Hosts a pager of month calendar pages and a tabbed pager of day, week and month study data, both
 * driven by a DayDataViewModel shared at activity scope. The calendar pager starts at page 99, the
 * current month, and each position maps to a month offset from now. Selecting a page updates the
 * month title and asks that page's fragment to refresh. Today's data is requested when the views
 * are bound. View-model events for the selected item and the requested page position refresh
 * calendar pages and move the pager.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Locale;

import org.joda.time.DateTime;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppSoundmarkFrgAllDayDataBinding;
import org.galrodex.app.lib.soundmarklesson.presenter.DayDataPresenter;
import org.galrodex.app.lib.soundmarklesson.viewmodel.DayDataViewModel;

public class AllDayDataFragment extends BaseMstFragment {


  private MstAppSoundmarkFrgAllDayDataBinding viewBinding;
  private CalViewPagerAdapter pagerAdapter;
  /**
   * Stays 0 until onPageSelected first runs.
   */
  private int currentPos;
  private DayDataViewModel dayDataViewModel;
  private DataViewPagerAdapter dataViewPagerAdapter;

  private DayDataPresenter dayDataPresenter;

  @Override
  protected void onCreateLoadArgumentsData() {

  }

  @Override
  protected void onCreateInitViewModel() {
    dayDataViewModel = DayDataViewModel.getInstance(requireActivity());
    dayDataPresenter = new DayDataPresenter(dayDataViewModel);
  }

  @Override
  protected View viewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
    viewBinding = MstAppSoundmarkFrgAllDayDataBinding.inflate(inflater, container, false);
    return viewBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewBinding = null;
  }

  @Override
  protected int onCreateViewLayoutId() {
    return -1;
  }

  @Override
  protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {

    ViewExt.click(viewBinding.tvSelectToday, view -> {
      // Page 99 is the current month, so this jumps back to it without animation.
      viewBinding.viewPagerAllMonth.setCurrentItem(99, false);
    });


    pagerAdapter = new CalViewPagerAdapter(requireActivity());
    viewBinding.viewPagerAllMonth.setAdapter(pagerAdapter);
    viewBinding.viewPagerAllMonth.setCurrentItem(99, false);
    viewBinding.viewPagerAllMonth.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        currentPos = position;
        // The offset is position - 99: position 99 gives this month, 98 the previous month and 100
        // the next.
        DateTime dateTime = DateTime.now().plusMonths(position - 100 + 1);
        // The year is shown only when the page's month falls outside the current year.
        if (dateTime.getYear() == DateTime.now().getYear()) {
          viewBinding.tvMonth.setText(String.format(Locale.CHINA, "%d月", dateTime.getMonthOfYear()));
        } else {
          viewBinding.tvMonth.setText(String.format(Locale.CHINA, "%d年%d月", dateTime.getYear(), dateTime.getMonthOfYear()));
        }
        NullUtil.nonCallback(pagerAdapter.getFrg(position), fragment -> fragment.updateView("change pos=" + position));
      }
    });
    // Sets the title for the starting page the same way onPageSelected formats a month in the
    // current year.
    viewBinding.tvMonth.setText(String.format(Locale.CHINA, "%d月", DateTime.now().getMonthOfYear()));

    dataViewPagerAdapter = new DataViewPagerAdapter(requireActivity());
    viewBinding.viewPagerData.setAdapter(dataViewPagerAdapter);

    // Only positions 0 to 2 get titles; any other position would get an empty label.
    new TabLayoutMediator(viewBinding.tabLayoutDayMonthYear, viewBinding.viewPagerData, true, new TabLayoutMediator.TabConfigurationStrategy() {
      @Override
      public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        String tabText = "";
        switch (position) {
          case 0:
            tabText = "今日学习";
            break;
          case 1:
            tabText = "本周学习";
            break;
          case 2:
            tabText = "本月学习";
            break;
        }
        tab.setText(tabText);
      }
    }).attach();

    // Requests today's data as a yyyy-MM-dd string, the same day the calendar opens on.
    dayDataViewModel.request(DateTime.now().toString("yyyy-MM-dd"));
    dayDataViewModel.getSelectItemLiveData().observe(this, item -> {
      NullUtil.nonCallback(pagerAdapter.getFrg(item.getPagePos()), fragment -> fragment.updateView("viewModel pos=" + item.getPagePos()));
    });
    dayDataViewModel.showPagePosLiveData().observe(this, pagePos -> {
      // Ignores positions already showing, and positions 0 and 100, so those pages are never
      // reached by this scroll.
      if (currentPos == pagePos) {
        return;
      }
      if (pagePos == 0) {
        return;
      }
      if (pagePos == 100) {
        return;
      }
      viewBinding.viewPagerAllMonth.setCurrentItem(pagePos, true);
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // This pair of observers is tied to the view lifecycle owner, unlike the pair in
    // onCreateViewBindView, which uses the fragment itself.
    dayDataViewModel.getSelectItemLiveData().observe(getViewLifecycleOwner(), item -> {
      NullUtil.nonCallback(pagerAdapter.getFrg(item.getPagePos()), fragment -> fragment.updateView("viewModel pos=" + item.getPagePos()));
    });
    dayDataViewModel.showPagePosLiveData().observe(getViewLifecycleOwner(), pagePos -> {
      if (currentPos == pagePos) {
        return;
      }
      if (pagePos == 0) {
        return;
      }
      if (pagePos == 100) {
        return;
      }
      viewBinding.viewPagerAllMonth.setCurrentItem(pagePos, true);
    });
  }

  /**
   * Exposes the presenter built on the shared view model in onCreateInitViewModel.
   */
  public DayDataPresenter getPresenter() {
    return dayDataPresenter;
  }
}
