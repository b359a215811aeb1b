/*
 * Full-screen recording overlay that appears on receiver event 4000 and fills a progress bar over
 * the follow item's duration. A CountDownTimer ticking every 100 ms drives the bar, and when it
 * finishes the cover calls RecordCallback.recordTimeOut. If the player reports -99006 or -99004
 * while the cover is visible, it resets, hides, cancels the timer and sends 5000.
 */
package org.galrodex.app.lib.ui.course.classtime.cover;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import cn.com.garlevel.common.utils.NullUtil;

import com.kk.taurus.playerbase.receiver.BaseCover;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

import java.lang.ref.WeakReference;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.classtime.Follow;

/**
 * 录音全屏控件
 */

public class RecordCover extends BaseCover {
    private static final String TAG = "RecordCover";
    private final RecordCallback mRecordCallback;
    private QMUIProgressBar barRecordVoice;
    /**
     * Kept so player events can cancel the countdown; null until a 4000 event carries follow data.
     */
    private RecordCoverCountDownTimer coverCountDownTimer;

    public RecordCover(Context context, RecordCallback recordCallback) {
        super(context);
        mRecordCallback = recordCallback;
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_layout_class_time_record_cover, null);
        barRecordVoice = view.findViewById(R.id.barRecordVoice);
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case -99006:
            case -99004:
                // The reset and the 5000 event happen only while the cover is visible, so these
                // player events outside recording are ignored.
                if (getView().getVisibility() == View.VISIBLE) {
                    // false resets the bar without animation.
                    barRecordVoice.setProgress(0, false);
                    setCoverVisibility(View.GONE);

                    NullUtil.nonCallback(coverCountDownTimer, CountDownTimer::cancel);
                    // 通知录音结束
                    notifyReceiverEvent(5000, null);
                }
                break;
        }
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // Hidden from attach until a 4000 event starts recording.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // 进入录音
        if (eventCode == 4000) {
            setCoverVisibility(View.VISIBLE);
            Follow follow = bundle.getParcelable("follow_data");
            // Without follow_data the cover is shown but no countdown runs; with a duration of 5
            // seconds, the bar maximum and the timer length are both 5000 ms.
            if (follow != null) {
                //录音倒计时设置
                barRecordVoice.setMaxValue(follow.duration * 1000);
                coverCountDownTimer = new RecordCoverCountDownTimer(follow.duration * 1000, 100, this);
                coverCountDownTimer.start();
            }
        }
    }

    private void onTick(long millisUntilFinished) {
        // Progress is elapsed time: with a maximum of 5000 and 3200 ms left, the bar shows 1800.
        barRecordVoice.setProgress((int) (barRecordVoice.getMaxValue() - millisUntilFinished));
    }

    private void countDownOnFinish() {
        // Filled explicitly because the last tick of a CountDownTimer need not reach zero.
        barRecordVoice.setProgress(barRecordVoice.getMaxValue());
        mRecordCallback.recordTimeOut();
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    /**
     * Holds the cover weakly so a running timer does not keep it reachable; ticks and finish are
     * dropped once it is collected.
     */
    private static class RecordCoverCountDownTimer extends CountDownTimer {
        private final WeakReference<RecordCover> recordCoverWeakReference;
        private final long mMillisInFuture;

        public RecordCoverCountDownTimer(long millisInFuture, long countDownInterval, RecordCover cover) {
            super(millisInFuture, countDownInterval);
            mMillisInFuture = millisInFuture;
            recordCoverWeakReference = new WeakReference<>(cover);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            RecordCover recordCover = recordCoverWeakReference.get();
            if (recordCover == null) {
                return;
            }
            recordCover.onTick(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            RecordCover recordCover = recordCoverWeakReference.get();
            if (recordCover == null) {
                return;
            }
            recordCover.countDownOnFinish();
        }
    }

    public interface RecordCallback {
        /**
         * 录音时间结束
         */
        void recordTimeOut();
    }
}
