/*
 * Lists a ranking's rows, adds one BOTTOM item at the end, and shows one EMPTY item when there are
 * no rows. setRows replaces the rows whole and rebinds everything. The view type of each position
 * follows from the item count, which always includes the bottom item.
 */
package org.galrodex.app.lib.ui.course.rank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.RankingListType;
import org.galrodex.app.lib.bean.resp.MstRankListBean;
import org.galrodex.app.lib.databinding.MstAppItemRankListBinding;
import org.galrodex.app.lib.databinding.MstAppLayoutRankListBottomBinding;
import org.galrodex.app.lib.databinding.MstAppLayoutRankListEmptyBinding;

/**
 * The places after the top three, a row each (place, avatar, name, value), then a bottom spacer; a word when none.
 */
class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ROW = 0;
    private static final int EMPTY = 1;
    private static final int BOTTOM = 2;

    private final List<MstRankListBean.UserData> rows = new ArrayList<>();

    void setRows(List<MstRankListBean.UserData> list) {
        rows.clear();
        rows.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With n rows the adapter has max(n, 1) + 1 items. Five rows give 6 items: positions 0 to
        // 4 are ROW and 5 is BOTTOM. No rows give 2 items: 0 is EMPTY and 1 is BOTTOM.
        return Math.max(rows.size(), 1) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always BOTTOM. Any other position is EMPTY when there are no rows
        // and ROW otherwise.
        return position == getItemCount() - 1 ? BOTTOM : rows.isEmpty() ? EMPTY : ROW;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == ROW ? MstAppItemRankListBinding.inflate(inflater, parent, false).getRoot()
                : viewType == EMPTY ? MstAppLayoutRankListEmptyBinding.inflate(inflater, parent, false).getRoot()
                : MstAppLayoutRankListBottomBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // EMPTY and BOTTOM have fixed layouts with nothing to bind. ROW positions run from 0 to
        // size - 1, so they index rows directly.
        if (getItemViewType(position) != ROW) {
            return;
        }
        MstRankListBean.UserData u = rows.get(position);
        MstAppItemRankListBinding row = MstAppItemRankListBinding.bind(holder.itemView);
        // The place shown is sn from the data, not the position in the adapter.
        row.tvRank.setText(String.valueOf(u.sn));
        row.sdvAvatar.setImageURI(u.avatar);
        row.tvUsername.setText(u.nickname);
        row.tvContent.setText(RankingListActivity.value(holder.itemView.getContext(), u));
        row.imavStar.setVisibility(u.getDataType() == RankingListType.XING_XING ? View.VISIBLE : View.GONE);
    }
}
