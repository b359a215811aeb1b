/*
 * Plays one lesson video and relays control-cover events to the rest of the app. Arguments give
 * the URL and the initial fullscreen flag. onViewCreated checks the file cache and Wi-Fi through
 * ThreadExtByRxJava, then either starts playback under PlayVideoControlCover or shows NetCover
 * until the user chooses to continue without Wi-Fi. The event handler turns cover events into
 * speed changes and into fullscreen and completion events posted on RxBus2. A shared
 * PauseStudyViewModel can pause playback, and onPause pauses or stops it.
 */
package org.galrodex.app.lib.ui.classroom.leanin;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.rxbus.RxBus2;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.log.YXLog;

import com.blankj.utilcode.util.NetworkUtils;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.io.File;

import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgPlayVideoBinding;

/**
 * 播放视频
 */
public final class PlayVideoFragment extends BaseMstFragment {

    private static final String TAG = "PlayVideoFragment";

    private static final String PARAM_URL = "url";
    private static final String PARAM_DEFAULT_FULLSCREEN = "isDefaultFullScreen";

    private MstAppClassroomFrgPlayVideoBinding vb;
    /**
     * One group holds the covers, added and removed by key, so "NetCover" here must match the key
     * click4GPlay removes.
     */
    private final ReceiverGroup receiverGroup = new ReceiverGroup();

    private String url;
    private boolean isDefaultFullScreen;
    /**
     * Flipped on each fullscreen event and starting from isDefaultFullScreen, so each posted event
     * carries the state to switch to.
     */
    private boolean currentFullScreen = false;
    private PauseStudyViewModel pauseStudyViewModel;

    public static PlayVideoFragment newInstance(String url, boolean isDefaultFullScreen) {
        Bundle args = new Bundle();
        args.putString(PARAM_URL, url);
        args.putBoolean(PARAM_DEFAULT_FULLSCREEN, isDefaultFullScreen);
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {
        // Values come from newInstance; fullscreen falls back to false when the key is absent.
        url = getArguments().getString(PARAM_URL);
        isDefaultFullScreen = getArguments().getBoolean(PARAM_DEFAULT_FULLSCREEN, false);
    }

    @Override
    protected void onCreateInitViewModel() {
        pauseStudyViewModel = PauseStudyViewModel.getInstance(requireActivity());
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgPlayVideoBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback before dropping the binding; the null binding also tells the cache-check
        // callback that the view is gone.
        vb.videoView.stopPlayback();
        vb = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        currentFullScreen = isDefaultFullScreen;

        ThreadExtByRxJava.thread4Result(() -> {
            String localUrl = FileCacheTask.getInstance().localPath(url);
            boolean isWifi = NetworkUtils.isWifiAvailable() && NetworkUtils.isWifiConnected();
            // Caches only when no cached copy exists and Wi-Fi is up; this session still plays
            // from url because localUrl stays empty.
            if (TextUtils.isEmpty(localUrl) && isWifi) {
                // 仅在wifi下缓存
                FileCacheTask.getInstance().cache(url);
            }
            // Autoplay when a cached file exists or Wi-Fi is up; with no cache on mobile data it
            // is false and NetCover asks first.
            return new PlayData(url,
                    localUrl,
                    !TextUtils.isEmpty(localUrl) || isWifi
            );
        }, playData -> {
            // The callback can arrive after the view or activity is gone, and vb is nulled in
            // onDestroyView.
            if (vb == null || getActivity() == null) {
                return;
            }
            if (playData.isAutoPlay()) {
                receiverGroup.addReceiver("PlayVideoControlCover",
                        new PlayVideoControlCover(requireActivity())
                );
                play(playData);
            } else {
                receiverGroup.addReceiver("NetCover",
                        new NetCover(requireActivity(), playData.getUrl())
                );
            }
        });

        // Attached once here; the covers chosen in the callback go into this same group.
        vb.videoView.setEventHandler(videoViewEventHandler);
        vb.videoView.setReceiverGroup(receiverGroup);
    }

    private final OnVideoViewEventHandler videoViewEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);

            YXLog.d(TAG, "onAssistHandle() called with: assist = [" + assist + "], eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
            switch (eventCode) {
                case 1000: // 非wifi网络下继续播放
                    click4GPlay();
                    break;
                case PlayVideoControlCover.ReceiverKey.SPEED: // 切换倍速
                    // Speed comes from the control cover's bundle, with 1 if the key is missing.
                    if (bundle != null) {
                        float speed = bundle.getFloat("speed", 1);
                        vb.videoView.setSpeed(speed);
                    }
                    break;
                case PlayVideoControlCover.ReceiverKey.SWITCH_FULLSCREEN: // 切换全屏
                    if (getActivity() != null) {
                        // Starting from isDefaultFullScreen true, the first click posts false.
                        currentFullScreen = !currentFullScreen;
                        RxBus2.getInstance().post(
                                new PlayVideoFullscreenEvent(currentFullScreen)
                        );
                    }
                    break;
                case PlayVideoControlCover.ReceiverKey.PLAY_COMPLETE: // 播放完毕
                    // Completion is posted only while at least STARTED, so a finish reached while
                    // the screen is stopped sends no event.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        RxBus2.getInstance().post(new PlayVideoDoneEvent());
                    }
                    break;
            }
        }
    };

    /**
     * 4G网络下继续播放
     */
    private void click4GPlay() {
        // Removes the prompt cover before adding the control cover and streaming url; the cache is
        // not consulted on this path.
        receiverGroup.removeReceiver("NetCover");
        play(url);
    }

    private void play(PlayData playData) {
        DataSource dataSource = new DataSource();
        // A cached local path wins over the network URL; an empty or null localUrl means
        // streaming.
        if (TextUtils.isEmpty(playData.getLocalUrl())) {
            dataSource.setData(playData.getUrl());
        } else {
            dataSource.setUri(Uri.fromFile(new File(playData.getLocalUrl())));
        }
        vb.videoView.setDataSource(dataSource);
        vb.videoView.start();
    }

    private void play(String url) {
        receiverGroup.addReceiver("PlayVideoControlCover",
                new PlayVideoControlCover(requireActivity())
        );
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        vb.videoView.setDataSource(dataSource);
        vb.videoView.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Tied to the view lifecycle so the observer goes with the view; false is ignored, leaving
        // resume to the controls.
        pauseStudyViewModel.pauseStudyLiveData().observe(getViewLifecycleOwner(), pause -> {
            if (pause) {
                vb.videoView.pause();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vb.videoView.getState() == 6) {//播放结束，不做处理
            return;
        }
        // A player in a playback state is paused so it can resume; one not in such a state is
        // stopped.
        if (vb.videoView.isInPlaybackState()) {
            vb.videoView.pause();
        } else {
            vb.videoView.stop();
        }
    }

    /**
     * Result of the cache and network check: the remote URL, the cached path (empty when
     * uncached), and whether to start playing without asking.
     */
    public static class PlayData {
        private final String url;
        private final String localUrl;
        private final boolean isAutoPlay;

        public PlayData(String url, String localUrl, boolean isAutoPlay) {
            this.url = url;
            this.localUrl = localUrl;
            this.isAutoPlay = isAutoPlay;
        }

        public String getUrl() {
            return url;
        }

        public String getLocalUrl() {
            return localUrl;
        }

        public boolean isAutoPlay() {
            return isAutoPlay;
        }
    }
}
