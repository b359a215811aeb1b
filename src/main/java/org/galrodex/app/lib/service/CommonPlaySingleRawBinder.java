/*
 * Thin forwarding layer that a bound client receives from CommonPlaySingleRawService.onBind. Each
 * public method hands its arguments to the service it was built with, through
 * NullUtil.nonCallback, so all playback work happens in the service. The usual order is
 * setPlayVoiceData to load a source, then registerCallback to receive events, then the play,
 * pause, seek, loop and mute controls. PlayCallbackData is the value object that the service fills
 * and passes to the registered consumer for progress, status and end events.
 */
package org.galrodex.app.lib.service;

import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;

import java.util.Locale;

/**
 * @see CommonPlaySingleRawService
 */
public class CommonPlaySingleRawBinder extends Binder {
    private static final String TAG = "PlayAudioBinder";

    /**
     * Strong reference set once at construction, so the service object stays reachable for as long
     * as a client holds this binder.
     */
    private final CommonPlaySingleRawService playAudioService;

    /**
     * Package-private, so only classes in this package can create it; the service does so lazily
     * in onBind and returns the same instance to later binds.
     */
    CommonPlaySingleRawBinder(CommonPlaySingleRawService playAudioService) {
        this.playAudioService = playAudioService;
    }

    /**
     * 1.在开始播放前调用，更新播放地址
     */
    public void setPlayVoiceData(@NonNull String rawUrl, boolean isAutoPlayAudio) {
        // Loading a new source also pauses any current playback and resets the auto-play decision;
        // see CommonPlaySingleRawService.setData.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.setData(rawUrl, isAutoPlayAudio));
    }

    /**
     * 2.注册回调
     */
    public void registerCallback(@NonNull Consumer<PlayCallbackData> callback) {
        // The service keeps a single consumer, so this replaces any earlier one.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.registerCallback(callback));
    }

    /**
     * 修改播放速度
     *
     * @param speed 播放速度
     */
    public void changePlaySpeed(float speed) {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlaySpeed(speed));
    }

    /**
     * 定位到播放位置
     *
     * @param windowIndex 具体视频片段的index
     * @param positionMs  具体视频的进度
     */
    public void seek(int windowIndex, int positionMs) {
        // Logged at error level so the seek arguments show in logs before the call is forwarded.
        YXLog.e(TAG, String.format(Locale.CHINA,
                "seek pos=%d, startTime=%d", windowIndex, positionMs));
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.seek(windowIndex, positionMs));
    }

    /**
     * 定位到播放位置
     *
     * @param windowIndex 具体视频片段的index
     * @param progress    进度值
     */
    public void seekByProgress(int windowIndex, float progress) {
        YXLog.e(TAG, String.format(Locale.CHINA,
                "seek pos=%d, progress=%f", windowIndex, progress));
        // progress is a fraction of the content duration; for example, 0.5 on a 180000 ms track
        // seeks to 90000 ms.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.seekByProgress(windowIndex, progress));
    }

    /**
     * 静音
     *
     * @see CommonPlaySingleRawService#unMutePlay()
     */
    public void mutePlay() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.mutePlay());
    }

    /**
     * 取消静音
     *
     * @see CommonPlaySingleRawService#mutePlay()
     */
    public void unMutePlay() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.unMutePlay());
    }

    /**
     * 播放模式单曲循环
     */
    public void setPlaySingleCycle() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.setPlaySingleCycle());
    }

    /**
     * 播放模式全部循环
     */
    public void setPlayAllCycle() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.setPlayAllCycle());
    }

    /**
     * 关闭循环
     */
    public void setPlayOffCycle() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.setPlayOffCycle());
    }

    /**
     * 切换播放状态
     */
    public void changePlayState() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlayState());
    }

    /**
     * 播放
     */
    public void changePlayStatePlay() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlayStatePlay());
    }

    /**
     * 暂停
     */
    public void changePlayStatePause() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlayStatePause());
    }

    /**
     * 根据音频地址暂停，只有地址与当前播放地址相同时才暂停
     */
    public void changePlayStatePause(String rawUrl) {
        // Pauses only when rawUrl equals the URL last passed to setPlayVoiceData; a null rawUrl
        // throws NullPointerException inside the service.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlayStatePause(rawUrl));
    }

    /**
     * 修改播放重复播放模式
     * 在单曲循环和全部循环之间切换
     */
    public void changePlayRepeatMode() {
        // Toggles between REPEAT_MODE_ONE and REPEAT_MODE_ALL; from REPEAT_MODE_OFF it goes to
        // ONE.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.changePlayRepeatMode());
    }

    /**
     * 回到开头播放
     */
    public void startPlayFromFront() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.startPlayFromFront());
    }

    /**
     * 是否在播放音频状态机
     */
    public boolean isPlayAudio() {
        // Checked directly rather than through NullUtil because a boolean must be returned; false
        // means not playing.
        if (playAudioService == null) {
            return false;
        }
        return playAudioService.isPlayAudio();
    }

    /**
     * 暂停并释放播放资源
     */
    public void destroy() {
        // The service releases its player here and creates one only in onCreate, so later calls
        // through this binder find no player on that service instance.
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.destroy());
    }

    /**
     * 重置播放准备
     */
    public void resetPlayInit() {
        NullUtil.nonCallback(playAudioService, playAudioService -> playAudioService.resetPlayInit());
    }

    /**
     * 打印当前Binder强引用Service地址 关联性
     */
    public void printService(String tag) {
        // Both identities are logged so the logs show which service instance this binder holds.
        YXLog.e(tag, "service = " + playAudioService + " this=" + this);
    }

    /**
     * Snapshot of player state built fresh for each callback; type tells which event produced it.
     */
    public static class PlayCallbackData {

        //允许外部获取数据类型
        public PlayCallbackDataType type;
        //播放进度
        public long currentPosition;
        //加载内容进度
        public long bufferedPosition;
        //点播内容时长
        public long contentDuration;

        /**
         * For REFRESH_PROGRESS the service always sets this to true; for the other types it
         * carries playWhenReady from the state change.
         */
        public boolean playWhenReady;

        public int repeatMode;

        public PlayCallbackData(PlayCallbackDataType type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Serializes the public fields to JSON for logging.
            return new Gson().toJson(this);
        }

        public enum PlayCallbackDataType {
            REFRESH_PROGRESS,//刷新播放进度
            REFRESH_PLAY_STATUS,//刷新音频播放状态
            PLAY_STATUS_ENDED//播放结束
        }
    }
}
