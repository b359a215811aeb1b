/*
 * Lists role-play dialogue sections in one row layout. convert fills each row through
 * RolePlaySectionViewHolder and makes the whole row open that section through the
 * RolePlaySectionAdapterClick passed in here.
 */
package org.galrodex.app.lib.ui.course.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.resp.MstLessonRehearsalBean;

public class RolePlaySectionAdapter extends BaseQuickAdapter<MstLessonRehearsalBean, RolePlaySectionViewHolder> {

    /**
     * Receives the section item of a tapped row.
     */
    private RolePlaySectionAdapterClick rolePlaySectionAdapterClick;

    public interface RolePlaySectionAdapterClick {
        void clickItem(MstLessonRehearsalBean item);
    }

    public RolePlaySectionAdapter(List<MstLessonRehearsalBean> data, RolePlaySectionAdapterClick rolePlaySectionAdapterClick) {
        super(R.layout.mst_app_item_role_play_section, data);
        this.rolePlaySectionAdapterClick = rolePlaySectionAdapterClick;
    }

    @Override
    protected void convert(@NonNull RolePlaySectionViewHolder holder, MstLessonRehearsalBean item) {
        // Binds the row's data, then makes the whole row tappable for this item.
        holder.setData(item);
        holder.setClickListener(rolePlaySectionAdapterClick, item);
    }

}
