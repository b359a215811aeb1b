/*
 * Holds the play button image and seek bar that VoicePlayHelper drives.
 */
package cn.com.garlevel.soundmark.ui.fragment.course_test;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VoicePlayView {
    public ImageView imavPlayBtn;
    public AppCompatSeekBar seekBar;
}
