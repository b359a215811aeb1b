/*
 * Subtitle row of the homework detail list: bindViews caches one TextView, and handleData writes
 * the item string into it.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;

public class SmallTitleItem extends BaseItem {
    private TextView tvSmallTitle;
    public SmallTitleItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_small_title;
    }

    @Override
    public void bindViews(View root) {
        tvSmallTitle = root.findViewById(R.id.tvSmallTitle);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {
        // The item must be a String, or the cast throws ClassCastException; a null string leaves
        // the TextView empty.
        String smallTitle = (String) o;
        tvSmallTitle.setText(smallTitle);
    }
}
