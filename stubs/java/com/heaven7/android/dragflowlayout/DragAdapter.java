// Stands in for DragFlowLayout's DragAdapter: the item layout of a DragFlowLayout and how an item binds to its view.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    public abstract int getItemLayoutId();

    /** dragState is DragFlowLayout.DRAG_STATE_IDLE, or DRAG_STATE_DRAGGABLE while dragging is on. */
    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}
