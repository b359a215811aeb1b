/*
 * Binds to PlaylistsService and relays play commands and state between the service's binder and
 * SinglePlaylistsViewModel. startPlay binds the service. On connection the binder gets a
 * PlayCallback and the view model's playlist. The callback routes each event type to the matching
 * view model setter. Command methods send PlayEvent values through the binder and do nothing while
 * it is still null before connecting. stopPlay stops playback and then unbinds, but only if a bind
 * was recorded.
 */
package org.galrodex.app.lib.arch.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.com.garlevel.common.utils.NullUtil;

import org.galrodex.app.lib.arch.viewmodel.SinglePlaylistsViewModel;
import org.galrodex.app.lib.bean.audiocollect.PlayCallback;
import org.galrodex.app.lib.bean.audiocollect.PlayCallbackData;
import org.galrodex.app.lib.bean.audiocollect.PlayEvent;
import org.galrodex.app.lib.service.PlaylistsBinder;
import org.galrodex.app.lib.service.PlaylistsService;

public final class SinglePlaylistsPresenter {
    private final Context context;
    private final SinglePlaylistsViewModel singlePlaylistsViewModel;

    public SinglePlaylistsPresenter(Context context, SinglePlaylistsViewModel singlePlaylistsViewModel) {
        this.context = context;
        this.singlePlaylistsViewModel = singlePlaylistsViewModel;
    }

    /**
     * Set only when a PlaylistsBinder connects; stopPlay unbinds only while it is true and then
     * clears it.
     */
    private boolean isBindService = false;

    /**
     * Null until onServiceConnected receives a PlaylistsBinder.
     */
    private PlaylistsBinder serviceBinder;

    /**
     * Must be called only after the service has connected, since, unlike the command methods, it
     * uses serviceBinder without a null check.
     */
    public void resetPlayServiceData() {
        serviceBinder.setData(singlePlaylistsViewModel.getPlaylist());
    }

    private final ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type is ignored, leaving isBindService false, so stopPlay will
            // not unbind.
            if (service instanceof PlaylistsBinder) {
                isBindService = true;
                serviceBinder = (PlaylistsBinder) service;
                serviceBinder.registerPlayCallback(playCallback);
                serviceBinder.setData(singlePlaylistsViewModel.getPlaylist());
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Each event type goes to one view model refresh; any other type is ignored.
     */
    private final PlayCallback playCallback = data -> {
        switch (data.getType()) {
            case REFRESH_PROGRESS -> refreshProgress(data);
            case REFRESH_AUDIO -> refreshAudio(data);
            case REFRESH_PLAY_STATUS -> refreshPlayStatus(data);
            case REFRESH_LOADING -> refreshLoading(data);
        }
    };

    /**
     * 刷新音频加载状态
     */
    private void refreshLoading(PlayCallbackData data) {
        if (data == null) return;
        singlePlaylistsViewModel.setLoading(data.isLoading());
    }

    /**
     * 刷新当前音频数据
     */
    private void refreshAudio(PlayCallbackData data) {
        if (data == null) return;
        int pos = data.getPos();
        singlePlaylistsViewModel.refreshCurrentPlayDataByPos(pos);
    }

    /**
     * 刷新播放进度
     */
    private void refreshProgress(PlayCallbackData data) {
        if (data == null) return;
        singlePlaylistsViewModel.setProgress(data.getCurrentPosition(), data.getContentDuration());
    }

    /**
     * Unlike the other handlers, this has no null check on data.
     */
    private void refreshPlayStatus(PlayCallbackData data) {
        singlePlaylistsViewModel.setPlayStatus(data.isPlayWhenReady());
    }

    public void startPlay() {
        Intent intent = new Intent(context, PlaylistsService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The binder arrives later
        // through conn.
        context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    public void stopPlay() {
        // Playback is stopped through the binder before unbinding. Both steps are skipped when
        // their precondition is missing.
        NullUtil.nonCallback(serviceBinder, PlaylistsBinder::stopPlay);
        if (isBindService) {
            context.unbindService(conn);
            isBindService = false;
        }
    }

    public void play(int pos) {
        // Only POS carries a real position; the other events pass -1 in that slot.
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(PlayEvent.POS, pos));
    }

    public void play() {
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(PlayEvent.PLAY, -1));
    }

    public void next() {
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(PlayEvent.NEXT, -1));
    }

    public void pre() {
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(PlayEvent.PRE, -1));
    }

    public void pause() {
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(PlayEvent.PAUSE, -1));
    }

    public void clickPlaySeed() {
        // changePlaySpeedLevel runs inside the lambda, so the view model's speed level changes
        // only when a binder exists.
        NullUtil.nonCallback(serviceBinder, binder -> binder.speed(singlePlaylistsViewModel.changePlaySpeedLevel()));
    }

    public void changeCycleMode() {
        // The flag is read before changeCycleModel runs: with all-cycle on it sends
        // CIRCULATION_STATE_SINGLE, otherwise CIRCULATION_STATE_ALL. changeCycleModel runs even
        // when no binder is connected.
        NullUtil.nonCallback(serviceBinder, binder -> binder.sendEvent(singlePlaylistsViewModel.isAllCycleFlag() ? PlayEvent.CIRCULATION_STATE_SINGLE : PlayEvent.CIRCULATION_STATE_ALL, -1));
        singlePlaylistsViewModel.changeCycleModel();
    }

}
