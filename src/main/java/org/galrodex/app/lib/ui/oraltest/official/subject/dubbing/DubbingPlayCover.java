/*
 * Loops playback of a video between a start and an end position. setStartEndTime seeks to the
 * start, and a Handler-driven timer ticks every 10 ms during playback, seeking back to the start
 * once the position reaches the end. Player events restart or stop the timer. Binding creates the
 * handler, and unbind or window detach removes pending ticks and drops it. The video view and the
 * cover are both held through weak references, so the timer ends itself if the cover is collected
 * and a tick does nothing once the view is gone.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject.dubbing;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.utils.NullUtil;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.R;

public class DubbingPlayCover extends BaseCover {
    private static final String TAG = "ControllerCover";
    private TextView tvTime;
    private int start;
    private int end;
    /**
     * Weak so the cover does not keep the video view alive; every reader must handle get()
     * returning null.
     */
    private final WeakReference<BaseVideoView> videoViewWeakReference;
    /**
     * Created in onReceiverBind and set to null on unbind and on detach, so it is only non-null
     * between a bind and the next unbind or detach.
     */
    private PlayHandler playHandler;
    private static final int MSG_TIMER_ID = 534567;
    /**
     * Delay in milliseconds between ticks, passed to sendEmptyMessageDelayed.
     */
    private static final int TIMER_INTERVAL = 10;

    public DubbingPlayCover(Context context, BaseVideoView videoView) {
        super(context);
        videoViewWeakReference = new WeakReference<>(videoView);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View itemView = View.inflate(context, R.layout.mst_app_oral_test_layout_dubbing_show_time_cover, null);
        tvTime = itemView.findViewById(R.id.tvTime);
        // The label stays hidden; this cover only drives seeking and shows nothing.
        tvTime.setVisibility(View.GONE);
        return itemView;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // 重新启动定时任务
            case -99006:
            case -99004:
                // Removing pending ticks before sending one keeps a single timer chain; without it
                // each restart event would add another chain ticking in parallel.
                NullUtil.nonCallback(playHandler, handler -> {
                    handler.removeMessages(MSG_TIMER_ID);
                    handler.sendEmptyMessage(MSG_TIMER_ID);
                });
                break;
            // 停止定时任务
            case -99016:
            case -99007:
            case -99005:
                Log.d(TAG, "onPlayerEvent() called with: eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
                NullUtil.nonCallback(playHandler, handler -> {
                    if (handler.hasMessages(MSG_TIMER_ID)) {
                        handler.removeMessages(MSG_TIMER_ID);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // The Handler binds to the looper of the thread calling onReceiverBind; the timer itself
        // starts only on a later restart event.
        playHandler = new PlayHandler(this);
        getGroupValue().registerOnGroupValueUpdateListener(mOnGroupValueUpdateListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        NullUtil.nonCallback(playHandler, handler -> handler.removeMessages(MSG_TIMER_ID));
        playHandler = null;
        getGroupValue().unregisterOnGroupValueUpdateListener(mOnGroupValueUpdateListener);
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        NullUtil.nonCallback(playHandler, handler -> handler.removeMessages(MSG_TIMER_ID));
        // Detach also drops the handler, so ticks stop even if unbind has not run yet.
        playHandler = null;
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

    private final IReceiverGroup.OnGroupValueUpdateListener mOnGroupValueUpdateListener =
            new IReceiverGroup.OnGroupValueUpdateListener() {
        /**
         * 过滤器
         * @return String[]
         */
        @Override
        public String[] filterKeys() {
            // Only updates under this key reach onValueUpdate.
            return new String[]{"last_study_pos"};
        }

        /**
         * 当组数据更新时该方法被回调
         *
         * @param key   key
         * @param value 具体值
         */
        @Override
        public void onValueUpdate(String key, Object value) {
            switch (key) {
                case "last_study_pos":
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Position in milliseconds, or -1 when the view is gone or not in a playback state; callers
     * treat -1 as "skip this tick".
     */
    private int getCurrentDurMs() {
        final BaseVideoView videoView = videoViewWeakReference.get();
        if (videoView == null) {
            return -1;
        }
        if (!videoView.isInPlaybackState()) {
            return -1;
        }
        return videoView.getCurrentPosition();
    }

    private int getCurrentDur() {
        if (-1 == getCurrentDurMs()) {
            return -1;
        }
        return getCurrentDurMs() / 1000;
    }

    private int getAllDurMs() {
        BaseVideoView videoView = videoViewWeakReference.get();
        if (videoView == null) {
            return -1;
        }
        // Returns -1 only when the view is gone; otherwise whatever the view reports as duration.
        return videoView.getDuration();
    }

    /**
     * start and end are compared with getCurrentPosition, so both are milliseconds; the seek to
     * start is requested right away rather than waiting for a tick.
     */
    public void setStartEndTime(int start, int end) {
        this.start = start;
        this.end = end;
        Bundle bundle = new Bundle();
        bundle.putInt("int_data", start);
        // 滚动到起始位置
        requestSeek(bundle);
    }

    /**
     * 定时任务
     */
    private void tick() {

        int currentDurMs = getCurrentDurMs();
        if (-1 == currentDurMs) {
            return;
        }

        int allDurMs = getAllDurMs();
        // Position 0 and a position equal to the total duration are skipped. Example: with start
        // 2000 and end 5000, position 5010 (not the duration) seeks to 2000, while position 1200
        // does nothing.
        if (currentDurMs != 0 && allDurMs != currentDurMs) {

            if (currentDurMs >= end) {
                Bundle bundle = new Bundle();
                bundle.putInt("int_data", start);
                // 滚动到起始位置
                requestSeek(bundle);
            }
        }
    }

    private static class PlayHandler extends Handler {
        private final WeakReference<DubbingPlayCover> cover;

        private PlayHandler(DubbingPlayCover cover) {
            this.cover = new WeakReference<>(cover);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DubbingPlayCover cover = this.cover.get();
            if (cover == null) {
                return;
            }

            // The next tick is queued before tick runs, so the loop repeats every TIMER_INTERVAL
            // until removeMessages clears it; if the cover was collected the method returns before
            // re-queuing, which ends the loop.
            sendEmptyMessageDelayed(MSG_TIMER_ID, TIMER_INTERVAL);
            cover.tick();
        }
    }

    /**
     * 接收到事件
     *
     * @param eventCode eventCode
     * @param bundle    bundle
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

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
}
