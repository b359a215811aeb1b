/*
 * Draws a control overlay on a playerbase video view: a play/pause button, a speed button, a
 * fullscreen button, and auto-hiding of the whole overlay. Button clicks become player requests
 * (pause, resume, replay) or receiver events keyed by ReceiverKey, which the hosting fragment
 * handles. Player status events set the play button's selected state, and the click handlers read
 * that state. The completion status sets isPlayComplete so the next play click replays. Visibility
 * is driven by single taps, the canHideControl group value and a pending delayed hide kept in
 * subscriptions.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.ext.ViewExt;

import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import org.galrodex.app.lib.databinding.MstAppClassroomCoverExplanationBinding;

import rx.subscriptions.CompositeSubscription;

public final class ExplanationCover extends BaseCover implements OnTimerUpdateListener , OnTouchGestureListener {
    /**
     * Event codes this cover sends through notifyReceiverEvent; the host's event handler switches
     * on the same values.
     */
    public interface ReceiverKey{
        int SPEED = 1000;
        int FULLSCREEN = 2000;
        int PLAY_COMPLETE = 3000;
    }

    private final static String TAG = "ExplanationCover";
    /**
     * Playback rates the speed button cycles through, indexed by speedPos.
     */
    private final static float[] SPEED = {1.0f,1.2f, 1.5f, 2.0f};
    private MstAppClassroomCoverExplanationBinding vb;
    private int speedPos = 0;
    /**
     * Set when the player reports completion and cleared on the next play click, which then
     * replays instead of resuming.
     */
    private boolean isPlayComplete = false;


    public ExplanationCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        vb = MstAppClassroomCoverExplanationBinding.inflate(LayoutInflater.from(context));
        // Selected means playing: the click handler pauses when selected, and onPlayerEvent later
        // resets the state from the player's real status.
        vb.imavPlay.setSelected(true);
        ViewExt.click(vb.imavPlay, view -> {
            if(view.isSelected()){
                requestPause(null);
            }else{
                if(isPlayComplete){
                    isPlayComplete = false;
                    requestReplay(null);
                }else{
                    requestResume(null);
                }
            }
        });

        // Index 0 makes the label start at 1.0X, since a float concatenated with a string prints
        // as 1.0.
        speedPos = 0;
        vb.tvSpeed.setText(ExplanationCover.SPEED[speedPos] + "X");
        ViewExt.click(vb.tvSpeed, view ->
                {
                    // Speed changes only while the button shows playing; a tap while paused does
                    // nothing.
                    if(vb.imavPlay.isSelected()){
                        speedPos ++;
                        // Wraps around: from index 3 (2.0X) a tap moves to 4, which equals the
                        // array length, so it returns to 0 and 1.0X.
                        if(speedPos == ExplanationCover.SPEED.length){
                            speedPos = 0;
                        }
                        vb.tvSpeed.setText(ExplanationCover.SPEED[speedPos] + "X");
                        Bundle bundle = new Bundle();
                        bundle.putFloat("speed", ExplanationCover.SPEED[speedPos]);
                        notifyReceiverEvent(ReceiverKey.SPEED, bundle);
                    }
        });

        ViewExt.click(vb.imavFullscreen, view -> {
            // Shows the overlay and restarts its delayed hide before asking the host to switch
            // orientation.
            setControllerState(true);
            notifyReceiverEvent(ReceiverKey.FULLSCREEN, null);
        });

        return vb.getRoot();
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // -99031: player status change
        if(eventCode == -99031){
            int status = bundle.getInt("int_data");
            printStatus(status);
            // The listed statuses mark the button as not playing; any other status marks it as
            // playing.
            switch (status){
                case -2:
                case -1:
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    vb.imavPlay.setSelected(false);
                    break;
                default:
                    vb.imavPlay.setSelected(true);

            }

            // 6: playback complete
            if(status == 6){
                isPlayComplete = true;
                notifyReceiverEvent(ReceiverKey.PLAY_COMPLETE, null);
                // Cancels the pending hide so the controls stay visible after the end, ready for
                // the replay tap.
                removeDelayHiddenMessage();
                showController();
            }

        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Paired with the unregister in onReceiverUnBind, so group value updates reach the cover
        // only while it is bound.
        getGroupValue().registerOnGroupValueUpdateListener(groupValueListener);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        getGroupValue().unregisterOnGroupValueUpdateListener(groupValueListener);
    }

    private final IReceiverGroup.OnGroupValueUpdateListener groupValueListener = new IReceiverGroup.OnGroupValueUpdateListener() {
        @Override
        public String[] filterKeys() {
            return new String[]{
                    "canHideControl",
            };
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            if ("canHideControl".equals(key)) {
                // The host sets true when rotating to landscape, which shows the controls with
                // auto-hide; false cancels the hide and keeps them shown.
                if((Boolean)value){
                    setControllerState(true);
                }else{
                    removeDelayHiddenMessage();
                    showController();
                }
            }
        }
    };

    @Override
    public void onTimerUpdate(int currentPosition, int duration, int bufferPercentage) {
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onDown(MotionEvent motionEvent) {
    }

    @Override
    public void onEndGesture() {

    }

    @Override
    public void onSingleTapConfirmed(MotionEvent motionEvent) {
        // A single tap over the video flips overlay visibility; showing also restarts the delayed
        // hide.
        toggleController();
    }

    @Override
    public void onDoubleTap(MotionEvent motionEvent) {

    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public void onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
    }

    /**
     * Holds the pending delayed-hide task; clearing it cancels that task.
     */
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    private void toggleController(){
        setControllerState(!isControllerShow());
    }

    private boolean isControllerShow() {
        // Anything other than VISIBLE, including the INVISIBLE set by hideController, counts as
        // hidden.
        return vb.getRoot().getVisibility() == View.VISIBLE;
    }

    private void setControllerState(boolean showControllerState){
        if(showControllerState){
            sendDelayHiddenMessage();
            showController();
        }else{
            removeDelayHiddenMessage();
            hideController();
        }
    }

    private void sendDelayHiddenMessage() {
        // Clears any earlier pending hide first, so repeated shows restart a single 5000 delay
        // instead of stacking hides.
        removeDelayHiddenMessage();
        subscriptions.add(DelayRunExt.byRxJava(5000, this::hideController));
    }

    private void removeDelayHiddenMessage(){
        subscriptions.clear();
    }

    private void showController(){
        vb.getRoot().setVisibility(View.VISIBLE);
    }

    private void hideController(){
        // INVISIBLE rather than GONE keeps the overlay's layout space.
        vb.getRoot().setVisibility(View.INVISIBLE);
    }

    public void noFullscreen(){
        vb.imavFullscreen.setVisibility(View.INVISIBLE);
    }

    public void showFullscreen(){
        vb.imavFullscreen.setVisibility(View.VISIBLE);
    }

    private void printStatus(int status){
    }
}
