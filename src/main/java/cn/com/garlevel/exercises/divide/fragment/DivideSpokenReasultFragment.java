/*
 * Shows the spoken-part result: an average score and four rows fetched from the server through
 * DivideExercisesPresenter each time the view is built. The rows cover fluency and coherence,
 * vocabulary diversity, grammatical range and accuracy, and pronunciation. The back controls pop
 * this fragment off the back stack instead of finishing the activity. The header fade and top-bar
 * swap follow the same scroll rule as the overall result screen.
 */
package cn.com.garlevel.exercises.divide.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.base.GarleVelBaseFragment;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.bean.DivideSpokenReasultBean;
import cn.com.garlevel.exercises.divide.adapter.DivideSpokenReasultAdapter;
import cn.com.garlevel.exercises.http.presenter.DivideExercisesPresenter;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperSpeakResultBean;
import cn.com.garlevel.common.widget.ObservableScrollView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class DivideSpokenReasultFragment extends GarleVelBaseFragment {
    private ObservableScrollView v_scrollview;//滑动控件
    private CommonListView clv_content;//列表
    private TextView tv_average;//平均得分
    private DivideSpokenReasultAdapter adapter;
    /**
     * Rows for the adapter; each setDatas call appends four entries.
     */
    private List<DivideSpokenReasultBean> list=new ArrayList<>();
    private DivideExercisesPresenter presenter=new DivideExercisesPresenter();
    private RelativeLayout rl_top_bar, rl_top;
    private ImageView iv_top_bar_bg;
    /**
     * Heights in pixels. Both stay zero until the posted runnables below run after layout.
     */
    private int rl_top_bar_MeasuredHeight;
    private int rl_top_MeasuredHeight;
    private ImageButton btn_back;


    @Override
    public int getResId() {
        return R.layout.fragment_divide_spoken_reasult;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        v_scrollview= (ObservableScrollView)  $(view,R.id.v_scrollview);
        clv_content= (CommonListView)  $(view,R.id.clv_content);
        clv_content.setFocusable(false);
        tv_average= (TextView)  $(view,R.id.tv_average);

        rl_top_bar= (RelativeLayout)  $(view,R.id.rl_top_bar);
        btn_back= (ImageButton)  $(view,R.id.btn_back);

        rl_top_bar = (RelativeLayout) $(view, R.id.rl_top_bar);
        // getHeight returns 0 before layout, so the read is deferred to the view's queue.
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

        adapter=new DivideSpokenReasultAdapter(getContext());
        clv_content.setAdapter(adapter);

        v_scrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The threshold is the header height minus the bar height. Example: rl_top 500 and
                // rl_top_bar 120 give 380. A scroll of y=95 sets the background alpha to 0.25, and
                // from y=380 mTopBar replaces the in-layout bar.
                if (y >= (rl_top_MeasuredHeight - rl_top_bar_MeasuredHeight)) {
                    mTopBar.setVisibility(View.VISIBLE);
                    rl_top_bar.setVisibility(View.GONE);
                } else {
                    mTopBar.setVisibility(View.GONE);
                    rl_top_bar.setVisibility(View.VISIBLE);
                    // Overscroll can report a negative y; clamping it keeps the alpha at 0.
                    if (y < 0) {
                        y = 0;
                    }
                    float r = (float) y / (float) (rl_top_MeasuredHeight - rl_top_bar_MeasuredHeight);
                    iv_top_bar_bg.setAlpha(r * 1.0f);
                }
            }
        });

        setEvent();
        // The rows and average stay empty until the request succeeds; onError leaves the screen as
        // laid out.
        getEvaluatingPaperResultSpeak();

    }

    private void setEvent() {
        //返回
        addSubscription(RxView.clicks(btn_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Popping the back stack returns to the previous fragment and keeps the hosting
                // activity open.
                popBackStackFragment();
            }
        }));
        addSubscription(RxView.clicks(mTopBar.getLeftImage()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popBackStackFragment();
            }
        }));
    }

    //设置数据
    private void setDatas(EvaluatingPaperSpeakResultBean result){
        // String.valueOf turns the average into text before it reaches the TextView.
        tv_average.setText(String.valueOf(result.average));
        // The type index fixes the row order: 0 fluency and coherence, 1 vocabulary diversity, 2
        // grammatical range and accuracy, 3 pronunciation.
        for (int i = 0; i < 4; i++) {
            DivideSpokenReasultBean bean=new DivideSpokenReasultBean();
            bean.setType(i);
            switch (i) {
                case 0:
                    bean.setContent(result.fluencyAndCoherence.text);
                    bean.setUnit(result.fluencyAndCoherence.score);
                    break;
                case 1:
                    bean.setContent(result.diversityOfVocabulary.text);
                    bean.setUnit(result.diversityOfVocabulary.score);
                    break;
                case 2:
                    bean.setContent(result.grammaticalRangeAndAccuracy.text);
                    bean.setUnit(result.grammaticalRangeAndAccuracy.score);
                    break;
                case 3:
                    bean.setContent(result.pronunciation.text);
                    bean.setUnit(result.pronunciation.score);
                    break;
            }
            list.add(bean);
        }
        adapter.setDatas(list);
    }

    //获取口语评级结果
    private void getEvaluatingPaperResultSpeak() {
        // observeOn delivers the result on the main thread, which setDatas needs because it
        // changes views.
        addSubscription(presenter.getEvaluatingPaperResultSpeak().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<EvaluatingPaperSpeakResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(EvaluatingPaperSpeakResultBean result) {
                // setDatas runs only here, so the list is filled once per successful response.
                setDatas(result);
            }
        }));
    }


}
