package com.easemob.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An on/off switch whose state the screen sets after the change it stands for has succeeded; it
 * shows as selected while on.
 */
public class EaseSwitchButton extends ImageView {

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openSwitch() {
        setSelected(true);
    }

    public void closeSwitch() {
        setSelected(false);
    }

    public boolean isSwitchOpen() {
        return isSelected();
    }
}
