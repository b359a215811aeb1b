// Stands in for vlayout's LayoutHelper: how a sub-adapter's rows are laid out in a VirtualLayoutManager.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
