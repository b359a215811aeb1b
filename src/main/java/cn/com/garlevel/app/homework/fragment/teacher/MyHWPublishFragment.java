/*
 * Shows a teacher's homework for one group in a pull-to-refresh list, grouped under push-time
 * headers, with swipe actions to modify or delete an item. The swipe-to-refresh gesture, the
 * automatic refresh at startup and refreshFragment all call getHomeworkTeacherList, which refills
 * the shared list and marks where each header goes. The adapter reads list directly, so every
 * change to list is followed by notifyDataSetChanged. Delete goes through a confirmation dialog
 * and, after the server succeeds, removes the matching item locally. Modify fetches the full
 * homework and opens the editor with it.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.viewholder.HomeworkPublishViewHolder;
import cn.com.garlevel.app.http.param.HomeworkTeacherDeleteParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherLisParamBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherListResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Needs an int "group_id" argument, which initView reads from getArguments, so the fragment must
 * be created with an arguments bundle.
 */
public class MyHWPublishFragment extends AppBaseFragment {
    private CustomRefresh refresh;
    private SwipeMenuRecyclerView recyclerView;
    private BaseRecyclerViewAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Backing data for the adapter; it is cleared and refilled rather than reassigned, so the
     * adapter's closure always sees the current items.
     */
    private List<HomeworkTeacherListResultBean> list = new ArrayList<>();
    private int mGroupId;
    /**
     * Position of the last visible row, rewritten by the scroll listener on every scroll.
     */
    private int lastVisibleItem;

    private HomeworkPresenter presenter = new HomeworkPresenter();
    /**
     * Push time of the previous item during the header-marking loop in onNext. It is reset to
     * empty before each load, so the first item gets a header unless its push time is empty.
     */
    private String time_title = "";

