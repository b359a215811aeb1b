/*
 * Shows a ranking screen whose layout, request type and parsing depend on ConfigManager.USER_TYPE.
 * Value 1 gets the income ranking with week/month/total tabs and star ratings; any other value
 * gets the learning ranking with a progress bar. onCreate runs initView, getLocalCount and
 * initData in that order, so the rank type and account id are set before the first request. Each
 * response fills the header about the current user through initMyselfRank and replaces or extends
 * rankDatas, which the RankingAdapter shows. Paging state lives in pageIndex and netLoadIsOk,
 * which the pull-to-refresh callbacks and the tab clicks share.
 */
package com.common.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.utils.bitmap.BitmapUtils;
import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.common.widget.VPullListView;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.common.setting.assist.RankingAdapter;
import com.ll.ConfigManager;
import com.ll.activity.BaseActivity;
import com.ll.data.RankingData;
import com.ll.data.UtilApplication;
import com.ll.db.RankingDao;
import com.ll.receiver.PushMsgMananger;
import com.ll.req.ReqEnum;
import com.ll.req.ReqManager;
import com.ll.req.ResultEx;
import com.ll.req.ServiceRequester;
import com.ll.utils.R;
import com.ll.utils.ViewUtils;
import com.ll.utils.http.core.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：排行榜Activity（老师为收入排行，学生为学习排行）
 */

public class RankingLearningActivity extends BaseActivity implements VPullListView.OnRefreshLoadingMoreListener {

    /**
     * Read in initData before the first request. Only its avatarOri is used, for the header photo,
     * so that picture comes from the local account rather than from the response.
     */
    private LoginAccount loginAccount;

    private ImageView iv_ranking_logo;
    private LinearLayout ll_my_rank_desc;
    private TextView tvRankDate;
    private TextView tv_mine_ranking_desc;
    private LinearLayout ll_teacher_rank_btns;
    private TextView tv_ranking_week;
    private TextView tv_ranking_month;
    private TextView tv_ranking_all;

    private TextView tv_all_ranking;
    private TextView tv_all_ranking_desc;
    private VPullListView listview;

    private RankingAdapter adapter;
    /**
     * Rows shown in the list. The first page replaces them and later pages extend them, and the
     * list goes to the adapter after each response.
     */
    private List<RankingData> rankDatas = new ArrayList<RankingData>();

    private TextView my_tv_ranking_num;
    private CircularImage my_civ_user_photo;
    private TextView my_tv_user_name;
    private TextView my_tv_hours;
    private RelativeLayout my_rl_sorce_amount;
    private TextView my_tv_amount;
    private ProgressBar my_pb_ranking_percent;

    private ImageView my_iv_pf_sorce1;
    private ImageView my_iv_pf_sorce2;
    private ImageView my_iv_pf_sorce3;
    private ImageView my_iv_pf_sorce4;
    private ImageView my_iv_pf_sorce5;

    /**
     * Next page to request, starting at 1. It advances only when a response returns exactly
     * pageSize rows, and onRefresh resets it to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Values sent as rankType for the teacher ranking. rankType_selected holds the current one; it
     * is empty for students, where it is not sent at all.
     */
    private String rankType_week = "week";
    private String rankType_month = "month";
    private String rankType_all = "total";
    private String rankType_selected = "";

    /**
     * Sent as accountId with each request. getLocalCount sets it, so that call must come before
     * the first loadData.
     */
    private int loginAccountId = 0;

