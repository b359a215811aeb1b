/*
 * Explain page that plays a subject's MP4 video. It has a cover image taken from the same file and
 * a control group that drives play, pause and next. onActivityCreated wires the views and
 * listeners. start passes 1000 to the base class's delayStart, and the no-argument delayStart
 * override plays the video and sets the controls to playing. stop releases the player and raises
 * playerReleased, so the next playVideo loads the URI again. Next posts a RecordVoiceNextEvent
 * over RxBus.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 讲解-示例-播放视频
 */
public class PlayVideoFragment extends ExplainBaseItemFragment {

    private static final String TAG = "PlayVideoFragment";

    public static PlayVideoFragment newInstance(SubjectSet baseSubject) {
        Bundle args = new Bundle();
        args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(baseSubject));
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private View tvHowToStudy;
    private SubjectControlGroupLayout controlGroupLayout;
    private VideoView videoView;
    private SimpleDraweeView sdvVideoBgPic;
    /**
     * Set by stop after stopPlayback; playVideo clears it and sets the URI again before start,
     * because the released player must be prepared anew.
     */
    private boolean playerReleased;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_play_video;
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
        // INVISIBLE rather than GONE keeps the tip's space in the layout either way.
        tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);
        // The cover image is loaded from the MP4 file itself, not from a separate picture.
        sdvVideoBgPic.setImageURI(Uri.fromFile(getSubjectMp4File()));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video ends, the buttons are switched to status 300 and the control
                // group is set back to not playing.
                controlGroupLayout.changeBtnShowStatus(300, 0);
                controlGroupLayout.stopPlay();
            }
        });
        videoView.setVideoURI(Uri.fromFile(getSubjectMp4File()));
        // Puts the video surface above the window, so it is not hidden behind other views.
        videoView.setZOrderOnTop(true);
        controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
            @Override
            public void startPlay() {
                playVideo();
            }

            @Override
            public void stopPlay() {
                videoView.pause();
            }

            @Override
            public void nextStep() {
                RxBus.post(new RecordVoiceNextEvent());
            }
        });
    }


    private void playVideo() {
        if (videoView == null) {
            return;
        }
        // Replaces the prepared listener on every call; it only installs the info listener on the
        // prepared player.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        YXLog.d(TAG, "onInfo() called with: what = [" + what + "]");
                        // 3 is MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START. Once the first frame
                        // is drawn, the view's background is cleared so it no longer covers the
                        // video.
                        if (what == 3) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });
            }
        });
        if (playerReleased) {
            playerReleased = false;
            videoView.setVideoURI(Uri.fromFile(getSubjectMp4File()));
        }
        // seekTo(0) after start makes each play begin from the start, even after a pause.
        videoView.start();
        videoView.seekTo(0);
    }

    @Override
    public void start() {
        delayStart(1000);
    }

    @Override
    protected void delayStart() {
        super.delayStart();
        playVideo();
        // Guarded because this may run when the view fields have not been set; playVideo guards
        // videoView the same way.
        if (controlGroupLayout != null) {
            controlGroupLayout.startPlay();
        }
    }

    @Override
    public void stop() {
        super.stop();
        if (videoView != null) {
            // stopPlayback releases the player, and the next playVideo call sets the URI again so
            // the player is prepared anew.
            videoView.stopPlayback();
            playerReleased = true;
        }
    }
}
