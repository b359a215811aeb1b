/*
 * Shows the learning-data screen: a month calendar pager, a three-tab pager of day, week and month
 * data, and a share menu. The month pager's page index maps to a month offset from now, and each
 * page change updates the month label and tells that page's fragment to refresh. A view model,
 * created together with a presenter that other code reaches through getPresenter, fetches today's
 * data. Its live data both refreshes the fragment for a selected item and drives the month pager
 * to a requested page. The share menu opens ShareDataActivity with a type code of 1, 2 or 3.
 */
package org.galrodex.app.lib.ui.daydata;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.PopupWindowCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Locale;

import org.joda.time.DateTime;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.DayDataPresenter;
import org.galrodex.app.lib.arch.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;

public class DayDataActivity extends BaseMstActivity {

    private CustomBar titleBar;
    private TextView tvMonth;
    private TextView tvSelectToday;
    private ViewPager2 viewPagerAllMonth;
    private TabLayout tabLayoutDayMonthYear;
    private ViewPager2 viewPagerData;
    private CalViewPagerAdapter pagerAdapter;
    private DataViewPagerAdapter dataViewPagerAdapter;
    /**
     * Index of the month page last selected by the user or by code; the page-position observer
     * compares against it so it does not jump to the page already shown.
     */
    private int currentPos;
    /**
     * Built on the first tap of the title bar's right text and then reused, so its click listeners
     * are attached once.
     */
    private PopupWindow popupWindow;

    private DayDataViewModel dayDataViewModel;
    private DayDataPresenter dayDataPresenter;

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onCreateInitViewModel() {
        // The presenter wraps this same view model instance; getPresenter hands it out.
        dayDataViewModel = DayDataViewModel.getInstance(this);
        dayDataPresenter = new DayDataPresenter(dayDataViewModel);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_day_data;
    }

    @Override
    protected void onCreateBindView() {
        titleBar = findViewById(R.id.titleBar);
        tvMonth = findViewById(R.id.tvMonth);
        tvSelectToday = findViewById(R.id.tvSelectToday);

        viewPagerAllMonth = findViewById(R.id.viewPagerAllMonth);

        tabLayoutDayMonthYear = findViewById(R.id.tabLayoutDayMonthYear);
        viewPagerData = findViewById(R.id.viewPagerData);

        ViewExt.click(titleBar.getLeftImage(), v -> finish());

        ViewExt.click(titleBar.getRightTitle(), v -> {

            // The popup content and its three listeners are created only when no popup exists yet,
            // so later taps just show the same window again.
            if (popupWindow == null) {
                View contentView = View.inflate(this, R.layout.mst_app_menu_share, null);

                int width = QMUIDisplayHelper.dp2px(this, 180);
                int height = QMUIDisplayHelper.dp2px(this, 160);

                popupWindow = new PopupWindow(contentView, width, height, true);

                ViewExt.click(contentView.findViewById(R.id.tvToday), v1 -> {
                    // The type codes 1, 2 and 3 mean today, this week and this month, and
                    // ShareDataActivity picks its date text by the same codes.
                    ShareDataActivity.start(this, 1);
                    popupWindow.dismiss();
                });

                ViewExt.click(contentView.findViewById(R.id.tvWeek), v1 -> {
                    ShareDataActivity.start(this, 2);
                    popupWindow.dismiss();
                });

                ViewExt.click(contentView.findViewById(R.id.tvMonth), v1 -> {
                    ShareDataActivity.start(this, 3);
                    popupWindow.dismiss();
                });
            }

            // Anchors the menu below the right title, aligned to its start edge with no offset.
            PopupWindowCompat.showAsDropDown(popupWindow, titleBar.getRightTitle(), 0, 0, Gravity.START);
        });

        ViewExt.click(tvSelectToday, v -> {

            // Page 99 is the current month, so this jumps back to it without animation.
            viewPagerAllMonth.setCurrentItem(99, false);
        });

        pagerAdapter = new CalViewPagerAdapter(this);
        viewPagerAllMonth.setAdapter(pagerAdapter);
        // Opens on page 99, the current month; earlier months sit at lower indexes.
        viewPagerAllMonth.setCurrentItem(99, false);
        viewPagerAllMonth.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentPos = position;
                // Page p shows now plus (p - 99) months: page 99 gives the current month and page
                // 97 gives two months back. The year is shown only when that month falls in
                // another year.
                DateTime dateTime = DateTime.now().plusMonths(position - 100 + 1);
                if (dateTime.getYear() == DateTime.now().getYear()) {
                    tvMonth.setText(String.format(Locale.CHINA, "%d月", dateTime.getMonthOfYear()));
                } else {
                    tvMonth.setText(String.format(Locale.CHINA, "%d年%d月", dateTime.getYear(), dateTime.getMonthOfYear()));
                }

                final int pPos = position;
                // The fragment for this page may not exist yet, and in that case no update is
                // sent.
                NullUtil.nonCallback(pagerAdapter.getFrg(pPos), fragment -> {
                    // 通知对应的Fragment更新界面
                    fragment.updateView("change pos=" + pPos);
                });
            }
        });

        // Sets the label for the first page directly rather than relying on the page callback
        // registered above.
        tvMonth.setText(String.format(Locale.CHINA, "%d月", DateTime.now().getMonthOfYear()));

        dataViewPagerAdapter = new DataViewPagerAdapter(this);
        viewPagerData.setAdapter(dataViewPagerAdapter);

        // Three tabs name today, this week and this month; any further position gets an empty
        // label.
        new TabLayoutMediator(tabLayoutDayMonthYear, viewPagerData, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String text;
                switch (position) {
                    case 0:
                        text = "今日学习";
                        break;
                    case 1:
                        text = "本周学习";
                        break;
                    case 2:
                        text = "本月学习";
                        break;
                    default:
                        text = "";
                }
                tab.setText(text);
            }
        }).attach();

        // Requests data for today, formatted as yyyy-MM-dd.
        dayDataViewModel.request(DateTime.now().toString("yyyy-MM-dd"));
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs dayDataViewModel to be set already, which only onCreateInitViewModel does, so that
        // step must run inside super.onCreate.
        dayDataViewModel.getSelectItemLiveData().observe(this, item -> {
            // 通知对应的Fragment更新界面
            NullUtil.nonCallback(pagerAdapter.getFrg(item.getPagePos()), fragment -> {
                final int pPos = item.getPagePos();

                fragment.updateView("viewModel pos=" + pPos);
            });
        });

        dayDataViewModel.showPagePosLiveData().observe(this, integer -> {

            // Requested positions are ignored when they equal the current page or are exactly 0 or
            // 100; any other value scrolls the month pager with animation.
            if (currentPos == integer) {
                return;
            }
            if (integer == 0) {
                return;
            }
            if (integer == 100) {
                return;
            }
            viewPagerAllMonth.setCurrentItem(integer, true);

        });
    }

    /**
     * Gives other code the presenter built from this screen's view model.
     */
    public DayDataPresenter getPresenter() {
        return dayDataPresenter;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DayDataActivity.class);
        context.startActivity(intent);
    }
}
