package org.galrodex.app.lib.ui.course.adapter;

import android.view.View;

import cn.com.garlevel.common.ext.ViewExt;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.UnitListBean;

/**
 * A row of the unit list: a group name, or a unit with its titles, stars and whether it is the one
 * being learned.
 */
public class UnitListViewHolder extends BaseViewHolder {
    public UnitListViewHolder(View view) {
        super(view);
    }

    public void setData(UnitListBean item) {
        if (item.getItemType() == UnitListBean.UnitListType.TYPE_ITEM) {
            setText(R.id.tvItemName, item.item.name);
            return;
        }
        UnitListBean.Content content = item.content;
        setText(R.id.tvText1, content.title);
        setText(R.id.tvText2, content.titleEn);
        setText(R.id.tvStar, String.format(Locale.CHINA, "%d/%d", content.obtainedStar, content.fullStar));
        setGone(R.id.tvNowLearning, content.learning);
        setGone(R.id.imavNowLearning, content.learning);
    }

    void setClickListener(UnitListAdapter.UnitListAdapterClick click, UnitListBean item) {
        ViewExt.click(itemView, v -> click.clickItem(item));
    }
}
