/*
 * Overlays a text readout of playback progress: on each timer update, onTimerUpdate writes the
 * current position, total duration, percent played and buffer percentage into tvTime. A receiver
 * event with code 6000 asks the player to resume; the other callbacks only log or defer to
 * BaseCover.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject.dubbing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.utils.log.YXLog;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

import java.util.Locale;

import org.galrodex.app.lib.R;

public class DubbingShowTimeCover extends BaseCover implements OnTimerUpdateListener {
    private static final String TAG = "ControllerCover";
    private TextView tvTime;

    public DubbingShowTimeCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View itemView = View.inflate(context, R.layout.mst_app_oral_test_layout_dubbing_show_time_cover, null);
        // tvTime is assigned only here, so onTimerUpdate relies on the cover view having been
        // created first.
        tvTime = itemView.findViewById(R.id.tvTime);
        return itemView;
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // Any other receiver event code is ignored.
        if (6000 == eventCode) {
            requestResume(null);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        YXLog.d(TAG, "onReceiverBind() called");
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        YXLog.d(TAG, "onReceiverUnBind() called");
    }

    @Override
    public Bundle onPrivateEvent(int eventCode, Bundle bundle) {
        return super.onPrivateEvent(eventCode, bundle);
    }

    @Override
    public void onProducerEvent(int eventCode, Bundle bundle) {
        super.onProducerEvent(eventCode, bundle);
    }

    @Override
    public void onProducerData(String key, Object data) {
        super.onProducerData(key, data);
    }

    /**
     * 错误事件
     *
     * @param eventCode 错误码。
     * @param bundle    保留字段。可能会返回错误消息等
     */
    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onTimerUpdate(int current, int duration, int bufferPercentage) {
        // Percent uses float division: current 1500 of duration 6000 gives "25.00". With duration
        // 0 the quotient is not finite and prints as NaN or Infinity instead of throwing.
        tvTime.setText(String.format(Locale.CHINA, "当前:%d\n总共:%d\n播放:%s\n缓存:%d", current, duration, String.format(Locale.CHINA, "%.2f", (current / (float) duration) * 100), bufferPercentage));
    }
}
