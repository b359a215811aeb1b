package org.galrodex.app.lib.widget;

import androidx.core.util.Consumer;

import cn.com.garlevel.common.ext.ViewExt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.R;

/**
 * A list of text rows; a tap on a row hands its position to the callback (none: rows don't react).
 */
public class SimpleTextAdapter extends BaseQuickAdapter<CharSequence, BaseViewHolder> {
    private final Consumer<Integer> onClick;

    public SimpleTextAdapter(Consumer<Integer> onClick) {
        super(R.layout.mst_app_item_simple_text, new ArrayList<>());
        this.onClick = onClick;
    }

    public void setRows(List<? extends CharSequence> rows) {
        setNewData(new ArrayList<>(rows));
    }

    @Override
    protected void convert(BaseViewHolder helper, CharSequence item) {
        helper.setText(R.id.tvText, item);
        if (onClick != null) {
            ViewExt.click(helper.itemView, v -> onClick.accept(helper.getAdapterPosition()));
        }
    }
}
