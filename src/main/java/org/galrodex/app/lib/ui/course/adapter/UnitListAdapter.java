/*
 * Shows a unit list with two row kinds, layout type 1 and layout type 2. convert passes each item
 * to UnitListViewHolder to fill the row and to connect its click to the UnitListAdapterClick
 * passed in here.
 */
package org.galrodex.app.lib.ui.course.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.UnitListBean;

public class UnitListAdapter extends BaseMultiItemQuickAdapter<UnitListBean, UnitListViewHolder> {

    /**
     * Callback that receives the tapped unit item.
     */
    private UnitListAdapterClick unitListAdapterClick;

    public interface UnitListAdapterClick {
        void clickItem(UnitListBean item);
    }

    public UnitListAdapter(List<UnitListBean> data, UnitListAdapterClick unitListAdapterClick) {
        super(data);
        this.unitListAdapterClick = unitListAdapterClick;
        addItemType(1, R.layout.mst_app_item_unit_list_item);
        addItemType(2, R.layout.mst_app_item_unit_list_content);
    }

    @Override
    protected void convert(@NonNull UnitListViewHolder holder, UnitListBean item) {
        // Fills the row before setting its listener, the same order as the other adapters.
        holder.setData(item);
        holder.setClickListener(unitListAdapterClick, item);
    }

}
