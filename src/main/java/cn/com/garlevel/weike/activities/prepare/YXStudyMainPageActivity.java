/*
 * Shows one course's study hub: seven module tiles, a topic title, a background image, a circular
 * progress ring, a start button and a chat-entry button. onCreateView binds the views, wires click
 * handlers and requests the course pattern, whose result is kept in resultBean and drawn by
 * update. A ModuleFinishEvent posted on RxBus is handled by the subscription made in onCreate: it
 * marks that module's state 2 in the local resultBean, reports it through finishModule with a
 * server type code, and redraws. The start button forwards its click to whichever tile updateState
 * picked as the first one in state 1.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.PicAndPdfActivity;
import cn.com.garlevel.weike.http.param.CoursePatternParamBean;
import cn.com.garlevel.weike.http.param.CourseUpdateFinishStateParamBean;
import cn.com.garlevel.weike.http.result.CoursePatternResultBean;
import cn.com.garlevel.weike.presenter.CoursePatternPresenter;
import cn.com.garlevel.weike.student.PPTDetailActivity;
import cn.com.garlevel.weike.widget.CircleProgressBar;
import cn.com.garlevel.weike.widget.PatternItemView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class YXStudyMainPageActivity extends WKBaseActivity {
    PatternItemView piv_words;
    PatternItemView piv_check;
    PatternItemView piv_role_play;
    PatternItemView piv_time;
    PatternItemView piv_speak;
    PatternItemView piv_sumup;
    PatternItemView piv_type;
    TextView        tv_topic;
    Button          btn_start;
    Button          btn_enter;
    CircleProgressBar progressBar;

    ImageView im_background;

    /**
     * Course id from the launching intent's courseId extra, 0 when absent; sent with every request
     * and handed to each module screen.
     */
    private int courseId;

    private CoursePatternPresenter     presenter;
    /**
     * Last course pattern from the server; null until request's onNext runs, so handlers that read
     * it depend on that having happened.
     */
    private CoursePatternResultBean    resultBean;
    /**
     * Tile that a start-button click is forwarded to; updateState sets it to the first module in
     * state 1, or to null once no module is in state 1 and at least one is in state 2.
     */
    private View                       bindView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addSubscription(RxBus.obtainEvent(ModuleFinishEvent.class).subscribe(new Action1<ModuleFinishEvent>() {
            @Override
            public void call(ModuleFinishEvent value) {
                // Events that arrive before the pattern has loaded are ignored, so nothing is
                // marked or reported.
                if (YXStudyMainPageActivity.this.resultBean != null && YXStudyMainPageActivity.this.resultBean.studentStudyProgress != null) {
                    // Maps the event's module number, which follows the tile order words, check,
                    // role play, time, speak, sum-up, type, to the server type code; for example,
                    // module 4 (class time) becomes type 7. An unlisted module leaves type 0, but
                    // finishModule and update still run.
                    int type = 0;
                    switch (value.module) {
                        case 1:
                            type = 5;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.wordState = 2;
                            break;
                        case 2:
                            type = 3;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.choiceState = 2;
                            break;
                        case 3:
                            type = 2;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.sentenceState = 2;
                            break;
                        case 4:
                            type = 7;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.classTimeState = 2;
                            break;
                        case 5:
                            type = 8;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.speakOutState = 2;
                            break;
                        case 6:
                            type = 9;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.sumUpState = 2;
                            break;
                        case 7:
                            type = 6;
                            YXStudyMainPageActivity.this.resultBean.studentStudyProgress.listenState = 2;
                            break;
                    }
                    // The local state is already 2, so the redraw shows the module as finished
                    // even if this server report fails.
                    finishModule(type);
                    YXStudyMainPageActivity.this.update();

                }
            }
        }));
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_prepare_main);
        courseId = getIntent().getIntExtra("courseId", 0);
        presenter = new CoursePatternPresenter();

        // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KitKat), which is why
        // setTranslucentStatus is guarded here.
        if (Build.VERSION.SDK_INT >= 19) {
            setTranslucentStatus(true);
        }

        piv_words = (PatternItemView) $(R.id.piv_words);
        piv_check = (PatternItemView) $(R.id.piv_check);
        piv_role_play = (PatternItemView) $(R.id.piv_role_play);
        piv_time = (PatternItemView) $(R.id.piv_time);
        piv_speak = (PatternItemView) $(R.id.piv_speak);
        piv_sumup = (PatternItemView) $(R.id.piv_sumup);
        piv_type = (PatternItemView) $(R.id.piv_type);
        tv_topic = (TextView) $(R.id.tv_topic);
        btn_start = (Button) $(R.id.btn_start);
        btn_enter = (Button) $(R.id.btn_enter);
        im_background = (ImageView) $(R.id.im_background);
        progressBar = (CircleProgressBar) $(R.id.progressBar);
        // Placeholder label until updateState picks the real first pending module.
        showStartLabel("Words");

        bindEvent();
        // The request is sent after bindEvent so that all handlers are in place when data arrives;
        // handlers that need data check resultBean for null.
        request();
    }

    private void request(){
        CoursePatternParamBean bean = new CoursePatternParamBean();
        bean.courseId = courseId;
        bean.accountId = UserManager.getUserId();
        // onError does nothing, so after a failed request the screen keeps its placeholder label,
        // empty tiles and null resultBean.
        presenter.getCoursePattern(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CoursePatternResultBean>() {

            @Override
            public void onNext(CoursePatternResultBean resultBean) {
                YXStudyMainPageActivity.this.resultBean = resultBean;
                update();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Dereferences studentStudyProgress and microCourse, so both must be non-null; called from
     * request's onNext and from the ModuleFinishEvent handler.
     */
    private void update(){
        updateState(resultBean.studentStudyProgress);
        updateTitle(resultBean.microCourse.title,resultBean.microCourse.titleEn);
        // The query string is appended directly, so this expects backgroundUrl to carry no query
        // of its own.
        updateBackground(resultBean.microCourse.backgroundUrl + "?imageView2/2/w/720");
        updateEnter();
    }

    private void updateEnter(){
        // Chat entry is enabled only when the course has a non-empty emGroupId, and its background
        // switches between blue and gray to match.
        btn_enter.setEnabled(!TextUtils.isEmpty(resultBean.emGroupId));
        btn_enter.setBackgroundDrawable(getResources().getDrawable(!TextUtils.isEmpty(resultBean.emGroupId) ? R.drawable.wk_btn_blue_selector : R.drawable.wk_btn_gray_selector));
    }

    private void updateBackground(String url){
        Glide.with(this).load(url).into(im_background);
    }

    private void updateTitle(String title,String titleEn){
        // English title on the first line, the other title below it.
        tv_topic.setText(titleEn + "\n" + title);
    }

    /**
     * Paints each tile with its state, sets the ring from getProgress, then chooses the start
     * target in fixed tile order. Example: word state 2 and choice state 1 give the label "Start"
     * plus the check tile's title, and bindView becomes piv_check. If no state is 1 but any is 2,
     * the button reads Done and is disabled. If no state is 1 or 2, the label and bindView keep
     * their earlier values.
     */
    private void updateState(CoursePatternResultBean.StudentStudyProgressBean bean){
        piv_words.setStateBackground(bean.wordState);
        piv_check.setStateBackground(bean.choiceState);
        piv_role_play.setStateBackground(bean.sentenceState);
        piv_time.setStateBackground(bean.classTimeState);
        piv_speak.setStateBackground(bean.speakOutState);
        piv_sumup.setStateBackground(bean.sumUpState);
        piv_type.setStateBackground(bean.listenState);
        progressBar.setPercent(getProgress(bean));

        if(bean.wordState == 1) {
            showStartLabel(piv_words.getTitle());
            bindView = piv_words;
        }else if (bean.choiceState == 1){
            showStartLabel(piv_check.getTitle());
            bindView = piv_check;
        }else if (bean.sentenceState == 1){
            showStartLabel(piv_role_play.getTitle());
            bindView = piv_role_play;
        }else if(bean.classTimeState == 1){
            showStartLabel(piv_time.getTitle());
            bindView = piv_time;
        }else if(bean.speakOutState == 1){
            showStartLabel(piv_speak.getTitle());
            bindView = piv_speak;
        }else if(bean.sumUpState == 1){
            showStartLabel(piv_sumup.getTitle());
            bindView = piv_sumup;
        }else if(bean.listenState == 1){
            showStartLabel(piv_type.getTitle());
            bindView = piv_type;
        }else if(bean.wordState == 2 || bean.sentenceState == 2 || bean.choiceState == 2 || bean.classTimeState == 2 || bean.speakOutState == 2 || bean.sumUpState == 2 || bean.listenState == 2){
            btn_start.setText("Done");
            btn_start.setEnabled(false);
            bindView = null;
        }
    }

    /**
     * Ratio of modules in state 2 to modules not in state 3, so state 3 modules are left out of
     * the total. Example: one module in state 3 and two in state 2 give total 6 and finish 2,
     * which is about 0.333. If all seven are in state 3, total is 0 and 0 is returned instead of
     * dividing by zero.
     */
    private float getProgress(CoursePatternResultBean.StudentStudyProgressBean bean){
        int total = 0;
        int finish = 0;
        total += bean.wordState ==3 ? 0 : 1;
        total += bean.choiceState == 3 ? 0 : 1;
        total += bean.sentenceState == 3 ? 0 : 1;
        total += bean.sumUpState == 3 ? 0 : 1;
        total += bean.speakOutState == 3 ? 0 : 1;
        total += bean.classTimeState == 3 ? 0 : 1;
        total += bean.listenState == 3 ? 0 : 1;


        finish += bean.wordState == 2 ? 1 : 0;
        finish += bean.choiceState == 2 ? 1 : 0;
        finish += bean.sentenceState == 2 ? 1 : 0;
        finish += bean.sumUpState == 2 ? 1 : 0;
        finish += bean.speakOutState == 2 ? 1 : 0;
        finish += bean.classTimeState == 2 ? 1 : 0;
        finish += bean.listenState == 2 ? 1 : 0;

        return total == 0 ? 0 : finish * 1.0f / total;
    }

    /**
     * Characters 0 to 5 cover "Start" at 18dp. The second span runs from 5 to 6 + text length,
     * covering the newline and the text at 10dp; for "Words" that is 5 to 11, the full string
     * length. Null or empty text skips the small span.
     */
    private void showStartLabel(String text){
        SpannableString ss = new SpannableString("Start\n" + text);
        ss.setSpan(new AbsoluteSizeSpan(18, true), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号
        if (!TextUtils.isEmpty(text)) {
            ss.setSpan(new AbsoluteSizeSpan(10, true), 5, 6 + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字号,true表示单位为dip
        }
        btn_start.setText(ss);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void bindEvent() {
        addSubscription(RxView.clicks($(R.id.ib_back)).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                finish();
            }
        }));
        addSubscription(RxView.clicks(piv_words).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                //进入单词列表
                Intent intent = new Intent(YXStudyMainPageActivity.this, YXStudyWordListActivity.class);
                intent.putExtra("courseId", courseId);
                // Type 5 is the same server code the event handler reports for the words module.
                intent.putExtra("typeId", 5);
                // Source 1 matches the source that finishModule sends.
                intent.putExtra("source", 1);
                startActivity(intent);
            }
        }));

        addSubscription(RxView.clicks(piv_check).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
               PatternActivity.startFromYXStudyMainPage(YXStudyMainPageActivity.this,courseId);
            }
        }));

        addSubscription(RxView.clicks(piv_role_play).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                YXStudyDialogueStudyActivity.startFromYXStudyMainPage(YXStudyMainPageActivity.this, courseId);
            }
        }));

        addSubscription(RxView.clicks(piv_time).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // Opening the material counts as finishing class time right away: module 4 is
                // posted on RxBus and handled by the onCreate subscription.
                if (resultBean != null && resultBean.microCourse != null) {
                    PicAndPdfActivity.start(YXStudyMainPageActivity.this, "正课", resultBean.microCourse.previewUrl, resultBean.microCourse.pdfUrl);
                    RxBus.post(new ModuleFinishEvent(4));
                }else {
                    Toast.makeText(YXStudyMainPageActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                }

            }
        }));

        addSubscription(RxView.clicks(piv_speak).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                Intent intent = new Intent(YXStudyMainPageActivity.this, PPTDetailActivity.class);
                intent.putExtra("courseId", courseId);
                intent.putExtra("zoneFlag", "1");
                startActivity(intent);
            }
        }));

        addSubscription(RxView.clicks(piv_sumup).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (resultBean != null && resultBean.microCourse != null) {
                    // Fills the summary page URL template with the user id and then the course id;
                    // opening it immediately marks module 6 finished.
                    GarleVelCommonWebViewActivity.startActForCommon(YXStudyMainPageActivity.this, "课后总结", String.format(Constant.H5.STUDENT_THE_ZONE_SUMMARY_URL, UserManager.getUserId(), resultBean.microCourse.courseId));
                    RxBus.post(new ModuleFinishEvent(6));
                }else {
                    Toast.makeText(YXStudyMainPageActivity.this,"暂无数据",Toast.LENGTH_SHORT).show();
                }
            }
        }));

        addSubscription(RxView.clicks(piv_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                YXStudyListenAndWriteActivity.startFromYXStudyMainPage(YXStudyMainPageActivity.this, courseId);
            }
        }));

        addSubscription(RxView.clicks(btn_start).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                // bindView is null before any pattern has loaded and after every pending module is
                // done, so the click is ignored then.
                if (bindView != null) {
                    bindView.performClick();
                }
            }
        }));

        addSubscription(RxView.clicks(btn_enter).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                HashMap<String, Object> hs = new HashMap<>();
                // Opens the chat component by its registered name, with chatType 2 and the group
                // id passed under the userId key.
                hs.put("chatType", 2);
                hs.put("userId", resultBean.emGroupId);
                hs.put("groupName", resultBean.chatGroupName);
                ComponentManager.getInstance().startActivity(YXStudyMainPageActivity.this, "im_ChatActivity", hs);
            }
        }));
    }

    /**
     * Reports one module as finished (finishState 2, source 1) for this course and user. The
     * response and any error are ignored. The subscription is registered through addSubscription,
     * like the other handlers.
     */
    private void finishModule(int type){
        CourseUpdateFinishStateParamBean bean = new CourseUpdateFinishStateParamBean();
        bean.courseId = courseId;
        bean.uid = UserManager.getUserId();
        bean.finishState = 2;
        bean.type = type;
        bean.source = 1;
        addSubscription(presenter.updateFinishState(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        }));
    }

}
