/*
 * Renders one month as a calendar grid of 49 CalItemLayout cells: the first row holds weekday
 * labels, and the other 42 cells hold six weeks of dates starting on the Sunday on or before the
 * month's first day. The month is the device's current date plus the month offset passed in the
 * arguments. Binding first looks up the cells and orders them into itemLayouts, then builds the
 * CalItem list, then calls setData. setData writes each cell's text, restores the highlight for
 * the item DayDataViewModel reports as selected, and forwards cell taps to that view model's
 * select method.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.CalItem;
import org.galrodex.app.lib.soundmarklesson.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.widget.CalItemLayout;

/**
 * Serves as one page of CalViewPagerAdapter, which derives this page's month offset from its pager
 * position.
 */
public class CalFragment extends BaseMstFragment {

    private static final String TAG = "CalFragment";
    /**
     * Bundle key shared by newInstance and onCreateLoadArgumentsData; the offset only arrives if
     * both use it.
     */
    private static final String PARAM_MONTH_OFFSET = "monthOffset";

    private DayDataViewModel dayDataViewModel;

    /**
     * Header labels in Sunday-first order; index 0 must stay Sunday because the grid start below
     * maps Sunday to column 0.
     */
    private String[] weeks = new String[]{
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
    };
    /**
     * All 49 cells in row-major order. setData treats positions 0 to 6 as the header row and maps
     * each later position p to items[p - 7].
     */
    private ArrayList<CalItemLayout> itemLayouts;
    private ArrayList<Integer> ids;

    /**
     * Grid cells named row_column, 7 rows by 7 columns; row 1 is the weekday header.
     */
    private CalItemLayout tv1_1;
    private CalItemLayout tv1_2;
    private CalItemLayout tv1_3;
    private CalItemLayout tv1_4;
    private CalItemLayout tv1_5;
    private CalItemLayout tv1_6;
    private CalItemLayout tv1_7;
    private CalItemLayout tv2_1;
    private CalItemLayout tv2_2;
    private CalItemLayout tv2_3;
    private CalItemLayout tv2_4;
    private CalItemLayout tv2_5;
    private CalItemLayout tv2_6;
    private CalItemLayout tv2_7;
    private CalItemLayout tv3_1;
    private CalItemLayout tv3_2;
    private CalItemLayout tv3_3;
    private CalItemLayout tv3_4;
    private CalItemLayout tv3_5;
    private CalItemLayout tv3_6;
    private CalItemLayout tv3_7;
    private CalItemLayout tv4_1;
    private CalItemLayout tv4_2;
    private CalItemLayout tv4_3;
    private CalItemLayout tv4_4;
    private CalItemLayout tv4_5;
    private CalItemLayout tv4_6;
    private CalItemLayout tv4_7;
    private CalItemLayout tv5_1;
    private CalItemLayout tv5_2;
    private CalItemLayout tv5_3;
    private CalItemLayout tv5_4;
    private CalItemLayout tv5_5;
    private CalItemLayout tv5_6;
    private CalItemLayout tv5_7;
    private CalItemLayout tv6_1;
    private CalItemLayout tv6_2;
    private CalItemLayout tv6_3;
    private CalItemLayout tv6_4;
    private CalItemLayout tv6_5;
    private CalItemLayout tv6_6;
    private CalItemLayout tv6_7;
    private CalItemLayout tv7_1;
    private CalItemLayout tv7_2;
    private CalItemLayout tv7_3;
    private CalItemLayout tv7_4;
    private CalItemLayout tv7_5;
    private CalItemLayout tv7_6;
    private CalItemLayout tv7_7;
    /**
     * Midnight on the 1st of the displayed month; it anchors the grid and is passed along with
     * every selection.
     */
    private DateTime monthDateTime;
    /**
     * The 42 date cells in display order, built once per view binding.
     */
    private ArrayList<CalItem> items;
    /**
     * Months relative to the current month: 0 is this month, -1 the month before.
     */
    private int monthOffset;
    private boolean isHasSelect = false;

    @Override
    protected void onCreateLoadArgumentsData() {
        // newInstance always stores this key; if it were absent, Bundle.getInt would give 0, the
        // current month.
        monthOffset = getArguments().getInt(PARAM_MONTH_OFFSET);
    }

    @Override
    protected void onCreateInitViewModel() {
        // This has to happen before onCreateViewBindView, because setData dereferences
        // dayDataViewModel when comparing the selected item.
        dayDataViewModel = DayDataViewModel.getInstance(requireActivity());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_cal;
    }

