package kale.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kale.adapter.item.AdapterItem;
import kale.adapter.util.IAdapter;
import kale.adapter.util.ItemTypeUtil;

/**
 * RecyclerView adapter whose rows are {@link AdapterItem}s: each data bean names its row type with
 * {@link #getItemType}, and {@link #createItem} makes the item for a type the first time a row of
 * that type needs a view.
 */
public abstract class CommonRcvAdapter<T> extends RecyclerView.Adapter<CommonRcvAdapter.RcvAdapterItem>
        implements IAdapter<T> {

    private List<T> mDataList;
    private final ItemTypeUtil mTypeUtil = new ItemTypeUtil();
    /** The type string of each int view type handed to RecyclerView. */
    private final SparseArray<String> mTypes = new SparseArray<>();

    protected CommonRcvAdapter(List<T> data) {
        mDataList = data;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public List<T> getData() {
        return mDataList;
    }

    /**
     * Replaces the list; the caller notifies the change.
     */
    @Override
    public void setData(List<T> data) {
        mDataList = data;
    }

    /**
     * One type for every row unless a subclass tells them apart.
     */
    @Override
    public String getItemType(T t) {
        return "";
    }

    /**
     * The object handed to the row's item; the bean itself unless a subclass picks a part of it.
     */
    @Override
    public Object getConvertedData(T data, String type) {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        String type = getItemType(mDataList.get(position));
        int viewType = mTypeUtil.getIntType(type);
        mTypes.put(viewType, type);
        return viewType;
    }

    @NonNull
    @Override
    public RcvAdapterItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        String type = mTypes.get(viewType);
        AdapterItem item = createItem(type);
        View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayoutResId(), parent, false);
        return new RcvAdapterItem(view, item, type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RcvAdapterItem holder, int position) {
        holder.item.handleData(getConvertedData(mDataList.get(position), holder.type), position);
    }

    /** The view holder of one row: its item, bound to the row's views once. */
    public static class RcvAdapterItem extends RecyclerView.ViewHolder {
        final AdapterItem item;
        final String type;

        RcvAdapterItem(View itemView, AdapterItem item, String type) {
            super(itemView);
            this.item = item;
            this.type = type;
            item.bindViews(itemView);
            item.setViews();
        }
    }
}
