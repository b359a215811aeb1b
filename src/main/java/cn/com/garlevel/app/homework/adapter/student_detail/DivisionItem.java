/*
 * Divider row of the homework detail list; it supplies only a layout, with no views to bind and no
 * data to show for any position.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;

public class DivisionItem extends BaseItem {
    public DivisionItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_division;
    }

    @Override
    public void bindViews(View root) {

    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {

    }
}
