/*
 * Shows one month as a Sunday-first calendar grid of 49 cells: a header row of weekday names
 * followed by six weeks of days. The month is picked by an offset from the current month, read
 * from the arguments. Binding the view builds 42 CalItem entries, then setData writes them into
 * the cells. It also wires each day cell to pass the tapped item and the month's first day to the
 * host activity's presenter. The selection highlight comes from the activity-wide
 * DayDataViewModel, and updateView repaints the same stored items.
 */
package org.galrodex.app.lib.ui.daydata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.DayDataPresenter;
import org.galrodex.app.lib.arch.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.CalItem;
import org.galrodex.app.lib.widget.CalItemLayout;

public class CalFragment extends BaseMstFragment {
    private static final String TAG = "CalFragment";
    private static final String PARAM_MONTH_OFFSET = "monthOffset";
    /**
     * Cell views named by row then column; row 1 is the weekday header and rows 2 to 7 hold the 42
     * day cells.
     */
    private CalItemLayout tv1_1, tv1_2, tv1_3, tv1_4, tv1_5, tv1_6, tv1_7;
    private CalItemLayout tv2_1, tv2_2, tv2_3, tv2_4, tv2_5, tv2_6, tv2_7;
    private CalItemLayout tv3_1, tv3_2, tv3_3, tv3_4, tv3_5, tv3_6, tv3_7;
    private CalItemLayout tv4_1, tv4_2, tv4_3, tv4_4, tv4_5, tv4_6, tv4_7;
    private CalItemLayout tv5_1, tv5_2, tv5_3, tv5_4, tv5_5, tv5_6, tv5_7;
    private CalItemLayout tv6_1, tv6_2, tv6_3, tv6_4, tv6_5, tv6_6, tv6_7;
    private CalItemLayout tv7_1, tv7_2, tv7_3, tv7_4, tv7_5, tv7_6, tv7_7;
    /**
     * The 49 cells in row-major order, so list index = (row - 1) * 7 + (column - 1); setData
     * depends on this order to split header cells from day cells.
     */
    private ArrayList<CalItemLayout> itemLayouts;
    private ArrayList<Integer> ids;
    /**
     * Sunday-first labels, matching the grid start computed in onCreateViewBindView, where Joda's
     * Sunday (7) is mapped to column 0.
     */
    private String[] weeks = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private DayDataViewModel dayDataViewModel;
    /**
     * Months relative to the current month; CalViewPagerAdapter passes 0 or a negative value (page
     * 99 gives 0, page 0 gives -99).
     */
    private int monthOffset;
    /**
     * Midnight on the first day of the shown month, sent to the presenter together with the tapped
     * item on every selection.
     */
    private DateTime monthDateTime;

    private ArrayList<CalItem> items;
    private boolean isHasSelect = false;

    @Override
    protected void onCreateLoadArgumentsData() {
        // Bundle.getInt returns 0 when the key is absent, which falls back to showing the current
        // month.
        monthOffset = getArguments().getInt(PARAM_MONTH_OFFSET);
    }

