/*
 * Empty abstract adapter that lets this package use the common adapter under a local name.
 */
package cn.com.garlevel.weike;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends cn.com.garlevel.common.BaseRecyclerViewAdapter<T> {
}
