/*
 * Lists the users returned by the backup user-list request and opens MsgBackupMsgListActivity for
 * a tapped row. onCreate builds the list with dividers and a flip animator. It then requests the
 * user list once through IMDataBiz and hands the result to the adapter.
 */
package com.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.http.AbstractGarlevelObserver;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.im.R;
import com.im.adapter.MsgBackupUserListAdapter;
import com.im.http.IMDataBiz;
import com.im.http.result.ImBackupUserListBean;
import com.im.http.result.UserListBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FlipInLeftYAnimator;

public class MsgBackupUserListActivity extends BaseActivity {

    private MsgBackupUserListAdapter userListAdapter;
    /**
     * The same list is given to the adapter, and click positions index into it. It stays null
     * until the response arrives, and until then there are no rows to click.
     */
    private List<UserListBean> userList;

    public static void start(Context context) {
        Intent intent = new Intent(context, MsgBackupUserListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_msg_backup_user_list);

        CustomBar cbTitle = findViewById(R.id.cb_title);
        cbTitle.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new FlipInLeftYAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        userListAdapter = new MsgBackupUserListAdapter(new ArrayList<>());

        userListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped user is passed to the message list screen as a Parcelable extra.
                MsgBackupMsgListActivity.start(MsgBackupUserListActivity.this, userList.get(position));
            }
        });

        recyclerView.setAdapter(userListAdapter);

        addSubscription(new IMDataBiz().backupUserList()
                .subscribe(new AbstractGarlevelObserver<ImBackupUserListBean>() {
                    @Override
                    protected void onData(ImBackupUserListBean data) {
                        userList = data.userList;
                        // setNewData replaces whatever the adapter held with this list.
                        userListAdapter.setNewData(userList);
                    }
                }));
    }

}
