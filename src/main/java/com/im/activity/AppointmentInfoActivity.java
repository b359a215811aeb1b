/*
 * Shows the user's appointment messages in a paged list and marks them read on the server.
 * initView sets up the RecyclerView, a pull-to-refresh that reloads page 1, and a scroll listener
 * that fetches the next page when scrolling stops at the last item. It then starts the first
 * refresh and the read request. getAppointmentList fetches 20 rows per page through IMPresenter,
 * replaces or extends the shared list, and hands it to the adapter. Both requests are registered
 * through addSubscription and observed on the main thread.
 */
package com.im.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.event.RefreshUnreadLabelEvent;
import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.chat.ChatBaseActivity;
import com.im.R;
import com.im.adapter.AppointmentInfoAdapter;
import com.im.http.IMPresenter;
import com.im.http.result.AppointmentListResultBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AppointmentInfoActivity extends ChatBaseActivity {

    private RecyclerView recyclerView;
    /**
     * Rows gathered across pages. The same instance is handed to the adapter after each load.
     */
    private List<AppointmentListResultBean.AppointmentMessageListBean.RowsBean> list = new ArrayList<>();
    private CustomRefresh refresh;
    private AppointmentInfoAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private IMPresenter presenter = new IMPresenter();
    /**
     * Position of the last visible row. It is updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Page last requested. It starts at 0 and each refresh resets it to 1.
     */
    private int mPageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_info);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTopBarTitle(getResources().getString(R.string.z_appointment_msg));
        // Clears the key_appointment_new flag in StatedPerference as soon as the screen opens.
        StatedPerference.getInstance(this.getApplicationContext()).put("key_appointment_new", false, true);
        refresh = (CustomRefresh) findViewById(R.id.cr_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AppointmentInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        // Sets every item offset to zero, so this decoration adds no spacing between rows.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, 0);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when the scroll stops and the last item is visible. mPageIndex is
                // incremented and then requested, so after a refresh sets it to 1 the next scroll
                // requests page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == lastVisibleItem + 1) {
                    // Example: after page 1 shows 20 rows (positions 0 to 19), stopping with
                    // lastVisibleItem 19 gives 20 == 20, so page 2 is requested.
                    getAppointmentList(++mPageIndex);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                getAppointmentList(mPageIndex);
            }
        });
        // Starts the first refresh, which requests page 1.
        refresh.autoRefresh();
        readAppointment();
    }

    /**
     * Reports the appointments as read. Errors are ignored, and no event is posted unless the call
     * emits a value.
     */
    private void readAppointment() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserManager.getUserId());
        addSubscription(presenter.setAppointmentRead(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        EventBus.getDefault().post(new RefreshUnreadLabelEvent());
                    }
                }));
    }

    /**
     * pageIndex is final so the callback can tell the first page from later ones.
     */
    private void getAppointmentList(final int pageIndex) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserManager.getUserId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 20);
        addSubscription(presenter.getAppointmentList(params).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppointmentListResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the spinner is stopped and the shown list stays as it was.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(AppointmentListResultBean appointmentListResultBean) {
                        // The list is cleared only when pageIndex is 1; other pages are appended
                        // to what is already shown.
                        if (pageIndex == 1) {
                            list.clear();
                        }
                        list.addAll(appointmentListResultBean.appointmentMessageList.rows);
                        // The whole accumulated list is passed each time, so the adapter receives
                        // both old and new rows.
                        adapter.setMessageList(list);
                        refresh.setRefreshing(false);
                        recyclerView.stopScroll();
                    }
                }));
    }
}
