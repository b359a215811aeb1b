/*
 * Shows a user's bundle courses as a list under three level tabs (introductory, intermediate,
 * advanced) and records study completions for them. On resume it reads the intent's type id and
 * purchase flags, picks a level, and asks ComboCoursePresenter for that level's courses; the reply
 * fills the matching list and the adapter. Tapping a course opens a study screen chosen by its
 * type. A BundleStudyFinishEvent from RxBus is reported to the server, and on success the course's
 * state is marked done in the shown list. The static level field is shared by every instance and
 * cleared in onDestroy, and views must be bound in onCreateView before onResume loads anything.
 */
package cn.com.garlevel.weike.activities.bundling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.event.BuyPackageClosePackageListEvent;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.activities.prepare.PatternActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyDialogueStudyActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyListenAndWriteActivity;
import cn.com.garlevel.weike.activities.prepare.YXStudyWordListActivity;
import cn.com.garlevel.weike.adapter.BundleStudyListAdapter;
import cn.com.garlevel.weike.http.param.ComboCourseParamBean;
import cn.com.garlevel.weike.http.param.CourseUpdateFinishStateParamBean;
import cn.com.garlevel.weike.http.result.ComboCourseResultBean;
import cn.com.garlevel.weike.presenter.ComboCoursePresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BundleStudyListActivity extends WKBaseActivity implements View.OnClickListener {

    /**
     * Static, so the chosen tab outlives this instance and is kept when the screen resumes; 0
     * means no level picked yet, and onDestroy sets it back to 0.
     */
    private static int mComboLevel;
    //布局
    private ImageButton btn_left_btn;
    private TextView tv_intermediate_title;//中级
    private View v_intermediate_line;
    private TextView tv_introductory_title;//初级
    private View v_introductory_line;
    private TextView tv_advanced_title;//高级
    private View v_advanced_line;
    private RecyclerView bunding_recyclerView;
    private CustomRefresh bunding_refresh;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter position of the last visible row, refreshed on every scroll event by onScrolled.
     */
    private int mLastVisibleItem = 0;
    /**
     * The three purchase flags parsed from the "bundling_buy" extra; 1 means that level is bought
     * and decides both the start tab and what the adapter is told.
     */
    private int bundling_primary;
    private int bundling_middle;
    private int bundling_senior;

    private BundleStudyListAdapter mBundlingClassListAdapter;
    private ComboCoursePresenter mComboCoursePresenter = new ComboCoursePresenter();
    /**
     * One list per level, each reused by clear and addAll so the object handed to the adapter is
     * the same one that updateFinishState later edits.
     */
    private ArrayList<ComboCourseResultBean.CourseListBean> introductoryList = new ArrayList<>();
    private ArrayList<ComboCourseResultBean.CourseListBean> intermediateList = new ArrayList<>();
    private ArrayList<ComboCourseResultBean.CourseListBean> advancedList = new ArrayList<>();

    /**
     * Practice course from the latest reply, resent to the adapter when a finish state is patched.
     */
    private ComboCourseResultBean.PracticeCourseBean practiceCourse;
    /**
     * Type id from the intent, sent with each course request and given to the adapter.
     */
    private int mTypeId;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each finish event posted from a study screen is turned into a server update through
        // finishBundlingClass.
        addSubscription(RxBus.obtainEvent(BundleStudyFinishEvent.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BundleStudyFinishEvent>() {
                    @Override
                    public void call(BundleStudyFinishEvent event) {
                        finishBundlingClass(event);
                    }
                }));
        // The EventBus library rejects a second register of the same subscriber, so the check
        // keeps onCreate from failing if it registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume read the extras of the newest launch instead
        // of the first one.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null until onCreateView has bound the views; the guard skips loading before then.
        if (bunding_refresh != null) {
            Intent intent = getIntent();
            mTypeId = intent.getIntExtra("bundling_type_id", 0);
            String buy_bundling = intent.getStringExtra("bundling_buy");
            // "bundling_buy" must be present and hold at least three comma-separated integers, or
            // parsing throws; for "0,1,1" primary is 0, middle 1 and senior 1.
            String[] split = buy_bundling.split(",");
            bundling_primary = Integer.parseInt(split[0]);
            bundling_middle = Integer.parseInt(split[1]);
            bundling_senior = Integer.parseInt(split[2]);
            // Only when no level is held yet is the first bought level chosen: "0,1,1" gives 2,
            // and "0,0,0" falls back to 1.
            if (mComboLevel == 0) {
                if (bundling_primary == 1) {
                    mComboLevel = 1;
                } else if (bundling_middle == 1) {
                    mComboLevel = 2;
                } else if (bundling_senior == 1) {
                    mComboLevel = 3;
                } else {
                    mComboLevel = 1;
                }
            }
            getComboCourse(mComboLevel, false);
            setTtileType(mComboLevel);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Cleared after the base teardown so the next instance picks its level from its own intent
        // again.
        mComboLevel = 0;
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_bundling_list);
        btn_left_btn = $(R.id.btn_left_btn);
        btn_left_btn.setOnClickListener(this);
        tv_intermediate_title = $(R.id.tv_intermediate_title);
        tv_intermediate_title.setOnClickListener(this);
        v_intermediate_line = $(R.id.v_intermediate_line);
        tv_introductory_title = $(R.id.tv_introductory_title);
        tv_introductory_title.setOnClickListener(this);
        v_introductory_line = $(R.id.v_introductory_line);
        tv_advanced_title = $(R.id.tv_advanced_title);
        tv_advanced_title.setOnClickListener(this);
        v_advanced_line = $(R.id.v_advanced_line);
        // The callback sends each course tap to a study screen picked by type id, and lets a
        // header tap scroll its section to the top.
        mBundlingClassListAdapter = new BundleStudyListAdapter(this, new BundleStudyListAdapter.SelectCourseQuestion() {
            @Override
            public void onClickCourseQuestion(int courseId, int typeId) {
                // Type 6 opens listen and write, 2 the dialogue screen, 5 the word list, and every
                // other type, such as 3 or 4, the pattern screen; each gets source 2, the same
                // source finishBundlingClass reports.
                if (typeId == 6) {
                    Intent intent = new Intent(BundleStudyListActivity.this, YXStudyListenAndWriteActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                } else if (typeId == 2) {
                    Intent intent = new Intent(getApplicationContext(), YXStudyDialogueStudyActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                } else if (typeId == 5) {
                    Intent intent = new Intent(getApplicationContext(), YXStudyWordListActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BundleStudyListActivity.this, PatternActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("source", 2);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickParent(int courseNum) {
                if (mLinearLayoutManager != null) {
                    // Puts the row at position courseNum at the very top of the list.
                    mLinearLayoutManager.scrollToPositionWithOffset(courseNum, 0);
                }
            }


        });
        bunding_recyclerView = $(R.id.bunding_recyclerView);
        bunding_refresh = $(R.id.bunding_refresh);
        mLinearLayoutManager = new LinearLayoutManager(this);
        bunding_recyclerView.setLayoutManager(mLinearLayoutManager);
        bunding_recyclerView.setAdapter(mBundlingClassListAdapter);

        // A pull to refresh reloads whatever level is current and passes close as true to the
        // adapter.
        bunding_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getComboCourse(mComboLevel, true);
            }
        });

        //监听recyclerview的滚动事件
        bunding_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mBundlingClassListAdapter.getItemCount() == mLastVisibleItem + 1) {
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the last visible position is kept here; the idle-state check reads it.
                mLastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Called by EventBus on a BuyPackageClosePackageListEvent and closes this list.
     */
    public void onEvent(BuyPackageClosePackageListEvent event) {
        finish();
    }

    /**
     * Highlights one tab and shows its underline while dimming the other two: 1 is introductory, 2
     * intermediate, 3 advanced. Other values leave the styling alone but still scroll to the top.
     * It needs the layout manager from onCreateView.
     */
    private void setTtileType(int typeId) {
        switch (typeId) {
            case 1:
                tv_intermediate_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_intermediate_line.setVisibility(View.GONE);
                tv_introductory_title.setTextColor(getResources().getColor(R.color.bunding_class_title_1));
                v_introductory_line.setVisibility(View.VISIBLE);
                tv_advanced_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_advanced_line.setVisibility(View.GONE);
                break;
            case 2:
                tv_intermediate_title.setTextColor(getResources().getColor(R.color.bunding_class_title_1));
                v_intermediate_line.setVisibility(View.VISIBLE);
                tv_introductory_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_introductory_line.setVisibility(View.GONE);
                tv_advanced_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_advanced_line.setVisibility(View.GONE);
                break;
            case 3:
                tv_intermediate_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_intermediate_line.setVisibility(View.GONE);
                tv_introductory_title.setTextColor(getResources().getColor(R.color.bunding_class_title_2));
                v_introductory_line.setVisibility(View.GONE);
                tv_advanced_title.setTextColor(getResources().getColor(R.color.bunding_class_title_1));
                v_advanced_line.setVisibility(View.VISIBLE);
                break;
        }
        mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    @Override
    public void onClick(View v) {
        // Each tab tap restyles the titles and stores the new level before asking the refresh view
        // to refresh, so a reload through the refresh listener asks for the new level.
        if (v.getId() == R.id.tv_introductory_title) {
            setTtileType(1);
            mComboLevel = 1;
            bunding_refresh.autoRefresh();

        } else if (v.getId() == R.id.tv_intermediate_title) {
            setTtileType(2);
            mComboLevel = 2;
            bunding_refresh.autoRefresh();
        } else if (v.getId() == R.id.tv_advanced_title) {
            setTtileType(3);
            mComboLevel = 3;
            bunding_refresh.autoRefresh();

        } else if (v.getId() == R.id.btn_left_btn) {
            finish();
        }
    }

    /**
     * comboLevel is captured so a reply for a level the user has since left is dropped, and the
     * current level is asked for again. close is passed on to the adapter unchanged.
     */
    private void getComboCourse(final int comboLevel, final boolean close) {
        // The request carries the user id, the level given as comboLevel (not the field) and the
        // type id from the intent.
        ComboCourseParamBean bean = new ComboCourseParamBean();
        bean.uid = UserManager.getUserId();
        bean.comboLevel = comboLevel;
        bean.typeId = mTypeId;
        addSubscription(mComboCoursePresenter.getComboCourse(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ComboCourseResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the spinner stops; the level lists and adapter keep
                        // their earlier data.
                        bunding_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ComboCourseResultBean resultBean) {
                        // A reply for a level other than the current one is dropped and the
                        // current level asked for, since a tab tapped during a refresh sends none.
                        if (comboLevel != mComboLevel) {
                            getComboCourse(mComboLevel, true);
                            return;
                        }
                        // The level is read from the field, which equals comboLevel here because
                        // of the check above.
                        practiceCourse = resultBean.practiceCourse;
                        switch (mComboLevel) {
                            case 1:
                                introductoryList.clear();
                                introductoryList.addAll(resultBean.courseList);
                                // The last argument says whether this level is bought, from the
                                // flag parsed in onResume.
                                mBundlingClassListAdapter.addDatas(introductoryList, practiceCourse, close, bundling_primary == 1);
                                break;
                            case 2:
                                intermediateList.clear();
                                intermediateList.addAll(resultBean.courseList);
                                mBundlingClassListAdapter.addDatas(intermediateList, practiceCourse, close, bundling_middle == 1);
                                break;
                            case 3:
                                advancedList.clear();
                                advancedList.addAll(resultBean.courseList);
                                mBundlingClassListAdapter.addDatas(advancedList, practiceCourse, close, bundling_senior == 1);
                                break;
                        }
                        mBundlingClassListAdapter.setComboTypeId(mTypeId);
                        // After new data the list goes back to the top and any fling is halted
                        // before the spinner is hidden.
                        mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                        bunding_recyclerView.stopScroll();
                        bunding_refresh.setRefreshing(false);
                    }
                }));
    }

    /**
     * Sends a completion for the event's course and type to the server, then mirrors it in the
     * local list of the level now shown. The state sent is always 2, whatever finishState the
     * event holds, with source 2.
     */
    private void finishBundlingClass(final BundleStudyFinishEvent finishEvent) {
        CourseUpdateFinishStateParamBean bean = new CourseUpdateFinishStateParamBean();
        bean.courseId = finishEvent.courseId;
        bean.uid = UserManager.getUserId();
        bean.finishState = 2;
        bean.type = finishEvent.type;
        bean.source = 2;
        mComboCoursePresenter.updateFinishState(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    // Only the list of the current level is searched, so a course from another
                    // level is left as it was.
                    @Override
                    public void onNext(Object o) {
                        switch (mComboLevel) {
                            case 1:
                                updateFinishState(finishEvent, introductoryList);
                                break;
                            case 2:
                                updateFinishState(finishEvent, intermediateList);
                                break;
                            case 3:
                                updateFinishState(finishEvent, advancedList);
                                break;
                        }
                    }
                });
    }

    /**
     * Marks the first course whose id matches as done (state 2) in the field for the event's type;
     * types 2 to 6 map to sentence repeat, picture options, completion, word repeat and
     * listen-read. Any other type changes nothing, and the list is still sent to the adapter.
     */
    private void updateFinishState(BundleStudyFinishEvent finishEvent, ArrayList<ComboCourseResultBean.CourseListBean> clist) {
        for (ComboCourseResultBean.CourseListBean bean : clist) {
            if (bean.courseId == finishEvent.courseId) {
                switch (finishEvent.type) {
                    case 2:
                        bean.sentenceRepeatState = 2;
                        break;
                    case 3:
                        bean.picoptionsState = 2;
                        break;
                    case 4:
                        bean.completionState = 2;
                        break;
                    case 5:
                        bean.wordRepeatState = 2;
                        break;
                    case 6:
                        bean.listenReadState = 2;
                        break;
                }
                // Stops at the first match, so a second course sharing that id is left unchanged.
                break;
            }
        }
        // The same list goes back to the adapter with close false, so the finished state shows
        // without a new request.
        mBundlingClassListAdapter.addDatas(clist, practiceCourse, false, true);
    }
}
