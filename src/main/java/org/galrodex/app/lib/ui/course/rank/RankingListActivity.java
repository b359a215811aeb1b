package org.galrodex.app.lib.ui.course.rank;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.arch.viewmodel.RankingListViewModel;
import org.galrodex.app.lib.base.BaseMstListActivity;
import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.resp.MstRankListBean;

/**
 * Today's ranking of hardest-working students: place, name and study time.
 */
public class RankingListActivity extends BaseMstListActivity {
    private RankingListViewModel viewModel;

    @Override
    protected void onCreateInitViewModel() {
        viewModel = RankingListViewModel.getInstance(this);
        viewModel.setCurrentListType(RankingListType.QIN_FEN);
    }

    @Override
    protected void onCreateBindView() {
        super.onCreateBindView();
        tvTitle.setText("排行榜");
        viewModel.rankQinFenLiveData().observe(this, data -> parseData(data, list -> {
            dismissLoading();
            List<String> rows = new ArrayList<>();
            for (MstRankListBean.UserData u : list) {
                if (!u.isNullData()) {
                    rows.add(String.format(Locale.CHINA, "%d. %s  %d", u.sn, u.nickname, u.rankValue));
                }
            }
            adapter.setRows(rows);
        }));
        showLoading();
        viewModel.request();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankingListActivity.class));
    }
}
