/*
 * Section heading row for the home list. It shows the heading text and, when the bean says there
 * is more, a tappable info label that runs the bean's own listener.
 */
package cn.com.garlevel.student.adapter.student_home_list;

import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.IndexTextItemBean;

import kale.adapter.item.AdapterItem;

public class TextItem implements AdapterItem<IndexTextItemBean> {
    private TextView tvTitle;
    private TextView tvInfo;

    @Override
    public void bindViews(View root) {
        tvTitle = (TextView) root.findViewById(R.id.tvTitle);
        tvInfo = (TextView) root.findViewById(R.id.tvInfo);
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(IndexTextItemBean indexTextItemBean, int position) {
        tvTitle.setText(indexTextItemBean.mText);
        // INVISIBLE, unlike GONE, keeps the label's space, so the heading stays in the same place
        // whether or not the label shows. The listener is attached only when the label is visible.
        tvInfo.setVisibility(indexTextItemBean.mIsMore ? View.VISIBLE : View.INVISIBLE);
        tvInfo.setText(indexTextItemBean.moreText);
        if(indexTextItemBean.mIsMore){
            tvInfo.setOnClickListener(indexTextItemBean.mListener);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_index_text;
    }
}
