package org.galrodex.app.lib.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ImageViewExt;

import org.galrodex.app.lib.databinding.MstAppClassroomLayoutPlayCountBinding;

/**
 * A button that plays the sentence a number of times ("X1", "X3"); its icon animates while it
 * plays, until the page ends the animation.
 */
public class ClassroomPlayCountLayout extends FrameLayout {
    private final MstAppClassroomLayoutPlayCountBinding vb;

    public ClassroomPlayCountLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = MstAppClassroomLayoutPlayCountBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        vb.tvCount.setText(text);
    }

    public void play() {
        ImageViewExt.getInstance().playAnim(vb.imavPlayIcon);
    }
}
