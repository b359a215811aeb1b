package org.galrodex.app.lib.widget.exo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The play progress bar of the classroom's video covers: ExoPlayer's time bar, placed by layouts
 * under this name.
 */
public class DefaultTimeBar extends com.google.android.exoplayer2.ui.DefaultTimeBar {
    public DefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
