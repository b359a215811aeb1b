/*
 * Shows the teacher's balance, total income and a paged bill list, and opens the withdrawal flow.
 * initView builds a RecyclerView whose adapter carries a header view holding the two amount
 * labels. It then wires pull-to-refresh and scroll-to-end to requestBillList. Each successful
 * response appends its rows to rowsEntityList, hands the list to the adapter, advances pageIndex
 * and rewrites the header amounts. Refresh clears the list and resets pageIndex to 1 before
 * requesting, so paging restarts from the first page. The withdraw button checks the balance
 * cached in mLoginAccount, not the one shown from the latest response.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.BillListParamBean;
import cn.com.garlevel.app.http.result.BillListResultBean;
import cn.com.garlevel.app.presenter.BillListPresenter;
import cn.com.garlevel.app.teacher.adapter.TeacherWalletAdapter;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:老师端钱包
 */
public class TeacherWalletFragment extends AppBaseFragment {

    private BillListPresenter presenter;
    private TeacherWalletAdapter mTeacherWalletAdapter;
    private LoginAccount mLoginAccount;
    private RecyclerView wallet_recyclerView;
    private CustomRefresh wallet_refresh;
    private DecimalFormat decimalFormat;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count to detect the end of the list.
     */
    private int mLastVisibleItem;
    private TextView tv_balance_num;
    private TextView tv_wallet_total_bill_num;

    public TeacherWalletFragment() {
        presenter = new BillListPresenter();
    }


    /**
     * Accumulates every page fetched since the last refresh; it is only cleared in onRefresh.
     */
    private ArrayList<BillListResultBean.BillPage.RowsEntity> rowsEntityList = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is incremented only after a response with non-null
     * rows, so after a failed or row-less response the next load asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_wallet;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        mLoginAccount = UserManager.getLoginAccount();

        // Always two decimals with at least one integer digit, e.g. 1234.5 becomes "1234.50" and
        // 0.5 becomes "0.50".
        decimalFormat = new DecimalFormat("######0.00");

        ViewUtils.bindClickListenerOnViews(view, this, R.id.btn_withdrawal);

        mTeacherWalletAdapter = new TeacherWalletAdapter(getActivity());
        wallet_recyclerView = (RecyclerView) view.findViewById(R.id.wallet_recyclerView);
        wallet_refresh = (CustomRefresh) view.findViewById(R.id.wallet_refresh);

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        wallet_recyclerView.setLayoutManager(mLinearLayoutManager);
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.teacher_waller_head,
                wallet_refresh, false);
        // The header's labels are looked up here because onNext writes the balance and income into
        // these header views rather than into the fragment layout.
        mTeacherWalletAdapter.setHeaderView(headView);
        tv_balance_num = (TextView) headView.findViewById(R.id.tv_balance_num);
        tv_wallet_total_bill_num = (TextView) headView.findViewById(R.id.tv_wallet_total_bill_num);
        wallet_recyclerView.setAdapter(mTeacherWalletAdapter);

        wallet_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                wallet_recyclerView.stopScroll();
                // The list must be cleared before page 1 is requested, because onNext appends to
                // rowsEntityList and old rows would otherwise stay ahead of the new first page.
                rowsEntityList.clear();
                pageIndex = 1;
                requestBillList(pageIndex,pageSize);
            }
        });

        wallet_recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Leaves a 1dp gap below every item, converted to pixels for the current screen.
                outRect.set(0, 0, 0,
                        ScreenUtils.dp2px(getActivity(), 1));
            }
        });

        wallet_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only once scrolling stops with the last adapter position
                // on screen, e.g. with 11 items the request is sent when position 10 is the last
                // visible one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mTeacherWalletAdapter.getItemCount() == mLastVisibleItem + 1) {
                    requestBillList(pageIndex, pageSize);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mLastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
            }
        });

        // Called after the refresh listener is attached, so any refresh it triggers runs the
        // onRefresh handler above.
        wallet_refresh.autoRefresh();

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_withdrawal) {
            // Withdrawal needs at least 100 in the cached balance: 99.99 shows the minimum tip,
            // while 100 opens the withdrawal screen.
            if (mLoginAccount.balance < 100){
                ToastAlone.showShort(R.string.t_wallet_minimum_tip);
                return;
            }
            gotoFragment("app_TeacherWithdrawalFragment");
        }
    }

    @Override
    public void onClickTopBarLeftBtn() {
        // Closes the hosting activity instead of returning to a previous fragment.
        getActivity().finish();
    }

    /**
     * Requests one page of bills for the current user; nextPage is 1-based, matching the reset in
     * onRefresh.
     */
    private void requestBillList(int nextPage, int pageSize) {
        BillListParamBean bean = new BillListParamBean();
        bean.uid = UserManager.getUserId();
        bean.pageSize = pageSize;
        bean.pageIndex = nextPage;

        // Results are observed on the main thread because onNext and onError touch views directly.
        addSubscription(presenter.getBillList(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BillListResultBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the spinner is reset on failure; pageIndex and the accumulated list
                        // stay as they were.
                        wallet_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(BillListResultBean bean) {
                        if(bean.billPage != null) {
                            if (bean.billPage.rows != null){
                                // 当前请求的在数据集合之后追加
                                rowsEntityList.addAll(bean.billPage.rows);
                                // The whole accumulated list is passed to the adapter, not just
                                // the page that just arrived.
                                mTeacherWalletAdapter.addDatas(rowsEntityList);

                                pageIndex ++ ;
                            }

                        }

                        // 更新老师用户的余额.
                        tv_balance_num.setText("¥"+ decimalFormat.format(bean.balance));
                        // Both header amounts are set from every response, even when billPage is
                        // null, using the two-decimal format with a ¥ prefix.
                        tv_wallet_total_bill_num.setText("¥"+ decimalFormat.format(bean.totalIncome));

                        // 关闭ui.
                        wallet_recyclerView.stopScroll();
                        // Clears the spinner here; onError clears it as well.
                        wallet_refresh.setRefreshing(false);
                    }
                }));
    }
}
