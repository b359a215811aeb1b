/*
 * Voice clip row of the homework detail list. bindViews caches the play button, the seek bar and
 * two time labels. A tap on play then hands those views, together with the clip path from
 * handleData, to VoicePlayHelper.getInstance().play along with the fragment's activity.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.VoicePlayView;

public class VoiceItem extends BaseItem {

    private ImageView imavPlayBtn;
    private TextView tvPlayTime;
    private AppCompatSeekBar seekBar;
    private TextView tvAllTime;

    public VoiceItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_voice;
    }

    @Override
    public void bindViews(View root) {
        imavPlayBtn = root.findViewById(R.id.imavPlayBtn);
        tvPlayTime = root.findViewById(R.id.tvPlayTime);
        tvAllTime = root.findViewById(R.id.tvAllTime);
        seekBar = root.findViewById(R.id.seekBar);
        // The seek bar is disabled and made non-clickable, so touches do not move it.
        seekBar.setEnabled(false);
        seekBar.setClickable(false);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {
        String voicePath = (String) o;
        imavPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new VoicePlayView is built on every tap from this row's current views. After
                // recycling, the helper therefore receives the views that are now showing this
                // clip.
                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = seekBar;
                voicePlayView.tvAllTime = tvAllTime;
                voicePlayView.tvPlayTime = tvPlayTime;
                voicePlayView.imavPlayBtn = imavPlayBtn;
                VoicePlayHelper.getInstance().play(mFrg.getActivity(), voicePath, voicePlayView);
            }
        });
    }
}
