/*
 * Draws the play/pause, speed, fullscreen and seek controls over the video player and keeps them
 * in step with it. Button clicks and scrub gestures become player requests or receiver events with
 * the ReceiverKey codes. Player status events update the play button, and timer updates drive the
 * time bar and time labels. Showing the controls starts a delayed auto-hide held in subscriptions:
 * touching the bar cancels it, releasing restarts it, and a single tap toggles visibility.
 */
package org.galrodex.app.lib.ui.classroom.leanin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.android.exoplayer2.ui.TimeBar;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.databinding.MstAppClassroomCoverPlayVideoBinding;

import rx.subscriptions.CompositeSubscription;

public final class PlayVideoControlCover extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener {

    private final static String TAG = "PlayVideoControlCover";

    /**
     * Event codes sent through notifyReceiverEvent; the hosting fragment's event handler matches
     * on SPEED, SWITCH_FULLSCREEN and PLAY_COMPLETE.
     */
    public interface ReceiverKey {
        int SPEED = 2000;//切换倍速
        int SWITCH_FULLSCREEN = 2001;//切换全屏
        int PLAY_COMPLETE = 2002;//播放完成
        int SEEK_SECOND = 2003;
    }

    /**
     * Speeds cycled by the speed label; speedPos indexes this array and wraps from the last entry
     * back to 0.
     */
    private final static float[] SPEED = new float[]{1.0F, 1.2F, 1.5F, 2.0F};
    private int speedPos = 0; // 播放倍数下标
    private boolean isPlayComplete = false;  // 是否播放结束

    private MstAppClassroomCoverPlayVideoBinding vb;

    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public PlayVideoControlCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        vb = MstAppClassroomCoverPlayVideoBinding.inflate(LayoutInflater.from(context));

        //播放\暂停
        vb.imavPlay.setSelected(true);
        // Selected marks the playing state: a click while selected pauses, otherwise it replays
        // after completion or resumes.
        ViewExt.click(vb.imavPlay, view -> {
            if (view.isSelected()) {
                requestPause(null);
            } else {
                // isPlayComplete is set by the status 6 event and cleared here, so only the first
                // click after completion replays and later ones resume.
                if (isPlayComplete) {
                    isPlayComplete = false;
                    requestReplay(null);
                } else {
                    requestResume(null);
                }
            }
        });

        // 倍速
        speedPos = 0;
        vb.tvSpeed.setText(SPEED[speedPos] + "X");
        ViewExt.click(vb.tvSpeed, view -> {
            // Speed changes only while the play button shows playing; index 2 shows "1.5X", and a
            // click at index 3 returns to "1.0X".
            if (vb.imavPlay.isSelected()) {
                if (speedPos == SPEED.length - 1) {
                    speedPos = 0;
                } else {
                    speedPos++;
                }

                vb.tvSpeed.setText(SPEED[speedPos] + "X");

                Bundle bundle = new Bundle();
                bundle.putFloat("speed", SPEED[speedPos]);
                notifyReceiverEvent(ReceiverKey.SPEED /* 切换倍速 */, bundle);
            }
        });

        // 全屏切换
        ViewExt.click(vb.imavFullscreen, view -> notifyReceiverEvent(ReceiverKey.SWITCH_FULLSCREEN, null));

        // 拖动进度条，实现视频拖动功能
        vb.timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                // Cancels the pending auto-hide so the controls stay visible while dragging.
                removeDelayHiddenMessage();
                showController();

                YXLog.d(TAG, "onScrubStart() position = [" + position + "]");
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                YXLog.d(TAG, "onScrubStop() position = [" + position + "], canceled = [" + canceled + "]");
                // Restarts the auto-hide countdown, then seeks to the released position cast to
                // int; the seek is requested even when canceled is true.
                sendDelayHiddenMessage();
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("int_data", (int) position);
                requestSeek(bundle);
            }
        });
        return vb.getRoot();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // 播放状态变化
        if (eventCode == -99031) {
            int status = bundle.getInt("int_data");

            printStatus(status);
            // 只有开始播放状态(3)时显示为正在播放
            if (status == -2
                    || status == -1
                    || status == 0
                    || status == 1
                    || status == 2
                    || status == 4
                    || status == 5
                    || status == 6) {
                vb.imavPlay.setSelected(false);
            } else {
                vb.imavPlay.setSelected(true);
            }
            // 播放完成
            if (status == 6) {
                isPlayComplete = true;
                notifyReceiverEvent(ReceiverKey.PLAY_COMPLETE, null);
                // 播放结束，暂停隐藏功能
                removeDelayHiddenMessage();
                showController();
            }
        }
    }

    private void printStatus(int status) {
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();

        // Binding shows the controls and starts the auto-hide countdown.
        setControllerState(true);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Unlike clear, unsubscribe leaves the composite unusable, so anything added afterwards is
        // unsubscribed at once.
        subscriptions.unsubscribe();
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onTimerUpdate(int currentPosition, int duration, int bufferPercentage) {
        // A zero position or duration resets the bar and labels; otherwise values are read as
        // milliseconds in UTC and shown as minutes:seconds, so 75000 gives "01:15" and so does
        // 3675000, since hours are not shown.
        if (currentPosition == 0 || duration == 0) {
            vb.timeBar.setDuration(0);
            vb.timeBar.setPosition(0);

            vb.tvProgressTime.setText("00:00");
            vb.tvAllTime.setText("00:00");
        } else {
            vb.timeBar.setDuration(duration);
            vb.timeBar.setPosition(currentPosition);

            vb.tvProgressTime.setText(new DateTime(currentPosition, DateTimeZone.UTC).toString("mm:ss"));
            vb.tvAllTime.setText(new DateTime(duration, DateTimeZone.UTC).toString("mm:ss"));
        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        toggleController();
    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onScroll(MotionEvent firstEvent, MotionEvent moveEvent, float distanceX, float distanceY) {

    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public void onEndGesture() {
    }

    @Override
    public void onDoubleTap(MotionEvent event) {

    }

    /**
     * Visibility of viewActionArea is the only test for whether the controls are up.
     */
    private boolean isControllerShow() {
        return vb.viewActionArea.getVisibility() == View.VISIBLE;
    }

    private void toggleController() {
        setControllerState(!isControllerShow());
    }

    private void setControllerState(boolean isVisiable) {
        if (isVisiable) {
            sendDelayHiddenMessage();
            showController();
        } else {
            removeDelayHiddenMessage();
            hideController();
        }
    }

    private void sendDelayHiddenMessage() {
        // Clearing first keeps at most one pending hide, so repeated calls restart the countdown
        // instead of stacking hides.
        removeDelayHiddenMessage();
        subscriptions.add(
                DelayRunExt.byRxJava(5000,
                        this::hideController)
        );
    }

    private void removeDelayHiddenMessage() {
        // Clear unsubscribes every pending hide but keeps the composite usable for later adds.
        subscriptions.clear();
    }

    private void showController() {
        // Shown and hidden are the start and end states of the root layout's transition.
        vb.getRoot().transitionToState(R.id.start);
    }

    private void hideController() {
        vb.getRoot().transitionToState(R.id.end);
    }
}
