/*
 * Shows the classroom player's progress. setProgress updates the time bar and both time labels
 * from millisecond values; the caller sets the speed label's text and its click listener.
 */
package org.galrodex.app.lib.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.Locale;

import org.galrodex.app.lib.databinding.MstAppClassroomLayoutPlayProgressBinding;

/**
 * The progress of the classroom audio: a time bar with the played and whole time (m:ss), and the
 * play speed, tapped to change it.
 */
public class ClassroomPlayProgressLayout extends FrameLayout {
    private final MstAppClassroomLayoutPlayProgressBinding vb;

    public ClassroomPlayProgressLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = MstAppClassroomLayoutPlayProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Positions in milliseconds.
     */
    public void setProgress(long position, long bufferedPosition, long duration) {
        vb.timeBar.setDuration(duration);
        vb.timeBar.setPosition(position);
        vb.timeBar.setBufferedPosition(bufferedPosition);
        vb.tvProgressTime.setText(time(position));
        vb.tvAllTime.setText(time(duration));
    }

    public void setSpeedText(String text) {
        vb.tvPlaySpeed.setText(text);
    }

    public void setSpeedClickListener(View.OnClickListener listener) {
        ViewExt.click(vb.tvPlaySpeed, listener);
    }

    /**
     * Negative values show as 0:00, and minutes are never split into hours. Example: 125500 ms is
     * 125 s and shows as 2:05; 3725000 ms shows as 62:05.
     */
    private static String time(long ms) {
        long s = Math.max(0, ms) / 1000;
        return String.format(Locale.CHINA, "%d:%02d", s / 60, s % 60);
    }
}
