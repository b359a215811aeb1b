package cn.com.garlevel.common;

import android.util.SparseArray;
import android.view.View;

/**
 * View lookups in a list row, cached in the row's tag so a recycled row finds its views at once.
 */
public final class BaseViewHolder {

    private BaseViewHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View row, int id) {
        SparseArray<View> views = (SparseArray<View>) row.getTag();
        if (views == null) {
            views = new SparseArray<>();
            row.setTag(views);
        }
        View view = views.get(id);
        if (view == null) {
            view = row.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
