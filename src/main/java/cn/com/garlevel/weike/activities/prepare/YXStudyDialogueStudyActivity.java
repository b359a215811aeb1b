/*
 * Runs a follow-reading screen: it loads a course's dialogue sentences through the presenter and
 * shows them in a FollowAdapter list. For the selected row the user can hear a reference clip (a
 * server audio URI, or speech synthesized to a cached file), record themselves for pronunciation
 * scoring by the iFlytek evaluator, and replay that recording. All callbacks update the row held
 * in mViewHolder, while mEvaluator, mSynthesizer and mVoicePlayFlag record which operation is
 * active so the reset helpers can stop it before another starts. The finish button becomes active
 * once the adapter's score count reaches the question count; it then posts a completion event and
 * opens the completion page.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.bundling.BundleStudyFinishEvent;
import cn.com.garlevel.weike.adapter.FollowAdapter;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.weike.presenter.CoursePatternPresenter;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.SimpleSynthesizerListener;
import cn.com.garlevel.xfyy.XFYYUtils;
import cn.com.garlevel.xfyy.result.Result;
import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.xml.XmlResultParser;

import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.cloud.SpeechSynthesizer;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class YXStudyDialogueStudyActivity extends WKBaseActivity {
    private static final String TAG = YXStudyDialogueStudyActivity.class.getSimpleName();
    private static final String PARAM_COURSE_ID = "courseId";
    private static final String PARAM_TYPE_ID = "typeId";
    private static final String PARAM_SOURCE = "source";

    /**
     * Launches the screen with typeId 2 and source 1; source 1 later selects the preview exit
     * message and the ModuleFinishEvent path on finish.
     */
    public static void startFromYXStudyMainPage(Context context, int courseId) {
        Intent intent = new Intent(context, YXStudyDialogueStudyActivity.class);
        intent.putExtra(PARAM_COURSE_ID, courseId);
        intent.putExtra(PARAM_TYPE_ID, 2);
        intent.putExtra(PARAM_SOURCE, 1);
        context.startActivity(intent);
    }

    private ImageView iv_close;
    private ProgressBar progressBar;
    private FollowAdapter mFollowAdapter;
    private ListView lv_follow_list;
    /**
     * Source of the question list; its results are copied into the list below, which is the same
     * instance handed to the adapter.
     */
    private CoursePatternPresenter presenter = new CoursePatternPresenter();
    private ArrayList<CoursePreviewResultBean> list = new ArrayList<>();
    /**
     * True only while a server hint clip started by onClickPlay is playing, so a second tap on
     * play stops it instead of restarting it.
     */
    private boolean mVoicePlayFlag;
    /**
     * Non-null while an evaluation session is active; onClickRecord uses this to decide between
     * stopping and starting, and it is cleared on the last result, on error or by resetEvaluation.
     */
    private SpeechEvaluator mEvaluator;
    /**
     * Set when synthesis starts and cleared only by resetSynthesizer, not when synthesis
     * completes.
     */
    private SpeechSynthesizer mSynthesizer;
    private Button btn_finish;
    /**
     * Row most recently acted on; callbacks read this field when they fire, so they update
     * whichever row it points to at that moment, and the reset helpers do nothing while it is
     * null.
     */
    private FollowAdapter.ViewHolder mViewHolder;
    private int courseId;
    private int typeId;
    private int source;
    /**
     * Number of sentences counted as passed, handed to the completion page as right_question_num.
     */
    private int rightCount;

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_follow_list);
        // Each extra falls back to 0 when absent, so a launch without extras sends courseId 0 in
        // the request.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        typeId = getIntent().getIntExtra(PARAM_TYPE_ID, 0);
        source = getIntent().getIntExtra(PARAM_SOURCE, 0);
        iv_close = (ImageView) $(R.id.iv_close);
        progressBar = (ProgressBar) $(R.id.progressBar);
        lv_follow_list = ((ListView) $(R.id.lv_follow_list));
        btn_finish = ((Button) $(R.id.btn_finish));
        // Stays disabled until every loaded sentence has a score; see the end of onResult.
        btn_finish.setEnabled(false);
        mFollowAdapter = new FollowAdapter(
                this,
                list,
                new FollowAdapter.OnClickCallBack() {
                    @Override
                    public void onClickPlay(FollowAdapter.ViewHolder holder) {
                        //播放提示音
                        resetEvaluation();
                        resetPlayer();
                        mViewHolder = holder;
                        // The hint is looked up by the adapter's current show position, not by the
                        // tapped holder's own position.
                        CoursePreviewResultBean previewResultBean = list.get(mFollowAdapter.getShowPosition());
                        //有服务器音频播放服务器音频，没有则使用TTS
                        if (previewResultBean.hint == null || TextUtils.isEmpty(String.valueOf(previewResultBean.hint))) {
                            speech(mViewHolder.tv_follow_sentence.getText().toString());
                        } else {
                            // Acts as a toggle: if the hint clip is already playing, the animation
                            // is reset to frame 0 and playback stops.
                            if (mVoicePlayFlag) {
                                mViewHolder.play.stop();
                                mViewHolder.play.selectDrawable(0);
                                MediaPlayerManager.getInstance().stop();
                                mVoicePlayFlag = false;
                            } else {
                                mViewHolder.play.start();
                                YxMediaUtil.getInstance().play(
                                        new SimpleCallback(YXStudyDialogueStudyActivity.this, Uri.parse(String.valueOf(previewResultBean.hint))) {
                                            @Override
                                            public void onStart() {
                                                super.onStart();
                                            }

                                            @Override
                                            public void onComplete() {
                                                super.onComplete();
                                                mViewHolder.play.stop();
                                                mViewHolder.play.selectDrawable(0);
                                                mVoicePlayFlag = false;
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                super.onError(e);
                                                mViewHolder.play.stop();
                                                mViewHolder.play.selectDrawable(0);
                                                mVoicePlayFlag = false;
                                            }
                                        }
                                );
                                // Set right after play is requested; onComplete and onError clear
                                // it again.
                                mVoicePlayFlag = true;
                            }
                        }
                    }
                    @Override
                    public void onClickUserPlay(FollowAdapter.ViewHolder holder) {
                        //播放用户本地录音
                        resetSynthesizer();
                        resetEvaluation();
                        mViewHolder = holder;
                        YxMediaUtil.getInstance().play(
                                new SimpleCallback(
                                        YXStudyDialogueStudyActivity.this,
                                        Uri.fromFile(new File(SimpleEvaluatorListener.readVoice(mFollowAdapter.getShowPosition() + "")))
                                ) {
                                    @Override
                                    public void onStart() {
                                        super.onStart();
                                        mViewHolder.ib_user_play.setImageResource(R.mipmap.group_task_suspend);
                                    }

                                    @Override
                                    public void onComplete() {
                                        super.onComplete();
                                        mViewHolder.ib_user_play.setImageResource(R.mipmap.group_task_play);
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        super.onError(e);
                                    }
                                }
                        );
                    }

                    @Override
                    public void onClickRecord(FollowAdapter.ViewHolder holder) {
                        // Releases any playing clip so the recording does not overlap playback.
                        YxMediaUtil.getInstance().release();
                        resetSynthesizer();
                        resetPlayer();
                        mViewHolder = holder;
                        // A second tap while evaluating stops recording; the button stays disabled
                        // until onResult's last call or onError enables it again.
                        if (mEvaluator != null) {
                            mViewHolder.ib_record.setEnabled(false);
                            mEvaluator.stopEvaluating();
                        } else {
                            evaluation(mViewHolder.tv_follow_sentence.getText().toString().trim());
                        }
                    }
                }
        );
        lv_follow_list.setAdapter(mFollowAdapter);
        lv_follow_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mFollowAdapter != null) {
                    // Any running hint clip is stopped on the old row before the selection
                    // changes.
                    if (mVoicePlayFlag) {
                        mViewHolder.play.stop();
                        mViewHolder.play.selectDrawable(0);
                        MediaPlayerManager.getInstance().stop();
                        mVoicePlayFlag = false;
                    }
                    YxMediaUtil.getInstance().release();
                    resetEvaluation();
                    resetSynthesizer();
                    resetPlayer();
                    // Moves the adapter's shown row to the tapped position after all audio and
                    // evaluation has been stopped.
                    mFollowAdapter.setShowPlay(position);
                }
            }
        });

        bindEvent();
        // Runs after the adapter is attached, so the loaded questions can be pushed into it
        // straight away.
        getCourseQuestion(courseId, typeId, source);
    }

    private void bindEvent() {
        addSubscription(
                RxView.clicks(iv_close)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                backTips();
                            }
                        })

        );
        addSubscription(
                RxView.clicks(btn_finish)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                //点击完成,从预习页过来发布第三个模块完成事件,否则发布捆绑学习完成事件
                                if (source == 1) {
                                    RxBus.post(new ModuleFinishEvent(3));
                                } else {
                                    RxBus.post(new BundleStudyFinishEvent(courseId, typeId, 2));
                                }
                                Intent intent = new Intent();
                                intent.setClass(YXStudyDialogueStudyActivity.this, YXStudyCompleteActivity.class);
                                intent.putExtra(PARAM_COURSE_ID, courseId);
                                intent.putExtra(PARAM_TYPE_ID, typeId);
                                intent.putExtra(PARAM_SOURCE, source);
                                // The completion page receives the passed count and the total
                                // loaded count, e.g. 3 of 5.
                                intent.putExtra("right_question_num", rightCount);
                                intent.putExtra("question_num", list.size());
                                startActivity(intent);
                                // Finishing means Back from the completion page does not return
                                // here.
                                finish();
                            }
                        })
        );
    }

    /**
     * Asks before leaving; only the positive button finishes the activity, and the message depends
     * on whether source is 1.
     */
    private void backTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(YXStudyDialogueStudyActivity.this);
        builder.setMessage(source == 1 ? "退出后预习进度将会消失" : "退出后课程进度将会消失");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Requests the questions and delivers them on the main thread, where they replace the contents
     * of list in place.
     */
    private void getCourseQuestion(int courseId, int typeId, int source) {
        CourseQuestionParamBean courseQuestionParamBean = new CourseQuestionParamBean();
        courseQuestionParamBean.courseId = courseId;
        courseQuestionParamBean.typeId = typeId;
        courseQuestionParamBean.source = source;
        addSubscription(
                presenter.getCourseQuestion(courseQuestionParamBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<CoursePreviewResultBean>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any failure shows the network toast and leaves the current list
                                // unchanged.
                                ToastAlone.showLong(R.string.check_network);
                            }

                            @Override
                            public void onNext(List<CoursePreviewResultBean> datas) {
                                // A null or empty response is ignored, so earlier data and
                                // progress stay as they were.
                                if (datas != null && datas.size() != 0) {
                                    if (list.size() > 0) {
                                        list.clear();
                                    }
                                    list.addAll(datas);
                                    if (mFollowAdapter != null) {
                                        mFollowAdapter.setDatas(list);
                                    }
                                    // The top bar's maximum is the question count; onResult later
                                    // sets its value to the adapter's score count.
                                    progressBar.setMax(list.size());
                                    progressBar.setProgress(0);
                                }
                            }
                        })
        );
    }

    /**
     * Cancels an active evaluation and restores the row's record button and spinner; mEvaluator is
     * left untouched while mViewHolder is null.
     */
    private void resetEvaluation() {
        if (null == mViewHolder) {
            return;
        }
        if (mEvaluator != null) {
            mViewHolder.progressBar.setVisibility(View.GONE);
            mViewHolder.ib_record.setEnabled(true);
            mEvaluator.cancel();
            mEvaluator = null;
        }
    }

    private void resetPlayer() {
        if (null == mViewHolder) {
            return;
        }
        mViewHolder.ib_user_play.setImageResource(R.mipmap.group_task_play);
    }

    /**
     * Synthesized speech is cached per text: if a file for s already exists it is played directly,
     * otherwise it is synthesized to that path first.
     */
    private void speech(String s) {
        if (null == mViewHolder) {
            return;
        }
        mViewHolder.play.start();
        if (SimpleSynthesizerListener.isExists(s)) {
            playVoiceFile(new File(SimpleSynthesizerListener.filePath(s)));
        } else {
            // The loading indicator stays up until synthesis finishes or reports an error.
            showLoading();
            mSynthesizer = XFYYUtils.speech(this);
            mSynthesizer.synthesizeToUri(s, SimpleSynthesizerListener.filePath(s),
                    new SimpleSynthesizerListener(TAG, s) {
                        @Override
                        public void onCompleted(File file) {
                            dismissLoading();
                            playVoiceFile(file);
                        }

                        @Override
                        public void onCompleted(SpeechError error) {
                            super.onCompleted(error);
                            if (error != null) {
                                dismissLoading();
                                mViewHolder.play.stop();
                                mViewHolder.play.selectDrawable(0);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Plays a local audio file and returns the play animation to frame 0 when it ends or fails;
     * mVoicePlayFlag is not changed.
     */
    private void playVoiceFile(File file) {
        YxMediaUtil.getInstance().play(
                new SimpleCallback(this, Uri.fromFile(file)) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mViewHolder.play.stop();
                        mViewHolder.play.selectDrawable(0);
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        mViewHolder.play.stop();
                        mViewHolder.play.selectDrawable(0);
                    }
                }
        );
    }

    /**
     * Stops synthesis or speaking and resets the animation, but only when a synthesizer has been
     * started.
     */
    private void resetSynthesizer() {
        if (null == mViewHolder) {
            return;
        }
        if (mSynthesizer != null) {
            mViewHolder.play.stop();
            mViewHolder.play.selectDrawable(0);
            mSynthesizer.stopSpeaking();
            mSynthesizer = null;
        }
    }

    private void evaluation(String content) {
        if (null == mViewHolder) {
            return;
        }

        // The evaluator is built in sentence-reading mode with the show position as its key;
        // onClickUserPlay reads the recording back through that key.
        mEvaluator = XFYYUtils.evaluator(this, "read_sentence", String.valueOf(mFollowAdapter.getShowPosition()));
        mEvaluator.startEvaluating(content, null,
                new SimpleEvaluatorListener("FollowActivity", content) {
                    @Override
                    public void onBeginOfSpeech() {
                        super.onBeginOfSpeech();
                        mViewHolder.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEndOfSpeech() {
                        super.onEndOfSpeech();
                        mViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(SpeechError error) {
                        super.onError(error);
                        mEvaluator = null;
                        mViewHolder.ib_record.setEnabled(true);
                        mViewHolder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResult(EvaluatorResult result, boolean isLast) {
                        super.onResult(result, isLast);
                        // Partial results are ignored. Only the last result, or an error, clears
                        // mEvaluator and re-enables the record button.
                        if (!isLast) {
                            return;
                        }

                        mEvaluator = null;
                        mViewHolder.ib_record.setEnabled(true);
                        mViewHolder.progressBar.setVisibility(View.GONE);
                        String xmlResult = result.getResultString();
                        if (!TextUtils.isEmpty(xmlResult)) {
                            Result evalResult = new XmlResultParser().parse(xmlResult);
                            YXLog.d(TAG, "startEvaluating Result -> " + evalResult, true);

                            // total_score is scaled by 20 and truncated, e.g. 3.5 gives 70
                            // (passed) and 2.95 gives 59 (failed), so passing needs total_score of
                            // at least 3.0.
                            int score = (int) (evalResult.total_score * 20);
                            if (score < 60) {
                                mViewHolder.tv_score.setText("");
                                playError();
                            } else {
                                // When isScore() is true the count is unchanged; otherwise it is
                                // incremented once (the pre-increment result is assigned back to
                                // the same field).
                                rightCount = mFollowAdapter.isScore() ? rightCount : ++rightCount;
                                mViewHolder.tv_score.setText(score + "");
                                playRight();
                            }
                            mViewHolder.iv_avatar.setVisibility(View.VISIBLE);
                            mViewHolder.ib_user_play.setVisibility(View.VISIBLE);
                            ((LevelListDrawable) mViewHolder.tv_score.getBackground()).setLevel(score);
                            mViewHolder.tv_score.setVisibility(View.VISIBLE);

                            // Words from all sentences of the result are flattened into one list
                            // so the adapter can mark each word of the row.
                            ArrayList<Word> words = new ArrayList<>();
                            for (Sentence sentence : evalResult.sentences) {
                                words.addAll(sentence.words);
                            }
                            mFollowAdapter.checkSentence(mViewHolder, words, score);
                            progressBar.setProgress(mFollowAdapter.getScoreCount());
                            // The finish button is enabled once the scored count equals the number
                            // of loaded questions, e.g. 5 of 5.
                            if (mFollowAdapter.getScoreCount() == list.size()) {
                                btn_finish.setEnabled(true);
                            }
                        }
                    }
                }
        );
    }

    /**
     * Stops evaluation and synthesis and resets the user-play icon when leaving the foreground;
     * the media player is released only in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resetEvaluation();
        resetSynthesizer();
        resetPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YxMediaUtil.getInstance().release();
    }

    /**
     * Short feedback sounds from raw resources: playRight after a score of 60 or more, playError
     * below 60.
     */
    protected void playRight() {
        YxMediaUtil.getInstance().play(new SimpleCallback(this, R.raw.right));
    }

    protected void playError() {
        YxMediaUtil.getInstance().play(new SimpleCallback(this, R.raw.error));
    }
}
