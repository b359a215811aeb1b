/*
 * Shows the comment a teacher left on one class record, in both the teacher and the student
 * client. The static starter passes the record id. onCreate binds the views, sets the visibility
 * of the teacher block, wires the back icon to finish and calls requestData. requestData asks
 * CallCommentPresenter for the comment detail and fills the title and each section on the main
 * thread. A section's label and text are shown only when its comment text is non-empty, and labels
 * switch between Chinese tags for the student app and English headings otherwise.
 */
package cn.com.garlevel.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.CommentDetailResultBean;
import cn.com.garlevel.app.presenter.CallCommentPresenter;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ShowTeacherCommentOnStudentActivity extends BaseActivity {
    private TextView tvTime;
    private TextView tvMoney;

    private TextView tvKeyPointFlag;
    private TextView tvKeyPoint;

    private TextView tvStudentPerformanceFlag;
    private TextView tvStudentPerformance;

    private TextView tvGrammarStructuresFlag;
    private TextView tvGrammarStructures;

    private TextView tvVocabularyExpressionsFlag;
    private TextView tvVocabularyExpressions;

    private TextView tvPronunciationFlag;
    private TextView tvPronunciation;

    private TextView tvListeningFlag;
    private TextView tvListening;

    private TextView tvEnvironmentFlag;
    private TextView tvEnvironment;

    private TextView tvExpressFlag;
    private TextView tvExpress;

    private View llShowInTeacher;

    private CustomBar cb_title;

    /**
     * Id of the class record whose comment is shown. It is read from the intent in onCreate before
     * requestData sends it, and it is 0 when the extra is missing.
     */
    private int mWorkRecordId;

    /**
     * Callers open the screen through this method, since onCreate reads the record id only from
     * the "workRecordId" extra.
     */
    public static void start(Context context, int workRecordId) {
        Intent starter = new Intent(context, ShowTeacherCommentOnStudentActivity.class);
        starter.putExtra("workRecordId", workRecordId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_show_teacher_comment_on_student);
        // bind view
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvMoney = (TextView) findViewById(R.id.tvMoney);

        tvStudentPerformanceFlag = (TextView) findViewById(R.id.tvStudentPerformanceFlag);
        tvStudentPerformance = (TextView) findViewById(R.id.tvStudentPerformance);


        tvGrammarStructuresFlag = (TextView) findViewById(R.id.tvGrammarStructuresFlag);
        tvGrammarStructures = (TextView) findViewById(R.id.tvGrammarStructures);

        tvVocabularyExpressionsFlag = (TextView) findViewById(R.id.tvVocabularyExpressionsFlag);
        tvVocabularyExpressions = (TextView) findViewById(R.id.tvVocabularyExpressions);

        tvPronunciationFlag = (TextView) findViewById(R.id.tvPronunciationFlag);
        tvPronunciation = (TextView) findViewById(R.id.tvPronunciation);

        llShowInTeacher = findViewById(R.id.llShowInTeacher);

        cb_title = (CustomBar) findViewById(R.id.cb_title);

        tvKeyPointFlag = (TextView) findViewById(R.id.tvKeyPointFlag);
        tvKeyPoint = (TextView) findViewById(R.id.tvKeyPoint);

        tvListeningFlag = (TextView) findViewById(R.id.tvListeningFlag);
        tvListening = (TextView) findViewById(R.id.tvListening);

        tvEnvironmentFlag = (TextView) findViewById(R.id.tvEnvironmentFlag);
        tvEnvironment = (TextView) findViewById(R.id.tvEnvironment);

        tvExpressFlag = (TextView) findViewById(R.id.tvExpressFlag);
        tvExpress = (TextView) findViewById(R.id.tvExpress);

        // The time and amount block is visible for any client that is not the student app, but its
        // texts are filled in onNext only when isTeacherApp is true.
        llShowInTeacher.setVisibility(UserManager.isStudentApp() ? View.GONE : View.VISIBLE);


        // The back icon on the title bar closes the screen. Its click stream goes to
        // addSubscription, as the network request does.
        addSubscription(RxView.clicks(cb_title.getLeftImage()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        }));

        // This must be read before requestData, which puts the value into the request map.
        mWorkRecordId = getIntent().getIntExtra("workRecordId", 0);

        requestData();
    }

    /**
     * Builds the request parameters, with type fixed at 2 and teacherClient true only in the
     * teacher app, then subscribes to the presenter's result. observeOn moves delivery to the main
     * thread, which the view updates in onNext require.
     */
    private void requestData() {
        CallCommentPresenter presenter = new CallCommentPresenter();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("workRecordId", mWorkRecordId);
        map.put("type", 2);
        map.put("teacherClient", UserManager.isTeacherApp()); // 老师客户端请求为 true
        addSubscription(presenter.getCommentDetail(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommentDetailResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the exception message as a short toast; the views keep
                // their layout defaults and nothing is retried.
                ToastAlone.showShort(e.getMessage());
            }

            @Override
            public void onNext(CommentDetailResultBean resultBean) {
                // A null bean leaves every view as it was laid out, including the title.
                if (resultBean != null) {
                    if (UserManager.isTeacherApp()) {
                        // Teacher app only: the duration goes through getTalkTime, so 125 seconds
                        // becomes "Duration:2'5\"", and the amount is prefixed with a yuan sign.
                        tvTime.setText(getTalkTime(resultBean.comment.duration));
                        tvMoney.setText("¥" + resultBean.comment.amount);
                        // The title falls back to plain "Comment" when the nickname is null or
                        // empty; otherwise nickname N gives "Comment(N)".
                        cb_title.setTitle(TextUtils.isEmpty(resultBean.comment.studentNickname) ? "Comment" : ("Comment(" + resultBean.comment.studentNickname + ")"));
                    } else {
                        cb_title.setTitle("老师评语");
                    }

                    // Each section follows the same pattern. It first hides the label and the
                    // text, then shows both only if the comment text is non-empty, so a section
                    // never appears with blank text whatever the layout default is.
                    tvKeyPointFlag.setVisibility(View.GONE);
                    tvKeyPoint.setVisibility(View.GONE);
                    // 课堂重点
                    if (!TextUtils.isEmpty(resultBean.comment.keyPoint)) {
                        tvKeyPointFlag.setVisibility(View.VISIBLE);
                        tvKeyPoint.setVisibility(View.VISIBLE);
                        // The student app gets the bracketed Chinese tag, and any other client
                        // gets the English heading.
                        tvKeyPointFlag.setText(UserManager.isStudentApp() ? "[课堂笔记]" : "Key Points");
                        tvKeyPoint.setText(resultBean.comment.keyPoint);
                    }

                    // xxx课堂表现，或者评语等
                    tvStudentPerformanceFlag.setVisibility(View.GONE);
                    tvStudentPerformance.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultBean.comment.content)) {
                        tvStudentPerformanceFlag.setVisibility(View.VISIBLE);
                        tvStudentPerformance.setVisibility(View.VISIBLE);
                        tvStudentPerformanceFlag.setText(UserManager.isStudentApp() ? "[课堂表现]" : "Student’s Lesson Performance");
                        tvStudentPerformance.setText(resultBean.comment.content);
                    }

                    // 发音的相关问题
                    tvPronunciationFlag.setVisibility(View.GONE);
                    tvPronunciation.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(resultBean.comment.pronunciationComment)) {
                        tvPronunciationFlag.setVisibility(View.VISIBLE);
                        tvPronunciation.setVisibility(View.VISIBLE);
                        // The level is appended to the label when present: with level text L, the
                        // student app shows "[发音问题] L" and other clients show "Pronunciation：L". A
                        // level without comment text is never shown, because this whole block is
                        // skipped.
                        String flag = UserManager.isStudentApp() ? "[发音问题] " : "Pronunciation：";
                        if (!TextUtils.isEmpty(resultBean.comment.pronunciationLevel)) {
                            flag = flag + resultBean.comment.pronunciationLevel;
                        }
                        tvPronunciationFlag.setText(flag);
                        tvPronunciation.setText(resultBean.comment.pronunciationComment);
                    }

                    tvVocabularyExpressionsFlag.setVisibility(View.GONE);
                    tvVocabularyExpressions.setVisibility(View.GONE);
                    // The vocabulary, grammar, listening, environment and expression sections
                    // below repeat the pronunciation pattern, each with its own comment and level
                    // fields.
                    if (!TextUtils.isEmpty(resultBean.comment.vocabularyComment)) {
                        tvVocabularyExpressionsFlag.setVisibility(View.VISIBLE);
                        tvVocabularyExpressions.setVisibility(View.VISIBLE);
                        String flag = UserManager.isStudentApp() ? "[词汇量] " : "Vocabulary：";
                        if (!TextUtils.isEmpty(resultBean.comment.vocabularyLevel)) {
                            flag = flag + resultBean.comment.vocabularyLevel;
                        }
                        tvVocabularyExpressionsFlag.setText(flag);
                        tvVocabularyExpressions.setText(resultBean.comment.vocabularyComment);
                    }

                    tvGrammarStructuresFlag.setVisibility(View.GONE);
                    tvGrammarStructures.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultBean.comment.grammarComment)) {
                        tvGrammarStructuresFlag.setVisibility(View.VISIBLE);
                        tvGrammarStructures.setVisibility(View.VISIBLE);
                        String flag = UserManager.isStudentApp() ? "[语法] " : "Grammar：";
                        if (!TextUtils.isEmpty(resultBean.comment.grammarLevel)) {
                            flag = flag + resultBean.comment.grammarLevel;
                        }
                        tvGrammarStructuresFlag.setText(flag);
                        tvGrammarStructures.setText(resultBean.comment.grammarComment);
                    }

                    tvListeningFlag.setVisibility(View.GONE);
                    tvListening.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultBean.comment.listeningComment)) {
                        tvListeningFlag.setVisibility(View.VISIBLE);
                        tvListening.setVisibility(View.VISIBLE);
                        String flag = UserManager.isStudentApp() ? "[听力] " : "Listening Comprehension：";
                        if (!TextUtils.isEmpty(resultBean.comment.listeningLevel)) {
                            flag = flag + resultBean.comment.listeningLevel;
                        }
                        tvListeningFlag.setText(flag);
                        tvListening.setText(resultBean.comment.listeningComment);
                    }

                    tvEnvironmentFlag.setVisibility(View.GONE);
                    tvEnvironment.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultBean.comment.environmentComment)) {
                        tvEnvironmentFlag.setVisibility(View.VISIBLE);
                        tvEnvironment.setVisibility(View.VISIBLE);
                        String flag = UserManager.isStudentApp() ? "[网络和环境] " : "Internet and Environment：";
                        if (!TextUtils.isEmpty(resultBean.comment.environmentLevel)) {
                            flag = flag + resultBean.comment.environmentLevel;
                        }
                        tvEnvironmentFlag.setText(flag);
                        tvEnvironment.setText(resultBean.comment.environmentComment);
                    }

                    tvExpressFlag.setVisibility(View.GONE);
                    tvExpress.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(resultBean.comment.expressComment)) {
                        tvExpressFlag.setVisibility(View.VISIBLE);
                        tvExpress.setVisibility(View.VISIBLE);
                        String flag = UserManager.isStudentApp() ? "[语言表达能力] " : "Ability to Express Oneself：";
                        if (!TextUtils.isEmpty(resultBean.comment.expressLevel)) {
                            flag = flag + resultBean.comment.expressLevel;
                        }
                        tvExpressFlag.setText(flag);
                        tvExpress.setText(resultBean.comment.expressComment);
                    }

                }
            }
        }));
    }

    /** 返回通话时间，不足一分钟单位为秒，超过一分钟，按分钟计算 */
    private String getTalkTime(long duration) {
        // Splits a duration in seconds into hours, minutes and seconds, with ' between parts and "
        // after the seconds. For example, 3725 gives hour 1, remainder 125, minute 2 and second 5,
        // so the result is "Duration:1'2'5\"". Parts are not zero-padded, so 3605 gives "1'0'5\"".
        String times;
        if (duration >= 60 * 60) {
            int hour = (int) (duration / 3600);
            long re = duration % 3600;
            int minute = (int) (re / 60);
            int second = (int) (re % 60);

            times = hour + "'" + minute + "'" + second + "\"";
        } else if (duration > 60) {
            // This branch covers 61 to 3599 seconds. Exactly 60 is not greater than 60, so it
            // falls to the last branch and prints "60\"", as 0 and negative values also do.
            int minute = (int) (duration / 60);
            int second = (int) (duration % 60);
            times = minute + "'" + second + "\"";
        } else {
            times = duration + "\"";
        }
        // The "Duration:" prefix is added in every branch.
        return "Duration:" + times;
    }
}
