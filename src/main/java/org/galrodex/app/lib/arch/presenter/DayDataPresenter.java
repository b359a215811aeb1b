/*
 * Handles a tap on a calendar day. A future day is refused with a toast. Otherwise the day is
 * stored as the selection, the pager moves one page if the day falls in a different month from
 * currentDateTime, and data for that day is requested as a zero-padded year-month-day string.
 */
package org.galrodex.app.lib.arch.presenter;

import cn.com.garlevel.common.utils.ToastAlone;

import org.joda.time.DateTime;
import org.galrodex.app.lib.arch.viewmodel.DayDataViewModel;
import org.galrodex.app.lib.bean.CalItem;

public class DayDataPresenter {
    private static final String TAG = "DayDataPresenter";

    private final DayDataViewModel dayDataViewModel;

    public DayDataPresenter(DayDataViewModel dayDataViewModel) {
        this.dayDataViewModel = dayDataViewModel;
    }

    /**
     * 点击，选中
     */

    public void select(CalItem calItem, DateTime currentDateTime) {
        // 校验是否是在当前时间之前，避免选择未来日期
        if (calItem.getDateTime().isAfterNow()) {
            // The method returns here, so the selection, page position and request stay unchanged.
            ToastAlone.showShort("抱歉，时间不到！");
            return;
        }

        dayDataViewModel.setSelectItem(calItem);
        // 月份不一致，跳转相应的页面位置
        if (calItem.getDateTime().getYear() != currentDateTime.getYear() ||
                calItem.getDateTime().getMonthOfYear() != currentDateTime.getMonthOfYear()) {
            // A day before currentDateTime sits on the previous page and a later one on the next,
            // so the page moves from the item's own pagePos by one in that direction.
            if (calItem.getDateTime().isBefore(currentDateTime.toInstant())) {
                dayDataViewModel.setShowPagePos(calItem.getPagePos() - 1);
            } else {
                dayDataViewModel.setShowPagePos(calItem.getPagePos() + 1);
            }
        }
        // 发送请求
        dayDataViewModel.request(calItem.getDateTime().toString("yyyy-MM-dd"));
    }

}
