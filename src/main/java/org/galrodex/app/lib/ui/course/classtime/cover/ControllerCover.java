/*
 * Shows a top controller with a back button over the video and hides it five seconds later.
 * Visibility of groupTopController is switched by editing a ConstraintSet cloned from the root
 * layout and applying it again. The delay is an Rx subscription kept in a CompositeSubscription
 * that detach and unbind clear. The controller appears on attach, on completion, and on a single
 * tap that finds it hidden. Back sends event 1000, completion is relayed as 7000, and event 6000
 * is answered with a resume request.
 */
package org.galrodex.app.lib.ui.course.classtime.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import org.galrodex.app.lib.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ControllerCover extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener {
    private static final String TAG = "ControllerCover";
    private ConstraintLayout mRootView;
    private ImageView imavBack;

    /**
     * Pending auto-hide timer. hideController sets it to null, but clearing the container leaves
     * it non-null and unsubscribed, which is why showController also checks isUnsubscribed.
     */
    private Subscription hideControllerSubscription;
    private CompositeSubscription mSubscriptions;
    /**
     * Cloned once from mRootView in onCreateCoverView; show and hide change only
     * groupTopController's visibility in it and apply it back.
     */
    private ConstraintSet constraintSet;


    public ControllerCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_layout_class_time_controller_cover, null);
        mRootView = view.findViewById(R.id.rootView);
        imavBack = view.findViewById(R.id.imavBack);
        constraintSet = new ConstraintSet();
        constraintSet.clone(mRootView);

        // 返回
        ViewExt.click(imavBack, v -> notifyReceiverEvent(1000, null));

        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // 播放完成
            case -99016:
                // The controller is shown so the back button is visible when playback ends.
                showController();
                // 通知单个视频播放结束
                notifyReceiverEvent(7000, null);
                break;
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // 分数显示结束后继续播放
        if (6000 == eventCode) {
            // 6000 is sent by ScoreCover after it hides the score; requestResume asks the player
            // to continue.
            requestResume(null);
        }
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        showController();
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // Clearing unsubscribes the pending hide timer, so it cannot run against a detached view.
        NullUtil.nonCallback(mSubscriptions, CompositeSubscription::clear);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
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
        NullUtil.nonCallback(mSubscriptions, CompositeSubscription::clear);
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
     * Uses imavBack's visibility to decide whether to hide or show.
     */
    private void toggleController() {
        if (imavBack.getVisibility() == View.VISIBLE) {
            hideController();
        } else {
            showController();
        }
    }

    private void showController() {
        //显示Controller
        constraintSet.setVisibility(R.id.groupTopController, View.VISIBLE);
        constraintSet.applyTo(mRootView);

        // mSubscriptions is created lazily here and in hideController, the only places that assign
        // it.
        NullUtil.nullCallback(mSubscriptions, () -> mSubscriptions = new CompositeSubscription());

        // If a live hide timer exists, it is kept in the container, so the 5-second delay is not
        // restarted. A new timer is created only when there is none or it was unsubscribed.
        if (hideControllerSubscription == null || hideControllerSubscription.isUnsubscribed()) {
            hideControllerSubscription = DelayRunExt.byRxJava(5000, this::hideController);
            // Keeping the timer in the container lets detach and unbind cancel it.
            mSubscriptions.add(hideControllerSubscription);
        }
    }

    /**
     * Runs when the timer fires or on a tap. Removing a subscription from a CompositeSubscription
     * also unsubscribes it, so a tap-hide cancels the pending timer and the next show schedules a
     * fresh 5-second hide.
     */
    private void hideController() {
        YXLog.d(TAG, "hideController() called");
        constraintSet.setVisibility(R.id.groupTopController, View.INVISIBLE);
        constraintSet.applyTo(mRootView);

        NullUtil.nullCallback(mSubscriptions, () -> mSubscriptions = new CompositeSubscription());

        NullUtil.nonCallback(hideControllerSubscription, it-> {
            mSubscriptions.remove(it);
            hideControllerSubscription = null;
        });
    }

    @Override
    public void onTimerUpdate(int currentPosition, int duration, int bufferPercentage) {

    }


    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        // Single taps from the player's gesture handling toggle the controller; the other gestures
        // are ignored.
        toggleController();
    }

    @Override
    public void onDoubleTap(MotionEvent event) {

    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onLongPress(MotionEvent event) {

    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

    }

    @Override
    public void onEndGesture() {

    }
}
