/*
 * Shows one group's homework list to a student in a RecyclerView and loads it from the presenter
 * page by page, on pull-to-refresh and whenever scrolling stops at the last row. initView builds
 * an anonymous adapter over the shared list field, wires the refresh and scroll listeners, and
 * then starts a refresh. requestHomeworkList sends the page request, and its main-thread callbacks
 * merge each page into list, mark which rows show a date header and redraw. pageIndex and
 * time_title are shared by the listeners and the callbacks, and a refresh resets both before page
 * one is asked for. Tapping a row hands its fields to the details fragment in a map.
 */
package cn.com.garlevel.app.homework.fragment.student;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.viewholder.SHomeworkCollectionViewHolder;
import cn.com.garlevel.app.http.param.HomeworkStudentLisParamBean;
import cn.com.garlevel.app.http.result.HomeworkStudentListResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SHomeworkCollectionFragment extends AppBaseFragment {

    private RecyclerView homework_recyclerView;
    private CustomRefresh homework_refresh;
    /**
     * Adapter position of the last visible row. onScrolled updates it, and onScrollStateChanged
     * compares it with the item count to detect the end of the list.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;
    private List<HomeworkStudentListResultBean.PageBean.RowsBean> list = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    private HomeworkPresenter presenter = new HomeworkPresenter();
    /**
     * Starts at 1. It goes up by one before each end-of-list load, goes back to 1 on refresh, and
     * goes down by one when a later page fails.
     */
    private int pageIndex = 1;//当前页码
    private int pageSize = 50;//每页个数
    private int mGroupId;
    /**
     * pushTime of the last row that was given a header while the list was scanned. A refresh
     * clears it so the scan of the new first page starts afresh.
     */
    private String time_title = "";

    @Override
    public int getResId() {
        return R.layout.homework_s_collection_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Bundle.getInt returns 0 when the key is missing, so the request would then be sent with
        // group 0.
        mGroupId = getArguments().getInt("group_id");
        adapter = new BaseRecyclerViewAdapter<SHomeworkCollectionViewHolder>() {
            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new SHomeworkCollectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_s_collection_item, parent, false));
            }

            @Override
            public void bindData(SHomeworkCollectionViewHolder holder, int position) {
                HomeworkStudentListResultBean.PageBean.RowsBean rowsBean = list.get(position);
                if (rowsBean != null) {
                    // The header is shown only for rows that the scan in onNext flagged. The GONE
                    // branch is needed because recycled holders may still show a header from an
                    // earlier row.
                    if (!rowsBean.showPushTime) {
                        holder.tv_top_time.setVisibility(View.GONE);
                    } else {
                        holder.tv_top_time.setVisibility(View.VISIBLE);
                        holder.tv_top_time.setText(rowsBean.pushTime);
                    }
                    // The fixed query appended to the cover URL matches the one the details
                    // fragment adds, so both screens load the same thumbnail.
                    Glide.with(getActivity()).load(rowsBean.homeworkCover + "?imageView2/1/w/128/h/128/format/jpg").into(holder.iv_homework_icon);
                    BitmapUtils.loadPeople(holder.civ_publish_head, rowsBean.avatarOri);
                    // Only finishState 1 shows the completed badge, and any other value hides it.
                    holder.iv_homework_complete.setVisibility(rowsBean.finishState == 1 ? View.VISIBLE : View.GONE);
                    holder.tv_homework_title.setText(rowsBean.title);
                    holder.tv_homework_content.setText(rowsBean.brief);
                    holder.tv_publish_name.setText(rowsBean.nickname);
                    holder.tv_publish_time.setText(rowsBean.beforeTime);
                }
            }

            @Override
            public void onItemClick(int position) {
                // The map keys must match what SHomeworkDetailsFragment reads. homework_student_id
                // is not put, so the details screen reads 0 and loads the current user's own
                // answers. The publish time passed is dtCreateStr, not the relative beforeTime
                // shown in the row.
                HomeworkStudentListResultBean.PageBean.RowsBean rowsBean = list.get(position);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("homework_id", rowsBean.id); //作业id
                hashMap.put("homework_icon", rowsBean.homeworkCover); //作业封面
                hashMap.put("homework_title", rowsBean.title);//作业title
                hashMap.put("homework_content", rowsBean.brief);//作业简介
                hashMap.put("homework_publish_name", rowsBean.nickname);//发布人
                hashMap.put("homework_publish_time", rowsBean.dtCreateStr);//发布时间
                hashMap.put("homework_finish_state", rowsBean.finishState);  //完成状态 1 已完成
                hashMap.put("group_id", mGroupId);//群组id
                gotoFragment("app_SHomeworkDetailsFragment", hashMap);
            }
        };
        homework_refresh = view.findViewById(R.id.homework_refresh);
        homework_recyclerView = view.findViewById(R.id.homework_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        homework_recyclerView.setLayoutManager(linearLayoutManager);
        homework_recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 1dp gap under every row, which acts as the divider.
                outRect.set(0, 0, 0, ScreenUtils.dp2px(getActivity(), 1));
            }
        });
        homework_recyclerView.setAdapter(adapter);
        homework_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops any fling first, so that it cannot hit the end-of-list check while page
                // one is being reloaded.
                homework_recyclerView.stopScroll();
                time_title = "";
                pageIndex = 1;
                requestHomeworkList(pageIndex, pageSize);
            }
        });
        homework_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling has stopped and the last row is visible.
                // For example, with 50 rows and lastVisibleItem 49, the check 50 == 49 + 1 passes
                // and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == lastVisibleItem + 1) {
                    pageIndex++;
                    requestHomeworkList(pageIndex, pageSize);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Starts the first load through the refresh widget, so the spinner shows during the
        // initial request.
        homework_refresh.autoRefresh();
    }

    /**
     * The parameters shadow the fields. The callbacks use the pageIndex parameter for the page
     * this request asked for, while the field may have moved on since.
     */
    private void requestHomeworkList(int pageIndex, int pageSize) {
        HomeworkStudentLisParamBean homeworkStudentLisParamBean = new HomeworkStudentLisParamBean();
        homeworkStudentLisParamBean.uid = UserManager.getUserId();
        homeworkStudentLisParamBean.groupId = mGroupId;
        homeworkStudentLisParamBean.pageIndex = pageIndex;
        homeworkStudentLisParamBean.pageSize = pageSize;
        // observeOn moves every callback to the main thread, because they update list, the adapter
        // and the views.
        Subscription subscription = presenter.getHomeworkStudentList(homeworkStudentLisParamBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HomeworkStudentListResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed first page empties the list. A failed later page keeps the loaded rows
                // and steps the page index back so that page is requested again.
                if (pageIndex == 1 && list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                } else if (pageIndex > 1 && SHomeworkCollectionFragment.this.pageIndex == pageIndex) {
                    SHomeworkCollectionFragment.this.pageIndex--;
                }
                homework_recyclerView.stopScroll();
                homework_refresh.setRefreshing(false);
            }

            @Override
            public void onNext(HomeworkStudentListResultBean resultBean) {
                // Page one replaces everything that was loaded before, and later pages append.
                if (pageIndex == 1) {
                    list.clear();
                }
                if (resultBean != null && resultBean.page.rows != null && resultBean.page.rows.size() > 0) {
                    if (resultBean.page.rows != null && resultBean.page.rows.size() > 0) {
                        list.addAll(resultBean.page.rows);
                    }
                } else if (pageIndex == 1) {
                    ToastAlone.showShort(R.string.homework_no_publish);
                    list.clear();
                }
                //tv_top_time 时间显示排重处理
                if (list != null && list.size() > 0) {
                    // The whole list is scanned again from its first row on every response, and
                    // flags are set but never cleared. For example, pushTimes A, A, B flag rows 0
                    // and 2, and appending B, C flags only the new C row.
                    for (HomeworkStudentListResultBean.PageBean.RowsBean pageBean : list) {
                        String pushTitle = pageBean.pushTime;
                        if (!time_title.equals(pushTitle)) {
                            time_title = pushTitle;
                            pageBean.showPushTime = true;// 显示时间
                        }
                    }
                }
                homework_recyclerView.stopScroll();
                homework_refresh.setRefreshing(false);
                // Redraws every row, because flags on earlier rows may also have changed.
                adapter.notifyDataSetChanged();
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // adapter is null until initView has run, so a refresh that comes earlier does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
