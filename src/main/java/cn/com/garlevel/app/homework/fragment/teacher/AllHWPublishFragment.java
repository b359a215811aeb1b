/*
 * Lists the homework a teacher has published for one group, loaded through HomeworkPresenter into
 * a list that the RecyclerView adapter reads directly. initView wires the adapter, item spacing,
 * scroll tracking and the pull-to-refresh listener, then starts a refresh, and each refresh calls
 * getHomeworkTeacherList. That method refills the shared list on the main thread and marks the
 * rows that start a new pushTime group, so bindData shows a date header only on those rows.
 * Tapping a row opens the detail screen for items with pubState 1 and the cancel screen for every
 * other item.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.viewholder.HomeworkPublishViewHolder;
import cn.com.garlevel.app.http.param.HomeworkTeacherLisParamBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherListResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 老师端发布历史
 */
public class AllHWPublishFragment extends AppBaseFragment {

    /**
     * Anonymous BaseRecyclerViewAdapter built in initView; its item count, bindings and clicks all
     * read the shared list field directly.
     */
    private BaseRecyclerViewAdapter adapter;
    /**
     * Adapter position of the last visible row, refreshed on every scroll event and compared with
     * the item count when scrolling stops.
     */
    private int lastVisibleItem;
    private LinearLayoutManager linearLayoutManager;// 线性
    private SwipeMenuRecyclerView recyclerView;

    private int mGroupId;

    private CustomRefresh refresh;

    /**
     * Shared by the adapter and the load subscriber; it is cleared and refilled in place rather
     * than reassigned, so the adapter keeps reading the same object.
     */
    private List<HomeworkTeacherListResultBean> list = new ArrayList<>();
    private HomeworkPresenter presenter = new HomeworkPresenter();
    /**
     * Last pushTime seen while marking group headers; reset to empty at the start of every load.
     */
    private String time_title = "";

