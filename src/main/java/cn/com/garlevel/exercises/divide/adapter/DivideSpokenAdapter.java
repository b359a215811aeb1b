package cn.com.garlevel.exercises.divide.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The points a spoken answer should cover, one line each.
 */
public class DivideSpokenAdapter extends ArrayAdapter<String> {

    public DivideSpokenAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    public void setDatas(List<String> datas) {
        clear();
        addAll(datas);
    }
}
