/*
 * Exposes RepeatPlayAudioService to bound clients: each public method forwards one call, with its
 * arguments unchanged, to the service given at construction. The binder keeps no state of its own
 * beyond that reference. The constructor is package-private, so only code in this package can
 * create the binder and attach it to a service.
 */
package org.galrodex.app.lib.service;

import android.os.Binder;
import android.view.TextureView;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.ArrayList;
import java.util.Locale;

import org.galrodex.app.lib.bean.repeat.FullSentence;
import org.galrodex.app.lib.bean.repetition.PlayCallbackData;

/**
 * 类文件描述：接口回调
 */

public class RepeatPlayAudioBinder extends Binder {

    private static final String TAG = "PlayAudioBinder";
    /**
     * Fixed at construction; every method targets this one instance for the binder's whole life.
     */
    private final RepeatPlayAudioService playAudioService;

    RepeatPlayAudioBinder(RepeatPlayAudioService playAudioService) {
        this.playAudioService = playAudioService;
    }

    public void setPlayVoiceData(ArrayList<FullSentence> voiceArray) {
        // Passes the sentence list to the one-argument setData of the service.
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.setData(voiceArray));
    }

    /**
     * Same as setPlayVoiceData, but also passes startSeekPos to the two-argument setData of the
     * service.
     */
    public void setPlayVoiceDataAndStartSeekPos(ArrayList<FullSentence> voiceArray, int startSeekPos) {
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.setData(voiceArray, startSeekPos));
    }

    public void registerCallback(Consumer<PlayCallbackData> consumer) {
        // Hands the consumer to the registerCallback method of the service.
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.registerCallback(consumer));
    }

    public void changePlaySpeed(float speed) {
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.changePlaySpeed(speed));
    }

    public void seek(int sentencePos, int startSeekPos) {
        // Locale.CHINA fixes the number formatting of the log line, which is written before the
        // seek is forwarded.
        YXLog.e(TAG, String.format(Locale.CHINA, "seek pos=%d, startTime=%d", sentencePos, startSeekPos));
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.seek(sentencePos, startSeekPos));
    }

    public void mutePlay() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::mutePlay);
    }

    public void unMutePlay() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::unMutePlay);
    }

    public void changePlayPos(int sentencePos) {
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.changePlayPos(sentencePos));
    }

    public void setPlaySingleCycle() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::setPlaySingleCycle);
    }

    public void setPlayAllCycle() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::setPlayAllCycle);
    }

    public void setPlayOffCycle() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::setPlayOffCycle);
    }

    public void changePlayState() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::changePlayState);
    }

    public void changePlayStatePlay() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::changePlayStatePlay);
    }

    public void changePlayStatePause() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::changePlayStatePause);
    }

    public void changePlayRepeatMode() {
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::changePlayRepeatMode);
    }

    public boolean isPlayAudio() {
        // With no service there is nothing to ask, so false is returned instead of forwarding.
        if (playAudioService == null) {
            return false;
        }
        return playAudioService.isPlayAudio();
    }

    public void setView(TextureView textureView) {
        NullUtil.nonCallback(playAudioService, realPlayAudioService -> realPlayAudioService.setView(textureView));
    }

    public void destroy() {
        // Forwards destroy only; the binder keeps its final service reference afterwards, so later
        // calls still reach the same service.
        NullUtil.nonCallback(playAudioService, RepeatPlayAudioService::destroy);
    }
}
