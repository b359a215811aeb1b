/*
 * Runs a preview or course-study session as a pager of question fragments loaded through
 * CoursePreviewPresenter. onCreateView reads the course id, type id and source from the intent,
 * sets up the pager and close button, then requests the questions. Each returned item becomes a
 * fragment chosen by its type. Fragments report each answered question as a TopicDoneEvent on
 * RxBus, and the subscription set up in onCreate uses it to count passes, advance the progress bar
 * and move to the next page. After the last page it posts a finish event, opens
 * YXStudyCompleteActivity with the score and closes itself.
 */
package cn.com.garlevel.weike.activities.prepare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.bundling.BundleStudyFinishEvent;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.weike.presenter.CoursePreviewPresenter;
import cn.com.garlevel.weike.student.prepare.BasePatternFragment;
import cn.com.garlevel.weike.student.prepare.FillFragment;
import cn.com.garlevel.weike.student.prepare.FollowFragment;
import cn.com.garlevel.weike.student.prepare.SelectFragment;
import cn.com.garlevel.weike.student.prepare.TranslateFragment;
import cn.com.garlevel.weike.student.prepare.WordFragment;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 预习界面
 */
public class PatternActivity extends WKBaseActivity {
    private static final String TAG = "PatternActivity";
    private static final String PARAM_COURSE_ID = "courseId";
    private static final String PARAM_TYPE_ID = "typeId";
    private static final String PARAM_SOURCE = "source";      //1.预习，其他为课程学习

    LinearLayout ll_progress;
    ProgressBar progressBar;
    ViewPager viewPager;
    LinearLayout llEmptyView;
    private ImageView iv_close;

    private PatternAdapter adapter;
    private List<BasePatternFragment> fragments = new ArrayList<>();
    private CoursePreviewPresenter presenter;

    /**
     * Number of topics whose TopicDoneEvent reported pass; sent to the result screen as
     * right_question_num.
     */
    private int count = 0;
    //课程id
    private int courseId;
    //课程类型
    private int typeId;
    //预习来源
    private int source;

    /**
     * Starts a preview session with typeId 3 and source 1, so finishing it posts
     * ModuleFinishEvent(2).
     */
    public static void startFromYXStudyMainPage(Context context, int courseId) {
        Intent intent = new Intent(context, PatternActivity.class);
        intent.putExtra(PARAM_COURSE_ID, courseId);
        intent.putExtra(PARAM_TYPE_ID, 3);
        intent.putExtra(PARAM_SOURCE, 1);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each TopicDoneEvent marks the current page as answered. It is observed on the main
        // thread because the handler changes views and the pager.
        addSubscription(RxBus.obtainEvent(TopicDoneEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<TopicDoneEvent>() {
                    @Override
                    public void call(TopicDoneEvent topicDone) {
                        // index is both the number of answered pages and the position of the next
                        // page. For example, on the second of five pages (item 1), index is 2, so
                        // the progress bar shows 2 and page 2 opens.
                        int index = viewPager.getCurrentItem() + 1;
                        if (topicDone.pass)
                            count++;
                        progressBar.setProgress(index);
                        // Reaching the fragment count means the last page was just answered.
                        if (index == fragments.size()) {
                            //发送汇报
                            if (source == 1) {
                                int module = 0;
                                // Maps typeId to a module number: 3 gives 2, 5 gives 1, and any
                                // other type posts 0.
                                switch (typeId) {
                                    case 3:
                                        module = 2;
                                        break;
                                    case 5:
                                        module = 1;
                                        break;
                                    default:
                                        break;
                                }
                                RxBus.post(new ModuleFinishEvent(module));
                            } else {
                                //通知 加强练习 预习完成
                                RxBus.post(new BundleStudyFinishEvent(courseId, typeId, 2));
                            }
                            // Uses the same extra keys that the retry button reads back, plus the
                            // pass count and the total. It then finishes, so back navigation does
                            // not return to the finished session.
                            Intent intent = new Intent();
                            intent.setClass(PatternActivity.this, YXStudyCompleteActivity.class);
                            intent.putExtra(PARAM_COURSE_ID, courseId);
                            intent.putExtra(PARAM_TYPE_ID, typeId);
                            intent.putExtra(PARAM_SOURCE, source);
                            intent.putExtra("right_question_num", count);
                            intent.putExtra("question_num", fragments.size());
                            startActivity(intent);
                            finish();
                        } else {
                            viewPager.setCurrentItem(index, true);
                        }
                    }
                }));
    }

