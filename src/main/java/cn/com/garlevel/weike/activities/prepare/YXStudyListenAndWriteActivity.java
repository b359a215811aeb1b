/*
 * Runs a listen-and-write drill: it loads a list of questions for a course, speaks the current
 * question aloud through a speech synthesizer, and checks what the user types against that
 * question's answer words. On load, bindEvent wires the close, play, hint, input and submit
 * controls, and getCourseQuestion fills the question list and resets the progress bar. A correct
 * submission advances index. After the last question it posts a finish event on RxBus and opens
 * the completion screen. A wrong submission colors the mistaken words and keeps the same question.
 * index, list and tipDrawable are shared by all handlers, and every handler reads the current
 * question through getCurrentTopic.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.WeiKePreferences;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.bundling.BundleStudyFinishEvent;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.weike.presenter.CoursePatternPresenter;
import cn.com.garlevel.weike.widget.ListenAndWriteDialog;
import cn.com.garlevel.xfyy.SimpleSynthesizerListener;
import cn.com.garlevel.xfyy.XFYYUtils;

import com.iflytek.cloud.SpeechError;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields that the Rx click handlers read and change on the main thread.
 * Subscriptions passed to addSubscription are handed to the base activity.
 */
public class YXStudyListenAndWriteActivity extends WKBaseActivity {
    private static final String PARAM_COURSE_ID = "courseId";
    private static final String PARAM_TYPE_ID = "typeId";
    private static final String PARAM_SOURCE = "source";

    private ImageView iv_play;
    private ImageView iv_close;
    private ProgressBar progressBar;
    private EditText et_input;
    private TextView tv_tip;
    private TextView tv_hint;
    private Button commit;
    private View llArea;
    /**
     * Holds the one-second countdown started by the hint button, so the tick that reaches the end
     * can unsubscribe itself.
     */
    private Subscription timeSubscription;

    // 进度
    private int index;
    private CoursePatternPresenter presenter = new CoursePatternPresenter();
    /**
     * Stays null until a non-empty question list arrives, and getCurrentTopic treats that as
     * having no current question.
     */
    private List<CoursePreviewResultBean> list;
    private AnimationDrawable play;
    /**
     * Span colors for correct and wrong words in match, parsed once in onCreate.
     */
    private int right;
    private int error;
    /**
     * The tip background's level shows the drill state: 1 is idle, 2 is during the hint countdown,
     * 3 is after a correct answer and 4 is after a wrong one.
     */
    LevelListDrawable tipDrawable;
    private int courseId;
    private int typeId;
    private int source;
    private ListenAndWriteDialog mListenAndWriteDialog;

    /**
     * Opens the drill from the main study page with a fixed typeId of 6 and source 1. Source 1
     * later selects the ModuleFinishEvent branch and the first exit-dialog message.
     */
    public static void startFromYXStudyMainPage(Context context, int courseId){
        Intent intent = new Intent(context, YXStudyListenAndWriteActivity.class);
        intent.putExtra(PARAM_COURSE_ID, courseId);
        intent.putExtra(PARAM_TYPE_ID, 6);
        intent.putExtra(PARAM_SOURCE, 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        right = Color.parseColor("#7ED321");
        error = Color.parseColor("#FF5555");
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_listen_write);

        // Missing extras default to 0, and these values are sent as-is in the question request and
        // the completion intent.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        typeId = getIntent().getIntExtra(PARAM_TYPE_ID, 0);
        source = getIntent().getIntExtra(PARAM_SOURCE, 0);
        iv_play = $(R.id.iv_play);
        iv_close = $(R.id.iv_close);
        progressBar = $(R.id.progressBar);
        et_input = $(R.id.et_input);
        tv_tip = $(R.id.tv_tip);
        tv_hint = $(R.id.tv_hint);
        commit = $(R.id.commit);
        llArea = $(R.id.llArea);

        // The tip view's background and the play icon's drawable must be a LevelListDrawable and
        // an AnimationDrawable, or these casts fail. The animation is stopped so it only runs
        // while audio is playing.
        tipDrawable = (LevelListDrawable) tv_tip.getBackground();
        tipDrawable.setLevel(1);

        play = (AnimationDrawable) iv_play.getDrawable();
        play.stop();

        bindEvent();
        // Events are bound before the request returns. Until onNext stores a list, the play and
        // hint clicks do nothing, because getCurrentTopic returns null.
        getCourseQuestion(courseId, typeId, source);


        // The stored tip flag must be an integer string for parseInt. A value of 0 shows the guide
        // dialog, which is created once and reused.
        int listenWriteTip = Integer.parseInt(PreferencesManager.getPreference(WeiKePreferences.class).getListenWriteTip());
        if (listenWriteTip == 0) {
            if (mListenAndWriteDialog == null) {
                mListenAndWriteDialog = new ListenAndWriteDialog(this);
            }
            mListenAndWriteDialog.show();
        }
    }

