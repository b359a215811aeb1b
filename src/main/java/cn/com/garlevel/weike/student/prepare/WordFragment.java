/*
 * Runs a single-word pronunciation exercise. It shows the word, an optional picture and hint text,
 * plays a synthesized reading, records and scores the learner's reading, and replays that
 * recording. Before acting, the record, play, replay and commit handlers each shut down other
 * audio sources through resetEvaluation, resetSynthesizer and resetPlayer, which also run on
 * pause. The evaluator, synthesizer and player fields hold the live session of each source and are
 * null when that source is idle. A final score of 60 or more sets result to true; commit then
 * posts it in a TopicDoneEvent, or calls finish() once labelled "完成".
 */
package cn.com.garlevel.weike.student.prepare;

import android.graphics.drawable.LevelListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.activities.prepare.TopicDoneEvent;
import cn.com.garlevel.weike.utils.SharedpreferencesUtils;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.SimpleSynthesizerListener;
import cn.com.garlevel.xfyy.XFYYUtils;
import cn.com.garlevel.xfyy.result.Result;
import cn.com.garlevel.xfyy.result.xml.XmlResultParser;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechSynthesizer;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WordFragment extends BasePatternFragment {
    SimpleDraweeView iv_image;
    TextView tv_word, tv_symbol, tv_translate, tv_score, tv_tip;
    ImageButton play, record, user_play;
    Button commit;
    ImageView iv_avatar;
    ProgressBar progressBar;
    /**
     * Player taken from MediaPlayerManager for replaying the learner's recording; it is null when
     * no replay is being tracked.
     */
    MediaPlayer player;

    /**
     * Pass flag from the latest evaluation; it stays false until a final result scores at least
     * 60.
     */
    private boolean result;

    @Override
    public int getResId() {
        return R.layout.fragment_pattern_word;
    }

    @Override
    public void initView(View view) {
        tv_translate = $(view, R.id.tv_translate);
        tv_tip = $(view, R.id.tv_tip);
        commit = $(view, R.id.btn_commit);
        play = $(view, R.id.ib_play);
        user_play = $(view, R.id.ib_user_play);
        record = $(view, R.id.ib_record);
        tv_word = $(view, R.id.tv_word);
        iv_image = $(view, R.id.iv_image);
        tv_score = $(view, R.id.tv_score);
        tv_symbol = $(view, R.id.tv_symbol);
        progressBar = $(view, R.id.progressBar);
        iv_avatar = $(view, R.id.iv_avatar);

        ((LevelListDrawable) tv_score.getBackground()).setLevel(59);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindEvent();
        initData();
    }

    private void initData() {
        if (data == null) {
            return;
        }
        LoginAccount account = UserManager.getLoginAccount();
        String avatarUrl = account == null ? null : account.avatarOri;
        // The resize query is appended only to a non-null URL; a missing account or avatar passes
        // null to Glide.
        avatarUrl = avatarUrl == null ? null : avatarUrl + "?imageView2/1/w/150/h/150";
        Glide.with(getContext()).load(avatarUrl).into(iv_avatar);

        tv_word.setText(data.question);

        // The picture is hidden when data.img is null or its text form is empty.
        if (data.img == null || TextUtils.isEmpty(data.img.toString())) {
            iv_image.setVisibility(View.GONE);
        } else {
            iv_image.setVisibility(View.VISIBLE);

            iv_image.setImageURI(
                    data.img + "?imageView2/1/w/400/h/400/format/jpg");
        }

        // The first hint item fills the symbol line. The second fills the translation only when
        // the list holds exactly two items, so a three-item list shows only the first.
        List<String> list = (ArrayList) data.hint;
        if (list == null || list.size() < 1) {
            return;
        } else if (list.size() >= 1) {
            tv_symbol.setText(list.get(0));
            if (list.size() == 2) {
                tv_translate.setText(list.get(1));
            }
        }
    }

    private void bindEvent() {

        // The tip is shown until it has once stayed up for three seconds. The flag is written only
        // when the timer fires, on the main thread because the same step hides the view.
        final boolean tipShowed =
                SharedpreferencesUtils.getInstance().get(getContext(), "pattern_tip", false);
        if (!tipShowed) {
            tv_tip.setVisibility(View.VISIBLE);
            addSubscription(Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            SharedpreferencesUtils.getInstance()
                                    .put(getContext(), "pattern_tip", true);
                            tv_tip.setVisibility(View.GONE);
                        }
                    }));
        }

        // 录音
        addSubscription(RxView.clicks(record).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Starting or stopping a recording first stops the synthesized reading and the
                // replay, so that only one audio source runs.
                stopRightError();
                cancelDelayAutomaticallyPlay();
                resetSynthesizer();
                resetPlayer();
                // A live evaluator means recording is in progress, so this press stops it; record
                // stays disabled until the final result or an error re-enables it.
                if (evaluator != null) {
                    record.setEnabled(false);
                    evaluator.stopEvaluating();
                } else {
                    evaluation(tv_word.getText().toString().trim());
                }
            }
        }));

        // 语音播放
        addSubscription(RxView.clicks(play).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        stopRightError();
                        cancelDelayAutomaticallyPlay();
                        resetEvaluation();
                        resetPlayer();
                        speech(tv_word.getText().toString().trim());
                    }
                }));
        // 播放录音
        addSubscription(RxView.clicks(user_play).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                stopRightError();
                cancelDelayAutomaticallyPlay();
                // A tracked player means a replay was started earlier, and this press toggles it.
                // The finally clears the reference in every case, so the press after that takes
                // the else branch and plays the recording from the start.
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            player.stop();
                            user_play.setImageResource(R.mipmap.wk_practice_play2);
                        } else {
                            user_play.setImageResource(R.mipmap.wk_practice_suspend2);
                            player.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        player = null;
                    }
                } else {
                    // 首次播放录音，停止speech和evaluation，重设图标
                    resetSynthesizer();
                    resetEvaluation();
                    user_play.setImageResource(R.mipmap.wk_practice_suspend2);
                    MediaPlayerManager.getInstance()
                            .playSound(SimpleEvaluatorListener.lastReadVoiceFilePath(),
                                    getContext(), new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            user_play.setImageResource(R.mipmap.wk_practice_play2);
                                            player = null;
                                        }
                                    }, new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mp, int what, int extra) {
                                            user_play.setImageResource(R.mipmap.wk_practice_play2);
                                            player = null;
                                            return false;
                                        }
                                    });
                    // The manager's player is fetched after playSound so that later presses and
                    // resetPlayer can stop it; the completion and error listeners clear it again.
                    player = MediaPlayerManager.getInstance().getPlayer();
                }
            }
        }));

        addSubscription(RxView.clicks(commit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Leaving the question releases all three audio sources first; if no final result
                // ever arrived, result is still false.
                stopRightError();
                resetEvaluation();
                resetSynthesizer();
                resetPlayer();
                // The "完成" label, set by onFinish, makes this press end the flow instead of
                // reporting the answer.
                if(commit.getText().equals("完成")) {
                    finish();
                }else {
                    // 回上级
                    RxBus.post(new TopicDoneEvent(result));
                }
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops recording, synthesis and replay so that none keeps running while the
        // fragment is paused.
        resetEvaluation();
        resetSynthesizer();
        resetPlayer();
    }

    /**
     * Cancelling ends the session without a result callback. Record is re-enabled because a stop
     * press may have disabled it.
     */
    private void resetEvaluation() {
        if (evaluator != null) {
            progressBar.setVisibility(View.GONE);
            record.setEnabled(true);
            evaluator.cancel();
            evaluator = null;
        }
    }

    private void resetSynthesizer() {
        if (synthesizer != null) {
            play.setImageResource(R.mipmap.wk_practice_play2);
            synthesizer.stopSpeaking();
            synthesizer = null;
        }
        // Released even when no synthesizer exists, since a reading whose file already exists is
        // played through YxMediaUtil without one.
        YxMediaUtil.getInstance().release();
    }

    private void resetPlayer() {
        // When the replay button is absent, the player is only stopped and released if it is
        // playing, and the icon update is skipped.
        if (user_play == null) {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
            }
            return;
        }
        user_play.setImageResource(R.mipmap.wk_practice_play2);
        if (player == null) {
            return;
        }
        // Stop and release happen only while playing; in every case the reference is cleared so
        // the next replay fetches a player again.
        try {
            if (player.isPlaying()) {
                user_play.setImageResource(R.mipmap.wk_practice_play2);
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player = null;
        }
    }

    /**
     * Non-null only while a recording session runs; the record handler uses it to choose between
     * starting and stopping.
     */
    private SpeechEvaluator evaluator;
    private static final String TAG = "WordFragment";

    private void evaluation(final String word) {
        evaluator = XFYYUtils.evaluator(getActivity(), "read_word");
        // The evaluator receives the word behind a "[word]" prefix; for example, "apple" becomes
        // "[word]apple".
        String content = String.format("[word]%s", word);
        evaluator.startEvaluating(content, null,
                new SimpleEvaluatorListener(TAG, word) {
                    @Override
                    public void onResult(EvaluatorResult result, boolean isLast) {
                        super.onResult(result, isLast);
                        // Partial results are ignored. Only the last one ends the session, clears
                        // evaluator and re-enables record.
                        if (!isLast) {
                            return;
                        }
                        evaluator = null;
                        record.setEnabled(true);
                        progressBar.setVisibility(View.GONE);

                        String resultString = result.getResultString();
                        if (!TextUtils.isEmpty(resultString)) {
                            Result data = new XmlResultParser().parse(resultString);
                            YXLog.d(TAG, "startEvaluating Result -> " + data, true);

                            // 取出得分
                            int score = (int) (data.total_score * 20);
                            // The raw total is scaled by 20 and negatives are clamped to 0. For
                            // example, 3.5 gives 70 and passes, while 2.9 gives 58, fails and
                            // shows no number.
                            score = score < 0 ? 0 : score;
                            if (score < 60) {
                                WordFragment.this.result = false;
                                tv_score.setText("");
                                playError();
                            } else {
                                WordFragment.this.result = true;
                                tv_score.setText("" + score);
                                playRight();
                            }

                            // Replay, avatar and commit are revealed after a parsed result. The
                            // score then also sets the background level, on the same scale as the
                            // initial level of 59 set in initView.
                            user_play.setVisibility(View.VISIBLE);
                            iv_avatar.setVisibility(View.VISIBLE);
                            commit.setVisibility(View.VISIBLE);
                            ((LevelListDrawable) tv_score.getBackground()).setLevel(score);
                            tv_score.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(SpeechError error) {
                        super.onError(error);
                        // Clearing evaluator on error lets the next record press start a new
                        // session.
                        evaluator = null;
                        record.setEnabled(true);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEndOfSpeech() {
                        super.onEndOfSpeech();
                        // The progress bar is visible from the start of detected speech until its
                        // end, a final result or an error.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBeginOfSpeech() {
                        super.onBeginOfSpeech();
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Set only while a new reading is synthesized; readings whose file already exists bypass it.
     */
    private SpeechSynthesizer synthesizer;

    private void speech(String s) {
        play.setImageResource(R.mipmap.wk_practice_suspend2);

        // If a file already exists for this text, it is played directly. Otherwise the text is
        // synthesized to that same path, so a later press can reuse it.
        if (SimpleSynthesizerListener.isExists(s)) {
            playVoiceFile(new File(SimpleSynthesizerListener.filePath(s)));
        } else {
            showLoading();
            synthesizer = XFYYUtils.speech(getActivity());
            synthesizer.synthesizeToUri(s, SimpleSynthesizerListener.filePath(s),
                    new SimpleSynthesizerListener("wordFragment", s) {
                        @Override
                        public void onCompleted(File file) {
                            playVoiceFile(file);
                        }

                        @Override
                        public void onCompleted(SpeechError error) {
                            super.onCompleted(error);
                            if (error != null) {
                                // Loading is dismissed here only on error; on success,
                                // playVoiceFile's callbacks dismiss it.
                                dismissLoading();
                                play.setImageResource(R.mipmap.wk_practice_play2);
                            }
                        }
                    });
        }
    }

    private void playVoiceFile(File file) {
        // Completion and error both restore the play icon and dismiss loading, which also runs on
        // the direct-file path, where no loading was shown.
        YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(file)) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissLoading();
                play.setImageResource(R.mipmap.wk_practice_play2);
                YXLog.d(TAG, "onStop() called");
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                dismissLoading();
                YXLog.d(TAG, "onError() called");
                play.setImageResource(R.mipmap.wk_practice_play2);
            }
        });
    }

    @Override
    public void onFinish() {
        // Relabelling sends the next commit press to finish().
        commit.setText("完成");
    }

    @Override
    public void automaticallyPlay() {
        super.automaticallyPlay();
        // Automatic playback cancels any recording and replay, then reads the word aloud; failures
        // are logged rather than thrown.
        resetEvaluation();
        resetPlayer();
        try {
            speech(tv_word.getText().toString().trim());
        } catch (Exception e) {
            YXLog.e(TAG, "automaticallyPlay -> " + e.getMessage(), true);
        }
    }
}