    @Override
    protected void onCreateInitViewModel() {
        dayDataViewModel = DayDataViewModel.getInstance(getActivity());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_cal;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {
        // find must run before initList, because initList copies the view fields into the list; in
        // the other order the list would hold 49 nulls.
        find(view);
        initList();

        // Uses the device's default time zone; plusMonths clamps the day to the target month's
        // length (31 March with offset -1 gives the last day of February), which the normalization
        // below makes irrelevant.
        DateTime dateTime = DateTime.now().plusMonths(monthOffset);
        //normalize to the first day of the month
        DateTime dateTimeN = new DateTime(dateTime.getYear(), dateTime.getMonthOfYear(), 1, 0, 0, 0);
        monthDateTime = dateTimeN;
        // Joda numbers Monday 1 to Sunday 7; after Sunday is mapped to 0, s is the number of cells
        // before the 1st in a Sunday-first row. Example: if the 1st is a Wednesday, s = 3 and cell
        // 0 is the Sunday three days earlier.
        int s = dateTimeN.getDayOfWeek();
        if (7 == s) {
            s = 0;
        }

        //fill 6 weeks starting from the Sunday on or before the first day
        items = new ArrayList<>();
        // With the literal 100 matching CalViewPagerAdapter.MAX, this equals the pager position
        // the fragment was made for (offset -2 gives 97), and it is the same for all 42 items.
        int currentDayPos = monthOffset + 100 - 1;
        // Six weeks always hold the whole month: day 31 lands at index s + 30, at most 36, and the
        // cells after the last day show the next month's dates.
        for (int index = 0; index < 42; index++) {
            DateTime tmpDt = dateTimeN.plusDays(index - s);
            //是否为本月
            boolean isCurrentMonth = tmpDt.getYear() == dateTimeN.getYear() && tmpDt.getMonthOfYear() == dateTimeN.getMonthOfYear();
            items.add(new CalItem(isCurrentMonth, tmpDt, currentDayPos));
        }

        setData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The key argument is not read; this rebinds text, day flags and click handlers from the
     * stored items, but the month grid itself is not recomputed.
     */
    void updateView(String key) {
        setData();
    }

    private void setData() {
        // Returns early if called before the view has been bound, while either list is still null.
        if (itemLayouts == null) {
            return;
        }
        if (items == null) {
            return;
        }

        for (int index = 0; index < itemLayouts.size(); index++) {
            CalItemLayout layout = itemLayouts.get(index);
            if (index < 7) {
                //week header row
                layout.setText(weeks[index], false, false);
                continue;
            }
            // Day cells start at layout index 7, so layout i shows items[i - 7]; 49 layouts minus
            // 7 headers match the 42 items exactly.
            CalItem item = items.get(index - 7);

            layout.setText(item.getShowText(), item.isCurrentMonth(), item.isCurrentDay());

            // The highlight is only switched on here, for the cell whose item matches the view
            // model's selected item under CalItem's own equals.
            if (item.equals(dayDataViewModel.getSelectItem())) {
                layout.showBg(true);
            }

            // The lambda captures this iteration's item, and the presenter is looked up when the
            // cell is tapped, not when it is bound.
            ViewExt.click(layout, (view) -> {
                NullUtil.nonCallback(getPresenter(), (presenter) -> {
                    isHasSelect = true;
                    presenter.select(item, monthDateTime);
                });
            });
        }
    }

    /**
     * Looks up all 49 cells by id; findViewById returns null for any id missing from
     * mst_app_frg_cal.
     */
    private void find(View view) {
        tv1_1 = view.findViewById(R.id.tv1_1);
        tv1_2 = view.findViewById(R.id.tv1_2);
        tv1_3 = view.findViewById(R.id.tv1_3);
        tv1_4 = view.findViewById(R.id.tv1_4);
        tv1_5 = view.findViewById(R.id.tv1_5);
        tv1_6 = view.findViewById(R.id.tv1_6);
        tv1_7 = view.findViewById(R.id.tv1_7);
        tv2_1 = view.findViewById(R.id.tv2_1);
        tv2_2 = view.findViewById(R.id.tv2_2);
        tv2_3 = view.findViewById(R.id.tv2_3);
        tv2_4 = view.findViewById(R.id.tv2_4);
        tv2_5 = view.findViewById(R.id.tv2_5);
        tv2_6 = view.findViewById(R.id.tv2_6);
        tv2_7 = view.findViewById(R.id.tv2_7);
        tv3_1 = view.findViewById(R.id.tv3_1);
        tv3_2 = view.findViewById(R.id.tv3_2);
        tv3_3 = view.findViewById(R.id.tv3_3);
        tv3_4 = view.findViewById(R.id.tv3_4);
        tv3_5 = view.findViewById(R.id.tv3_5);
        tv3_6 = view.findViewById(R.id.tv3_6);
        tv3_7 = view.findViewById(R.id.tv3_7);
        tv4_1 = view.findViewById(R.id.tv4_1);
        tv4_2 = view.findViewById(R.id.tv4_2);
        tv4_3 = view.findViewById(R.id.tv4_3);
        tv4_4 = view.findViewById(R.id.tv4_4);
        tv4_5 = view.findViewById(R.id.tv4_5);
        tv4_6 = view.findViewById(R.id.tv4_6);
        tv4_7 = view.findViewById(R.id.tv4_7);
        tv5_1 = view.findViewById(R.id.tv5_1);
        tv5_2 = view.findViewById(R.id.tv5_2);
        tv5_3 = view.findViewById(R.id.tv5_3);
        tv5_4 = view.findViewById(R.id.tv5_4);
        tv5_5 = view.findViewById(R.id.tv5_5);
        tv5_6 = view.findViewById(R.id.tv5_6);
        tv5_7 = view.findViewById(R.id.tv5_7);
        tv6_1 = view.findViewById(R.id.tv6_1);
        tv6_2 = view.findViewById(R.id.tv6_2);
        tv6_3 = view.findViewById(R.id.tv6_3);
        tv6_4 = view.findViewById(R.id.tv6_4);
        tv6_5 = view.findViewById(R.id.tv6_5);
        tv6_6 = view.findViewById(R.id.tv6_6);
        tv6_7 = view.findViewById(R.id.tv6_7);
        tv7_1 = view.findViewById(R.id.tv7_1);
        tv7_2 = view.findViewById(R.id.tv7_2);
        tv7_3 = view.findViewById(R.id.tv7_3);
        tv7_4 = view.findViewById(R.id.tv7_4);
        tv7_5 = view.findViewById(R.id.tv7_5);
        tv7_6 = view.findViewById(R.id.tv7_6);
        tv7_7 = view.findViewById(R.id.tv7_7);
    }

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

        // Resource ids kept in the same row-major order as itemLayouts, so an index into one list
        // names the same cell in the other.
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
     * Returns null when the fragment is detached (getActivity() is null, and instanceof is false
     * for null) or when the host is any activity other than DayDataActivity.
     */
    private DayDataPresenter getPresenter() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DayDataActivity) {
            return ((DayDataActivity) activity).getPresenter();
        }

        return null;
    }

    /**
     * The parameter is the month offset, not the pager position; keeping it in the arguments lets
     * it survive the system recreating the fragment.
     */
    public static CalFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(PARAM_MONTH_OFFSET, position);
        CalFragment fragment = new CalFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
