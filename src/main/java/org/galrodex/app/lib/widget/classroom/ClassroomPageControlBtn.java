/*
 * A button inflated from its layout, with its click listener set on the whole view.
 */
package org.galrodex.app.lib.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.databinding.MstAppClassroomLayoutPageControlBtnBinding;

/**
 * The button that moves a classroom sentence study on to its next step.
 */
public class ClassroomPageControlBtn extends FrameLayout {
    public ClassroomPageControlBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        MstAppClassroomLayoutPageControlBtnBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * The listener goes on the whole layout through ViewExt.click, so a tap anywhere inside
     * triggers it.
     */
    public void setListener(View.OnClickListener listener) {
        ViewExt.click(this, listener);
    }
}
