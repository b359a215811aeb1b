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
        // the first three come apart from the rest (after it): both are shown, the first three first
        List<MstRankListBean.UserData> top = new ArrayList<>();
        List<MstRankListBean.UserData> rest = new ArrayList<>();
        Runnable show = () -> {
            List<String> rows = new ArrayList<>();
            List<MstRankListBean.UserData> all = new ArrayList<>(top);
            all.addAll(rest);
            for (MstRankListBean.UserData u : all) {
                if (!u.isNullData()) {
                    rows.add(String.format(Locale.CHINA, "%d. %s  %d", u.sn, u.nickname, u.rankValue));
                }
            }
            adapter.setRows(rows);
        };
        viewModel.rankQinFenLiveData().observe(this, data -> parseData(data, list -> {
            dismissLoading();
            rest.clear();
            rest.addAll(list);
            show.run();
        }));
        viewModel.rankLevel3LiveData().observe(this, data -> parseData(data, list -> {
            top.clear();
            top.addAll(list);
            show.run();
        }));
        showLoading();
        viewModel.request();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, RankingListActivity.class));
    }
}
