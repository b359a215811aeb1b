/*
 * Shows an optional header view above the data rows and maps adapter positions to data indexes by
 * subtracting one whenever a header is set. getItemCount, getItemViewType, onBindViewHolder and
 * the row click listener all read headerView, so a header added or removed after the rows are set
 * shifts every index. The click listener looks up its row's index when the row is tapped, not when
 * the row is created.
 */
package cn.com.garlevel.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with an optional header view above the rows. Subclasses create and bind the
 * rows, which they (and the click listener) get with their index in the data.
 */
public abstract class HeadRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;

    private List<T> datas = new ArrayList<>();
    private View headerView;
    private OnItemClickListener<T> onItemClickListener;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The header shifts every position by one, so the whole list is refreshed rather than a
        // single item.
        notifyDataSetChanged();
    }

    /**
     * Shows these rows; the list is kept, not copied, so later changes show after a notify.
     */
    public void addDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With a header and 3 rows, positions 0..3 give the types 0, 1, 1, 1; without a header
        // every position is a normal row.
        return headerView != null && position == 0 ? TYPE_HEADER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the header, so an empty list with a header still shows one item.
        return headerView == null ? datas.size() : datas.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder only wraps the header view; it gets no click listener, and
            // onBindViewHolder skips it.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        final RecyclerView.ViewHolder holder = onCreate(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time because rows move; NO_POSITION (-1) becomes -1 or
            // -2, which the range check drops.
            int position = realPosition(holder.getAdapterPosition());
            if (onItemClickListener != null && position >= 0 && position < datas.size()) {
                onItemClickListener.onItemClick(position, datas.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        int realPosition = realPosition(position);
        onBind(holder, realPosition, datas.get(realPosition));
    }

    private int realPosition(int adapterPosition) {
        // With a header, adapter position 3 is data index 2.
        return headerView == null ? adapterPosition : adapterPosition - 1;
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int realPosition, T data);

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}
