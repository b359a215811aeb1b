/*
 * Shows one ranking page's list, chosen by the type argument, from the RankingListViewModel
 * reached through the host activity. The type decides which of the three list LiveData is
 * observed. A pull to refresh calls request on that model. Every delivery stops the refresh
 * spinner and then hands the rows to the adapter.
 */
package org.galrodex.app.lib.ui.course.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.garlevel.common.arch.ArchReturnData;

import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.RankingListViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.resp.MstRankListBean;
import org.galrodex.app.lib.databinding.MstAppFrgRankingListBinding;

/**
 * One ranking's list below its top three, from the screen's view model; pulling it down asks the rankings again.
 */
public class RankingListFragment extends BaseMstFragment {
    private static final String PARAM_TYPE = "type";

    private RankingListType type;
    private RankingListViewModel viewModel;
    private MstAppFrgRankingListBinding vb;

    @Override
    protected void onCreateLoadArgumentsData() {
        // newInstance stores the type as its enum name. valueOf throws if the argument is missing
        // or is not a constant's name.
        type = RankingListType.valueOf(requireArguments().getString(PARAM_TYPE));
    }

    @Override
    protected void onCreateInitViewModel() {
        // The model is asked for with the activity, as RankingListActivity does with its own
        // getInstance(this), so both reach the model for the same owner.
        viewModel = RankingListViewModel.getInstance(requireActivity());
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppFrgRankingListBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    protected void onCreateViewBindView(View rootView, @Nullable Bundle savedInstanceState) {
        RankingListAdapter adapter = new RankingListAdapter();
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vb.recyclerView.setAdapter(adapter);
        // A refresh calls the same no-argument request that the activity calls at start.
        vb.swipeRefreshLayout.setOnRefreshListener(viewModel::request);
        LiveData<ArchReturnData<List<MstRankListBean.UserData>>> list = type == RankingListType.XUE_BA ? viewModel.rankXueBaLiveData()
                : type == RankingListType.XING_XING ? viewModel.rankXingXingLiveData() : viewModel.rankQinFenLiveData();
        list.observe(getViewLifecycleOwner(), data -> {
            // The spinner is stopped on every delivery before parseData runs, whatever parseData
            // then does with the data.
            vb.swipeRefreshLayout.setRefreshing(false);
            parseData(data, adapter::setRows);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view. The observer is tied to getViewLifecycleOwner, so
        // it ends with the view as well.
        vb = null;
    }

    public static RankingListFragment newInstance(RankingListType type) {
        RankingListFragment fragment = new RankingListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_TYPE, type.name());
        fragment.setArguments(bundle);
        return fragment;
    }
}
