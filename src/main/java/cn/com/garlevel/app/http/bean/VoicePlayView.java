/*
 * Bundles the widgets of one voice player, a play button, seek bar and current and total time
 * labels, so code can pass them together.
 */
package cn.com.garlevel.app.http.bean;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VoicePlayView {
    public ImageView imavPlayBtn;
    public AppCompatSeekBar seekBar;
    public TextView tvPlayTime;
    public TextView tvAllTime;
}
