package com.ll.activity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.utils.R;

/**
 * A recording to play: a voice icon whose drawable is an AnimationDrawable the owner runs while
 * it plays, and its length.
 */
public class CustomVoiceView extends LinearLayout {
    private final ImageView voice;
    private final TextView text;

    public CustomVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        voice = new ImageView(context);
        voice.setImageResource(R.drawable.td_voice_play_animation);
        text = new TextView(context);
        addView(voice);
        addView(text);
    }

    public ImageView getVoice() {
        return voice;
    }

    /**
     * Shows the length of the recording, followed by a label.
     */
    public void setData2(String length, String label) {
        text.setText(length + label);
    }
}