    @Override
    public int getResId() {
        return R.layout.homework_publish_list_fragment;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // This group id is sent with every list request.
        mGroupId = getArguments().getInt("group_id");
        adapter = new BaseRecyclerViewAdapter<HomeworkPublishViewHolder>() {
            @Override
            public int getItemCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
                int layoutId = R.layout.homework_t_collection_item;
                // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
                return new HomeworkPublishViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
            }

            @Override
            public void bindData(final HomeworkPublishViewHolder holder, final int i) {
                final HomeworkTeacherListResultBean bean = list.get(i);
                if (bean != null) {
                    // showPushTime is set only during loading, on the first item of each run of
                    // equal push times. Rows without it hide the header, which also clears a
                    // header left by a recycled holder.
                    if (!bean.showPushTime) {
                        holder.tv_top_time.setVisibility(View.GONE);
                    } else {
                        holder.tv_top_time.setVisibility(View.VISIBLE);
                        holder.tv_top_time.setText(bean.pushTime);
                    }
                    Glide.with(getActivity()).load(bean.homeworkCover + "?imageView2/1/w/128/h/128/format/jpg").into(holder.iv_homework_icon);
                    BitmapUtils.loadPeople(holder.civ_publish_head, bean.avatarOri);
                    holder.tv_homework_title.setText(bean.title);
                    holder.tv_homework_content.setText(bean.brief);
                    holder.tv_publish_name.setText(bean.nickName);
                    //发布状态，1为已发布
                    if (bean.pubState == 1) {
                        // Published items (pubState 1) show the relative beforeTime in grey and
                        // expose the modify action.
                        holder.tv_publish_time.setText(bean.beforeTime);
                        holder.tv_publish_time.setTextColor(Color.parseColor("#8C8C96"));
                        holder.tv_modify.setVisibility(View.VISIBLE);
                        // Closes the swipe menu first, then fetches the full homework so the
                        // editor opens with its current questions.
                        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                holder.sml_view.smoothCloseMenu();
                                getHomeworkInfoByHomeworkId(bean.homeworkId);
                            }
                        });
                    } else {
                        // Unpublished items show the scheduled pubTime, parsed as epoch
                        // milliseconds. An empty or non-numeric value falls back to 0, which
                        // DateTime formats as the epoch instant in the default time zone.
                        Long timeMillis = 0L;
                        try {
                            timeMillis = Long.parseLong(TextUtils.isEmpty(bean.pubTime) ? "0" : bean.pubTime);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        holder.tv_publish_time.setText(new DateTime(timeMillis).toString("yyyy-MM-dd HH:mm发布"));
                        holder.tv_publish_time.setTextColor(Color.parseColor("#F5A623"));
                        // The listener is cleared as well as hidden because holders are reused
                        // between published and unpublished rows.
                        holder.tv_modify.setVisibility(View.GONE);
                        holder.tv_modify.setOnClickListener(null);
                    }
                    // Delete only opens a confirmation dialog; the request is sent from that
                    // dialog's positive button.
                    holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.sml_view.smoothCloseMenu();
                            deleteDialog(bean.homeworkId);
                        }
                    });
                    // Tapping a row opens a screen by its registered fragment id. Both branches
                    // pass the same keys, and the unpublished branch also passes homework_pubTime
                    // for the cancel screen.
                    holder.sml_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, Object> map = new HashMap<>();
                            if (1 == bean.pubState) {
                                //已发布
                                map.put("homework_id", bean.homeworkId);
                                map.put("homework_icon", bean.homeworkCover);
                                map.put("homework_title", bean.title);
                                map.put("homework_content", bean.brief);
                                map.put("homework_publish_name", bean.nickName);
                                map.put("homework_publish_time", bean.createTime);
                                gotoFragment("app_THomeworkDetailsFragment", map);
                            } else {
                                //未发布
                                map.put("homework_id", bean.homeworkId);
                                map.put("homework_icon", bean.homeworkCover);
                                map.put("homework_title", bean.title);
                                map.put("homework_content", bean.brief);
                                map.put("homework_publish_name", bean.nickName);
                                map.put("homework_publish_time", bean.createTime);
                                map.put("homework_pubTime", bean.pubTime);
                                gotoFragment("app_CancelHomeworkFragment", map);
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemClick(int position) {

            }

        };

        refresh = rootView.findViewById(R.id.cr_refresh);
        recyclerView = rootView.findViewById(R.id.smrv_recyclerView);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Adds 1 dp of empty space below every row as a separator.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, ScreenUtils.dp2px(getActivity(), 1));
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == (lastVisibleItem + 1)) {
                    if (!refresh.isRefreshing()) {

                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle-state check can compare it with
                // adapter.getItemCount().
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list; there is no paging, and each load replaces the
        // list's contents.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHomeworkTeacherList();
            }
        });
        //自动刷新
        refresh.autoRefresh();
    }

    /**
     * Requests every homework item for the current user and group, and rebuilds list on the main
     * thread.
     */
    private void getHomeworkTeacherList() {
        time_title = "";
        HomeworkTeacherLisParamBean paramBean = new HomeworkTeacherLisParamBean();
        paramBean.accountId = UserManager.getUserId();
        paramBean.groupId = mGroupId;
        // Registering the request through addSubscription hands its lifetime to the base fragment.
        addSubscription(presenter.getHomeworkTeacherList(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<HomeworkTeacherListResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is emptied rather than left stale, and the refresh
                        // spinner is stopped.
                        if (list != null) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(List<HomeworkTeacherListResultBean> resultBeans) {

                        // Clearing before adding keeps a reload from duplicating items.
                        list.clear();
                        if (resultBeans != null && resultBeans.size() > 0) {
                            list.addAll(resultBeans);
                            if (list != null && list.size() > 0) {
                                // Only consecutive equal push times are grouped, so server order
                                // decides the headers. For push times A, A, B, A the flags come
                                // out true, false, true, true.
                                for (HomeworkTeacherListResultBean item : list) {
                                    //同一推送时间只在第一项显示标题
                                    String timeTitle = item.pushTime;
                                    if (!time_title.equals(timeTitle)) {
                                        time_title = timeTitle;
                                        item.showPushTime = true;
                                    }
                                }
                            }
                        } else {
                            // A null or empty result leaves the list empty and shows a toast.
                            ToastAlone.showShort(R.string.homework_no_publish);
                        }
                        // The scroll is stopped and the spinner reset on both the data path and
                        // the error path.
                        adapter.notifyDataSetChanged();
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }
                }));
    }

    /**
     * Deletes one homework on the server as the current user, then updates list locally instead of
     * reloading it.
     */
    private void deleteTeacherHomework(final int homeworkId) {
        HomeworkTeacherDeleteParamBean paramBean = new HomeworkTeacherDeleteParamBean();
        paramBean.teacherId = UserManager.getUserId();
        paramBean.homeworkId = homeworkId;
        addSubscription(presenter.deleteTeacherHomework(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left as it was; only the scroll and the spinner
                        // are reset.
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Object result) {
                        HomeworkTeacherListResultBean resultBean = null;
                        // Removes the first item with the matching id. If none matches, nothing is
                        // removed, but the adapter is still notified.
                        for (HomeworkTeacherListResultBean item : list) {
                            if (item.homeworkId == homeworkId) {
                                resultBean = item;
                                break;
                            }
                        }
                        if (resultBean != null) {
                            list.remove(resultBean);
                        }
                        adapter.notifyDataSetChanged();
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }
                }));
    }

    /**
     * Only the positive button triggers the delete; both buttons dismiss the dialog.
     */
    private void deleteDialog(final int homeworkId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.homework_del_dialog_tip));
        builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));
        builder.setPositiveButton(getResources().getString(R.string.homework_del_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteTeacherHomework(homeworkId);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.homework_del_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The parent tab container calls this when the tab is switched. adapter is null until initView
     * has run, so no load starts before the view exists.
     */
    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (adapter != null) {
            getHomeworkTeacherList();
        }
    }

    /**
     * Fetches one homework and opens the editor in modify mode. The loading indicator is shown
     * before the request and dismissed in onNext.
     */
    public void getHomeworkInfoByHomeworkId(int homeworkId) {
        showLoading();
        presenter.getHomeworkByHomeworkId(homeworkId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject result) {
                        dismissLoading();
                        String title = "";
                        int groupId = 0;
                        int homeworkId = 0;
                        String questionList = "";
                        // Fields are read only when the response holds a "homework" object;
                        // otherwise the editor opens with an empty title, group 0, id 0 and an
                        // empty question list. homeworkId comes from the top level, and the other
                        // fields come from the nested object.
                        if (result.has("homework") && result.get("homework").isJsonObject()) {
                            homeworkId = result.get("homeworkId").getAsInt();
                            JsonObject asJsonObject = result.getAsJsonObject("homework");
                            title = asJsonObject.get("title").getAsString();
                            groupId = asJsonObject.get("groupId").getAsInt();
                            // The question list is passed on as raw JSON text from toString, not
                            // parsed.
                            questionList = asJsonObject.get("questionList").toString();
                        }
                        EditHomeworkActivity.start(getActivity(), "修改作业", groupId, true, title, questionList, true, homeworkId);
                    }

                });
    }
}
