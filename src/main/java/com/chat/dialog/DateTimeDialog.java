/*
 * Holds a date picker and a time picker. Only one is visible at a time, switched by the two tab
 * labels. OK formats both pickers into one string, passes it to the listener and closes the
 * dialog.
 */
package com.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.im.databinding.ImDigDateTimeBinding;

import java.util.Locale;

/**
 * Picks a date and a time (tabs switch between the two pickers) and hands back
 * "yyyy-MM-dd HH:mm" on OK.
 */
public class DateTimeDialog extends Dialog {
    private final OnDateTimeSetListener listener;
    private ImDigDateTimeBinding vb;

    public DateTimeDialog(Context context, OnDateTimeSetListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ImDigDateTimeBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // In 24-hour mode, getHour returns 0–23, which matches the HH field.
        vb.timePicker.setIs24HourView(true);
        // The dialog opens on the date picker.
        showDate(true);
        vb.tvDate.setOnClickListener(v -> showDate(true));
        vb.tvTime.setOnClickListener(v -> showDate(false));
        vb.btnOk.setOnClickListener(v -> {
            // getMonth is zero-based, so 1 is added; month index 2 becomes "03". A fixed locale
            // keeps the digits independent of the device's locale.
            listener.onDateTimeSet(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", vb.datePicker.getYear(),
                    vb.datePicker.getMonth() + 1, vb.datePicker.getDayOfMonth(), vb.timePicker.getHour(), vb.timePicker.getMinute()));
            // The dialog closes only after the listener has received the string.
            dismiss();
        });
    }

    private void showDate(boolean date) {
        vb.datePicker.setVisibility(date ? View.VISIBLE : View.GONE);
        vb.timePicker.setVisibility(date ? View.GONE : View.VISIBLE);
    }

    public interface OnDateTimeSetListener {
        void onDateTimeSet(String dateTime);
    }
}
