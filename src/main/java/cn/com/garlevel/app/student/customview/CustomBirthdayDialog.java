/*
 * The builder holds a start date and the listener, and create() adds three wheels to the layout in
 * order: years from 1940 to the current year, months 1 to 12 and days 1 to 31. On the button, the
 * chosen indexes become a date. The year is 1940 plus the year index, and the month index doubles
 * as Calendar's zero-based month. The day is clamped to that month's length before the listener
 * gets it.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import cn.com.garlevel.app.databinding.PopBirthdayDialogBinding;
import cn.com.garlevel.app.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a birthday on year, month and day wheels; the button calls the listener with the date.
 */
public class CustomBirthdayDialog extends AppCompatDialog {
    private static final int FIRST_YEAR = 1940;

    private CustomBirthdayDialog(Context context) {
        super(context);
    }

    public static class Builder {

        public interface OnTextSetListener {
            /** month and day count from 1; the last two values are unused (0). */
            void onTextSet(DialogInterface dialog, int year, int month, int day, int hour, int minute);
        }

        private final Context context;
        private String buttonText;
        private OnTextSetListener listener;
        private int year = 1990;
        private int month = 1;
        private int day = 1;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Where the wheels start, as "yyyy-M-d"; other text leaves them at 1990-1-1.
         */
        public Builder setCurrentDate(String date) {
            // A null date splits to nothing, so it keeps the defaults, like any text without three
            // dash-separated parts.
            String[] parts = date == null ? new String[0] : date.trim().split("-");
            if (parts.length == 3) {
                // Parts parsed before a failure stay set: "2001-x-5" sets the year to 2001 but
                // leaves the month and day at their defaults.
                try {
                    year = Integer.parseInt(parts[0]);
                    month = Integer.parseInt(parts[1]);
                    day = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                    // the wheels keep their start
                }
            }
            return this;
        }

        public Builder setNegativeClickListener(String buttonText, OnTextSetListener listener) {
            this.buttonText = buttonText;
            this.listener = listener;
            return this;
        }

        public CustomBirthdayDialog create() {
            final CustomBirthdayDialog dialog = new CustomBirthdayDialog(context);
            PopBirthdayDialogBinding vb = PopBirthdayDialogBinding.inflate(dialog.getLayoutInflater());
            dialog.setContentView(vb.getRoot());
            int lastYear = Calendar.getInstance().get(Calendar.YEAR);
            final WheelView years = wheel(vb, FIRST_YEAR, lastYear, year);
            final WheelView months = wheel(vb, 1, 12, month);
            final WheelView days = wheel(vb, 1, 31, day);
            vb.tvCancel.setText(buttonText);
            vb.tvCancel.setOnClickListener(v -> {
                Calendar picked = Calendar.getInstance();
                // clear() drops the current time fields, so the Calendar holds only the picked
                // year and month with day 1.
                picked.clear();
                picked.set(FIRST_YEAR + years.getSeletedIndex(), months.getSeletedIndex(), 1);
                // This clamps the day: for February 2001, lastDay is 28, so a picked 31 reaches
                // the listener as 28.
                int lastDay = picked.getActualMaximum(Calendar.DAY_OF_MONTH);
                // The dialog closes before the listener runs; a month index of 1 is passed on as
                // month 2.
                dialog.dismiss();
                listener.onTextSet(dialog, picked.get(Calendar.YEAR), months.getSeletedIndex() + 1,
                        Math.min(days.getSeletedIndex() + 1, lastDay), 0, 0);
            });
            return dialog;
        }

        private WheelView wheel(PopBirthdayDialogBinding vb, int from, int to, int selected) {
            List<String> items = new ArrayList<>();
            for (int i = from; i <= to; i++) {
                items.add(String.valueOf(i));
            }
            WheelView wheel = new WheelView(context);
            wheel.setItems(items);
            // Maps a value to its wheel index and keeps it on the wheel. The year 1990 becomes
            // index 50, and a value above the range is capped at the last entry. The year 1930 or
            // a day of 0 falls to index 0.
            wheel.setSeletion(Math.max(0, Math.min(selected, to) - from));
            vb.layoutBirth.addView(wheel);
            return wheel;
        }
    }
}
