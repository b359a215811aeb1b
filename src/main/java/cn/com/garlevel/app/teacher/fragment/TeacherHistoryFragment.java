/*
 * Shows the teacher's work records as a paged list that reloads from page one on pull-to-refresh,
 * on resume and on refreshFragment, and appends the next page when scrolling stops at the last
 * row. Both paths go through request, which sends the page to RecordListPresenter and handles the
 * reply on the main thread. Rows, pageIndex, loading and requestSeq are shared between the scroll
 * listener and the reply callbacks. requestSeq makes each reply check that no later request has
 * started, so an old reply cannot change the list. Tapping a row opens a comment screen or shows
 * the existing comment, depending on whether the teacher has commented yet.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.presenter.RecordListPresenter;
import cn.com.garlevel.app.teacher.viewholder.TeacherHistoryViewHolder;
import cn.com.garlevel.app.ui.ShowTeacherCommentOnStudentActivity;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TeacherHistoryFragment extends AppBaseFragment {
    private CustomRefresh history_refresh;
    private RecyclerView history_recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Every page that arrives is added to rows, and the adapter reads from it by position.
     */
    private RecordListPresenter presenter = new RecordListPresenter();
    private List<RecordResultBean.WorkRecordPage.RowsEntity> rows = new ArrayList<>();
    /**
     * pageIndex is 1-based and moves forward while scrolling, back again if that page fails; a
     * refresh resets it to 1.
     */
    private int pageIndex = 1, pageSize = 10;
    private BaseRecyclerViewAdapter adapter;
    /**
     * Set in onScrolled and read when scrolling stops, to tell whether the final row is on screen.
     */
    private int lastVisibleItem;
    /**
     * True from the moment a request is sent until its current reply or error arrives, so the
     * scroll listener cannot send a second page request while one is pending.
     */
    private boolean loading;
    /**
     * Incremented by each request. A reply is used only if its captured value still equals this
     * field.
     */
    private int requestSeq;


    @Override
    public int getResId() {
        return R.layout.fragment_teacher_history;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new BaseRecyclerViewAdapter<TeacherHistoryViewHolder>() {
            @Override
            public int getItemCount() {
                return rows == null ? 0 : rows.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
                View view = layoutInflater.inflate(R.layout.teacher_history_item, parent, false);
                return new TeacherHistoryViewHolder(view);
            }

            @Override
            public void bindData(TeacherHistoryViewHolder holder, int position) {
                RecordResultBean.WorkRecordPage.RowsEntity bean = rows.get(position);
                holder.civ_avatar.setImageURI(bean.avatarOri);
                holder.tv_name.setText(bean.nickName);
                holder.tv_time.setText(bean.dtCreateStr);
                holder.tv_money.setText(String.format(getString(R.string.s_price), bean.totalAmount));
                // A teaComment of 0 marks a record with no comment yet: the no-comment label shows
                // and every star is hidden.
                if (bean.teaComment == 0) {

                    holder.tv_comment.setVisibility(View.GONE);
                    holder.tv_no_comment.setVisibility(View.VISIBLE);
                    for (ImageView v : holder.iv_star_list) {
                        v.setVisibility(View.GONE);
                    }

                } else {
                    holder.tv_comment.setVisibility(View.VISIBLE);
                    holder.tv_comment.setText(bean.comment);

                    holder.tv_no_comment.setVisibility(View.GONE);

                    // Shows the first rating stars out of five and hides the rest. For example,
                    // rating 3 shows stars 0, 1 and 2 and hides stars 3 and 4. iv_star_list must
                    // hold at least five views.
                    for (int i = 0; i < 5; i++) {
                        ImageView v = holder.iv_star_list.get(i);

                        if (i < bean.rating) {
                            v.setVisibility(View.VISIBLE);
                        } else {
                            v.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onItemClick(int position) {
                RecordResultBean.WorkRecordPage.RowsEntity bean = rows.get(position);
                // Records with no comment open the comment screen through ComponentManager by
                // route name, passing the student name and record id. Records that have a comment
                // open the screen that shows it.
                if (bean.teaComment == 0) {
                    HashMap<String, Object> params = new HashMap<>(2);
                    params.put("studentName", bean.nickName);
                    params.put("workRecordId", bean.id);
                    ComponentManager.getInstance().startActivity(getActivity(), "teacher_CommentOnStudentActivity", params);
                } else {
                    ShowTeacherCommentOnStudentActivity.start(getActivity(), bean.id);
                }

            }
        };
        history_refresh = (CustomRefresh) view.findViewById(R.id.history_refresh);
        history_recyclerView = (RecyclerView) view.findViewById(R.id.history_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        history_recyclerView.setLayoutManager(linearLayoutManager);
        history_recyclerView.setAdapter(adapter);

        history_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                history_recyclerView.stopScroll();
                // Resets paging first, so a later scroll load continues from page 2.
                pageIndex = 1;
                request(1, 10);
            }
        });
        history_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only once scrolling stops with the final row visible, for example 10
                // rows with lastVisibleItem 9. Nothing is requested while a previous page is still
                // loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading
                        && adapter.getItemCount() == lastVisibleItem + 1) {
                    request(++pageIndex, pageSize);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so the idle check sees the latest position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        history_refresh.autoRefresh();
    }

    private void request(final int index, int size) {
        // Captures this request's number for the callbacks below. For example, if a load of page 2
        // holds seq 3 and a refresh then takes seq 4, the page-2 reply is dropped and is not
        // appended to the refreshed list.
        final int seq = ++requestSeq;
        loading = true;
        RecordParamBean param = new RecordParamBean();
        param.type = 1;
        param.uid = UserManager.getUserId();
        param.pageIndex = index;
        param.pageSize = size;
        addSubscription(presenter.getRecordList(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RecordResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A stale error must not clear loading or move pageIndex, because a newer request
                // owns them.
                if (seq != requestSeq)
                    return;
                loading = false;
                // Moves back to the previous page so the next scroll asks for the failed page
                // again. For example, if page 3 fails, pageIndex returns to 2 and the next load
                // requests 3. A failed first page leaves pageIndex at 1.
                if (index > 1)
                    pageIndex = index - 1;
                history_recyclerView.stopScroll();
                history_refresh.setRefreshing(false);

            }

            @Override
            public void onNext(RecordResultBean result) {
                if (seq != requestSeq)
                    return;
                loading = false;
                // Page 1 replaces the list and later pages append to it, so a refresh does not
                // duplicate rows.
                if (1 == index) {
                    if (rows != null)
                        rows.clear();

                }

                // An empty or null page leaves the rows as they are, but the view still stops
                // refreshing and redraws.
                if (result.workRecordPage.rows != null && result.workRecordPage.rows.size() != 0)
                    rows.addAll(result.workRecordPage.rows);

                history_recyclerView.stopScroll();
                history_refresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload if initView has not yet created the refresh view.
        if (history_refresh != null)
            history_refresh.autoRefresh();
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (history_refresh != null)
            history_refresh.autoRefresh();
    }
}
