/*
 * Lists the student's top-level courses in a pull-to-refresh RecyclerView and opens a course's
 * sub-module screen on tap. onCreate builds the adapter, which reads the data field. initView
 * wires the list, the row spacing and the refresh listener, then starts the first refresh. Each
 * refresh fetches the course list, replaces data on the main thread and notifies the adapter; its
 * subscription is kept in subscriptions, which is cleared when the view is destroyed. A tap on a
 * zone course is blocked with a tip dialog unless the user's register source is 1; otherwise a
 * zone flag is passed on to the next screen.
 */
package cn.com.garlevel.weike.student;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;
import cn.com.garlevel.weike.http.param.StudentCourseParamBean;
import cn.com.garlevel.weike.http.result.StudentCourseResultBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.widget.YiXiTipDialog;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 课程列表
 */
public class StudentWeiKeMainFragment extends WKBaseFragment {
    private CustomCommonBar bar;
    private CoursePresenter presenter = new CoursePresenter();
    /**
     * Holds each refresh request so that onDestroyView can cancel those still pending.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    public static final String TAG = "StudentWeiKeMainFragment";
    private BaseRecyclerViewAdapter adapter;
    /**
     * Replaced whole by each successful refresh; it is null until the first one, and the adapter
     * counts that as zero rows.
     */
    private List<StudentCourseResultBean> data;
    RecyclerView recyclerView;
    CustomRefresh refresh;
    /**
     * Created on the first blocked zone tap and reused for later ones.
     */
    public YiXiTipDialog dialog;

    @Override
    public int getResId() {
        return R.layout.wk_fragment_main;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before the view exists, so that initView can attach it; it reads data
        // at bind and click time rather than keeping a copy.
        adapter = new BaseRecyclerViewAdapter<MainViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new MainViewHolder(inflater.inflate(R.layout.wk_fragment_main_item, parent, false));
            }

            @Override
            public void bindData(MainViewHolder holder, int position) {
                final StudentCourseResultBean bean = data.get(position);
                holder.image.setImageURI(Uri.parse(bean.coverUrl));
                holder.title.setText(bean.name);
                // The wk_studynum string is used as a format pattern and filled with numStudy.
                holder.number.setText(String.format(getString(R.string.wk_studynum), bean.numStudy));
                // Hot takes priority over new; with neither set the sign is cleared.
                if (bean.isHot == 1) {
                    holder.sign.setImageResource(R.mipmap.wk_level1_hot);
                } else if (bean.isNew == 1) {
                    holder.sign.setImageResource(R.mipmap.wk_level1_new);
                } else {
                    holder.sign.setImageDrawable(null);
                }
            }

            @Override
            public void onItemClick(int position) {
                final StudentCourseResultBean bean = data.get(position);
                //专区类型
                if (1 == bean.theZone && 1 != UserManager.getUserRegisterSource()) {
                    if (dialog == null) {
                        dialog = new YiXiTipDialog(getActivity());
                    }
                    dialog.show();
                    return;
                }
                //专区类型且注册来源为1时，标记为专区数据
                String zoneFlag = "0";
                // A course that reaches this point with theZone 1 must have register source 1, so
                // zoneFlag is "1" exactly for zone courses.
                if (1 == bean.theZone && 1 == UserManager.getUserRegisterSource()) {
                    zoneFlag = "1";
                }
                // Logs the course name under level1 before navigating.
                UmengAnalyticsUtil.event(getActivity(), "weike_minilesson_statistics", ImmutableMap.of("level1", bean.name));
                Intent intent = new Intent(getActivity(), SubModuleActivity.class);
                intent.putExtra("typeId", bean.id);
                intent.putExtra("title", bean.name);
                intent.putExtra("zoneFlag", zoneFlag);//此处进行判断是否是专区类型数据
                startActivity(intent);
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        };
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.wk_recyclerView);
        refresh = view.findViewById(R.id.wk_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bar = view.findViewById(R.id.wk_bar);
        bar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.getTitleView().getPaint().setFakeBoldText(true);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 5dp above and below every row, so neighbouring rows sit 10dp apart.
                outRect.set(0, ScreenUtils.dp2px(getActivity(), 5), 0, ScreenUtils.dp2px(getActivity(), 5));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Pull-to-refresh is enabled only when the first attached child's top is not above
                // the list's top, checked each time the scroll state changes. A first child at
                // -40px disables it; an empty list counts as 0 and enables it.
                int firstVisibleItemTop = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstVisibleItemTop = recyclerView.getChildAt(0).getTop();
                }
                refresh.setEnabled(firstVisibleItemTop >= 0);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent with a parameter bean that has no fields set by this
                // fragment.
                StudentCourseParamBean bean = new StudentCourseParamBean();
                Subscription subscription = presenter.getStudentCourse(bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<StudentCourseResultBean>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Stops the spinner on failure, and the list keeps its previous
                                // data.
                                refresh.setRefreshing(false);
                            }

                            @Override
                            public void onNext(List<StudentCourseResultBean> list) {
                                YXLog.i("---", list.toString());
                                // Any running scroll is halted before data is swapped and the
                                // adapter notified.
                                recyclerView.stopScroll();
                                data = list;
                                adapter.notifyDataSetChanged();
                                refresh.setRefreshing(false);
                            }
                        });
                subscriptions.add(subscription);
            }
        });
        // Called last, once the adapter and the refresh listener are both in place.
        refresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // clear unsubscribes pending requests, so no callback reaches the list or the refresh
        // layout of a destroyed view; unlike unsubscribe, it leaves the composite usable for the
        // next view.
        subscriptions.clear();
        super.onDestroyView();
    }
}
