/*
 * Inflates a layout holding a ToggleButton and passes the checked state and the listener straight
 * through to it.
 */
package com.ll.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.ll.utils.R;

/**
 * A settings row with an on/off switch.
 */
public class CustomSwitchView extends RelativeLayout {
    private final ToggleButton toggle;

    public CustomSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_switch, this, true);
        toggle = findViewById(R.id.switch_toggle);
    }

    /**
     * CompoundButton calls its change listener when setChecked changes the state, so set the
     * initial value before attaching a listener.
     */
    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        toggle.setOnCheckedChangeListener(listener);
    }
}
