/*
 * Lists a course's words for one question type and source, then hands off to the practice screen.
 * onCreateView reads courseId, typeId and source from the intent, attaches WordAdapter to the list
 * and fetches the words through getCourseQuestion. The same three values are passed on to
 * PatternActivity when practice starts.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.WordAdapter;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.weike.presenter.CoursePatternPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class YXStudyWordListActivity extends WKBaseActivity implements View.OnClickListener {

    private CustomBar          cb_title;
    private ListView           lv_word_list;
    private Button             btn_start_practice;
    private TextView           tv_word_title;
    private WordAdapter        adapter;
    private CoursePatternPresenter presenter = new CoursePatternPresenter();
    /**
     * Backing list shared with the adapter; its contents are replaced on each non-empty result.
     */
    private ArrayList<CoursePreviewResultBean> list = new ArrayList<>();
    private int                                courseId;
    private int                                typeId;
    private int                                source;

    @Override
    public void onCreateView() {
        setContentView(R.layout.fragment_pattern_word_list);

        courseId = getIntent().getIntExtra("courseId",0);
        typeId = getIntent().getIntExtra("typeId",0);
        source = getIntent().getIntExtra("source",0);

        tv_word_title = (TextView) this.$(R.id.tv_word_title);
        lv_word_list = (ListView) this.$(R.id.lv_word_list);
        btn_start_practice = (Button) this.$(R.id.btn_start_practice);
        btn_start_practice.setOnClickListener(this);
        cb_title = (CustomBar) this.$(R.id.cb_title);
        cb_title.getLeftImage().setOnClickListener(this);

        adapter = new WordAdapter(this,list);
        lv_word_list.setAdapter(adapter);
        // Fetched after the adapter is attached, so onNext can push results straight into it.
        getCourseQuestion(courseId,typeId,source);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start_practice) {
            Intent intent = new Intent(YXStudyWordListActivity.this, PatternActivity.class);
            intent.putExtra("courseId", courseId);
            intent.putExtra("typeId", typeId);
            intent.putExtra("source", source);
            startActivity(intent);
            // This screen closes once practice starts, so going back from practice skips the word
            // list.
            finish();
        }else if(v.getId() == R.id.btn_left_btn){
            finish();
        }
    }

    private void getCourseQuestion(int courseId, int typeId, int source){
        CourseQuestionParamBean bean = new CourseQuestionParamBean();
        bean.courseId = courseId;
        bean.typeId = typeId;
        bean.source = source;
        addSubscription(presenter.getCourseQuestion(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<CoursePreviewResultBean>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown, and the list stays as it was.
                ToastAlone.showLong(R.string.check_network);
            }

            @Override
            public void onNext(List<CoursePreviewResultBean> list) {
                // A null or empty result leaves the current list and title untouched.
                if (list == null || list.size() == 0) {
                    return;
                }
                if(YXStudyWordListActivity.this.list.size()>0){
                    YXStudyWordListActivity.this.list.clear();
                }
                YXStudyWordListActivity.this.list.addAll(list);
                // The title shows the word count in bold blue. For example, 12 words render as the
                // prefix text followed by a highlighted 12 and the unit character.
                String title = "新词学习<font color='#05B3DF'><b>"+YXStudyWordListActivity.this.list.size()+"</b></font>个";
                tv_word_title.setText(Html.fromHtml(title));

                if(adapter != null){
                    adapter.setDatas(YXStudyWordListActivity.this.list);
                }
            }
        }));
    }
}
