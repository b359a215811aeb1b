/*
 * A playerbase cover that shows a pause/resume button over the video and hides itself again after
 * three seconds. A single tap on the video toggles its visibility. Tapping the button pauses or
 * resumes playback. While paused, the cover stays up with no pending hide. The delayed hide is
 * tracked as hideControllerSubscription inside mSubscriptions, and detaching or unbinding the
 * cover clears that set.
 */
package org.galrodex.app.lib.ui.oraltest.official.subject.dubbing;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import org.galrodex.app.lib.R;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DubbingControllerCover extends BaseCover implements OnTimerUpdateListener, OnTouchGestureListener {

    private static final String TAG = "ControllerCover";

    private Subscription hideControllerSubscription;

    private CompositeSubscription mSubscriptions;
    private ImageView imavPause;

    public DubbingControllerCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.mst_app_oral_test_layout_dubbing_controller_cover, null);
        imavPause = view.findViewById(R.id.imavPause);
        // The selected state means "playing": it starts selected, so the first tap pauses.
        imavPause.setSelected(true);
        ViewExt.click(imavPause, view1 -> {
            if (imavPause.isSelected()) {
                // On pause, the pending auto-hide is cancelled and the cover is forced visible so
                // the resume button stays on screen.
                requestPause(null);
                ToastAlone.showShort("暂停");
                NullUtil.nonCallback(hideControllerSubscription, subscription -> NullUtil.nonCallback(mSubscriptions, subscriptions -> subscriptions.remove(subscription)));
                hideControllerSubscription = null;
                setCoverVisibility(View.VISIBLE);
            } else {
                requestResume(null);
                ToastAlone.showShort("播放");
                // On resume, showController makes the cover visible and adds the hide subscription
                // to mSubscriptions.
                showController();
            }
            // The state is flipped after the branch, so the next tap takes the other path.
            imavPause.setSelected(!imavPause.isSelected());
        });
        return view;
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // 6000: start play event sent by the play cover
        if (eventCode == 6000) {
            requestResume(null);
        }
    }

    @Override
    protected void onCoverAttachedToWindow() {
        super.onCoverAttachedToWindow();
        // The cover starts hidden when attached; a single tap brings it up.
        hideController();
    }

    @Override
    protected void onCoverDetachedToWindow() {
        super.onCoverDetachedToWindow();
        // remove all event
        NullUtil.nonCallback(mSubscriptions, CompositeSubscription::clear);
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
        // clear() unsubscribes every held subscription, including a pending hide, while the
        // composite stays usable for later adds.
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

    private void toggleController() {
        // The cover view's current visibility decides the direction, so it stays in step with the
        // pause button path that also sets it.
        if (getView().getVisibility() == View.VISIBLE) {
            hideController();
        } else {
            showController();
        }
    }

    private void showController() {
        setCoverVisibility(View.VISIBLE);
        // The composite is created lazily here and in hideController.
        NullUtil.nullCallback(mSubscriptions, () -> mSubscriptions = new CompositeSubscription());
        // When no hide is pending, a hideController call is scheduled 3_000 ms later and kept. The
        // kept subscription is then added to mSubscriptions so clearing the set cancels it.
        NullUtil.nonCallback(hideControllerSubscription,
                subscription -> mSubscriptions.remove(subscription),
                () -> hideControllerSubscription = DelayRunExt.byRxJava(3_000L, this::hideController));
        mSubscriptions.add(hideControllerSubscription);
    }

    private void hideController() {
        // INVISIBLE rather than GONE, so the cover keeps its layout space.
        setCoverVisibility(View.INVISIBLE);
        YXLog.d(TAG, "hideController() called");
        NullUtil.nullCallback(mSubscriptions, () -> mSubscriptions = new CompositeSubscription());
        // Removing the subscription from the composite unsubscribes it. Nulling the field lets the
        // next showController schedule a fresh timer.
        NullUtil.nonCallback(hideControllerSubscription, subscription -> {
            mSubscriptions.remove(subscription);
            hideControllerSubscription = null;
        });
    }

    @Override
    public void onTimerUpdate(int currentPosition, int duration, int bufferPercentage) {
        // no implement
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // no implement
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // no implement
    }

    @Override
    public void onDown(MotionEvent event) {
        // no implement
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        // Only a single confirmed tap reacts; the other gesture callbacks do nothing.
        toggleController();
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
        // no implement
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // no implement
    }

    @Override
    public void onLongPress(MotionEvent event) {
        // no implement
    }

    @Override
    public void onEndGesture() {
        // no implement
    }
}
