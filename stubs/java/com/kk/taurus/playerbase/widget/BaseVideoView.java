// Stands in for PlayerBase's BaseVideoView: a MediaPlayer drawing into a TextureView, with its ReceiverGroup's covers laid over it.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.player.OnTimerUpdateListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.touch.OnTouchGestureListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseVideoView extends FrameLayout implements ReceiverGroup.Host {
    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    /** Player events handed to the covers' onPlayerEvent. */
    public static final int EVENT_DATA_SOURCE_SET = -99001;
    public static final int EVENT_START = -99004;
    public static final int EVENT_PAUSE = -99005;
    public static final int EVENT_RESUME = -99006;
    public static final int EVENT_STOP = -99007;
    public static final int EVENT_VIDEO_RENDER_START = -99015;
    public static final int EVENT_PLAY_COMPLETE = -99016;
    /** The new state is the bundle's "int_data". */
    public static final int EVENT_STATUS_CHANGE = -99031;
    /** For onErrorEvent: the MediaPlayer's what/extra are "what" and "extra" of the bundle. */
    public static final int ERROR_EVENT = -88011;

    private static final int TIMER_MS = 500;

    private final TextureView textureView;
    private final FrameLayout coverContainer;
    private final GestureDetector gestureDetector;
    private MediaPlayer player;
    private Surface surface;
    private DataSource dataSource;
    private int state = STATE_IDLE;
    private int startPosition = -1;
    private int bufferPercentage;
    private ReceiverGroup receiverGroup;
    private OnVideoViewEventHandler eventHandler;

    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) return;
            int position = getCurrentPosition(), duration = getDuration();
            for (BaseCover receiver : receivers()) {
                if (receiver instanceof OnTimerUpdateListener) {
                    ((OnTimerUpdateListener) receiver).onTimerUpdate(position, duration, bufferPercentage);
                }
            }
            postDelayed(this, TIMER_MS);
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) player.setSurface(null);
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverContainer = new FrameLayout(context);
        addView(coverContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) l.onSingleTapConfirmed(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) l.onLongPress(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) l.onDoubleTap(e);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                for (OnTouchGestureListener l : gestureListeners()) l.onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (OnTouchGestureListener l : gestureListeners()) l.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }
        });
    }

    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Shows the group's covers over the video and routes events to and from them. */
    public void setReceiverGroup(ReceiverGroup group) {
        if (receiverGroup != null) {
            receiverGroup.setHost(null);
            coverContainer.removeAllViews();
        }
        receiverGroup = group;
        if (group != null) {
            group.setHost(this);
            for (BaseCover receiver : group.getReceivers()) onReceiverAdded(receiver);
        }
    }

    @Override
    public void onReceiverAdded(BaseCover receiver) {
        coverContainer.addView(receiver.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onReceiverRemoved(BaseCover receiver) {
        coverContainer.removeView(receiver.getView());
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventHandler != null) eventHandler.onAssistHandle(this, eventCode, bundle);
    }

    /** Loads the source; playback begins with start(). */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        releasePlayer();
        player = new MediaPlayer();
        // Only the status change to STATE_PREPARED reaches the covers here, whereas PlayerBase's
        // video view also sends its receivers a separate prepared player event.
        player.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            int position = startPosition;
            startPosition = -1;
            if (position >= 0) start(position);
        });
        player.setOnCompletionListener(mp -> {
            setState(STATE_PLAYBACK_COMPLETE);
            dispatchPlayerEvent(EVENT_PLAY_COMPLETE, null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("what", what);
            bundle.putInt("extra", extra);
            for (BaseCover receiver : receivers()) receiver.onErrorEvent(ERROR_EVENT, bundle);
            return true;
        });
        // Only the start of video rendering becomes a player event in this stub, whereas
        // PlayerBase's video view also reports buffering start and buffering end to its receivers.
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) dispatchPlayerEvent(EVENT_VIDEO_RENDER_START, null);
            return false;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        if (surface != null) player.setSurface(surface);
        try {
            if (dataSource.getUri() != null) {
                player.setDataSource(getContext(), dataSource.getUri());
            } else {
                player.setDataSource(dataSource.getData());
            }
            setState(STATE_INITIALIZED);
            dispatchPlayerEvent(EVENT_DATA_SOURCE_SET, null);
        } catch (IOException | RuntimeException e) {
            setState(STATE_ERROR);
            Bundle bundle = BundlePool.obtain();
            bundle.putString("message", String.valueOf(e.getMessage()));
            for (BaseCover receiver : receivers()) receiver.onErrorEvent(ERROR_EVENT, bundle);
        }
    }

    public void start() {
        start(0);
    }

    /** Plays from msec, preparing the source first when needed. */
    public void start(int msec) {
        if (player == null) return;
        if (state == STATE_INITIALIZED || state == STATE_STOPPED) {
            startPosition = msec;
            player.prepareAsync();
            return;
        }
        if (isInPlaybackState()) {
            if (msec > 0 || state == STATE_PLAYBACK_COMPLETE) player.seekTo(msec);
            player.start();
            setState(STATE_STARTED);
            dispatchPlayerEvent(EVENT_START, null);
            removeCallbacks(timer);
            post(timer);
        }
    }

    public void pause() {
        if (state == STATE_STARTED) {
            player.pause();
            setState(STATE_PAUSED);
            dispatchPlayerEvent(EVENT_PAUSE, null);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            player.start();
            setState(STATE_STARTED);
            dispatchPlayerEvent(EVENT_RESUME, null);
            removeCallbacks(timer);
            post(timer);
        }
    }

    /**
     * Sends no player event in this stub, whereas PlayerBase's video view reports seek-to and
     * seek-complete events to its receivers.
     */
    public void seekTo(int msec) {
        if (isInPlaybackState()) player.seekTo(msec);
    }

    public void stop() {
        if (isInPlaybackState()) {
            player.stop();
            setState(STATE_STOPPED);
            dispatchPlayerEvent(EVENT_STOP, null);
        }
    }

    /** Releases the player; a new setDataSource is needed to play again. */
    public void stopPlayback() {
        releasePlayer();
        setState(STATE_END);
    }

    private void releasePlayer() {
        removeCallbacks(timer);
        if (player != null) {
            player.release();
            player = null;
        }
        startPosition = -1;
        bufferPercentage = 0;
    }

    public void setSpeed(float speed) {
        if (isInPlaybackState()) {
            boolean paused = state != STATE_STARTED;
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
            if (paused) player.pause();
        }
    }

    /** Clips the video and its covers to rounded corners of the given radius in pixels. */
    public void setRoundRectShape(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public boolean isInPlaybackState() {
        return state == STATE_PREPARED || state == STATE_STARTED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE;
    }

    public boolean isPlaying() {
        return state == STATE_STARTED && player.isPlaying();
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isInPlaybackState() ? player.getDuration() : 0;
    }

    public int getState() {
        return state;
    }

    private void setState(int newState) {
        state = newState;
        Bundle bundle = BundlePool.obtain();
        bundle.putInt("int_data", newState);
        dispatchPlayerEvent(EVENT_STATUS_CHANGE, bundle);
    }

    private void dispatchPlayerEvent(int eventCode, Bundle bundle) {
        for (BaseCover receiver : receivers()) receiver.onPlayerEvent(eventCode, bundle);
    }

    private Iterable<BaseCover> receivers() {
        return receiverGroup != null ? receiverGroup.getReceivers() : Collections.emptyList();
    }

    private Iterable<OnTouchGestureListener> gestureListeners() {
        List<OnTouchGestureListener> listeners = new ArrayList<>();
        for (BaseCover receiver : receivers()) {
            if (receiver instanceof OnTouchGestureListener) listeners.add((OnTouchGestureListener) receiver);
        }
        return listeners;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (OnTouchGestureListener l : gestureListeners()) l.onEndGesture();
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (state == STATE_STARTED) post(timer);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(timer);
        super.onDetachedFromWindow();
    }
}
