/*
 * Base RecyclerView holder that takes a view binding, uses its root as the item view and exposes
 * the binding as vb, so subclasses fill the row in setData.
 */
package cn.com.garlevel.common.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingViewHolder<T extends ViewBinding, D> extends RecyclerView.ViewHolder {

    public final T vb;

    public ViewBindingViewHolder(T vb) {
        super(vb.getRoot());
        this.vb = vb;
    }

    public abstract void setData(D data);
}
