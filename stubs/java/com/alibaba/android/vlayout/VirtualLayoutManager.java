// Stands in for vlayout's VirtualLayoutManager: lays out the sections of a DelegateAdapter; the single and linear sections all stack vertically.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VirtualLayoutManager extends LinearLayoutManager {
    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
