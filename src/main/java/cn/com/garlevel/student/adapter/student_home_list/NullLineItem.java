package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;

import cn.com.garlevel.student.R;

import kale.adapter.item.AdapterItem;

/**
 * A blank separator row of the home list; it shows no data.
 */
public class NullLineItem implements AdapterItem<Object> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_none_line;
    }

    @Override
    public void bindViews(View root) {
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(Object data, int position) {
    }
}
