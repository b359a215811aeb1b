/*
 * Shows the backed-up message history with one other user, passed in through start as a
 * UserListBean. Page 1 loads in onCreate and the list scrolls to its last row. Each
 * pull-to-refresh then requests msgListBean.nextPage from IMDataBiz and inserts that page at the
 * top, until the response marks isLastPage. msgListBean always holds the latest response, and the
 * refresh handler reads it.
 */
package com.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.http.AbstractGarlevelObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.im.R;
import com.im.adapter.MsgBackupMsgListAdapter;
import com.im.http.IMDataBiz;
import com.im.http.result.ImBackupMsgListBean;
import com.im.http.result.UserListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator;

public class MsgBackupMsgListActivity extends BaseActivity {

    /**
     * Intent extra key that holds the other user as a Parcelable.
     */
    private final static String PARAM_OTHER_USER = "otherUser";

    private UserListBean otherUser;
    /**
     * Latest page response. It stays null until the first request succeeds, and the refresh
     * handler treats null as nothing to load.
     */
    private ImBackupMsgListBean msgListBean;
    private MsgBackupMsgListAdapter msgListAdapter;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    public static void start(Context context, UserListBean otherUser) {
        Intent intent = new Intent(context, MsgBackupMsgListActivity.class);
        intent.putExtra(PARAM_OTHER_USER, otherUser);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_msg_backup_msg_list);

        otherUser = getIntent().getParcelableExtra(PARAM_OTHER_USER);

        CustomBar cbTitle = findViewById(R.id.cb_title);
        cbTitle.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        cbTitle.setTitle(otherUser.otherUsername);


        swipeRefresh = findViewById(R.id.swipeRefresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.ll_public_blue), getResources().getColor(R.color.ll_public_red));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before any page has arrived there is no nextPage to request, so the spinner is
                // just stopped.
                if (msgListBean == null) {
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                if (msgListBean.isLastPage) {
                    ToastAlone.showShort("已经全部加载");
                    swipeRefresh.setRefreshing(false);
                    return;
                }
                // In the code shown here, only addData stops the spinner once this request
                // succeeds.
                requestData(msgListBean.nextPage);
            }
        });


        recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new FlipInLeftYAnimator());

        msgListAdapter = new MsgBackupMsgListAdapter(new ArrayList<>());
        msgListAdapter.setOtherUser(otherUser);
        recyclerView.setAdapter(msgListAdapter);

        requestData(1);
    }

    private void requestData(final int pageNum) {
        addSubscription(new IMDataBiz().backupMsgList(otherUser.otherUserId, pageNum)
                .subscribe(new AbstractGarlevelObserver<ImBackupMsgListBean>() {
                    @Override
                    protected void onData(ImBackupMsgListBean data) {
                        msgListBean = data;
                        addData(msgListBean.list);
                        // Only the first load scrolls to the bottom. Later pages are inserted at
                        // the top and no scroll is requested.
                        if (1 == pageNum) {
                            recyclerView.scrollToPosition(msgListAdapter.getItemCount() - 1);
                        }
                    }
                }));
    }

    /**
     * Reverses the page in place, then inserts it at index 0. Example: a page [A, B, C] appears as
     * C, B, A above the rows already shown.
     */
    private void addData(List<ImBackupMsgListBean.ListBean> list) {
        Collections.reverse(list);
        msgListAdapter.addData(0, list);
        swipeRefresh.setRefreshing(false);
        ToastAlone.showShort("加载成功");
    }

}