    @Override
    public void onCreateView() {
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_prepare_pattern);
        // Missing extras default to 0, which is not source 1, so such a launch is handled as
        // course study.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        typeId = getIntent().getIntExtra(PARAM_TYPE_ID, 0);
        source = getIntent().getIntExtra(PARAM_SOURCE, 0);
        presenter = new CoursePreviewPresenter();
        ll_progress = (LinearLayout) $(R.id.ll_progress);
        progressBar = (ProgressBar) $(R.id.progressBar);
        viewPager = (ViewPager) $(R.id.viewpager);
        iv_close = (ImageView) $(R.id.iv_close);
        llEmptyView = (LinearLayout) $(R.id.llEmptyView);

        adapter = new PatternAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps one page on each side alive, so neighbouring fragments are not recreated while
        // swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page starts its delayed auto-play when it is selected. The first page is
                // started separately after loading, because the pager does not report selecting
                // its initial page.
                fragments.get(position).delayAutomaticallyPlay();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The close icon and the back key both go through backTips, so either way of leaving asks
        // for confirmation first.
        addSubscription(RxView.clicks(iv_close).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                backTips();
            }
        }));
        getCourseQuestion(courseId, typeId, source);
    }

    private void backTips() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The warning mentions preview progress when source is 1 and course progress otherwise.
        // Confirming finishes the activity without posting any finish event.
        builder.setMessage(source == 1 ? "退出后预习进度将会消失" : "退出后课程进度将会消失");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PatternActivity.this.finish();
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

    @Override
    public void onBackPressed() {
        backTips();
    }

    class PatternAdapter extends FragmentPagerAdapter {

        public PatternAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the shared fragment instances, so the adapter and the TopicDoneEvent handler
            // index the same list.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * 预习的内容
     */
    private void getCourseQuestion(int courseId, int typeId, int source) {
        // Builds the request from the intent values read in onCreateView.
        CourseQuestionParamBean param = new CourseQuestionParamBean();
        param.courseId = courseId;
        param.typeId = typeId;
        param.source = source;
        // Completion is ignored; a failed load shows the empty view.
        addSubscription(presenter.getCourseQuestion(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CoursePreviewResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        YXLog.e(TAG, "getCourseQuestion error=" + e);
                        llEmptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<CoursePreviewResultBean> coursePreviewList) {
                        if (coursePreviewList != null && coursePreviewList.size() > 0) {
                            // Clearing first means a later emission replaces the pages instead of
                            // appending to them.
                            fragments.clear();
                            for (int i = 0; i < coursePreviewList.size(); i++) {
                                CoursePreviewResultBean preview = coursePreviewList.get(i);
                                // Items whose type has no fragment are skipped, so the page count
                                // can be smaller than the list. isLatest is set only when the
                                // final list item maps to a fragment.
                                BasePatternFragment fragment = getFragmentByType(preview.type);
                                if (fragment != null && i == coursePreviewList.size() - 1) {
                                    fragment.isLatest = true;
                                }
                                if (fragment != null) {
                                    fragment.setData(preview);
                                    fragments.add(fragment);
                                }
                            }

                            // Progress runs from 0 up to the page count, one step per answered
                            // topic.
                            progressBar.setMax(fragments.size());
                            progressBar.setProgress(0);
                            adapter.notifyDataSetChanged();
                            // Guarded because every item may have an unmapped type and be skipped.
                            if (!fragments.isEmpty()) {
                                fragments.get(0).delayAutomaticallyPlay();
                            }
                        } else {
                            //没有设置预习的内容
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                }));
    }

    /**
     * Maps a question type to a new fragment: 5 WordFragment, 4 FillFragment, 3 SelectFragment, 2
     * FollowFragment, 1 TranslateFragment. Any other value gives null.
     */
    private BasePatternFragment getFragmentByType(int type) {
        YXLog.e(TAG, "getFragmentByType type=" + type);
        if (type == 5) {
            return new WordFragment();
        } else if (type == 4) {
            return new FillFragment();
        } else if (type == 3) {
            return new SelectFragment();
        } else if (type == 2) {
            return new FollowFragment();
        } else if (type == 1) {
            return new TranslateFragment();
        }
        return null;
    }
}
