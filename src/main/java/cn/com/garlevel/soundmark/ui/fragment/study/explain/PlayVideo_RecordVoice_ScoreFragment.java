package cn.com.garlevel.soundmark.ui.fragment.study.explain;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.VideoView;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.SubjectSmallTitleLayout;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.event.RecordVoiceNextEvent;
import cn.com.garlevel.soundmark.util.ResultUtil;
import cn.com.garlevel.soundmark.util.ScoreUtil;
import cn.com.garlevel.soundmark.util.StatisticsUtil;
import cn.com.garlevel.soundmark.view.SimpleControlGroupListener;
import cn.com.garlevel.soundmark.view.SubjectControlGroupLayout;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 讲解页：播放视频->录音获取展示分数，录音结束后播放自己的录音并静音播放视频。
 */
public class PlayVideo_RecordVoice_ScoreFragment extends ExplainBaseItemFragment {

  private static final String TAG = "PlayVideo_RecordVoice_ScoreFragment";

  private View tvHowToStudy;
  private SubjectControlGroupLayout controlGroupLayout;
  private VideoView videoView;
  private SimpleDraweeView sdvVideoBgPic;
  private AudioManager mAudioManager;
  private ScoreHandler mScoreHandler;

  /**
   * Polls on the main thread until the recorded voice file appears, then plays it. The weak
   * reference lets a detached fragment be collected while messages are still pending.
   */
  private static class ScoreHandler extends Handler {
    private WeakReference<PlayVideo_RecordVoice_ScoreFragment> fragmentRef;

    ScoreHandler(PlayVideo_RecordVoice_ScoreFragment fragment) {
      fragmentRef = new WeakReference<>(fragment);
    }

    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (fragmentRef == null || fragmentRef.get() == null) return;
      PlayVideo_RecordVoice_ScoreFragment fragment = fragmentRef.get();

