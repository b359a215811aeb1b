/*
 * Binder handed to clients of PlaylistsService, which forwards each call to the service through
 * NullUtil.nonCallback. setData loads a list of MstCollectAudioList.Music and registerPlayCallback
 * sets the listener. Playback is then driven by sendEvent, play, stopPlay and speed.
 */
package org.galrodex.app.lib.service;

import android.os.Binder;

import cn.com.garlevel.common.utils.NullUtil;

import java.util.List;

import org.galrodex.app.lib.bean.audiocollect.PlayCallback;
import org.galrodex.app.lib.bean.audiocollect.PlayEvent;
import org.galrodex.app.lib.bean.resp.MstCollectAudioList;

public class PlaylistsBinder extends Binder {

    /**
     * Strong reference fixed at construction, so the service stays reachable while a client holds
     * this binder.
     */
    private final PlaylistsService playlistsService;

    public PlaylistsBinder(PlaylistsService playlistsService) {
        this.playlistsService = playlistsService;
    }

    public void setData(List<MstCollectAudioList.Music> data) {
        NullUtil.nonCallback(playlistsService, (service) -> service.setData(data));
    }

    public void stopPlay() {
        NullUtil.nonCallback(playlistsService, playlistsService -> playlistsService.stopPlay());
    }


    public void sendEvent(PlayEvent event, int position) {
        NullUtil.nonCallback(playlistsService, playlistsService -> playlistsService.sendEvent(event, position));
    }

    public void registerPlayCallback(PlayCallback playCallback) {
        NullUtil.nonCallback(playlistsService, playlistsService -> playlistsService.registerPlayCallback(playCallback));
    }

    public void play(int position) {
        // Shorthand for sendEvent with PlayEvent.POS and the given position.
        NullUtil.nonCallback(playlistsService, playlistsService -> playlistsService.sendEvent(PlayEvent.POS, position));
    }

    public void speed(float speed) {
        NullUtil.nonCallback(playlistsService, (service) -> service.speed(speed));
    }

}