    @Override
    public int getResId() {
        return R.layout.homework_publish_list_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Requires arguments holding "group_id"; a fragment created without arguments fails here
        // because getArguments() is dereferenced directly.
        mGroupId = getArguments().getInt("group_id");

        adapter = new BaseRecyclerViewAdapter<HomeworkPublishViewHolder>() {
            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
                int layoutId = R.layout.homework_t_collection_item;

                return new HomeworkPublishViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            }

            @Override
            public void bindData(HomeworkPublishViewHolder holder, int position) {
                HomeworkTeacherListResultBean data = list.get(position);
                if (null == data) {
                    return;
                }
                //禁用滑动删除
                holder.sml_view.setTouchFlag(false);
                // showPushTime is set only on the first row of each run of equal pushTime values,
                // so consecutive rows sharing a date show a single header.
                if (!data.showPushTime) {
                    holder.tv_top_time.setVisibility(View.GONE);
                } else {
                    holder.tv_top_time.setVisibility(View.VISIBLE);
                    holder.tv_top_time.setText(data.pushTime);
                }
                // The thumbnail URL is the cover URL with a fixed resize query appended that asks
                // for a 128x128 jpg.
                Glide.with(getActivity()).load(data.homeworkCover + "?imageView2/1/w/128/h/128/format/jpg").into(holder.iv_homework_icon);
                BitmapUtils.loadPeople(holder.civ_publish_head, data.avatarOri);
                holder.tv_homework_title.setText(data.title);

                holder.tv_homework_content.setText(data.brief);
                holder.tv_publish_name.setText(data.nickName);

                // Published items (pubState 1) show the server's beforeTime text in grey; every
                // other pubState is shown as scheduled, with pubTime formatted as an absolute date
                // in orange.
                if (data.pubState == 1) {
                    holder.tv_publish_time.setText(data.beforeTime);
                    holder.tv_publish_time.setTextColor(Color.parseColor("#8C8C96"));
                } else {
                    // pubTime is epoch milliseconds as text; an empty value maps to 0 and an
                    // unparsable one keeps 0 after the stack trace, so both display the epoch
                    // instant in the default time zone.
                    Long pubTime = 0L;
                    try {
                        pubTime = Long.parseLong(TextUtils.isEmpty(data.pubTime) ? "0" : data.pubTime);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    holder.tv_publish_time.setText(new DateTime(pubTime).toString("yyyy-MM-dd HH:mm发布"));
                    //定时发布
                    holder.tv_publish_time.setTextColor(Color.parseColor("#F5A623"));
                }
            }

            @Override
            public void onItemClick(int position) {
                HomeworkTeacherListResultBean data = list.get(position);
                HashMap<String, Object> paramsCurrentFragment = new HashMap<>();

                // Both branches send the same six keys; only the cancel screen also receives
                // homework_pubTime, which it formats as the scheduled time.
                if (1 == data.pubState) {
                    paramsCurrentFragment.put("homework_id", data.homeworkId);
                    paramsCurrentFragment.put("homework_icon", data.homeworkCover);
                    paramsCurrentFragment.put("homework_title", data.title);
                    paramsCurrentFragment.put("homework_content", data.brief);
                    paramsCurrentFragment.put("homework_publish_name", data.nickName);
                    paramsCurrentFragment.put("homework_publish_time", data.createTime);
                    gotoFragment("app_THomeworkDetailsFragment", paramsCurrentFragment);
                } else {
                    paramsCurrentFragment.put("homework_id", data.homeworkId);
                    paramsCurrentFragment.put("homework_icon", data.homeworkCover);
                    paramsCurrentFragment.put("homework_title", data.title);
                    paramsCurrentFragment.put("homework_content", data.brief);
                    paramsCurrentFragment.put("homework_publish_name", data.nickName);
                    paramsCurrentFragment.put("homework_publish_time", data.createTime);
                    paramsCurrentFragment.put("homework_pubTime", data.pubTime);
                    gotoFragment("app_CancelHomeworkFragment", paramsCurrentFragment);
                }
            }
        };

        refresh = (CustomRefresh) view.findViewById(R.id.cr_refresh);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.smrv_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves a 1dp gap below every item, converted to pixels for the current screen
                // density.
                outRect.set(0, 0, 0, ScreenUtils.dp2px(getActivity(), 1));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Matches when scrolling comes to rest with the final row visible, e.g. 10 items
                // and lastVisibleItem 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == lastVisibleItem + 1) {
                    refresh.isRefreshing();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        recyclerView.setAdapter(adapter);

        // The listener is registered before autoRefresh is called below, so the refresh started on
        // open has a handler that loads the list.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHomeworkTeacherList();
            }
        });
        refresh.autoRefresh();
    }

    /**
     * 获取老师所有作业列表
     */
    private void getHomeworkTeacherList() {
        // Resetting here restarts header marking; without it, a first item whose pushTime equals
        // the last title from the previous load would lose its header.
        time_title = "";
        HomeworkTeacherLisParamBean homeworkTeacherLisParamBean = new HomeworkTeacherLisParamBean();
        homeworkTeacherLisParamBean.groupId = mGroupId;

        addSubscription(
                presenter.getHomeworkTeacherList(homeworkTeacherLisParamBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<HomeworkTeacherListResultBean>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed load empties the list instead of keeping old rows; the
                                // scroll is stopped and the spinner ended just as on success.
                                if (null != list) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                recyclerView.stopScroll();
                                refresh.setRefreshing(false);
                            }

                            @Override
                            public void onNext(List<HomeworkTeacherListResultBean> result) {
                                // Header marking example: pushTime values A, A, B, A give headers
                                // on rows 0, 2 and 3, because each item is compared only with the
                                // last title that changed.
                                list.clear();
                                if (result != null && result.size() > 0) {
                                    list.addAll(result);
                                    if (null != list && list.size() > 0) {
                                        for (HomeworkTeacherListResultBean data : list) {
                                            String tipTime = data.pushTime;
                                            if (!time_title.equals(tipTime)) {
                                                time_title = tipTime;
                                                data.showPushTime = true;
                                            }
                                        }
                                    }
                                } else {
                                    // A null or empty result leaves the list empty and shows a
                                    // toast instead of rows.
                                    ToastAlone.showShort(R.string.homework_no_publish);
                                }
                                adapter.notifyDataSetChanged();
                                recyclerView.stopScroll();
                                refresh.setRefreshing(false);
                            }
                        })
        );
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Only rebinds the rows already loaded and makes no request; adapter is null until
        // initView has run.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }
}
