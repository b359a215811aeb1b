/*
 * Shows the overall level-test result: four skill rows, a level label and a button that opens the
 * spoken result screen. The values come from the fragment arguments when they include
 * haveSpeaking. When that key is missing, they come from a server request through
 * DivideExercisesPresenter. Both paths end in setDatas, which builds the rows and hands them to
 * the adapter. A scroll listener fades in the header background and swaps the in-layout bar for
 * mTopBar once the header has scrolled up under the bar.
 */
package cn.com.garlevel.exercises.divide.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.base.GarleVelBaseFragment;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.bean.DivideReasultBean;
import cn.com.garlevel.exercises.divide.adapter.DivideReasultAdapter;
import cn.com.garlevel.exercises.http.presenter.DivideExercisesPresenter;
import cn.com.garlevel.common.widget.ObservableScrollView;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DivideReasultFragment extends GarleVelBaseFragment{
    private ImageView imavDone;//完成图标
    private RelativeLayout rlAverage;//匹配等级
    private TextView tvAverageScore;//匹配等级得分
    private ObservableScrollView v_scrollview;//滑动控件
    private CommonListView clv_content;//列表
    private Button btn_check_spoken_result;//查看口语结果
    private DivideReasultAdapter adapter;
    /**
     * Rows for the adapter; each setDatas call appends four entries.
     */
    private List<DivideReasultBean> list=new ArrayList<>();
    private DivideExercisesPresenter presenter=new DivideExercisesPresenter();
    private RelativeLayout rl_top_bar, rl_top;
    private ImageView iv_top_bar_bg;
    /**
     * Heights in pixels. Both stay zero until the posted runnables in initView run after layout.
     */
    private int rl_top_bar_MeasuredHeight;
    private int rl_top_MeasuredHeight;
    private ImageButton btn_back;


    /**
     * -1 means the key was absent from the arguments, which makes initView fetch from the server.
     * 1 enables the spoken result button and shows the level. Any other value shows the done icon
     * instead.
     */
    private int haveSpeaking;//是否是存在口语
    private String vocabulary;//词汇掌握
    private int vocabularyScore;
    private String listening;//听力理解
    private int listeningScore;
    private String speaking;//口语表达
    private int speakingScore;
    private String grammar;//语法应用
    private int grammarScore;
    private int average;//平均得分
    private String level;//对应的阅读英语及等级

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must return a Bundle, so the fragment has to be created with arguments. The
        // defaults here become the shown values if the server path also fails.
        haveSpeaking = getArguments().getInt("haveSpeaking", -1);
        vocabulary = getArguments().getString("vocabulary");
        vocabularyScore = getArguments().getInt("vocabularyScore", 0);
        listening = getArguments().getString("listening");
        listeningScore = getArguments().getInt("listeningScore", 0);
        speaking = getArguments().getString("speaking");
        speakingScore = getArguments().getInt("speakingScore", 0);
        grammar = getArguments().getString("grammar");
        grammarScore = getArguments().getInt("grammarScore", 0);
        average = getArguments().getInt("average", 0);
        // level stays null when the key is missing.
        if(getArguments().containsKey("level")){
            level = getArguments().getString("level");
        }
    }


    @Override
    public int getResId() {
        return R.layout.fragment_divide_reasult;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        imavDone= (ImageView) $(view,R.id.imavDone);
        rlAverage= (RelativeLayout)  $(view,R.id.rlAverage);
        tvAverageScore= (TextView)  $(view,R.id.tvAverageScore);

        v_scrollview= (ObservableScrollView)  $(view,R.id.v_scrollview);
        clv_content= (CommonListView)  $(view,R.id.clv_content);
        // The list is not focusable, so it does not take focus inside the scroll view.
        clv_content.setFocusable(false);
        btn_check_spoken_result= (Button)  $(view,R.id.btn_check_spoken_result);

        rl_top_bar = (RelativeLayout) $(view, R.id.rl_top_bar);
        // getHeight returns 0 before layout. Posting the read to the view's queue defers it until
        // after the view has been laid out.
        rl_top_bar.post(new Runnable() {
            @Override
            public void run() {
                rl_top_bar_MeasuredHeight = rl_top_bar.getHeight();
            }
        });
        rl_top = (RelativeLayout) $(view, R.id.rl_top);
        rl_top.post(new Runnable() {
            @Override
            public void run() {
                rl_top_MeasuredHeight = rl_top.getHeight();
            }
        });
        iv_top_bar_bg = (ImageView) $(view, R.id.iv_top_bar_bg);
        btn_back = (ImageButton) $(view, R.id.btn_back);

        adapter=new DivideReasultAdapter(getContext());
        clv_content.setAdapter(adapter);

        v_scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The threshold is the header height minus the bar height. Example: rl_top 400 and
                // rl_top_bar 100 give 300. A scroll of y=150 sets the background alpha to 0.5, and
                // at y≥300 mTopBar replaces the in-layout bar.
                if (y >= (rl_top_MeasuredHeight - rl_top_bar_MeasuredHeight)) {
                    mTopBar.setVisibility(View.VISIBLE);
                    rl_top_bar.setVisibility(View.GONE);
                } else {
                    mTopBar.setVisibility(View.GONE);
                    rl_top_bar.setVisibility(View.VISIBLE);
                    // Overscroll can report a negative y; clamping it keeps the alpha at 0 instead
                    // of below it.
                    if (y < 0) {
                        y = 0;
                    }
                    float r = (float) y / (float) (rl_top_MeasuredHeight - rl_top_bar_MeasuredHeight);
                    iv_top_bar_bg.setAlpha(r * 1.0f);
                }
            }
        });

        setEvent();
        // When arguments carry haveSpeaking, the rows are built at once; otherwise they appear
        // only after the request returns.
        if (haveSpeaking != -1) {
            setDatas();
        } else {
            getEvaluatingPaperResultAll();
        }
    }

    /**
     * Both back controls finish the activity. The check button opens the spoken result fragment by
     * name through gotoFragment.
     */
    private void setEvent() {
        //返回
        addSubscription(RxView.clicks(btn_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        }));
        addSubscription(RxView.clicks(mTopBar.getLeftImage()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        }));

        addSubscription(RxView.clicks(btn_check_spoken_result).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The button can only be tapped when setDatas has enabled it, which happens only
                // when haveSpeaking is 1.
                gotoFragment("exercises_DivideSpokenReasultFragment");
            }
        }));
    }

    //设置数据
    private void setDatas(){
        // The button is enabled only when haveSpeaking is 1, and its text resource switches on the
        // same test.
        btn_check_spoken_result.setEnabled(haveSpeaking == 1 ? true : false);
        btn_check_spoken_result.setText(haveSpeaking == 1 ? R.string.divide_reasult_spoken_result : R.string.divide_reasult_check_spoken_result);
        if(haveSpeaking == 1){
            imavDone.setVisibility(View.INVISIBLE);
            rlAverage.setVisibility(View.VISIBLE);
            tvAverageScore.setText(level);
        }else{
            imavDone.setVisibility(View.VISIBLE);
            rlAverage.setVisibility(View.INVISIBLE);
            tvAverageScore.setText("");
        }
        // The type index fixes the row order: 0 vocabulary, 1 grammar, 2 listening, 3 speaking.
        for (int i = 0; i < 4; i++) {
            DivideReasultBean bean=new DivideReasultBean();
            bean.setType(i);
            switch (i) {
                case 0:
                    bean.setContent(vocabulary);
                    bean.setScore(vocabularyScore);
                    break;
                case 1:
                    bean.setContent(grammar);
                    bean.setScore(grammarScore);
                    break;
                case 2:
                    bean.setContent(listening);
                    bean.setScore(listeningScore);
                    break;
                case 3:
                    bean.setContent(speaking);
                    bean.setScore(speakingScore);
                    break;
            }
            list.add(bean);
        }
        adapter.setDatas(list);
    }

    //获取分数
    private void getEvaluatingPaperResultAll() {
        // observeOn delivers results on the main thread, which setDatas needs because it changes
        // views.
        addSubscription(presenter.getEvaluatingPaperResultAll().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure, rows are still built from the current fields. On this path those
                // hold the argument defaults, so haveSpeaking is -1 and the button stays disabled.
                setDatas();
            }

            @Override
            public void onNext(JsonObject data) {
                // Each key is copied only if present; a missing key keeps the value read from the
                // arguments.
                if (data != null) {
                    if (data.has("haveSpeaking")) {
                        haveSpeaking = data.get("haveSpeaking").getAsInt();
                    }
                    if (data.has("vocabulary")) {
                        vocabulary = data.get("vocabulary").getAsString();
                    }
                    if (data.has("vocabularyScore")) {
                        vocabularyScore = data.get("vocabularyScore").getAsInt();
                    }
                    if (data.has("listening")) {
                        listening = data.get("listening").getAsString();
                    }
                    if (data.has("listeningScore")) {
                        listeningScore = data.get("listeningScore").getAsInt();
                    }
                    if (data.has("speaking")) {
                        speaking = data.get("speaking").getAsString();
                    }
                    if (data.has("speakingScore")) {
                        speakingScore = data.get("speakingScore").getAsInt();
                    }
                    if (data.has("grammar")) {
                        grammar = data.get("grammar").getAsString();
                    }
                    if (data.has("grammarScore")) {
                        grammarScore = data.get("grammarScore").getAsInt();
                    }
                    if (data.has("average")) {
                        average = data.get("average").getAsInt();
                    }
                    if (data.has("level")) {
                        level = data.get("level").getAsString();
                    }
                }
                // Runs even when data is null, so the screen is filled either way.
                setDatas();
            }
        }));
    }



}