    /**
     * Only the year and month of now plus the offset are kept, so day clamping by plusMonths does
     * not matter. On March 31 with offset -1, plusMonths lands on the last day of February and the
     * anchor becomes February 1 at midnight. Year rollover is handled there too: January with
     * offset -1 yields December of the previous year.
     */
    @Override
    protected void onCreateViewBindView(View view, @Nullable Bundle savedInstanceState) {
        // find has to run before initList, since initList copies the fields that find assigns; in
        // the reverse order the list would hold only nulls.
        find(view);
        initList();

        // 本机当前日期加上月偏移
        DateTime nowDateTime = DateTime.now().plusMonths(monthOffset);
        // 展示的月份，注意这个月不是本机的月份，是当前翻页展示的月份，也是我们数据请求的月
        monthDateTime = new DateTime(nowDateTime.getYear(), nowDateTime.getMonthOfYear(), 1, 0, 0, 0);


        // -- 第一步 计算这个月第一天所对应的 星期几 0是周日 1 是周1 6 是周6
        int day = monthDateTime.getDayOfWeek();
        // 因为 joda time 的星期 1 ~ 7，对应 周一 ~ 周日
        // 我们希望 0 ~ 6 对应 周日 ~ 周6，所以得转换一下
        if (DateTimeConstants.SUNDAY == day) {
            day = 0;
        }

        // -- 第二部 计算第一条日历数据对应本机真实日历的第一天的时间
        // 下面这个规则就是第一条日历数据对应的第一天
        // 当前展示月的第一天 - 星期
        //                      0   1   2   3   4   5   6  <-这里是周的index
        // 当第一天是周日的时候 这一个月的天数是从 0 开始的
        // 当第一天是周1 的时候                   -1
        // 当第一天是周2 的时候                   -2
        // 当第一天是周6 的时候                   -6
        // 当前月的第一天，应该在第一条数据，一条数据有7个星期

        items = new ArrayList<>();
        // 对应的viewpager的index
        int index = monthOffset + CalViewPagerAdapter.MAX - 1;
        // Forty-two cells are enough for any month: the 1st can sit at column 6 and a month has at
        // most 31 days, so the last date lands at index 6 + 30 = 36. Worked case: if the 1st is a
        // Wednesday, day is 3, so cell 0 is the 1st minus 3 days (the previous Sunday) and cell 3
        // is the 1st. The index stored in each item is monthOffset + 99, which equals this page's
        // pager position because the adapter builds pages with offset position - 99; offset 0
        // gives 99.
        for (int i = 0; i < 42; i++) {
            // 当前格子的日期
            DateTime nowDate = monthDateTime.plusDays(i - day);
            // 是不是当前月的日期
            boolean isCurrentMonth = nowDate.getYear() == monthDateTime.getYear()
                    && nowDate.getMonthOfYear() == monthDateTime.getMonthOfYear();

            // 是不是当前月 ， 日期 ， 对应的viewpager的index
            CalItem item = new CalItem(
                    isCurrentMonth,
                    nowDate,
                    index
            );
            // Items are appended in cell order; setData relies on that order to pair them with
            // layouts.
            items.add(item);
        }

        // Both itemLayouts and items exist at this point, so the guards in setData pass and the
        // grid is filled now.
        setData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Repaints the grid from the existing items without rebuilding them, so the month and the
     * dates stay the same.
     */
    void updateView(String student) {
        setData();
    }

    /**
     * Writes every cell from itemLayouts and items; calling it again reapplies the text, the
     * highlight and the click handlers for the same data.
     */
    private void setData() {
        // Stops before the view has been bound, such as a call through updateView before
        // onCreateViewBindView; nothing is drawn then.
        if (itemLayouts == null) {
            return;
        }
        // items is assigned in onCreateViewBindView just before setData, so this only trips on
        // calls that come before binding.
        if (items == null) {
            return;
        }
        for (int pos = 0; pos < itemLayouts.size(); pos++) {
            final CalItemLayout doc = itemLayouts.get(pos);
            // Header labels pass false for both of the flags that date cells fill from
            // isCurrentMonth and isCurrentDay.
            if (pos < 7) {
                doc.setText(weeks[pos], false, false);
            } else {
                // The index is shifted by the 7 header cells: layout 7 (row 2, column 1) shows
                // items[0] and layout 48 shows items[41].
                final CalItem item = items.get(pos - 7);
                doc.setText(item.getShowText(), item.isCurrentMonth(), item.isCurrentDay());

                // 当前选择的日历里，有选择过相同的日历数据的时候，设置一下保持状态
                if (item.equals(dayDataViewModel.getSelectItem())) {
                    // A cell gets its background shown when its item equals the item the view
                    // model holds as selected.
                    doc.showBg(true);
                }

                // The lambda captures this cell's own item, so a tap reports that date to the view
                // model together with the displayed month's anchor.
                ViewExt.click(doc, view -> {
                    isHasSelect = true;
                    dayDataViewModel.select(item, monthDateTime);
                });
            }
        }
    }

    /**
     * Each cast assumes that the view with that id in mst_app_frg_cal is a CalItemLayout; any
     * other widget type there throws ClassCastException.
     */
    private void find(View view) {
        tv1_1 = (CalItemLayout) view.findViewById(R.id.tv1_1);
        tv1_2 = (CalItemLayout) view.findViewById(R.id.tv1_2);
        tv1_3 = (CalItemLayout) view.findViewById(R.id.tv1_3);
        tv1_4 = (CalItemLayout) view.findViewById(R.id.tv1_4);
        tv1_5 = (CalItemLayout) view.findViewById(R.id.tv1_5);
        tv1_6 = (CalItemLayout) view.findViewById(R.id.tv1_6);
        tv1_7 = (CalItemLayout) view.findViewById(R.id.tv1_7);
        tv2_1 = (CalItemLayout) view.findViewById(R.id.tv2_1);
        tv2_2 = (CalItemLayout) view.findViewById(R.id.tv2_2);
        tv2_3 = (CalItemLayout) view.findViewById(R.id.tv2_3);
        tv2_4 = (CalItemLayout) view.findViewById(R.id.tv2_4);
        tv2_5 = (CalItemLayout) view.findViewById(R.id.tv2_5);
        tv2_6 = (CalItemLayout) view.findViewById(R.id.tv2_6);
        tv2_7 = (CalItemLayout) view.findViewById(R.id.tv2_7);
        tv3_1 = (CalItemLayout) view.findViewById(R.id.tv3_1);
        tv3_2 = (CalItemLayout) view.findViewById(R.id.tv3_2);
        tv3_3 = (CalItemLayout) view.findViewById(R.id.tv3_3);
        tv3_4 = (CalItemLayout) view.findViewById(R.id.tv3_4);
        tv3_5 = (CalItemLayout) view.findViewById(R.id.tv3_5);
        tv3_6 = (CalItemLayout) view.findViewById(R.id.tv3_6);
        tv3_7 = (CalItemLayout) view.findViewById(R.id.tv3_7);
        tv4_1 = (CalItemLayout) view.findViewById(R.id.tv4_1);
        tv4_2 = (CalItemLayout) view.findViewById(R.id.tv4_2);
        tv4_3 = (CalItemLayout) view.findViewById(R.id.tv4_3);
        tv4_4 = (CalItemLayout) view.findViewById(R.id.tv4_4);
        tv4_5 = (CalItemLayout) view.findViewById(R.id.tv4_5);
        tv4_6 = (CalItemLayout) view.findViewById(R.id.tv4_6);
        tv4_7 = (CalItemLayout) view.findViewById(R.id.tv4_7);
        tv5_1 = (CalItemLayout) view.findViewById(R.id.tv5_1);
        tv5_2 = (CalItemLayout) view.findViewById(R.id.tv5_2);
        tv5_3 = (CalItemLayout) view.findViewById(R.id.tv5_3);
        tv5_4 = (CalItemLayout) view.findViewById(R.id.tv5_4);
        tv5_5 = (CalItemLayout) view.findViewById(R.id.tv5_5);
        tv5_6 = (CalItemLayout) view.findViewById(R.id.tv5_6);
        tv5_7 = (CalItemLayout) view.findViewById(R.id.tv5_7);
        tv6_1 = (CalItemLayout) view.findViewById(R.id.tv6_1);
        tv6_2 = (CalItemLayout) view.findViewById(R.id.tv6_2);
        tv6_3 = (CalItemLayout) view.findViewById(R.id.tv6_3);
        tv6_4 = (CalItemLayout) view.findViewById(R.id.tv6_4);
        tv6_5 = (CalItemLayout) view.findViewById(R.id.tv6_5);
        tv6_6 = (CalItemLayout) view.findViewById(R.id.tv6_6);
        tv6_7 = (CalItemLayout) view.findViewById(R.id.tv6_7);
        tv7_1 = (CalItemLayout) view.findViewById(R.id.tv7_1);
        tv7_2 = (CalItemLayout) view.findViewById(R.id.tv7_2);
        tv7_3 = (CalItemLayout) view.findViewById(R.id.tv7_3);
        tv7_4 = (CalItemLayout) view.findViewById(R.id.tv7_4);
        tv7_5 = (CalItemLayout) view.findViewById(R.id.tv7_5);
        tv7_6 = (CalItemLayout) view.findViewById(R.id.tv7_6);
        tv7_7 = (CalItemLayout) view.findViewById(R.id.tv7_7);

    }

    /**
     * Cells are added row by row, left to right, so a list position maps to the grid position that
     * setData expects.
     */
    private void initList() {

        itemLayouts = new ArrayList<>();
        itemLayouts.add(tv1_1);
        itemLayouts.add(tv1_2);
        itemLayouts.add(tv1_3);
        itemLayouts.add(tv1_4);
        itemLayouts.add(tv1_5);
        itemLayouts.add(tv1_6);
        itemLayouts.add(tv1_7);
        itemLayouts.add(tv2_1);
        itemLayouts.add(tv2_2);
        itemLayouts.add(tv2_3);
        itemLayouts.add(tv2_4);
        itemLayouts.add(tv2_5);
        itemLayouts.add(tv2_6);
        itemLayouts.add(tv2_7);
        itemLayouts.add(tv3_1);
        itemLayouts.add(tv3_2);
        itemLayouts.add(tv3_3);
        itemLayouts.add(tv3_4);
        itemLayouts.add(tv3_5);
        itemLayouts.add(tv3_6);
        itemLayouts.add(tv3_7);
        itemLayouts.add(tv4_1);
        itemLayouts.add(tv4_2);
        itemLayouts.add(tv4_3);
        itemLayouts.add(tv4_4);
        itemLayouts.add(tv4_5);
        itemLayouts.add(tv4_6);
        itemLayouts.add(tv4_7);
        itemLayouts.add(tv5_1);
        itemLayouts.add(tv5_2);
        itemLayouts.add(tv5_3);
        itemLayouts.add(tv5_4);
        itemLayouts.add(tv5_5);
        itemLayouts.add(tv5_6);
        itemLayouts.add(tv5_7);
        itemLayouts.add(tv6_1);
        itemLayouts.add(tv6_2);
        itemLayouts.add(tv6_3);
        itemLayouts.add(tv6_4);
        itemLayouts.add(tv6_5);
        itemLayouts.add(tv6_6);
        itemLayouts.add(tv6_7);
        itemLayouts.add(tv7_1);
        itemLayouts.add(tv7_2);
        itemLayouts.add(tv7_3);
        itemLayouts.add(tv7_4);
        itemLayouts.add(tv7_5);
        itemLayouts.add(tv7_6);
        itemLayouts.add(tv7_7);

        // Resource ids in the same order as itemLayouts, so position i here names the view at
        // position i there.
        ids = new ArrayList<>();
        ids.add(R.id.tv1_1);
        ids.add(R.id.tv1_2);
        ids.add(R.id.tv1_3);
        ids.add(R.id.tv1_4);
        ids.add(R.id.tv1_5);
        ids.add(R.id.tv1_6);
        ids.add(R.id.tv1_7);
        ids.add(R.id.tv2_1);
        ids.add(R.id.tv2_2);
        ids.add(R.id.tv2_3);
        ids.add(R.id.tv2_4);
        ids.add(R.id.tv2_5);
        ids.add(R.id.tv2_6);
        ids.add(R.id.tv2_7);
        ids.add(R.id.tv3_1);
        ids.add(R.id.tv3_2);
        ids.add(R.id.tv3_3);
        ids.add(R.id.tv3_4);
        ids.add(R.id.tv3_5);
        ids.add(R.id.tv3_6);
        ids.add(R.id.tv3_7);
        ids.add(R.id.tv4_1);
        ids.add(R.id.tv4_2);
        ids.add(R.id.tv4_3);
        ids.add(R.id.tv4_4);
        ids.add(R.id.tv4_5);
        ids.add(R.id.tv4_6);
        ids.add(R.id.tv4_7);
        ids.add(R.id.tv5_1);
        ids.add(R.id.tv5_2);
        ids.add(R.id.tv5_3);
        ids.add(R.id.tv5_4);
        ids.add(R.id.tv5_5);
        ids.add(R.id.tv5_6);
        ids.add(R.id.tv5_7);
        ids.add(R.id.tv6_1);
        ids.add(R.id.tv6_2);
        ids.add(R.id.tv6_3);
        ids.add(R.id.tv6_4);
        ids.add(R.id.tv6_5);
        ids.add(R.id.tv6_6);
        ids.add(R.id.tv6_7);
        ids.add(R.id.tv7_1);
        ids.add(R.id.tv7_2);
        ids.add(R.id.tv7_3);
        ids.add(R.id.tv7_4);
        ids.add(R.id.tv7_5);
        ids.add(R.id.tv7_6);
        ids.add(R.id.tv7_7);

    }

    /**
     * Takes a month offset: 0 for the current month, negative for earlier months, as the pager
     * supplies them.
     */
    public static CalFragment newInstance(int monthOffset) {
        Bundle args = new Bundle();
        args.putInt(PARAM_MONTH_OFFSET, monthOffset);
        CalFragment fragment = new CalFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