    /**
     * Sends the course, type and source as the request and delivers the result on the main thread.
     * On failure it offers a retry that re-reads the activity's own fields, not the arguments.
     */
    private void getCourseQuestion(int courseId, int typeId, int source) {
        CourseQuestionParamBean bean = new CourseQuestionParamBean();
        bean.courseId = courseId;
        bean.typeId = typeId;
        bean.source = source;
        addSubscription(presenter.getCourseQuestion(bean).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CoursePreviewResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(YXStudyListenAndWriteActivity.this);
                        builder.setMessage("加载失败");
                        builder.setPositiveButton("重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                getCourseQuestion(YXStudyListenAndWriteActivity.this.courseId,
                                        YXStudyListenAndWriteActivity.this.typeId,
                                        YXStudyListenAndWriteActivity.this.source);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }

                    @Override
                    public void onNext(List<CoursePreviewResultBean> list) {
                        // An empty or null result leaves list and the progress bar unchanged, so
                        // the screen stays without a current question.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Restarts the drill at question 0. For example, 5 questions give a
                        // progress bar of 0 out of 5.
                        YXStudyListenAndWriteActivity.this.list = list;
                        index = 0;
                        progressBar.setMax(YXStudyListenAndWriteActivity.this.list.size());
                        progressBar.setProgress(index);
                    }
                }));
    }

    private void bindEvent() {
        addSubscription(RxView.clicks(iv_close).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                backTips();
            }
        }));
        // throttleFirst ignores extra taps within one second of the first. speech also disables
        // the button until playback ends.
        addSubscription(RxView.clicks(iv_play).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CoursePreviewResultBean bean = getCurrentTopic();
                        if (bean != null) {
                            speech(bean.question);
                        }
                    }
                }));
        // Shows the current question's hint for five seconds, then restores the default prompt and
        // colors.
        addSubscription(RxView.clicks(tv_tip)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        CoursePreviewResultBean bean = getCurrentTopic();
                        if (bean == null) {
                            return;
                        }

                        // The tip button is disabled during the countdown, so a second countdown
                        // cannot start over the first.
                        tipDrawable.setLevel(2);
                        tv_tip.setEnabled(false);
                        tv_hint.setTextColor(Color.parseColor("#494D55"));
                        tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                        tv_hint.setText((String) bean.hint);
                        tv_tip.setText("5");
                        llArea.setBackgroundColor(getResources().getColor(R.color.white));

                        // interval emits 0, 1, 2 and so on, one per second, so after the initial
                        // "5" the label reads 4, 3, 2, 1, 0. On tick 4 the subscription is
                        // cancelled and the idle state is restored.
                        timeSubscription = Observable.interval(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        tv_tip.setText((4-aLong.intValue())+"");
                                        if (aLong==4 && timeSubscription!=null) {
                                            timeSubscription.unsubscribe();
                                            tv_tip.setEnabled(true);
                                            tipDrawable.setLevel(1);
                                            tv_hint.setTextColor(Color.parseColor("#B7B7CC"));
                                            tv_hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            tv_hint.setText("精听练习");
                                            tv_tip.setText("");
                                            llArea.setBackgroundColor(getResources().getColor(R.color.ll_public_bg_color));
                                        }
                                    }
                                });
                    }
                }));
        // Submit is enabled only while the input holds text. This is the only place that turns it
        // back on after a submission.
        addSubscription(RxTextView.afterTextChangeEvents(et_input).subscribe(new Action1<TextViewAfterTextChangeEvent>() {
            @Override
            public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                if (textViewAfterTextChangeEvent.editable().length()<=0) {
                    commit.setEnabled(false);
                }else {
                    commit.setEnabled(true);
                }
            }
        }));
        addSubscription(RxView.clicks(commit).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Disabled at once to block a repeated submit. After a wrong answer it stays off
                // until the user edits the text.
                commit.setEnabled(false);
                if (judge()) {
                    playRight();
                    tipDrawable.setLevel(3);
                    // Waits one second on the timer and then one more through the Handler, about
                    // two seconds in all, so the right-answer sound and level 3 stay visible
                    // before the next question.
                    addSubscription(Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Clearing the input fires the text watcher, which
                                            // disables submit again for the new question.
                                            index++;
                                            progressBar.setProgress(index);
                                            et_input.setText("");
                                            tipDrawable.setLevel(1);
                                            // index equals the list size only after the last
                                            // question is answered. For example, with 3 questions
                                            // the third correct submit makes index 3 and ends the
                                            // drill.
                                            if (index == list.size()) {
                                                if (source == 1) {
                                                    RxBus.post(new ModuleFinishEvent(7));
                                                } else {
                                                    RxBus.post(new BundleStudyFinishEvent(courseId, typeId, 2));
                                                }
                                                Intent intent = new Intent();
                                                intent.setClass(YXStudyListenAndWriteActivity.this, YXStudyCompleteActivity.class);
                                                intent.putExtra(PARAM_COURSE_ID, courseId);
                                                intent.putExtra(PARAM_TYPE_ID, typeId);
                                                intent.putExtra(PARAM_SOURCE, source);
                                                // Both counts are the list size, because index only
                                                // advances on correct answers.
                                                intent.putExtra("right_question_num", list.size());
                                                intent.putExtra("question_num", list.size());
                                                startActivity(intent);
                                                finish();
                                            }
                                        }
                                    }, 1000);
                                }
                            }));
                }else {
                    // The wrong state shows for one second and then returns to level 1, while the
                    // colored spans from match stay in the input.
                    playError();
                    tipDrawable.setLevel(4);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipDrawable.setLevel(1);
                        }
                    }, 1000);
                }
            }
        }));
    }

    /**
     * Splits the input on punctuation and spaces and compares the k-th token with the k-th answer
     * word, ignoring case. It colors each token in place and returns true only if every token
     * matches and the token count equals the answer count. For example, answers [I, am, fine] and
     * input "i am, fyne" color "i" and "am" as right and "fyne" as wrong, so the result is false.
     */
    private boolean match(Editable editable, ArrayList<String> answer) {
        if (TextUtils.isEmpty(editable) || answer == null || answer.size() == 0) {
            return false;
        }
        boolean res = true;
        String string = editable.toString();
        // The delimiter set holds both ASCII and full-width punctuation, so either keyboard splits
        // words the same way.
        StringTokenizer st = new StringTokenizer(string, ",，。.!?？：: @#$%^&*()！￥（）·~`");
        int k = 0, a = 0;
        while (st.hasMoreElements()) {
            String s = (String) st.nextElement();
            String answer_s = null;
            // Tokens beyond the answer count get no answer word, which leaves answer_s null and
            // marks them wrong.
            if (k < answer.size()) {
                answer_s = answer.get(k);
                k++;
            }
            // No-break spaces are removed from the answer word before it is compared.
            if (!TextUtils.isEmpty(answer_s)) {
                char[] chars = answer_s.toCharArray();
                StringBuilder sb = new StringBuilder();
                for (char c : chars) {
                    if (c == '\u00a0') {
                        continue;
                    }
                    sb.append(c);
                }
                answer_s = sb.toString();
            }
            // The search starts after the previous token, so a repeated word such as "is ... is"
            // colors its own position and not the first match.
            int start = string.indexOf(s, a);
            ForegroundColorSpan span;
            // Only the answer side is trimmed. Tokens never contain a space, because space is a
            // delimiter.
            if (answer_s != null && answer_s.trim().toLowerCase().equals(s.toLowerCase())) {
                span = new ForegroundColorSpan(right);
            } else {
                res = false;
                span = new ForegroundColorSpan(error);
            }
            editable.setSpan(span, start, start + s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Moves the search start past the token just colored.
            a = start + s.length();
        }
        if (k != answer.size()) {
            res = false;
        }
        return res;
    }

    /**
     * Returns false when there is no current question, the answer list is empty or the input is
     * empty. Otherwise it returns the result of match.
     */
    private boolean judge() {
        CoursePreviewResultBean bean = getCurrentTopic();
        if (bean == null) {
            return false;
        }

        ArrayList<String> answer = (ArrayList<String>) bean.answer;
        if (answer != null && answer.size() > 0) {
            Editable text = et_input.getText();
            if (TextUtils.isEmpty(text)) {
                return false;
            }

            return match(text, answer);
        }
        return false;
    }

    /**
     * Bounds-checks index against list, so after the last question, or before loading, callers get
     * null.
     */
    private CoursePreviewResultBean getCurrentTopic() {
        if (list != null && list.size() > index) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Disables the play button and runs the icon animation while audio is prepared and played.
     */
    private void speech(String text) {
        iv_play.setEnabled(false);
        play.start();
        // Audio already synthesized for this text is played from its file. Otherwise it is
        // synthesized to that same path first, so later plays reuse it.
        if (SimpleSynthesizerListener.isExists(text)) {
            File voiceFile = new File(SimpleSynthesizerListener.filePath(text));
            playVoiceFile(voiceFile);
        } else {
            showLoading();
            // When synthesis succeeds, the loading indicator is dismissed and the new file is
            // played.
            XFYYUtils.speech(this).synthesizeToUri(text, SimpleSynthesizerListener.filePath(text),
                    new SimpleSynthesizerListener("YXStudyListenAndWriteActivity", text) {
                        @Override
                        public void onCompleted(File file) {
                            dismissLoading();
                            playVoiceFile(file);
                        }

                        @Override
                        public void onCompleted(SpeechError error) {
                            super.onCompleted(error);
                            if (error != null) {
                                // On a synthesis error the loading indicator is dismissed, the
                                // animation is stopped and the button is re-enabled.
                                dismissLoading();
                                play.stop();
                                play.selectDrawable(0);
                                iv_play.setEnabled(true);
                            }
                        }
                    });
        }
    }

    /**
     * Plays a synthesized audio file. When it finishes, it resets the play icon to its first frame
     * and re-enables the button.
     */
    private void playVoiceFile(File file) {
        YxMediaUtil.getInstance().play(new SimpleCallback(this, Uri.fromFile(file)) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                play.stop();
                play.selectDrawable(0);
                iv_play.setEnabled(true);
                // Opens the soft keyboard on the input once playback finishes, so the user can
                // write what they heard.
                InputMethodManager imm = (InputMethodManager) et_input.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_input, 0);
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                iv_play.setEnabled(true);
            }
        });
    }

    protected void playRight() {
        YxMediaUtil.getInstance().play(new SimpleCallback(this, R.raw.right));
    }

    protected void playError() {
        YxMediaUtil.getInstance().play(new SimpleCallback(this, R.raw.error));
    }

    /**
     * Asks before leaving. The message depends on source, and only the confirm button finishes the
     * activity.
     */
    private void backTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(source == 1 ? "退出后预习进度将会消失" : "退出后课程进度将会消失");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The back key goes through the same confirm dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        backTips();
    }

    /**
     * Releases the shared media player when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YxMediaUtil.getInstance().release();
    }
}
