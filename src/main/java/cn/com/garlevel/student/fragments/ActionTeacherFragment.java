/*
 * Shows the current user's followed teachers as a swipeable, paged list with pull-to-refresh. A
 * pull-to-refresh loads page one and replaces the rows, while scrolling to the end at rest
 * requests the next page and appends it. Each row's delete action asks the presenter to unfollow
 * that teacher and, on success, drops that teacher's rows; tapping a row opens the teacher's
 * details. Every network result is observed on the main thread, where the shared rowsEntities
 * list, pageIndex and the empty hint layoutAction are updated.
 */
package cn.com.garlevel.student.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.smrv.SwipeMenuRecyclerView;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.param.ActionTeacherParamBean;
import cn.com.garlevel.student.http.param.ConcernParamBean;
import cn.com.garlevel.student.http.result.ActionTeacherResultBean;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.student.viewholder.TeacherListViewHolder;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 关注老师
 */

public class ActionTeacherFragment extends AppBaseFragment {
    private SwipeMenuRecyclerView recyclerView;
    private CustomRefresh reference;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout layoutAction;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count to detect reaching the end.
     */
    private int lastVisibleItem;
    private StudentPresenter presenter = new StudentPresenter();
    private BaseRecyclerViewAdapter adapter;
    /**
     * Backing list for the adapter, which reads this field each time, so replacing the list on
     * refresh takes effect at the next notify.
     */
    private ArrayList<ActionTeacherResultBean.FavouritePage.RowsEntity> rowsEntities = new ArrayList();
    /**
     * One-based page to request next: reset to 1 on refresh, raised before each load-more and
     * lowered again if that load fails.
     */
    private int pageIndex = 1;
    private int pageSize = 50;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new BaseRecyclerViewAdapter<TeacherListViewHolder>() {
            @Override
            public int getItemCount() {
                return rowsEntities == null ? 0 : rowsEntities.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return new TeacherListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.action_menu_item, viewGroup, false));
            }

            @Override
            public void bindData(TeacherListViewHolder vh, final int position) {
                final ActionTeacherResultBean.FavouritePage.RowsEntity data = rowsEntities.get(position);
                vh.menuLayout.setSwipeEnable(true);
                // Requests the original avatar with a 150 by 150 size query suffix appended to its
                // URL.
                vh.civPhoto.setImageURI(data.avatarOri + "?imageView2/1/w/150/h/150");
                if (!TextUtils.isEmpty(data.nickName)) {
                    vh.tvName.setText(data.nickName);
                } else {
                    vh.tvName.setText("");
                }
                // Shows one decimal place, e.g. a rating of 4.66 shows as 4.7.
                vh.tvStar.setText(String.format("%.1f", data.rating));
                //老师VIP课程价格
                vh.tvPriceVip.setText(String.format(getString(R.string.s_home_price), data.priceMin));
                //老师普通课程价格
                vh.tvPrice.setText(String.format(getString(R.string.s_home_price), data.commonPriceMin));

                if (!TextUtils.isEmpty(data.nationality_cn)) {
                    vh.ivNation.setVisibility(View.GONE);
                    vh.tvCountries.setText(data.nationality_cn);
                } else {
                    vh.ivNation.setVisibility(View.GONE);
                    vh.tvCountries.setText("");
                }

                if (!TextUtils.isEmpty(data.declaration)) {
                    vh.tvIntroduce.setText(data.declaration);
                } else {
                    vh.tvIntroduce.setText("");
                }


                // Status 0, 1 and 2 pick the offline, online and busy icons; any other value
                // leaves the recycled view's previous image in place.
                switch (data.onlineStatus) {
                    case 0:
                        vh.ivState.setImageResource(R.mipmap.wk_off_line);
                        break;
                    case 1:
                        vh.ivState.setImageResource(R.mipmap.wk_on_line);
                        break;
                    case 2:
                        vh.ivState.setImageResource(R.mipmap.wk_be_busy);
                        break;
                }
                vh.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the swiped menu at once, before the unfollow request returns.
                        vh.menuLayout.smoothCloseMenu();
                        // onNext removes the row matching this teacher, so later list shifts do
                        // not affect which row goes.
                        unConcern(data.accountId, position);
                    }
                });
                // When the config reports a single price, the VIP flag and VIP price are hidden
                // with INVISIBLE, which still keeps their layout space.
                if (ConfigManager.getInstance().isOnlyOnePrice()) {
                    vh.imavVipFlag.setVisibility(View.INVISIBLE);
                    vh.tvPriceVip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onItemClick(int position) {
                // Opens teacher details for the tapped row, passing its account id and original
                // avatar plus the current user's id; the two type extras are fixed values.
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                intent.putExtra("open_teacher_details_type", 2);
                intent.putExtra("teacher_details_type", 0);
                intent.putExtra("teacher_id", rowsEntities.get(position).accountId);
                intent.putExtra("student_id", UserManager.getUserId());
                intent.putExtra("teacher_avatar_ori", rowsEntities.get(position).avatarOri);
                startActivity(intent);
            }
        };
    }

    /**
     * Sends an unfollow request for one teacher on behalf of the current user.
     */
    private void unConcern(final int accountId, final int position) {
        ConcernParamBean bean = new ConcernParamBean();
        bean.teacherId = accountId;
        bean.studentId = UserManager.getUserId();
        // Only onNext acts; errors and completion are ignored, so a failed request leaves the list
        // unchanged.
        addSubscription(presenter.unConcern(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {
                // Removes the rows of this teacher, whatever their index at response time.
                for (int i = rowsEntities.size() - 1; i >= 0; i--) {
                    if (rowsEntities.get(i).accountId == accountId) {
                        rowsEntities.remove(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (SwipeMenuRecyclerView) view.findViewById(R.id.home_recyclerView);
        reference = (CustomRefresh) view.findViewById(R.id.home_refresh);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        layoutAction = (LinearLayout) view.findViewById(R.id.layout_action);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires once scrolling settles with the last row visible, e.g. with 50
                // rows and last visible position 49, 50 == 49 + 1 holds and page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == lastVisibleItem + 1) {
                    // Skipped while the refresh spinner is showing, so a load-more does not start
                    // during a page-one reload.
                    if (!reference.isRefreshing()) {
                        pageIndex++;
                        requestActionTeacher(pageIndex, pageSize, false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        recyclerView.setAdapter(adapter);

        reference.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Halts any ongoing fling before the list is reloaded from page one.
                recyclerView.stopScroll();
                pageIndex = 1;
                requestActionTeacher(pageIndex, pageSize, true);//刷新回来第一页
            }
        });
        // Called last, after the adapter and the refresh listener are attached.
        reference.autoRefresh();
    }

    /**
     * Fetches one page of followed teachers for the current user; isCleanData true means a refresh
     * whose result replaces the rows, false means a load-more that appends. The parameters shadow
     * the fields of the same name, hence the qualified field access in onError.
     */
    private void requestActionTeacher(int pageIndex, int pageSize, final boolean isCleanData) {
        ActionTeacherParamBean bean = new ActionTeacherParamBean();
        bean.studentId = UserManager.getUserId();
        bean.pageIndex = pageIndex;
        bean.pageSize = pageSize;
        addSubscription(presenter.getActionTeacherList(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ActionTeacherResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error on a refresh clears the whole list and shows the empty hint; an error
                // while paging keeps the rows and steps the page counter back.
                recyclerView.stopScroll();
                reference.setRefreshing(false);
                if (!isCleanData) {
                    ActionTeacherFragment.this.pageIndex--;
                    return;
                }
                if (rowsEntities != null) {
                    rowsEntities.clear();
                    adapter.notifyDataSetChanged();
                }
                layoutAction.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ActionTeacherResultBean actionTeacherResultBean) {
                // A refresh starts a new list instead of clearing the old one; the adapter picks
                // it up through the field.
                if (isCleanData) {
                    rowsEntities = new ArrayList<>();
                }
                if (actionTeacherResultBean != null) {
                    // A non-empty page is appended and hides the empty hint. An empty page shows
                    // the hint only on refresh; during load-more it changes nothing and pageIndex
                    // stays raised, so after an empty page 3 the next load-more asks for page 4.
                    if (actionTeacherResultBean.favouritePage.rows != null && actionTeacherResultBean.favouritePage.rows.size() != 0) {
                        rowsEntities.addAll(actionTeacherResultBean.favouritePage.rows);
                        layoutAction.setVisibility(View.GONE);
                    } else {
                        if (isCleanData) {
                            layoutAction.setVisibility(View.VISIBLE);
                        }//没有空提示
                    }
                } else {
                    // A null result empties the list even during load-more, but only a refresh
                    // shows the empty hint.
                    if (rowsEntities != null) {
                        rowsEntities.clear();
                    }
                    if (isCleanData) {
                        layoutAction.setVisibility(View.VISIBLE);
                    }//没有空提示
                }
                // Every outcome ends by redrawing the list and clearing the refresh spinner.
                adapter.notifyDataSetChanged();
                recyclerView.stopScroll();
                reference.setRefreshing(false);
            }
        }));
    }


    /**
     * 返回控件id
     *
     * @return 控件id
     */
    @Override
    public int getResId() {
        return R.layout.fragment_action_teacher;
    }
}
