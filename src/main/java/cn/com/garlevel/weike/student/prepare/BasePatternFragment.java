/*
 * Base for the question-pattern fragments. It holds the question bean, plays a right or error
 * sound effect through the shared YxMediaUtil player, and schedules a delayed automatic play.
 * delayAutomaticallyPlay queues AUTOMATICALLY_PLAY for 500 ms. The handler then calls
 * automaticallyPlay, which subclasses override. cancelDelayAutomaticallyPlay drops any queued
 * message.
 */
package cn.com.garlevel.weike.student.prepare;

import android.os.Handler;
import android.os.Message;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;

import java.lang.ref.WeakReference;

public abstract class BasePatternFragment extends WKBaseFragment {

    protected static final int AUTOMATICALLY_PLAY = 10001;

    protected CoursePreviewResultBean data;

    public boolean isLatest = false;

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the fragment.
     */
    protected Handler mHandler = new PatternHandler(this);

    public CoursePreviewResultBean getData() {
        return data;
    }

    public void setData(CoursePreviewResultBean data) {
        this.data = data;
    }

    protected void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void playRight() {
        playRightError(R.raw.right);
    }

    protected void playError() {
        playRightError(R.raw.error);
    }

    /**
     * Returns early when the fragment is detached. Otherwise the SimpleCallback for the raw
     * resource is built and played on the activity's UI thread.
     */
    protected void playRightError(final int id) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SimpleCallback playRight = new SimpleCallback(getActivity(), id);
                YxMediaUtil.getInstance().play(playRight);

            }
        });
    }

    /**
     * Releases the shared player singleton, which every sound played here goes through.
     */
    protected void stopRightError() {
        YxMediaUtil.getInstance().release();
    }

    /**
     * Holds the fragment weakly, so a queued delayed message does not keep a discarded fragment
     * reachable.
     */
    private static class PatternHandler extends Handler {
        private WeakReference<BasePatternFragment> fragmentRef;

        PatternHandler(BasePatternFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // When the fragment has been collected, the message is ignored.
            if (fragmentRef != null && fragmentRef.get() != null) {
                BasePatternFragment fragment = fragmentRef.get();
                if (msg.what == AUTOMATICALLY_PLAY) {
                    fragment.automaticallyPlay();
                }
                super.handleMessage(msg);
            }
        }
    }


    public void delayAutomaticallyPlay() {
        mHandler.sendEmptyMessageDelayed(AUTOMATICALLY_PLAY, 500);
    }

    public void cancelDelayAutomaticallyPlay() {
        mHandler.removeMessages(AUTOMATICALLY_PLAY);
    }

    /**
     * Empty by default; a subclass overrides it to start its own playback when the delayed message
     * fires.
     */
    public void automaticallyPlay() {

    }

    public abstract void onFinish();
}
