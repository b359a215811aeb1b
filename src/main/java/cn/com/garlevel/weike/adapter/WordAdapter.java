/*
 * Lists spelling words: each row shows the bean's question as the word and the first two hint
 * strings in two further text views. Rows reuse a tagged ViewHolder, and setDatas swaps the list
 * and redraws.
 */
package cn.com.garlevel.weike.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;

import java.util.ArrayList;

/**
 * 单词拼写内的单词列表
 */
public class WordAdapter extends BaseAdapter {

    private ArrayList<CoursePreviewResultBean> mDatas;// 数据
    private LayoutInflater mInflater;

    private Context mContext;

    public WordAdapter(Context context, ArrayList<CoursePreviewResultBean> dataArr) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = dataArr;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas == null ? null : mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.pattern_word_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.bindView(view);
            view.setTag(viewHolder); //将ViewHolder存储在View中
        } else {
            //获取ViewHolder
            viewHolder = (ViewHolder) view.getTag();
        }
        CoursePreviewResultBean bean = mDatas.get(i);
        if (bean != null) {
            viewHolder.tv_word.setText(bean.question);
            // bean.hint is cast to ArrayList, so it must be null or an ArrayList instance, or the
            // cast throws.
            ArrayList<String> hintList = (ArrayList<String>) bean.hint;
            // When hint is null the two text views are cleared, so a recycled view does not keep
            // another word's text.
            if (hintList != null) {
                // Missing hints become empty text: a list holding only one string sets
                // tv_soundmark and leaves tv_explain blank.
                viewHolder.tv_soundmark.setText(hintList.size() >= 1 ? hintList.get(0) : "");
                viewHolder.tv_explain.setText(hintList.size() >= 2 ? hintList.get(1) : "");
            } else {
                viewHolder.tv_soundmark.setText("");
                viewHolder.tv_explain.setText("");
            }
        }

        return view;
    }

    /**
     * 刷新数据
     *
     * @param dataArr
     */
    public void setDatas(ArrayList<CoursePreviewResultBean> dataArr) {
        // Replaces the list and redraws; null gives zero rows through getCount.
        this.mDatas = dataArr;
        notifyDataSetChanged();
    }


    /**
     * Holds the three text views of pattern_word_list_item, looked up once for each inflated row.
     */
    public class ViewHolder {
        public TextView tv_word;
        public TextView tv_soundmark;
        public TextView tv_explain;

        public void bindView(View view) {
            tv_word = (TextView) view.findViewById(R.id.tv_word);
            tv_soundmark = (TextView) view.findViewById(R.id.tv_soundmark);
            tv_explain = (TextView) view.findViewById(R.id.tv_explain);
        }
    }
}
