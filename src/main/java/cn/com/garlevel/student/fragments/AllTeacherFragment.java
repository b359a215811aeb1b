/*
 * Shows a paged list of teachers for the current student and keeps it fresh. Pages come from
 * StudentPresenter.getAllTeacherList, narrowed by the filter string saved in UserPreferences, and
 * go into rowsEntitys, which the adapter built in onCreate reads on every bind. A pull to refresh
 * or a ScreeningData event with index 0 asks for page 1 and replaces the rows, while coming to
 * rest on the last row appends the next page. An auto-refresh Handler message, reposted every 30
 * seconds, triggers the refresh widget; it is cancelled on pause or drag and rearmed after each
 * successful load and in refreshFragment.
 */
package cn.com.garlevel.student.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.preference.UserPreferences;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.ScreeningData;
import cn.com.garlevel.student.http.param.AllTeacherParamBean;
import cn.com.garlevel.student.http.result.AllTeacherResultBean;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.student.viewholder.TeacherListViewHolder;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AllTeacherFragment extends AppBaseFragment {
    private static final String TAG = "AllTeacherFragment";
    /**
     * Delay between automatic refreshes in milliseconds: 30 * 1000 = 30000, i.e. 30 seconds.
     */
    private static final int AUTO_REFRESH_TIME = 30 * 1000;
    /**
     * Code of the single auto-refresh message; startAutoRefresh, stopAutoRefresh and the handler
     * add and remove messages by this code.
     */
    private static final int HANDLER_WHAT_AUTO_REFRESH = 1000;
    private CustomRefresh refresh;
    private RecyclerView recyclerView;
    private StudentPresenter presenter = new StudentPresenter();
    private LinearLayoutManager linearLayoutManager;
    private BaseRecyclerViewAdapter adapter;
    private LinearLayout layoutAction;
    /**
     * Adapter position of the last row on screen, updated on every scroll and compared with the
     * item count to detect reaching the bottom.
     */
    private int lastVisibleItem;
    /**
     * Rows the adapter shows; cleared on reloads and appended to for later pages.
     */
    private ArrayList<AllTeacherResultBean.TeacherPage.RowsEntity> rowsEntitys = new ArrayList<>();
    /**
     * 1-based page to request next; moved forward before a load-more request and moved back if
     * that request fails.
     */
    private int pageIndex = 1;
    private int pageSize = 50;
    private AutoRefreshHandler autoRefreshHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives ScreeningData for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        adapter = new BaseRecyclerViewAdapter<TeacherListViewHolder>() {


            @Override
            public int getItemCount() {
                return rowsEntitys == null ? 0 : rowsEntitys.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
                return new TeacherListViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.student_home_item, viewGroup, false));
            }

            @Override
            public void bindData(TeacherListViewHolder holder, final int position) {
                AllTeacherResultBean.TeacherPage.RowsEntity entity = rowsEntitys.get(position);
                // Appends a query asking for a 150 by 150 variant of the original avatar image.
                holder.civPhoto.setImageURI(entity.avatarOri + "?imageView2/1/w/150/h/150");
                // Every text field is set even when empty, because holders are recycled and would
                // otherwise keep the previous teacher's text.
                if (!TextUtils.isEmpty(entity.nickName)) {
                    holder.tvName.setText(entity.nickName);
                } else {
                    holder.tvName.setText("");
                }
                // One decimal place, e.g. a rating of 4.26 shows as "4.3".
                holder.tvStar.setText(String.format("%.1f", entity.rating));
                holder.tvPriceVip.setText(String.format(getString(R.string.s_home_price), entity.priceMin));
                holder.tvPrice.setText(String.format(getString(R.string.s_home_price), entity.commonPriceMin));
                if (!TextUtils.isEmpty(entity.nationality_cn)) {
                    holder.tvCountries.setText(entity.nationality_cn);
                    holder.ivNation.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCountries.setText("");
                    holder.ivNation.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(entity.declaration)) {
                    holder.tvIntroduce.setText(entity.declaration);
                } else {
                    holder.tvIntroduce.setText("");
                }

                // Only codes 0, 1 and 2 set an icon; any other value leaves whatever icon the
                // recycled holder last showed.
                switch (entity.onlineStatus) {
                    case 0:
                        holder.ivState.setImageResource(R.mipmap.wk_off_line);
                        break;
                    case 1:
                        holder.ivState.setImageResource(R.mipmap.wk_on_line);
                        break;
                    case 2:
                        holder.ivState.setImageResource(R.mipmap.wk_be_busy);
                        break;
                }
                // When the config allows only one price, the VIP flag and VIP price are hidden and
                // only the common price stays visible.
                if (ConfigManager.getInstance().isOnlyOnePrice()) {
                    holder.imavVipFlag.setVisibility(View.INVISIBLE);
                    holder.tvPriceVip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onItemClick(int position) {
                // Guards against a click arriving after a failed reload has emptied the list.
                if (rowsEntitys == null || rowsEntitys.size() == 0) {
                    return;
                }
                // Opens the teacher detail screen with this row's account id and avatar, plus the
                // signed-in user's id as student_id.
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                intent.putExtra("open_teacher_details_type", 2);
                intent.putExtra("teacher_details_type", 0);
                intent.putExtra("teacher_id", rowsEntitys.get(position).accountId);
                intent.putExtra("student_id", UserManager.getUserId());
                intent.putExtra("teacher_avatar_ori", rowsEntitys.get(position).avatarOri);
                startActivity(intent);
            }
        };
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        refresh = (CustomRefresh) view.findViewById(R.id.home_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.home_recyclerView);
        layoutAction = (LinearLayout) view.findViewById(R.id.layout_action);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener can fire after the view is gone; without the list there is nothing
                // to reload.
                if (recyclerView == null) {
                    return;
                }
                // Stops any fling before asking for page 1 with isCleanData true, so the reply
                // replaces the list instead of extending it.
                recyclerView.stopScroll();
                pageIndex = 1;
                requestTeacherList(pageIndex, pageSize, true);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest with the last row visible, e.g. 50 rows and lastVisibleItem 49 (50
                    // == 49 + 1), page 2 is requested and the current rows are kept; anywhere else
                    // the 30-second timer is restarted.
                    if (adapter.getItemCount() == lastVisibleItem + 1) {
                        requestTeacherList(++pageIndex, pageSize, false);
                    } else {
                        startAutoRefresh();
                    }
                }
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so no auto refresh stays pending while
                // the user drags; it is rearmed once the list comes to rest away from the bottom.
                if (1 == newState) {
                    stopAutoRefresh();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // Starts the first load through the refresh widget and arms the timer.
        refresh.autoRefresh();
        startAutoRefresh();
    }

    /**
     * Builds the request from the arguments, the user id and the saved filter, then handles the
     * reply on the main thread; isCleanData decides whether a reply replaces or extends
     * rowsEntitys and how a failure is undone.
     */
    private void requestTeacherList(int pageIndex, int page, final boolean isCleanData) {
        AllTeacherParamBean allTeacherParamBean = new AllTeacherParamBean();
        allTeacherParamBean.studentId = UserManager.getUserId();
        allTeacherParamBean.pageIndex = pageIndex;
        allTeacherParamBean.pageSize = page;
        String keyFilterSave = PreferencesManager.getPreference(UserPreferences.class).getKeyFilterSave();
        if (!TextUtils.isEmpty(keyFilterSave)) {
            addScreenParam(allTeacherParamBean, keyFilterSave);
        }
        addSubscription(presenter.getAllTeacherList(allTeacherParamBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AllTeacherResultBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (recyclerView == null) {
                    return;
                }
                // A failed reload empties the whole list; a failed later page keeps the rows and
                // steps the page counter back.
                if (!isCleanData) {
                    AllTeacherFragment.this.pageIndex--;
                } else if (rowsEntitys != null) {
                    rowsEntitys.clear();
                    adapter.notifyDataSetChanged();
                }
                recyclerView.stopScroll();
                refresh.setRefreshing(false);
            }

            @Override
            public void onNext(AllTeacherResultBean allTeacherResultBean) {
                if (rowsEntitys == null) {
                    rowsEntitys = new ArrayList<>();
                }
                if (isCleanData) {
                    rowsEntitys.clear();
                }
                // A null result clears the rows even for a later page, while an empty page only
                // adds nothing.
                if (allTeacherResultBean != null) {
                    if (allTeacherResultBean.teacherPage.rows != null && allTeacherResultBean.teacherPage.rows.size() != 0) {
                        rowsEntitys.addAll(allTeacherResultBean.teacherPage.rows);
                    }
                } else {
                    if (rowsEntitys != null) {
                        rowsEntitys.clear();
                    }
                }

                // The data is updated first; views are touched only if the fragment still has its
                // view.
                if (recyclerView == null) {
                    return;
                }
                recyclerView.stopScroll();
                refresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
                // Each successful load restarts the 30-second wait from now.
                startAutoRefresh();
            }
        }));
    }

    /**
     * Reads the comma-separated saved filter: the entry at index 2 becomes teacherGoodat (0 turns
     * into "all"), and every other entry is a numeric filter code decoded below.
     */
    private void addScreenParam(AllTeacherParamBean allTeacherParamBean, String keyFilterSave) {
        String[] split = keyFilterSave.split(",");
        int count = 0;
        for (String str : split) {

            if (count == 2) {
                try {
                    if (Integer.parseInt(str) == 0) {
                        allTeacherParamBean.teacherGoodat = "all";
                    } else {
                        allTeacherParamBean.teacherGoodat = str;
                    }
                } catch (NumberFormatException numberFormatException) {
                    numberFormatException.printStackTrace();
                }
            } else {

                try {
                    // Filter code: tens digit selects the filter, units digit its value (0 = all)
                    int parseInt = Integer.parseInt(str);
                    // Codes above 10000 lose their last three digits, e.g. 12345 becomes 12 before
                    // decoding.
                    if (parseInt > 10000) {
                        parseInt = parseInt / 1000;
                    }
                    // E.g. 12 gives gender 1 and i 2, so sex is "2"; 20 gives a teacherType of
                    // "all"; a tens value other than 1, 2 or 4, such as 123 giving 12, sets
                    // nothing.
                    int gender = parseInt / 10;
                    int i = parseInt % 10;
                    String stutus = i == 0 ? "all" : i + "";

                    switch (gender) {
                        case 2:
                            allTeacherParamBean.teacherType = stutus;
                            break;
                        case 1:
                            allTeacherParamBean.sex = stutus;
                            break;
                        case 4:
                            // orderType takes the units digit as is, so 40 sends "0" rather than
                            // "all".
                            allTeacherParamBean.orderType = String.valueOf(i);
                            break;
                    }
                } catch (NumberFormatException numberFormatException) {
                    // A bad code wipes the saved filter for later requests, but this request still
                    // carries the fields already set, and the loop goes on.
                    PreferencesManager.getPreference(UserPreferences.class).setKeyFilterSave("");
                    numberFormatException.printStackTrace();
                }
            }
            count++;
        }
    }

    /**
     * EventBus callback; only index 0 reloads from page 1 with the current saved filter, and other
     * indexes are ignored.
     */
    public void onEvent(ScreeningData screeningData) {
        switch (screeningData.index) {
            case 0:
                pageIndex = 1;
                requestTeacherList(pageIndex, pageSize, true);
                break;
        }
    }

    @Override
    public int getResId() {
        return R.layout.fragment_all_teacher;
    }

    @Override
    public void refreshFragment() {
        YXLog.i(TAG, "refreshFragment");
        // Rearms the timer, which onPause or a drag may have cancelled.
        startAutoRefresh();
        super.refreshFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        YXLog.i(TAG, "onPause");
        stopAutoRefresh();
    }

    /**
     * Removes any pending message before posting, so only one auto refresh is queued after the
     * call and each call restarts the full 30-second wait.
     */
    private void startAutoRefresh() {
        if (autoRefreshHandler == null) {
            autoRefreshHandler = new AutoRefreshHandler(this);
        }

        stopAutoRefresh();
        autoRefreshHandler.sendEmptyMessageDelayed(HANDLER_WHAT_AUTO_REFRESH, getAutoRefreshTime());
    }

    public void stopAutoRefresh() {
        if (autoRefreshHandler != null) {
            autoRefreshHandler.removeMessages(HANDLER_WHAT_AUTO_REFRESH);
        }
    }

    private int getAutoRefreshTime() {
        return AUTO_REFRESH_TIME;
    }

    /**
     * Holds the fragment weakly so a queued delayed message does not keep a destroyed fragment
     * alive; once it has been collected, the cycle ends.
     */
    private static class AutoRefreshHandler extends Handler {

        private WeakReference<AllTeacherFragment> fragmentRef;

        public AutoRefreshHandler(AllTeacherFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (fragmentRef == null || fragmentRef.get() == null) {
                removeMessages(HANDLER_WHAT_AUTO_REFRESH);
                return;
            }

            AllTeacherFragment allTeacherFragment = fragmentRef.get();
            // Reposts before doing the work so the refresh repeats every 30 seconds; the removals
            // below cancel that repost when the fragment's views are gone.
            sendEmptyMessageDelayed(HANDLER_WHAT_AUTO_REFRESH, allTeacherFragment.getAutoRefreshTime());

            if (allTeacherFragment.recyclerView != null) {
                allTeacherFragment.recyclerView.stopScroll();
            } else {
                removeMessages(HANDLER_WHAT_AUTO_REFRESH);
            }

            if (allTeacherFragment.refresh != null) {
                // Triggers the refresh widget the same way as the first load in initView.
                allTeacherFragment.refresh.autoRefresh();
            } else {
                removeMessages(HANDLER_WHAT_AUTO_REFRESH);
            }
        }
    }
}
