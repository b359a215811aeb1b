package org.galrodex.app.lib.bean;

import org.joda.time.DateTime;

import java.util.Objects;

/**
 * One day cell of the study calendar: the day, whether it lies in the month shown, and the pager
 * page of that month.
 */
public class CalItem {
    private final boolean currentMonth;
    private final DateTime dateTime;
    private final int pagePos;

    public CalItem(boolean currentMonth, DateTime dateTime, int pagePos) {
        this.currentMonth = currentMonth;
        this.dateTime = dateTime;
        this.pagePos = pagePos;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return dateTime.toLocalDate().equals(DateTime.now().toLocalDate());
    }

    public String getShowText() {
        return String.valueOf(dateTime.getDayOfMonth());
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public int getPagePos() {
        return pagePos;
    }

    /**
     * Two cells are equal when they name the same day.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return dateTime.toLocalDate().equals(((CalItem) o).dateTime.toLocalDate());
    }

    @Override
    public int hashCode() {
        return Objects.hash(dateTime.toLocalDate());
    }
}
