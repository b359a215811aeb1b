/*
 * Searches chat groups by a typed key and lists the user's own groups, and a tapped row opens a
 * group-apply screen for its em_group_id. Which list is shown is held only in tv_my_group's
 * visibility: when it is visible, the adapter reads myGroup, otherwise rowsGroup. Item count,
 * binding, clicks, scroll paging and pull-to-refresh all branch on that same check. Pressing the
 * keyboard's search action hides tv_my_group and triggers a refresh, which loads page 1 of the
 * search. Stopping the scroll on the last row while searching requests the next page, appended to
 * rowsGroup.
 */
package com.im.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.common.widget.edittext.ClearableEditText;
import cn.com.garlevel.user.UserManager;

import com.im.MsgBaseActivity;
import com.im.R;
import com.im.adapter.viewholder.SeachGroupViewHolder;
import com.im.http.IMPresenter;
import com.im.http.param.SearchGroupParamBean;
import com.im.http.result.MyGroupResultBean;
import com.im.http.result.SearchGroupResultBean;
import com.im.utils.IMGroupUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GroupSeachFragment extends BaseFragment implements View.OnClickListener {

    private CustomRefresh refresh;
    private RecyclerView recyclerView;
    private BaseRecyclerViewAdapter<SeachGroupViewHolder> adapter;


    private ClearableEditText et_search_id;
    private TextView tv_right_title;
    private TextView tv_search_tip;
    private TextView tv_my_group;

    /**
     * pageIndex is reset to 1 by pull-to-refresh and incremented by scroll paging. Each request
     * asks for up to pageSize (1000) rows.
     */
    private int pageIndex = 1;
    private int pageSize = 1000;

    /**
     * Search results accumulated across pages, after groups whose name contains "yxuserdev_" are
     * dropped.
     */
    private ArrayList<SearchGroupResultBean.ChatGroupPageBean.RowsBean> rowsGroup = new ArrayList<>();
    /**
     * The user's own groups, replaced as a whole on each successful load.
     */
    private ArrayList<MyGroupResultBean.ChatGroupListBean> myGroup = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.im_group_search_fragment;
    }

    @Override
    public void initView(View rootView) {
        et_search_id = (ClearableEditText) rootView.findViewById(R.id.et_search_id);
        tv_right_title = (TextView) rootView.findViewById(R.id.tv_right_title);
        tv_search_tip = (TextView) rootView.findViewById(R.id.tv_search_tip);
        tv_my_group = (TextView) rootView.findViewById(R.id.tv_my_group);

        tv_right_title.setOnClickListener(this);
        et_search_id.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed (returns true); other editor actions return
                // false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager.isActive()) {
                        inputManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    showGroupList();
                    // tv_my_group is hidden before the notify and the refresh, so the adapter
                    // switches to rowsGroup and onRefresh takes the search branch.
                    tv_my_group.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    refresh.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        adapter = new BaseRecyclerViewAdapter<SeachGroupViewHolder>() {

            @Override
            public int getItemCount() {
                // The visibility check picks the backing list, and a null list counts as empty.
                if (tv_my_group.getVisibility() == View.VISIBLE) {
                    return myGroup != null ? myGroup.size() : 0;
                } else {
                    return rowsGroup != null ? rowsGroup.size() : 0;
                }

            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                // The supplied inflater is not used. The item layout is inflated from the parent's
                // context with attachToRoot false, as RecyclerView requires.
                int layoutId = R.layout.im_search_group_item;
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                return new SeachGroupViewHolder(view);
            }

            @Override
            public void bindData(SeachGroupViewHolder holder, int position) {

                if (tv_my_group.getVisibility() == View.VISIBLE) {
                    MyGroupResultBean.ChatGroupListBean chatGroupListBean = myGroup.get(position);
                    holder.tv_group_name.setText(chatGroupListBean.groupName);
                    IMGroupUtil.getInstance().setGroupIcon(getContext(), chatGroupListBean.groupLogo, chatGroupListBean.groupName, holder.civ_avatar);
                } else {
                    SearchGroupResultBean.ChatGroupPageBean.RowsBean rowsBean = rowsGroup.get(position);
                    holder.tv_group_name.setText(rowsBean.groupName);
                    IMGroupUtil.getInstance().setGroupIcon(getContext(), rowsBean.logo, rowsBean.groupName, holder.civ_avatar);
                }
            }

            @Override
            public void onItemClick(int pos) {
                HashMap<String, Object> map = new HashMap<>();
                if (tv_my_group.getVisibility() == View.VISIBLE) {
                    // emGroupId is passed as a String under "em_group_id" to the apply fragment,
                    // from whichever list is showing.
                    map.put("em_group_id", String.valueOf(myGroup.get(pos).emGroupId));
                } else {
                    map.put("em_group_id", String.valueOf(rowsGroup.get(pos).emGroupId));
                }
                gotoFragment("im_GroupApplyFragment", map);
            }
        };

        refresh = (CustomRefresh) rootView.findViewById(R.id.group_refresh);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.group_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging runs only in search mode with a non-empty key, once scrolling stops on
                // the last adapter position. With 1000 rows and lastVisibleItem 999, 999 + 1 ==
                // 1000, so page 2 is requested. pageIndex is incremented before the call, so each
                // idle stop at the end asks for the following page.
                if (tv_my_group.getVisibility() != View.VISIBLE) {
                    String key = et_search_id.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && adapter.getItemCount() == lastVisibleItem + 1) {
                            searchGroup(++pageIndex, pageSize, key);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so onScrollStateChanged can compare it with the
                // item count when scrolling settles.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In search mode, an empty key starts no request. The spinner is cleared here
                // right away, and again in the response handlers.
                if (tv_my_group.getVisibility() == View.VISIBLE) {
                    getMyGroupList();
                } else {
                    String key = et_search_id.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        pageIndex = 1;
                        searchGroup(pageIndex, pageSize, key);
                    }
                }
                recyclerView.stopScroll();
                refresh.setRefreshing(false);
            }
        });

        refresh.autoRefresh();
    }

    /**
     * The same key is sent as both groupName and groupNo. The pageIndex parameter shadows the
     * field, so the checks below see the page actually requested.
     */
    private void searchGroup(int pageIndex, int pageSize, String key) {
        SearchGroupParamBean paramBean = new SearchGroupParamBean();
        paramBean.groupName = key;
        paramBean.groupNo = key;
        paramBean.pageIndex = pageIndex;
        paramBean.pageSize = pageSize;
        addSubscription(IMPresenter.getInstance().getSearchGroup(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchGroupResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(SearchGroupResultBean searchGroupResultBean) {

                        if (searchGroupResultBean != null && searchGroupResultBean.chatGroupPage != null) {

                            if (rowsGroup == null) {
                                rowsGroup = new ArrayList<>();
                            }
                            // With no rows held yet, a response with rows fills the list, while an
                            // empty or missing rows list hides the list and shows the "no group
                            // found" tip.
                            if (rowsGroup.size() <= 0) {
                                // 处理第一次搜索没结果的情况，需要单独显示没有搜到群的页面
                                if (searchGroupResultBean.chatGroupPage.rows != null && searchGroupResultBean.chatGroupPage.rows.size() > 0) {
                                    ArrayList<SearchGroupResultBean.ChatGroupPageBean.RowsBean> rows = new ArrayList<>();
                                    for (SearchGroupResultBean.ChatGroupPageBean.RowsBean rowsBean : searchGroupResultBean.chatGroupPage.rows) {
                                        // Rows whose groupName contains "yxuserdev_" are left out
                                        // of the result list.
                                        if (!rowsBean.groupName.contains("yxuserdev_")) {
                                            rows.add(rowsBean);
                                        }
                                    }
                                    rowsGroup.addAll(rows);
                                } else {
                                    hidGroupList(getString(R.string.im_search_group_tip2));
                                }
                            } else {
                                // Page 1 starts a new search and replaces earlier results; later
                                // pages are appended. For example, with 30 rows from an earlier
                                // key, a new page-1 search clears them before adding its own rows.
                                if (pageIndex <= 1) {
                                    rowsGroup.clear();
                                }
                                ArrayList<SearchGroupResultBean.ChatGroupPageBean.RowsBean> rows = new ArrayList<>();
                                // As in the first branch, a response without rows adds nothing.
                                if (searchGroupResultBean.chatGroupPage.rows != null) {
                                    for (SearchGroupResultBean.ChatGroupPageBean.RowsBean rowsBean : searchGroupResultBean.chatGroupPage.rows) {
                                        if (!rowsBean.groupName.contains("yxuserdev_")) {
                                            rows.add(rowsBean);
                                        }
                                    }
                                }
                                rowsGroup.addAll(rows);
                            }
                        } else {
                            // A null response or a missing page object counts as no result and
                            // shows the tip.
                            hidGroupList(getString(R.string.im_search_group_tip2));
                        }

                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                        // The notify runs on every response, including the tip cases, so the
                        // adapter always reflects the current rowsGroup.
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    private void getMyGroupList() {
        HashMap<String, Object> map = new HashMap<>();
        // Own groups are requested with the current user's id sent as "teacherId".
        map.put("teacherId", UserManager.getUserId());
        addSubscription(IMPresenter.getInstance().getMyGroupList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyGroupResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the scroll and spinner are stopped, and the lists and
                        // visibility stay as they were.
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(MyGroupResultBean myGroupResultBean) {
                        // A non-empty list replaces myGroup and makes tv_my_group visible, which
                        // switches the adapter to myGroup.
                        if (myGroupResultBean != null && myGroupResultBean.chatGroupList != null && myGroupResultBean.chatGroupList.size() > 0) {
                            myGroup.clear();
                            myGroup.addAll(myGroupResultBean.chatGroupList);
                            adapter.notifyDataSetChanged();
                            tv_my_group.setVisibility(View.VISIBLE);
                            tv_search_tip.setVisibility(View.GONE);
                        } else {
                            // An empty or missing list hides tv_my_group, so the adapter falls
                            // back to rowsGroup, and the search tip is shown instead.
                            tv_my_group.setVisibility(View.GONE);
                            tv_search_tip.setVisibility(View.VISIBLE);
                        }
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The right title acts as a back button by popping the hosting MsgBaseActivity's fragment
        // back stack.
        if (id == R.id.tv_right_title) {
            ((MsgBaseActivity) getActivity()).popBackStackFragment();
        }
    }

    /**
     * Reverses hidGroupList by showing the list container again and hiding the tip, before a new
     * search runs.
     */
    private void showGroupList() {
        refresh.setVisibility(View.VISIBLE);
        tv_search_tip.setVisibility(View.GONE);
    }

    /**
     * Shared between the scroll callbacks, and assigned in initView before the scroll listener can
     * fire.
     */
    private LinearLayoutManager linearLayoutManager;
    private int lastVisibleItem;

    private void hidGroupList(String tips) {

        // Old results are cleared so a failed search does not leave the previous key's rows behind
        // the tip.
        if (rowsGroup != null && rowsGroup.size() > 0) {
            rowsGroup.clear();
            adapter.notifyDataSetChanged();
        }

        // The whole refresh container is hidden, so the tip takes the list's place until
        // showGroupList runs.
        refresh.setVisibility(View.GONE);
        tv_search_tip.setVisibility(View.VISIBLE);
        tv_search_tip.setText(tips);
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Only redraws the current lists and starts no new request. The null check covers calls
        // made before initView has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