      // Message 100 is the only one handled. A missing file re-posts itself every 100 ms with no
      // limit, so stop() must remove message 100 or the poll keeps running.
      if (100 == msg.what) {
        // 如果录音文件存在，开始播放声音和视频
        if (new File(SimpleEvaluatorListener.lastReadVoiceFilePath()).exists()) {
          fragment.startPlayTempRecordVoiceAndMuteVideo();
        }
        else {
          sendEmptyMessageDelayed(100, 100);
        }
      }
    }
  }

  public static PlayVideo_RecordVoice_ScoreFragment newInstance(SubjectSet subjectSet) {

    Bundle args = new Bundle();
    args.putString("SubjectSet", SubjectSetKt.subjectSet2Gson(subjectSet));
    PlayVideo_RecordVoice_ScoreFragment fragment = new PlayVideo_RecordVoice_ScoreFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getResId() {
    return R.layout.soundmark_frg_play_video_record_voice_score;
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
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

    tvHowToStudy.setVisibility(ConfigManager.getInstance().isShowSoundmarkStudyTip() ? View.VISIBLE : View.INVISIBLE);

    sdvVideoBgPic.setImageURI(Uri.fromFile(getSubjectMp4File()));

    videoView.setZOrderOnTop(true);
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mediaPlayer) {
        controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
        controlGroupLayout.stopPlay();
      }
    });

    controlGroupLayout.setControlGroupListener(new SimpleControlGroupListener() {
      @Override public void startRecord() {
        // Deleting the previous recording makes the poll after stopRecord wait for the new file
        // instead of replaying the old one.
        new File(SimpleEvaluatorListener.lastReadVoiceFilePath()).delete();
        controlGroupLayout.stopPlay();
        //控制视频静音播放
        playVideo(true);
        startRecordAndScore(mSubjectSet.getName());
      }

      @Override public void stopRecord() {
        videoView.pause();
          // The video pauses before recording stops, so it does not keep playing while the score
          // is worked out.
          stopRecordAndScore(false);
        // 录音是否存在
        checkTempRecordVoiceExists();
      }

      @Override
      public void recordFailed() {
        super.recordFailed();
        // A failed record rewinds and pauses the video and stops scoring with true, unlike the
        // normal stop.
        videoView.seekTo(0);
        videoView.pause();

        stopRecordAndScore(true);
      }

      @Override public void startPlay() {
        playVideo(false);

      }

      @Override public void stopPlay() {
        videoView.pause();
      }

      @Override public void nextStep() {
          RxBus.post(new RecordVoiceNextEvent());
      }
    });

    //隐藏评分
    smallTitleLayout.hideScore();
  }

  private void checkTempRecordVoiceExists() {
    ToastAlone.showShort("打分中");
    if (mScoreHandler == null) {
      mScoreHandler = new ScoreHandler(this);
    }
    // Removing any pending 100 first keeps two poll loops from running when stopRecord fires
    // again.
    mScoreHandler.removeMessages(100);
    mScoreHandler.sendEmptyMessageDelayed(100, 100);

  }

  @Override
  public void start() {
    delayStart(500);
  }

  @Override
  protected void delayStart() {
    super.delayStart();
    playVideo(false);
    if (controlGroupLayout != null) controlGroupLayout.startPlay();
  }

  @Override
  public void stop() {
    super.stop();
      // The attempt count resets when the page stops, so explainIsTrue sees a fresh count on the
      // next visit.
      recordCount = 0;
    if (videoView != null) videoView.stopPlayback();
    if (mScoreHandler != null) mScoreHandler.removeMessages(100);
      NullUtil.nonCallback(controlGroupLayout, SubjectControlGroupLayout::recordDone);
  }


  int recordCount = 0;

  @Override public void gradingResult(int score) {
    super.gradingResult(score);
      NullUtil.nonCallback(controlGroupLayout, SubjectControlGroupLayout::recordDone);
    // A score of -1 marks a failed grading. It counts as a wrong attempt but does not bump
    // recordCount, and Next stays hidden.
    if (-1 == score) {
      StatisticsUtil.INSTANCE.addRecordCount(false, "讲解-看视频-播放音频-打分");
        smallTitleLayout.zeroScore();
      controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
    }
    else {
      // recordCount counts only graded attempts and is passed to explainIsTrue together with the
      // score.
      recordCount++;
      boolean isTrue = ScoreUtil.INSTANCE.explainIsTrue(score, recordCount);


      StatisticsUtil.INSTANCE.addRecordCount(isTrue, "讲解-看视频-播放音频-打分");
      ResultUtil.INSTANCE.addScore(mSubjectSet.getSubjectId(), score);
      ResultUtil.INSTANCE.addErrorSubject(mSubjectSet.getSubjectId(), isTrue, score);

      if (isTrue) {
          smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.GREEN);
        // Button 300 is the Next step. It is shown only when the attempt counts as correct.
        controlGroupLayout.changeBtnShowStatus(300, View.VISIBLE);
      }
      else {
          smallTitleLayout.setScore(ScoreUtil.INSTANCE.scoreConvert(score), SubjectSmallTitleLayout.ColorType.RED);
        controlGroupLayout.changeBtnShowStatus(300, View.INVISIBLE);
      }
    }
  }

  /**
   * The own recording plays with sound while the video replays muted. Whether the recording
   * completes or fails, the video replays with sound and Next is shown.
   */
  private void startPlayTempRecordVoiceAndMuteVideo() {
    controlGroupLayout.startPlay();
    YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(),
      Uri.fromFile(new File(SimpleEvaluatorListener.lastReadVoiceFilePath()))) {

      @Override public void onStart() {
        super.onStart();
      }

      @Override public void onComplete() {
        super.onComplete();
        playVideo(false,true);
      }

      @Override public void onError(Exception e) {
        super.onError(e);
        playVideo(false,true);
      }
    });
    //控制视频静音播放
    playVideo(true);
  }

  /**
   * 动作 播放视频
   */
  private void playVideo(boolean isMute,boolean isShowNext) {
    if(videoView==null){
      return ;
    }
    if (!isMute) {
      // Only a sound-on play locks the controls. The completion listener below enables them again.
      controlGroupLayout.disabledAll();
    }
    videoView.setVideoURI(Uri.fromFile(getSubjectMp4File()));
    // The volume is set once the player is prepared. Sound-on uses the current music stream
    // volume, passed to setVolume, which reads 0 as silent and 1 as full.
    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override public void onPrepared(MediaPlayer mediaPlayer) {
        if(isMute){
          mediaPlayer.setVolume(0,0);
        }else {
          float volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
          mediaPlayer.setVolume(volume, volume);
        }
      }
    });
    // This replaces the completion listener set in onActivityCreated, so the latest call decides
    // whether Next appears.
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override public void onCompletion(MediaPlayer mediaPlayer) {
        controlGroupLayout.enabledAll();
        controlGroupLayout.changeBtnShowStatus(200, View.VISIBLE);
        controlGroupLayout.stopPlay();
        if(isShowNext){
          controlGroupLayout.changeBtnShowStatus(300, View.VISIBLE);
        }
      }
    });
    // The video is started and then seeked to 0, so a replay always begins from the start.
    videoView.start();
    videoView.seekTo(0);
  }
  private void playVideo(boolean isMute){
    playVideo(isMute,false);
  }
}
