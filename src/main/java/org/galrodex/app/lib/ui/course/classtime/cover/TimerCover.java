package org.galrodex.app.lib.ui.course.classtime.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.classtime.Follow;

/**
 * Shows the play time of an explanation video and, when the video reaches a sentence to read after
 * the teacher (a follow, at its timePoint in seconds), pauses it, tells the other covers (4000 with
 * "follow_data" and the "study_pos" reached) and hands the follow to the callback to record.
 */
public class TimerCover extends BaseCover implements OnTimerUpdateListener {

    public interface FollowCallback {
        void startFollow(Follow follow, int pos);
    }

    private final FollowCallback followCallback;
    private final List<Follow> follows = new ArrayList<>();
    private TextView tvTimer;
    private int nextFollow;

    /**
     * The cover lies over the video view given.
     */
    public TimerCover(Context context, BaseVideoView videoView, FollowCallback followCallback) {
        super(context);
        this.followCallback = followCallback;
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_layout_class_time_timer_cover, null);
        tvTimer = view.findViewById(R.id.tvTimer);
        return view;
    }

    public void setExplainFollows(List<Follow> explainFollows) {
        follows.clear();
        if (explainFollows != null) {
            follows.addAll(explainFollows);
        }
        nextFollow = 0;
    }

    @Override
    public void onTimerUpdate(int curr, int duration, int bufferPercentage) {
        tvTimer.setText(String.format(Locale.CHINA, "%02d:%02d / %02d:%02d", curr / 60000, curr / 1000 % 60,
                duration / 60000, duration / 1000 % 60));
        while (nextFollow < follows.size() && follows.get(nextFollow).timePoint * 1000L < curr - 1000L) {
            // a point passed by seeking is not read
            nextFollow++;
        }
        if (nextFollow < follows.size() && follows.get(nextFollow).timePoint * 1000L <= curr) {
            Follow follow = follows.get(nextFollow);
            int pos = nextFollow++;
            requestPause(null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("follow_data", follow);
            bundle.putInt("study_pos", pos);
            notifyReceiverEvent(4000, bundle);
            if (followCallback != null) {
                followCallback.startFollow(follow, pos);
            }
        }
    }
}
