/*
 * Adapts a list of ClassTime items to one row layout that shows a numbered label.
 */
package org.galrodex.app.lib.ui.course.classtime.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.classtime.ClassTime;

public class ClassTimeListAdapter extends BaseQuickAdapter<ClassTime, BaseViewHolder> {

    public ClassTimeListAdapter(List<ClassTime> items) {
        super(R.layout.mst_app_item_class_time_section, items);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassTime item) {
        // The label is 1-based from the layout position, so the third row reads 视频3.
        helper.setText(R.id.tvText, String.format(Locale.CHINA, "视频%d", helper.getLayoutPosition() + 1));
        // Registers vBg for the adapter's item-child click listener.
        helper.addOnClickListener(R.id.vBg);
    }
}
