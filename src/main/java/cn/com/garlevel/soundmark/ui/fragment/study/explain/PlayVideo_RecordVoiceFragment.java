/*
 * Explain page for repeating a phonogram without a score. The user watches the subject's video,
 * then records while the same video replays muted. The recording is then played back over another
 * muted replay, after which the video plays with sound and the next button is shown. Control-group
 * callbacks drive the flow. startRecord starts an XFYun evaluation writing to recordFilePath, and
 * the result is only logged. stopRecord cancels it and, after 500 ms, starts the playback. Both
 * playVideo overloads reset the URI and listeners on every call.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.DelayRunExt;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.SimpleEvaluatorResult;
import cn.com.garlevel.xfyy.new_util.XFYun;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

/**
 * 讲解-示例-播放视频-用户单个跟读-单个音标跟读（无评分）
 */

public class PlayVideo_RecordVoiceFragment extends ExplainBaseItemFragment {

    private static final String TAG = "PlayVideo_RecordVoiceFr";

    public static PlayVideo_RecordVoiceFragment newInstance(SubjectSet baseSubject) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(baseSubject));
        PlayVideo_RecordVoiceFragment fragment = new PlayVideo_RecordVoiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View tvHowToStudy;
    private SubjectControlGroupLayout controlGroupLayout;
    private VideoView videoView;
    private SimpleDraweeView sdvVideoBgPic;
    private String recordFilePath;
    /**
     * Read when a video is prepared with sound, to take the volume from the music stream.
     */
    private AudioManager mAudioManager;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_play_video_record_voice;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvHowToStudy = $(view, R.id.tvHowToStudy);
        controlGroupLayout = $(view, R.id.controlGroupLayout);
        videoView = $(view, R.id.videoView);
        sdvVideoBgPic = $(view, R.id.sdvVideoBgPic);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);
        // The path is read once; startRecord passes it to the evaluator, and
        // startPlayTempRecordVoiceAndMuteVideo plays from it.
        recordFilePath = SimpleEvaluatorListener.lastReadVoiceFilePath();
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        sdvVideoBgPic.setImageURI(Uri.fromFile(getSubjectImageFile()));
        videoView.setZOrderOnTop(true);
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startRecord() {
                // Releases any audio still playing, so it doesn't overlap the recording.
                YxMediaUtil.getInstance().release();
                controlGroupLayout.stopPlay();
                //点击录音键，播放静音视频
                playVideo(true);
                // The callback only logs the result, so nothing on this page is scored.
                XFYun.getInstance().startEvaluating(getActivity(), "hello", "", IseCategory.WORD, recordFilePath,
                        (SimpleEvaluatorResult result) -> YXLog.e(TAG, "startRecord: " + result.toString(), true),
                        "5000", "5000", "", 0);
            }

            @Override
            public void stopRecord() {
                // Counts the recording for statistics before the evaluation is cancelled and the
                // video paused.
                StatisticsUtil.INSTANCE.addRecordCount(true, "讲解-看视频-录音");
                YxMediaUtil.getInstance().release();
                videoView.pause();
                XFYun.getInstance().cancelRecord();
                showLoading("保存音频中...");
                // A loading dialog covers a 500 ms wait, then playback of the recording starts;
                // the lambda returns null because the callback must return a value.
                DelayRunExt.byRxJava(500, () -> {
                    dismissLoading();
                    startPlayTempRecordVoiceAndMuteVideo();
                    return null;
                });
            }

            @Override
            public void recordFailed() {
                // A failed recording stops audio, video and evaluation, but starts no playback.
                super.recordFailed();
                YxMediaUtil.getInstance().release();
                videoView.pause();
                XFYun.getInstance().cancelRecord();
            }

            @Override
            public void startPlay() {
                playVideo(false);
            }

            @Override
            public void stopPlay() {
                videoView.pause();
            }

            @Override
            public void nextStep() {
                // Cancels any evaluation still running before the page moves on.
                XFYun.getInstance().cancelRecord();
                RxBus.post(new RecordVoiceNextEvent());
            }
        });
    }

    @Override
    public void start() {
        delayStart(500);
    }

    @Override
    public void stop() {
        super.stop();
        if (videoView != null) {
            videoView.pause();
        }
        if (controlGroupLayout != null) {
            controlGroupLayout.stopPlay();
        }
    }

    @Override
    protected void delayStart() {
        // Plays with sound and sets the controls to playing. controlGroupLayout is used without a
        // null check, so this must not run before onActivityCreated.
        playVideo(false);
        controlGroupLayout.startPlay();
    }

    /**
     * The recording and the muted video start together. When the recording finishes or fails,
     * playVideo(false, true) restarts the video with sound and asks for the next button.
     */
    private void startPlayTempRecordVoiceAndMuteVideo() {
        controlGroupLayout.startPlay();
        //播放刚才录音
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(new File(recordFilePath))) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                //静音播放结束，切换回有声播放
                playVideo(false, true);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                //静音播放结束，切换回有声播放
                playVideo(false, true);
            }
        });
        //静音播放视频
        playVideo(true);
    }

    /**
     * Setting the URI each time makes the player prepare again, which fires the new prepared
     * listener where the volume for this play is applied.
     */
    private void playVideo(boolean isMute, boolean isShowNext) {
        videoView.setVideoURI(Uri.fromFile(getSubjectMp4File()));
        //静音处理
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (isMute) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    float volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setVolume(volume, volume);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Every completion sets status 200 and stops the controls; only the final sound
                // replay, with isShowNext true, then also sets status 300.
                controlGroupLayout.changeBtnShowStatus(200, 0);
                controlGroupLayout.stopPlay();
                if (isShowNext) {
                    controlGroupLayout.changeBtnShowStatus(300, 0);
                }
            }
        });
        videoView.start();
        videoView.seekTo(0);
    }


    /**
     * Shorthand used for every play except the one after the recording, so status 300 is never set
     * from here.
     */
    private void playVideo(boolean isMute) {
        playVideo(isMute, false);
    }
}