    /**
     * False after a failed request and true after a successful one. loadData reads it to block
     * load-more after an error.
     */
    private boolean netLoadIsOk = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learning_ranking);

        initView();
        getLocalCount();
        initData();
    }


    protected void initView() {
        listview = (VPullListView) $(R.id.com_pull_listview);

        iv_ranking_logo = (ImageView) findViewById(R.id.iv_ranking_logo);
        ll_my_rank_desc = (LinearLayout) findViewById(R.id.ll_my_rank_desc);
        tvRankDate = (TextView) findViewById(R.id.tv_rankind_date);
        tv_mine_ranking_desc = (TextView) findViewById(R.id.tv_mine_ranking_desc);
        ll_teacher_rank_btns = (LinearLayout) findViewById(R.id.ll_teacher_rank_btns);

        tv_ranking_week = (TextView) findViewById(R.id.tv_ranking_week);
        tv_ranking_month = (TextView) findViewById(R.id.tv_ranking_month);
        tv_ranking_all = (TextView) findViewById(R.id.tv_ranking_all);

        my_tv_ranking_num = (TextView) findViewById(R.id.tv_ranking_num);
        my_civ_user_photo = (CircularImage) findViewById(R.id.civ_user_photo);
        my_tv_user_name = (TextView) findViewById(R.id.tv_user_name);
        my_tv_hours = (TextView) findViewById(R.id.tv_hours);
        my_pb_ranking_percent = (ProgressBar) findViewById(R.id.pb_ranking_percent);
        my_rl_sorce_amount = (RelativeLayout) findViewById(R.id.rl_sorce_amount);
        my_tv_amount = (TextView) findViewById(R.id.tv_amount);

        tv_all_ranking = (TextView) findViewById(R.id.tv_all_ranking);
        tv_all_ranking_desc = (TextView) findViewById(R.id.tv_all_ranking_desc);

        my_iv_pf_sorce1 = (ImageView) findViewById(R.id.iv_pf_sorce1);
        my_iv_pf_sorce2 = (ImageView) findViewById(R.id.iv_pf_sorce2);
        my_iv_pf_sorce3 = (ImageView) findViewById(R.id.iv_pf_sorce3);
        my_iv_pf_sorce4 = (ImageView) findViewById(R.id.iv_pf_sorce4);
        my_iv_pf_sorce5 = (ImageView) findViewById(R.id.iv_pf_sorce5);

        // USER_TYPE 1 selects the teacher layout: the week tab is preselected and the stars stay
        // hidden until a rating arrives. Only this branch gives the three tab views click
        // listeners.
        if (ConfigManager.USER_TYPE == 1) {
            //老师排行榜
            rankType_selected = rankType_week;

            ViewUtils.hideView(ll_my_rank_desc);
            ViewUtils.hideView(my_pb_ranking_percent);
            ViewUtils.showView(ll_teacher_rank_btns);
            ViewUtils.showView(my_rl_sorce_amount);

            tv_all_ranking.setText(getString(R.string.z_list_ranking_income));
            tv_all_ranking_desc.setText(getString(R.string.z_list_ranking_income_desc));
            iv_ranking_logo.setImageResource(R.drawable.weekly_teacher_chart);

            ViewUtils.bindClickListenerOnViews(this, tv_ranking_week, tv_ranking_month, tv_ranking_all);

            my_iv_pf_sorce1.setVisibility(View.GONE);
            my_iv_pf_sorce2.setVisibility(View.GONE);
            my_iv_pf_sorce3.setVisibility(View.GONE);
            my_iv_pf_sorce4.setVisibility(View.GONE);
            my_iv_pf_sorce5.setVisibility(View.GONE);
        } else {
            //学生排行榜（默认）
            rankType_selected = "";

            // Students get no tabs and no rank type. The progress bar is reset to 0 of 100 and is
            // filled from percent later.
            ViewUtils.hideView(ll_teacher_rank_btns);
            ViewUtils.hideView(my_rl_sorce_amount);

            ViewUtils.showView(ll_my_rank_desc);
            ViewUtils.showView(my_pb_ranking_percent);

            tv_mine_ranking_desc.setText(getString(R.string.z_mine_ranking_desc));
            tv_all_ranking.setText(getString(R.string.z_list_ranking_learn));
            tv_all_ranking_desc.setText(getString(R.string.z_list_ranking_learn_desc));
            iv_ranking_logo.setImageResource(R.drawable.weekly_chart);
            my_pb_ranking_percent.setMax(100);
            my_pb_ranking_percent.setProgress(0);
        }

        getTitleBar().initTitleView(getString(R.string.z_title_reanking), R.drawable.topbar_back_unpress, null);
    }

    protected void getLocalCount() {
        loginAccountId = UtilApplication.getInstance().getLoginaccount().id;
    }

    private void initData() {
        adapter = new RankingAdapter(this);
        listview.setAdapter(adapter);
        listview.setOnRefreshListener(this);
        loginAccount = UtilApplication.getInstance().getLoginaccount();
        loadData();
    }

    /**
     * Both onRefresh and onLoadMore lead here. onRefresh sets pageIndex to 1 first, so it always
     * reaches the network.
     */
    private void loadData() {
        // After a failed request, paging stays locked until a successful response unlocks it.
        // netLoadIsOk is set true again only in onResult; while it is false, only a refresh from
        // page 1 sends another request.
        if (!netLoadIsOk && pageIndex > 1) {
            //网络加载失败，不支持上拉刷新
            listview.lockLoadMore();
        } else {
            loadDataFromNet();
        }
    }


    /**
     * Sends one page request built from getReqType and getReqParams. Both callbacks end the pull
     * animation through loadComplete, on success and on error.
     */
    private void loadDataFromNet() {
        ReqManager.sendRequest(getReqType(), getReqParams(), new ServiceRequester() {

            @Override
            public void onResult(ResultEx resultEx) {
                netLoadIsOk = true;
                loadComplete(listview);
                // Everything sits under data. The user's own rank fields are directly on it, and
                // the list is in teachers or students depending on USER_TYPE.
                JSONObject dataJsonObj = JSON.parseObject(resultEx.getData());
                JSONObject rankobj = dataJsonObj.getJSONObject("data");
                //加载顶部自己的排行榜
                initMyselfRank(rankobj);
                List<RankingData> tmpDatas;
                if (ConfigManager.USER_TYPE == 1) {
                    tmpDatas = teacherToData(rankobj.getJSONArray("teachers"));
                } else {
                    tmpDatas = studentToData(rankobj.getJSONArray("students"));
                }
                //加载列表的数据
                if (tmpDatas != null) {
                    // On page 1 the list is swapped for the new rows and load-more is unlocked
                    // again, because a refresh or tab switch can follow a fully loaded, locked
                    // list.
                    if (pageIndex == 1) {
                        //第一次加载
                        rankDatas.clear();
                        rankDatas = tmpDatas;
                        listview.unLockLoadMore();
                    } else {
                        rankDatas.addAll(tmpDatas);
                    }
                    //判断是否拉完了
                    if (tmpDatas.size() == pageSize) {
                        pageIndex++;
                    } else {
                        //数据都已经拉完了
                        listview.lockLoadMore();
                    }
                } else {
                    rankDatas.clear();
                    //数据都已经拉完了
                    listview.lockLoadMore();
                }
                // The adapter gets the list again each time because page 1 replaces rankDatas with
                // a new list object.
                adapter.setDatas(rankDatas);
                adapter.notifyDataSetChanged();
                // This runs after pageIndex may have advanced, so it holds whenever pageIndex is
                // now 1 or 2. A full first page gives 2-1=1 and is saved; a short first page gives
                // 0 and is saved.
                if (pageIndex - 1 <= 1) {
                    //只要第一页的数据,保存到DB
                    RankingDao.getInstance().saveKeyInfos(tmpDatas);
                }
            }

            @Override
            public void onError(String errStr) {
                super.onError(errStr);
                // Records the failure so that loadData locks any later load-more until a request
                // succeeds.
                netLoadIsOk = false;
                loadComplete(listview);
            }
        });
    }


    /**
     * Fills the header row about the current user from the response object. It returns with no
     * changes when the object is null or its nickName is empty, which leaves the previous header
     * in place.
     */
    private void initMyselfRank(JSONObject dataObj) {
        if (dataObj == null || TextUtils.isEmpty(dataObj.getString("nickName")))
            return;
        // -1 stands for "no rank" and shows --. A missing rank key keeps that value.
        int rank = -1;
        if (dataObj.get("rank") != null) {
            rank = dataObj.getInteger("rank");
        }
        if (ConfigManager.USER_TYPE == 1) {
            tvRankDate.setTextColor(this.getResources().getColor(R.color.rank_teacher));
        } else {
            tvRankDate.setTextColor(this.getResources().getColor(R.color.rank_student));
        }
        tvRankDate.setText(dataObj.getString("timeStart") + "-" + dataObj.getString("timeEnd"));
        //排名
        switch (rank) {
            case -1://无排名
                my_tv_ranking_num.setText("--");
                break;
            case 1:
                my_tv_ranking_num.setText("");
                my_tv_ranking_num.setBackgroundResource(R.drawable.ranking_gold);
                break;
            case 2:
                my_tv_ranking_num.setText("");
                my_tv_ranking_num.setBackgroundResource(R.drawable.ranking_silver);
                break;
            case 3:
                my_tv_ranking_num.setText("");
                my_tv_ranking_num.setBackgroundResource(R.drawable.ranking_bronze);
                break;
            default:
                if (rank > 999) {
                    my_tv_ranking_num.setText("999+");
                } else {
                    my_tv_ranking_num.setText(rank + "");
                }
                my_tv_ranking_num.setBackgroundResource(android.R.color.transparent);
                break;
        }
        //昵称
        my_tv_user_name.setText(dataObj.getString("nickName"));

        //学习报告
        tv_mine_ranking_desc.setText(dataObj.getString("text"));

        // Converts seconds to hours with up to two decimals. 5400 s gives 1 + 0.5 and shows 1.5
        // hour(s); 4000 s gives 1 + 0.111 and shows 1.11 hour(s).
        long sec = dataObj.getLongValue("durationSec");
        DecimalFormat df = new DecimalFormat("#.##");
        long hours = sec / 3600;
        float hours2 = (sec % 3600) * 1.0f / 3600f;
        my_tv_hours.setText(df.format(hours + hours2) + " hour(s)");

        // The teacher header shows the amount and turns on one to five star views to match rating.
        // Any other rating value hides all five.
        if (ConfigManager.USER_TYPE == 1) {
            //讲师信息设置
            my_tv_amount.setText("￥" + dataObj.getDoubleValue("amount"));
            //评价
            switch (dataObj.getIntValue("rating")) {
                case 1:
                    my_iv_pf_sorce1.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce2.setVisibility(View.GONE);
                    my_iv_pf_sorce3.setVisibility(View.GONE);
                    my_iv_pf_sorce4.setVisibility(View.GONE);
                    my_iv_pf_sorce5.setVisibility(View.GONE);
                    break;
                case 2:
                    my_iv_pf_sorce1.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce2.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce3.setVisibility(View.GONE);
                    my_iv_pf_sorce4.setVisibility(View.GONE);
                    my_iv_pf_sorce5.setVisibility(View.GONE);
                    break;
                case 3:
                    my_iv_pf_sorce1.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce2.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce3.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce4.setVisibility(View.GONE);
                    my_iv_pf_sorce5.setVisibility(View.GONE);
                    break;
                case 4:
                    my_iv_pf_sorce1.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce2.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce3.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce4.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce5.setVisibility(View.GONE);
                    break;
                case 5:
                    my_iv_pf_sorce1.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce2.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce3.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce4.setVisibility(View.VISIBLE);
                    my_iv_pf_sorce5.setVisibility(View.VISIBLE);
                    break;
                default:
                    my_iv_pf_sorce1.setVisibility(View.GONE);
                    my_iv_pf_sorce2.setVisibility(View.GONE);
                    my_iv_pf_sorce3.setVisibility(View.GONE);
                    my_iv_pf_sorce4.setVisibility(View.GONE);
                    my_iv_pf_sorce5.setVisibility(View.GONE);
                    break;
            }
        } else {
            //学生信息设置
            int per = (int) (dataObj.getDoubleValue("percent") * 100);
            // percent is a fraction, so 0.42 becomes progress 42 on the 0 to 100 bar. The cast
            // truncates, so 0.426 also gives 42.
            my_pb_ranking_percent.setProgress(per);

            tvRankDate.setText(dataObj.getString("timeStart") + "-" + dataObj.getString("timeEnd"));
        }

        //加载头像
        BitmapUtils.loadPeople(my_civ_user_photo, loginAccount.avatarOri);
    }

    /**
     * The request kind follows USER_TYPE, matching the array name that onResult parses.
     */
    protected ReqEnum getReqType() {
        return ConfigManager.USER_TYPE == 1 ? ReqEnum.RANK_INCOME_LIST : ReqEnum.RANK_LEARN_LIST;
    }

    /**
     * Built fresh for each request, so it carries whatever pageIndex and rankType_selected hold at
     * send time.
     */
    protected RequestParams getReqParams() {
        RequestParams params = new RequestParams();
        params.put("pageIndex", Integer.valueOf(pageIndex));
        params.put("pageSize", Integer.valueOf(pageSize));
        params.put("accountId", Integer.valueOf(loginAccountId));
        if (ConfigManager.USER_TYPE == 1) {
            params.put("rankType", rankType_selected);
        }
        return params;
    }

    /**
     * A tab click acts only when it differs from the current tab. It restyles the three tabs,
     * shows the date range for week and month but hides it for total, and reloads from page 1
     * through onRefresh.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_ranking_week) {
            if (!rankType_selected.equals(rankType_week)) {
                ViewUtils.showView(tvRankDate);
                rankType_selected = rankType_week;
                tv_ranking_week.setBackgroundResource(R.drawable.bar_title_left_action_bg);
                tv_ranking_month.setBackgroundResource(R.color.title_bar_bg_normal);
                tv_ranking_all.setBackgroundResource(R.drawable.bar_title_right_bg);
                onRefresh();
            }
        } else if (v.getId() == R.id.tv_ranking_month) {
            if (!rankType_selected.equals(rankType_month)) {
                ViewUtils.showView(tvRankDate);
                rankType_selected = rankType_month;
                tv_ranking_week.setBackgroundResource(R.drawable.bar_title_left_bg);
                tv_ranking_month.setBackgroundResource(R.color.title_bar_bg_action);
                tv_ranking_all.setBackgroundResource(R.drawable.bar_title_right_bg);
                onRefresh();
            }
        } else if (v.getId() == R.id.tv_ranking_all) {
            if (!rankType_selected.equals(rankType_all)) {
                ViewUtils.hideView(tvRankDate);
                rankType_selected = rankType_all;
                tv_ranking_week.setBackgroundResource(R.drawable.bar_title_left_bg);
                tv_ranking_month.setBackgroundResource(R.color.title_bar_bg_normal);
                tv_ranking_all.setBackgroundResource(R.drawable.bar_title_right_action_bg);
                onRefresh();
            }
        }
    }

    /**
     * Maps each student row to a RankingData. It reads the key nickname in lower case, along with
     * percent, and sets an empty rank type.
     */
    private List<RankingData> studentToData(JSONArray rows) {
        List<RankingData> dataList = new ArrayList<RankingData>();
        JSONObject obj = null;
        RankingData data = null;
        for (int i = 0; i < rows.size(); i++) {
            obj = rows.getJSONObject(i);
            data = new RankingData();
            data.setNickName(obj.getString("nickname"));
            data.setAvatarOri(obj.getString("avatarOri"));
            data.setDurationSec(obj.getLongValue("durationSec"));
            data.setPercent(obj.getFloatValue("percent"));
            data.setRankType("");
            data.setLoginType(ConfigManager.USER_TYPE);
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * Maps each teacher row, reading nickName, rating as the star count and tAmount as the amount.
     * It stamps every row with the tab selected at parse time.
     */
    private List<RankingData> teacherToData(JSONArray rows) {
        List<RankingData> dataList = new ArrayList<RankingData>();
        JSONObject obj = null;
        RankingData data = null;
        for (int i = 0; i < rows.size(); i++) {
            obj = rows.getJSONObject(i);
            data = new RankingData();
            data.setNickName(obj.getString("nickName"));
            data.setAvatarOri(obj.getString("avatarOri"));
            data.setDurationSec(obj.getLongValue("durationSec"));
            data.setStarNum(obj.getIntValue("rating"));
            data.setAmount(obj.getDoubleValue("tAmount"));
            data.setRankType(rankType_selected);
            data.setLoginType(ConfigManager.USER_TYPE);
            dataList.add(data);
        }
        return dataList;
    }

    /**
     * Resets paging so that loadData skips the error lock and requests page 1.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }


    /**
     * Analytics, the push session and the push listener are registered here and released in
     * onPause, tying them to the time the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);
        PushMsgMananger.getInstance(this).registerReceiveMsgListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);
        PushMsgMananger.getInstance(this).unRegisterReceiveMsgListener(this);
    }
}
