package com.chat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.event.RefreshUnreadLabelEvent;
import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.chat.adapter.SysInfoAdapter;
import com.im.R;
import com.im.http.IMPresenter;
import com.im.http.param.SysInfoParamBean;
import com.im.http.param.SystemMsgParamBean;
import com.im.http.result.SystemMessageListResultBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SysInfoActivity extends ChatBaseActivity {

    private CustomRefresh refresh;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private SysInfoAdapter sysAdapter;

    private List<SystemMessageListResultBean.SystemMessageListEntity.RowsEntity> rowsEntities=new ArrayList<>();

    private IMPresenter presenter=new IMPresenter();

    private int padding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_info);

        initView();
    }

    @Override
    protected void initView() {
        super.initView();

        // Clears the new-system-message flag as soon as the screen opens, before the list has
        // loaded.
        StatedPerference.getInstance(this.getApplicationContext()).put("key_sysmsg_new",false,true);

        refresh= (CustomRefresh) findViewById(R.id.cr_refresh);
        recyclerView= (RecyclerView) findViewById(R.id.rv_recyclerView);

        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        padding=ScreenUtils.dp2px(this,10);

        sysAdapter=new SysInfoAdapter(this);
        recyclerView.setAdapter(sysAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds 10dp below every item as spacing; no top or side offsets.
                outRect.set(0,0,0,padding);
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSystemList();
            }
        });

        // Triggers the refresh listener, so the first load goes through getSystemList() as a
        // pull-to-refresh does.
        refresh.autoRefresh();

        // Marks messages read on the server; only on success is RefreshUnreadLabelEvent posted so
        // other screens update their unread badges. Errors are silently ignored.
        readSys();

    }


    private void readSys(){

        SystemMsgParamBean systemMsgParamBean=new SystemMsgParamBean();
        systemMsgParamBean.uid= Integer.parseInt(UserManager.getUserId());

        addSubscription(presenter
                .setSystemMsgRead(systemMsgParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>(){

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object msgReadResultBean) {

                        EventBus.getDefault().post(new RefreshUnreadLabelEvent());
                    }
                })
        );
    }

    private void getSystemList(){

        SysInfoParamBean sysInfoParamBean=new SysInfoParamBean();
        sysInfoParamBean.uid= Integer.parseInt(UserManager.getUserId());
        sysInfoParamBean.type=UserManager.isTeacherApp() ? 1 : 2;
        // Only the first page of up to 100 messages is ever fetched; older messages beyond that
        // are not shown.
        sysInfoParamBean.pageIndex=1;
        sysInfoParamBean.pageSize=100;

        addSubscription(presenter
                .getSysInfo(sysInfoParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SystemMessageListResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner is stopped on failure; the previous list stays on
                        // screen.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(SystemMessageListResultBean systemMessageListResultBean) {
                        // The list field is replaced, not appended, with the server rows; each
                        // refresh reloads page 1 in full.
                        rowsEntities=systemMessageListResultBean.systemMessageList.rows;

                        sysAdapter.setMessageList(rowsEntities);
                        refresh.setRefreshing(false);
                        recyclerView.stopScroll();
                    }
                })
        );

    }
}
