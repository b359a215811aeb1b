/*
 * A classroom title bar inflated from its layout; the caller sets the title text and the listeners
 * for back and the right action.
 */
package org.galrodex.app.lib.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.databinding.MstAppLayoutClassroomTitleBinding;

/**
 * The title bar of the classroom screens: back, the step's title and an action on the right (the
 * lesson outline).
 */
public class ClassroomTitleLayout extends FrameLayout {
    private final MstAppLayoutClassroomTitleBinding vb;

    public ClassroomTitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = MstAppLayoutClassroomTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(String title) {
        vb.tvTitle.setText(title);
    }

    public void setBackListener(View.OnClickListener listener) {
        ViewExt.click(vb.imavBack, listener);
    }

    /**
     * Keeps the right action's existing text.
     */
    public void setRightActionListener(View.OnClickListener listener) {
        ViewExt.click(vb.tvRightAction, listener);
    }

    /**
     * Sets the right action's text first, then its listener through the one-argument form.
     */
    public void setRightActionListener(String text, View.OnClickListener listener) {
        vb.tvRightAction.setText(text);
        setRightActionListener(listener);
    }
}
