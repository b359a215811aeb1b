// Stands in for vlayout's DelegateAdapter: one RecyclerView adapter showing its sub-adapters' rows one section after another.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A section of the list; its layout helper says how its rows are placed. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private final boolean separateItemTypes;
    private final List<Adapter> adapters = new ArrayList<>();
    /** View type i of this adapter is view type localTypes[i] of typeOwners[i]. */
    private final List<Adapter> typeOwners = new ArrayList<>();
    private final List<Integer> localTypes = new ArrayList<>();

    /** separateItemTypes: the sub-adapters' view types are kept apart, so no holder moves between sections. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean separateItemTypes) {
        this.separateItemTypes = separateItemTypes;
    }

    public void addAdapter(Adapter adapter) {
        int start = getItemCount();
        adapters.add(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(offsetOf(adapter) + positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        notifyItemRangeInserted(start, adapter.getItemCount());
    }

    private int offsetOf(Adapter adapter) {
        int offset = 0;
        for (Adapter a : adapters) {
            if (a == adapter) break;
            offset += a.getItemCount();
        }
        return offset;
    }

    private Adapter adapterAt(int position) {
        for (Adapter a : adapters) {
            if (position < a.getItemCount()) return a;
            position -= a.getItemCount();
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter a : adapters) count += a.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Adapter adapter = adapterAt(position);
        int local = adapter.getItemViewType(position - offsetOf(adapter));
        for (int type = 0; type < localTypes.size(); type++) {
            if (localTypes.get(type) == local && (!separateItemTypes || typeOwners.get(type) == adapter)) return type;
        }
        typeOwners.add(adapter);
        localTypes.add(local);
        return localTypes.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeOwners.get(viewType).onCreateViewHolder(parent, localTypes.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Adapter adapter = adapterAt(position);
        adapter.onBindViewHolder(holder, position - offsetOf(adapter));
    }
}
