/*
 * Shows the user's balance in a list header above a paged bill list with pull-to-refresh and
 * load-more. refreshList resets to page 1, reloads the bills and requests the account profile,
 * whose callback rewrites the header balance from the cached login account. Load-more is gated by
 * isCanNeed, which is cleared when the next page is requested and set again only when a page
 * arrives. Pages accumulate in rowsEntityList, which is cleared whenever the pageIndex field is 1.
 * Both the top-up view and the title's right label can open the recharge screen.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.BillListParamBean;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.app.presenter.BillListPresenter;
import cn.com.garlevel.app.student.activity.RechargeActivity;
import cn.com.garlevel.app.student.adapter.MyBalanceAdapter;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.RecyclerViewExt;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bizlogic.UserBiz;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MyBalanceFragment extends AppBaseFragment {
    private TextView balance;
    private RecyclerView recyclerView;
    private CustomBar cb_title;
    private MyBalanceAdapter balanceAdapter;
    private CustomRefresh refresh;
    /**
     * Fetches bill pages; every subscription to it is registered through addSubscription.
     */
    private BillListPresenter presenter = new BillListPresenter();

    /**
     * All rows loaded so far; the whole list is handed to the adapter after each non-empty page.
     */
    private ArrayList<BillListResultBean.BillPage.RowsEntity> rowsEntityList = new ArrayList<>();
    private int pageIndex = 1; // 起始页
    private final int PAGE_SIZE = 20; // 每页显示大小
    /**
     * Permits a load-more request; false until the first page arrives and after an error, so
     * scrolling cannot request further pages until a later response succeeds.
     */
    private boolean isCanNeed = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        balanceAdapter = new MyBalanceAdapter(getActivity());
    }

    @Override
    public int getResId() {
        return R.layout.fragment_my_balance;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.tv_topUp);
        recyclerView =  view.findViewById(R.id.me_recyclerView);
        cb_title = view.findViewById(R.id.cb_title);
        refresh = (CustomRefresh) view.findViewById(R.id.me_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(balanceAdapter);
        // The header must be set before autoRefresh because the profile callback writes to the
        // balance view it creates.
        setHeader(recyclerView);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        RecyclerViewExt.loadMore(recyclerView, new RecyclerViewExt.RecyclerViewLoadMore() {
            @Override
            public boolean needLoadMore() {
                return isCanNeed;
            }

            @Override
            public void loadMore() {
                // Cleared before the request so continued scrolling cannot fire the same page
                // twice; pageIndex is incremented before use, so the first load-more asks for page
                // 2.
                isCanNeed = false;
                request(++pageIndex, PAGE_SIZE);
            }
        });
        cb_title.setRightTitle("兑换");
        cb_title.getRightTitle().setTextColor(ContextCompat.getColor(getActivity(), R.color.top_up_color));
        ViewExt.click(cb_title.getRightTitle(), v -> RechargeActivity.start(getActivity()));
        refresh.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the list and the balance reload on every resume, including on return from the
        // recharge screen.
        refresh.autoRefresh();
    }

    private void refreshList() {
        recyclerView.stopScroll();
        // The field must be reset before the response, because onNext checks it rather than the
        // requested page to decide whether to clear old rows.
        pageIndex = 1;
        request(1, PAGE_SIZE);
        requestUserInfo();

    }

    private void requestUserInfo() {
        Param param = new Param.Builder()
                .put("phone", UserManager.getInputPhone())
                .put("email", UserManager.getInputEmail())
                .put("type", UserManager.getUserType())
                .build();

        new UserBiz().getAccountProfile(param).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastAlone.showShort(e.toString());
            }

            @Override
            public void onNext(Result o) {
                LoginAccount account = UserManager.getLoginAccount();
                balance.setText("￥" + (account == null ? "" : account.balance));
            }
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_topUp:
                // 是否关闭充值
                if (!ConfigManager.getInstance().isCloseRecharge()) {
                    RechargeActivity.start(getActivity());
                    return;
                }
                String url = "http://b.xiumi.us/board/v5/2rGjt/64698346";
                GarleVelCommonWebViewActivity.startActForCommon(getContext(), "", url);
                break;
        }
    }
    private void request(int pageIndex, int pageSize) {

        BillListParamBean bean = new BillListParamBean();
        bean.uid = UserManager.getUserId();
        bean.pageSize = pageSize;
        bean.pageIndex = pageIndex;
        bean.tradeType = null;

        // Callbacks are moved to the main thread because they touch the views and the refresh
        // indicator.
        addSubscription(presenter.getBillList(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BillListResultBean>() {
            @Override
            public void onError(Throwable e) {
                // On failure the indicator stops but isCanNeed stays false.
                recyclerView.stopScroll();
                refresh.setRefreshing(false);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BillListResultBean billListResultBean) {

                recyclerView.stopScroll();
                refresh.setRefreshing(false);
                // Example: page 1 with 20 rows leaves 20 entries; a load-more returning 15 rows
                // for page 2 makes 35.
                if (MyBalanceFragment.this.pageIndex == 1) {
                    rowsEntityList.clear();
                }

                if (billListResultBean.billPage.rows != null && billListResultBean.billPage.rows.size() != 0) {
                    rowsEntityList.addAll(billListResultBean.billPage.rows);
                    balanceAdapter.addDatas(rowsEntityList);
                }
                // Set even when the page is empty, so scrolling may request the following page.
                isCanNeed = true;
            }
        }));
    }

    public void setHeader(RecyclerView view) {
        // Inflated with the RecyclerView as parent for layout params but not attached, since the
        // adapter places the header.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.me_balance_head, view, false);
        balance = (TextView) headerView.findViewById(R.id.tv_blance);
        LoginAccount account = UserManager.getLoginAccount();

        // Shows the cached balance right away, before the profile request returns, or an empty
        // label when no account is cached.
        if (account != null) {
            balance.setText("￥" + account.balance);
        } else {
            balance.setText("");
        }
        balanceAdapter.setHeaderView(headerView);
    }
}
