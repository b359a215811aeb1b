/*
 * Lets the user pick at most one level and one school for the rankings, then returns both to the
 * caller. The caller's current picks arrive as extras and are handed to the view model through
 * initSelect. The view model's level list fills rows, which holds title rows and data rows in one
 * list. Tapping a data row clears every row of the same data type and flips the tapped row, so
 * each type has at most one pick. OK reads the picks back out of rows through picked and finishes
 * with RESULT_OK.
 */
package org.galrodex.app.lib.ui.course.rank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.MstRankScreenViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.MstRankScreenData;
import org.galrodex.app.lib.databinding.MstAppActScreenBinding;
import org.galrodex.app.lib.databinding.MstAppItemScreenItemBinding;
import org.galrodex.app.lib.databinding.MstAppItemScreenTitleBinding;

/**
 * The rankings' filter: a level and a school, each picked by a tap (a second tap drops it); OK hands both back.
 */
public class RankScreenActivity extends BaseMstActivity {
    /**
     * These keys name both the incoming picks put by start4Result and the result extras that
     * RankingListActivity reads, so both directions depend on the same names.
     */
    static final String PARAM_LEVEL = "level";
    static final String PARAM_SCHOOL = "school";

    private MstAppActScreenBinding vb;
    private MstRankScreenViewModel viewModel;
    /**
     * The adapter, the click handlers and picked all share this list. Each delivery from the view
     * model replaces it whole, and the select flags on its items hold the current picks.
     */
    private final List<MstRankScreenData> rows = new ArrayList<>();

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreateInitViewModel() {
        viewModel = MstRankScreenViewModel.getInstance(this);
        viewModel.initSelect(getIntent().getStringExtra(PARAM_LEVEL), getIntent().getStringExtra(PARAM_SCHOOL));
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActScreenBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(vb.customBar.getLeftImage(), v -> finish());
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return rows.size();
            }

            @Override
            public int getItemViewType(int position) {
                // The enum ordinal is used as the view type, so onCreateViewHolder compares it
                // with TITLE.ordinal(). Any other value gets the item layout.
                return rows.get(position).viewType.ordinal();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = viewType == MstRankScreenData.ViewType.TITLE.ordinal()
                        ? MstAppItemScreenTitleBinding.inflate(inflater, parent, false).getRoot()
                        : MstAppItemScreenItemBinding.inflate(inflater, parent, false).getRoot();
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MstRankScreenData row = rows.get(position);
                if (row.viewType == MstRankScreenData.ViewType.TITLE) {
                    // Title rows only show their name and get no click handler.
                    MstAppItemScreenTitleBinding.bind(holder.itemView).tvTitle.setText(row.name);
                    return;
                }
                MstAppItemScreenItemBinding item = MstAppItemScreenItemBinding.bind(holder.itemView);
                item.tvContent.setText(row.name);
                item.tvContent.setSelected(row.select);
                // The new state is read before the loop clears the row's own flag. Tapping a
                // picked row gives false, which drops the pick; tapping an unpicked row gives
                // true. For example, with level A picked, tapping level B clears A and B and then
                // sets B; tapping B again clears every level and leaves B false.
                ViewExt.click(item.tvContent, v -> {
                    boolean select = !row.select;
                    for (MstRankScreenData other : rows) {
                        // Only rows of the tapped row's data type are cleared, so picking a school
                        // leaves the level pick alone. The loop does not check viewType, but
                        // picked reads only DATA rows.
                        if (other.dataType == row.dataType) {
                            other.select = false;
                        }
                    }
                    row.select = select;
                    // The whole list is rebound because the row that was cleared can sit anywhere
                    // in it.
                    notifyDataSetChanged();
                });
            }
        };
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        vb.recyclerView.setAdapter(adapter);
        ViewExt.click(vb.btnOK, v -> {
            Intent result = new Intent();
            // With no level picked the caller gets "", and with no school picked it gets "-1".
            result.putExtra(PARAM_LEVEL, picked(MstRankScreenData.DataType.LEVEL, ""));
            result.putExtra(PARAM_SCHOOL, picked(MstRankScreenData.DataType.SCHOOL, "-1"));
            setResult(Activity.RESULT_OK, result);
            finish();
        });
        // Each delivery replaces rows whole, select flags included, with whatever the view model
        // built.
        viewModel.mstRankLevelLiveData().observe(this, data -> parseData(data, list -> {
            rows.clear();
            rows.addAll(list);
            adapter.notifyDataSetChanged();
        }));
        viewModel.requestLevelList();
    }

    /** The value of the row picked of this kind, or none's. */
    private String picked(MstRankScreenData.DataType type, String none) {
        // Returns the value of the first selected DATA row of the given type and skips title rows
        // and rows of other types. The tap handler keeps at most one row selected per type.
        for (MstRankScreenData row : rows) {
            if (row.viewType == MstRankScreenData.ViewType.DATA && row.dataType == type && row.select) {
                return row.value;
            }
        }
        return none;
    }

    /**
     * The requestCode is what the caller's onActivityResult matches. Both picks go out as extras
     * under the same keys the result uses.
     */
    static void start4Result(Activity activity, int requestCode, String level, String school) {
        Intent intent = new Intent(activity, RankScreenActivity.class);
        intent.putExtra(PARAM_LEVEL, level);
        intent.putExtra(PARAM_SCHOOL, school);
        activity.startActivityForResult(intent, requestCode);
    }
}
