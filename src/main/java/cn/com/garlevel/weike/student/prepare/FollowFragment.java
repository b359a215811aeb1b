/*
 * Runs a sentence-repetition exercise. It shows a sentence with its translation and a picture,
 * plays the sentence through speech synthesis, records and scores the learner's reading with a
 * speech evaluator, lets the learner replay that recording, and reports pass or fail on submit.
 * The evaluator, synthesizer and player fields track which audio activity was last started.
 * Starting playback, recording or a replay first resets the other two. A final evaluation result
 * sets the pass flag, reveals the score and commit controls, and colors each word of the sentence
 * by its own score. Commit posts the pass flag on the RxBus, or finishes the screen once onFinish
 * has relabeled the button.
 */
package cn.com.garlevel.weike.student.prepare;

import android.graphics.Color;
import android.graphics.drawable.LevelListDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.xml.XmlResultParser;

import com.bumptech.glide.Glide;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechSynthesizer;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FollowFragment extends BasePatternFragment {
    private static final String TAG = "FollowFragment";

    /**
     * Non-null from evaluation() until the final result, an error or resetEvaluation; the record
     * button uses it to choose between starting and stopping.
     */
    private SpeechEvaluator evaluator;
    /**
     * Set by speech() and cleared only by resetSynthesizer, so it stays non-null after playback
     * ends, and resetSynthesizer then still releases the shared media helper.
     */
    private SpeechSynthesizer synthesizer;
    /**
     * Holds the MediaPlayerManager player while the learner's recording is replayed; completion,
     * error, resetPlayer and the toggle click all clear it.
     */
    private MediaPlayer player;

    private TextView tv_score, tv_sentence, tv_sentence_chinese, tv_tip;
    private ImageButton ib_switch, ib_play, ib_user_play, ib_record;
    private ImageView iv_picture, iv_avatar;
    private ProgressBar progressBar;
    private Button btn_commit;

    /**
     * Pass flag from the latest final evaluation (score of 60 or more); it stays false if commit
     * is pressed before any evaluation.
     */
    private boolean result;

    @Override
    public int getResId() {
        return R.layout.fragment_pattern_follow;
    }

    @Override
    public void initView(View root) {
        tv_score = $(root, R.id.tv_score);
        tv_sentence = $(root, R.id.tv_sentence);
        tv_sentence_chinese = $(root, R.id.tv_sentence_chinese);
        ib_switch = $(root, R.id.ib_switch);
        ib_play = $(root, R.id.ib_play);
        ib_user_play = $(root, R.id.ib_user_play);
        iv_picture = $(root, R.id.iv_picture);
        iv_avatar = $(root, R.id.iv_avatar);
        ib_record = $(root, R.id.ib_record);
        tv_tip = $(root, R.id.tv_tip);
        progressBar = $(root, R.id.progressBar);
        btn_commit = $(root, R.id.btn_commit);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
        bindEvent();
    }

    private void initData() {
        // Without topic data no view is filled in, but bindEvent still runs afterwards.
        if (data == null) {
            return;
        }
        tv_sentence.setText(data.question);
        tv_sentence_chinese.setText((String) data.answer);
        Glide.with(this).load(data.img).into(iv_picture);
        LoginAccount currentUser = UserManager.getLoginAccount();
        String url = currentUser == null ? "" : currentUser.avatarOri;
        // A null avatarOri stays null and loads nothing; any other value gets a resize query
        // asking for a 150 by 150 image.
        url = url == null ? null : url + "?imageView2/1/w/150/h/150";
        Glide.with(this).load(url).into(iv_avatar);
    }

    private void bindEvent() {
        // The tip shows until the "pattern_tip" preference is true, and only the timer below sets
        // it, after three seconds on screen.
        if (!SharedpreferencesUtils.getInstance().get(getContext(), "pattern_tip", false)) {
            tv_tip.setVisibility(View.VISIBLE);
            addSubscription(Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            SharedpreferencesUtils.getInstance().put(getContext(),
                                    "pattern_tip", true);
                            tv_tip.setVisibility(View.GONE);
                        }
                    }));
        }

        addSubscription(RxView.clicks(ib_switch)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The tag must already be set before the first click, since getTag() is
                        // used without a null check; "english" means the translation is hidden,
                        // and each click flips tag, visibility and icon together.
                        if (ib_switch.getTag().equals("english")) {
                            ib_switch.setTag("chinese");
                            tv_sentence_chinese.setVisibility(View.VISIBLE);
                            ib_switch.setImageResource(R.mipmap.wk_practice_translate_chinese);
                        } else {
                            ib_switch.setTag("english");
                            tv_sentence_chinese.setVisibility(View.INVISIBLE);
                            ib_switch.setImageResource(R.mipmap.wk_practice_translate_english);
                        }
                    }
                }));
        addSubscription(RxView.clicks(ib_play)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Evaluation and replay stop first; the synthesizer is not reset here, and
                        // speech() simply replaces the field with a new instance.
                        resetEvaluation();
                        resetPlayer();
                        speech(tv_sentence.getText().toString());
                    }
                }));
        addSubscription(RxView.clicks(ib_record)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        resetSynthesizer();
                        resetPlayer();
                        // A non-null evaluator means an evaluation is in progress, so this click
                        // stops it. The button stays disabled until the final result, an error
                        // or resetEvaluation re-enables it.
                        if (evaluator != null) {
                            ib_record.setEnabled(false);
                            evaluator.stopEvaluating();
                        } else {
                            evaluation(tv_sentence.getText().toString().trim());
                        }
                    }
                }));
        addSubscription(RxView.clicks(ib_user_play)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A player left from a replay is toggled once, stopped if playing and
                        // restarted otherwise. The finally block clears the field on both paths,
                        // so the following click plays the last recording anew through the else
                        // branch.
                        if (player != null) {
                            try {
                                if (player.isPlaying()) {
                                    ib_user_play.setImageResource(R.mipmap.wk_practice_play2);
                                    player.stop();
                                } else {
                                    ib_user_play.setImageResource(R.mipmap.wk_practice_suspend2);
                                    player.start();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                player = null;
                            }
                        } else {
                            resetSynthesizer();
                            resetEvaluation();
                            ib_user_play.setImageResource(R.mipmap.wk_practice_suspend2);
                            // Plays the file saved by the last evaluation; both listeners restore
                            // the play icon and drop the reference when playback ends or fails.
                            MediaPlayerManager.getInstance().playSound(
                                    SimpleEvaluatorListener.lastReadVoiceFilePath(),
                                    getContext(),
                                    new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                            ib_user_play.setImageResource(R.mipmap.wk_practice_play2);
                                            player = null;
                                        }
                                    }, new MediaPlayer.OnErrorListener() {
                                        @Override
                                        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                                            ib_user_play.setImageResource(R.mipmap.wk_practice_play2);
                                            player = null;
                                            // Returning false means MediaPlayer also calls the
                                            // completion listener after the error, per the
                                            // platform contract.
                                            return false;
                                        }
                                    });
                            // The field is read from the manager right after playSound, so it
                            // refers to whichever player the manager now holds.
                            player = MediaPlayerManager.getInstance().getPlayer();
                        }
                    }
                }));
        addSubscription(RxView.clicks(btn_commit)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The text matches only after onFinish has set it; before that, a click
                        // stops all audio and posts the pass flag as a TopicDoneEvent.
                        if (btn_commit.getText().equals("完成")) {
                            finish();
                        } else {
                            resetEvaluation();
                            resetSynthesizer();
                            resetPlayer();
                            RxBus.post(new TopicDoneEvent(result));
                        }
                    }
                }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops evaluation, synthesis and replay so no audio keeps running
        // while paused.
        resetEvaluation();
        resetSynthesizer();
        resetPlayer();
    }

    @Override
    public void onFinish() {
        // Changes the label that the commit handler compares against, turning the next commit
        // click into finish().
        btn_commit.setText("完成");
    }

    /**
     * The sentence is first synthesized to a file and then played from that file. The play icon
     * shows the pause image until synthesis fails or playback completes or fails.
     */
    private void speech(String text) {
        // A fresh synthesizer is created on each call; any previous one is stopped only when
        // resetSynthesizer runs.
        synthesizer = XFYYUtils.speech(getContext());
        ib_play.setImageResource(R.mipmap.wk_practice_suspend2);
        // The output path is derived from the text by SimpleSynthesizerListener.filePath, and the
        // finished file is then played through YxMediaUtil.
        synthesizer.synthesizeToUri(text, SimpleSynthesizerListener.filePath(text), new SimpleSynthesizerListener(TAG, text) {
            @Override
            public void onCompleted(File file) {
                YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.fromFile(file)) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        YXLog.d(TAG, "onStop() called");
                        ib_play.setImageResource(R.mipmap.wk_practice_play2);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        YXLog.d(TAG, "onError() called");
                        ib_play.setImageResource(R.mipmap.wk_practice_play2);
                    }
                });

            }

            @Override
            public void onCompleted(SpeechError error) {
                super.onCompleted(error);
                // Only a failed synthesis resets the icon here; after success the play callbacks
                // above reset it.
                if (error != null) {
                    ib_play.setImageResource(R.mipmap.wk_practice_play2);
                }
            }
        });
    }

    private void resetEvaluation() {
        if (evaluator != null) {
            // Cancelling discards any pending result, and clearing the field makes the next record
            // click start a new evaluation.
            progressBar.setVisibility(View.GONE);
            ib_record.setEnabled(true);
            evaluator.cancel();
            evaluator = null;
        }
    }

    private void resetSynthesizer() {
        if (synthesizer != null) {
            ib_play.setImageResource(R.mipmap.wk_practice_play2);
            synthesizer.stopSpeaking();
            // Releases the helper that plays the synthesized file, so that playback stops together
            // with the synthesis.
            YxMediaUtil.getInstance().release();
            synthesizer = null;
        }
    }

    private void resetPlayer() {
        // The icon is reset even when there is no player; a player that is not playing is only
        // dereferenced here, not stopped or released.
        ib_user_play.setImageResource(R.mipmap.wk_practice_play2);
        if (player == null) return;
        try {
            if (player.isPlaying()) {
                ib_user_play.setImageResource(R.mipmap.wk_practice_play2);
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player = null;
        }
    }

    private void evaluation(String text) {
        // "read_sentence" selects the evaluation type; the field is set before startEvaluating so
        // a record click during the session takes the stop branch.
        evaluator = XFYYUtils.evaluator(getActivity(), "read_sentence");
        evaluator.startEvaluating(text, null, new SimpleEvaluatorListener(TAG, text) {
            @Override
            public void onResult(EvaluatorResult evaluatorResult, boolean b) {
                super.onResult(evaluatorResult, b);
                // 仅在最终结果时处理
                if (!b) {
                    return;
                }
                // Clearing the field before parsing lets the next record click start a new
                // session.
                evaluator = null;
                ib_record.setEnabled(true);
                progressBar.setVisibility(View.GONE);
                String result = "" + evaluatorResult.getResultString();
                if (!TextUtils.isEmpty(result)) {
                    XmlResultParser resultParser = new XmlResultParser();
                    Result resultBean = resultParser.parse(result);
                    YXLog.d(TAG, "startEvaluating Result -> " + resultBean, true);
                    float score = resultBean.total_score;
                    // Four points come off the total and negatives floor at zero before scaling by
                    // 100: 4.75 gives 75 and passes, 4.5 gives 50 and fails, 3.2 gives 0, and a
                    // total of 5 would give 100.
                    score = score - 4 < 0 ? 0 : score - 4;
                    int sc = (int) (score * 100);
                    if (sc < 60) {
                        FollowFragment.this.result = false;
                        // A failing score blanks the number text, while the level and visibility
                        // changes below still apply.
                        tv_score.setText("");
                        playError();
                    } else {
                        FollowFragment.this.result = true;
                        tv_score.setText(String.valueOf(sc));
                        playRight();
                    }
                    ib_switch.setVisibility(View.GONE);
                    btn_commit.setVisibility(View.VISIBLE);
                    iv_avatar.setVisibility(View.VISIBLE);
                    ib_user_play.setVisibility(View.VISIBLE);
                    ((LevelListDrawable) tv_score.getBackground()).setLevel(sc);
                    tv_score.setVisibility(View.VISIBLE);
                    ArrayList<Word> words = new ArrayList<>(); // 合并所有句子的词
                    // Words from all sentences are flattened in order so they line up by position
                    // with the tokens of the displayed sentence in match().
                    for (Sentence sentence : resultBean.sentences) {
                        words.addAll(sentence.words);
                    }
                    checkSentence(words);
                }
            }

            @Override
            public void onEndOfSpeech() {
                super.onEndOfSpeech();
                // Hiding the bar when speech ends means it is gone before the final result
                // arrives.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(SpeechError speechError) {
                super.onError(speechError);
                // An error clears the session the same way a final result does, so recording can
                // start again.
                evaluator = null;
                ib_record.setEnabled(true);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBeginOfSpeech() {
                super.onBeginOfSpeech();
                progressBar.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void automaticallyPlay() {
        super.automaticallyPlay();
        // Same steps as the play button: stop evaluation and replay, then synthesize the displayed
        // sentence.
        resetEvaluation();
        resetPlayer();
        speech(tv_sentence.getText().toString());
    }

    private void checkSentence(ArrayList<Word> words) {
        final String sentence = tv_sentence.getText().toString();
        // Nothing is colored when the sentence is empty or the evaluator returned no words.
        if (TextUtils.isEmpty(sentence) || words == null || words.size() == 0) {
            return;
        }
        match(sentence, words);
    }

    /**
     * @param sentence 需要测评的句子
     * @param words    测评后需要提示的词语(显示色彩提示用户错误的地方)
     */
    private void match(String sentence, ArrayList<Word> words) {
        SpannableString spannableString = new SpannableString(sentence);
        // Delimiters cover ASCII and full-width punctuation plus the space, so tokens are bare
        // words and the punctuation itself stays uncolored.
        StringTokenizer tokenizer = new StringTokenizer(sentence, ",，。.!?？： ");
        int start = 0;
        // Tokens pair with evaluator words by position, and the loop stops at the shorter list,
        // leaving any extra tokens uncolored.
        for (int j = 0; j < words.size() && tokenizer.hasMoreElements(); j++) {
            String word = (String) tokenizer.nextElement();
            // Each token is a substring lying after the previous one, so searching from start
            // always finds it and a repeated word maps to its next occurrence, not its first.
            int s = sentence.indexOf(word, start);
            // The cast applies before the multiplication, so the fraction is dropped first: 2.9
            // becomes 2 and then 40, below the threshold, while 3.0 gives 60 and passes; word
            // scores therefore land on steps of 20.
            int score = (int) words.get(j).total_score * 20;
            if (score < 0) {
                score = 0;
            }
            ForegroundColorSpan colorSpan;
            // Below 60 the word gets the error color, otherwise the pass color.
            if (score < 60) {
                colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5555"));
            } else {
                colorSpan = new ForegroundColorSpan(Color.parseColor("#7ED321"));
            }
            spannableString.setSpan(colorSpan, s, s + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = s + word.length();
        }
        // Spans only change styling, so later getText().toString() calls on this view still return
        // the plain sentence.
        tv_sentence.setText(spannableString);
    }
}
