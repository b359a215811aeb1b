/*
 * Plain text row of the homework detail list, showing the item string in the single TextView
 * cached by bindViews.
 */
package cn.com.garlevel.app.homework.adapter.student_detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;

public class TextItem extends BaseItem {
    private TextView tvText;

    public TextItem(Fragment frg) {
        super(frg);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_homework_detail_text;
    }

    @Override
    public void bindViews(View root) {
        tvText = root.findViewById(R.id.tvText);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(Object o, int position) {
        // Items must be Strings; anything else fails this cast with ClassCastException.
        String text = (String) o;
        tvText.setText(text);
    }

}
