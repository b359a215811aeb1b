/*
 * Shows the breakdown of a spoken-language result as rows built from DivideSpokenReasultBean
 * entries. Each bean's type code, from 0 to 3, chooses the icon, the title and the colour resource
 * for the score. Every row then shows the bean's unit value with a "分" suffix and its content.
 * Rows are recycled through a ViewHolder kept in the view's tag, and setDatas replaces the list
 * and triggers a full redraw.
 */
package cn.com.garlevel.exercises.divide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.bean.DivideSpokenReasultBean;

import java.util.List;

public class DivideSpokenReasultAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<DivideSpokenReasultBean> datas;

    private Context mContext;

    public DivideSpokenReasultAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        mContext = context;
    }

    public void setDatas(List<DivideSpokenReasultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows nothing before setDatas is called.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas == null ? 0 : datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_divide_spoken_reasult,null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding reads datas directly, relying on getCount to keep positions within the list
        // size.
        DivideSpokenReasultBean bean = datas.get(position);

        switch (bean.getType()) {
            case 0://流利度和连贯性
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_end_fluent);
                holder.tv_title.setText("流利度和连贯性");
                holder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.item_divide_spoken_reasult_0));
                break;
            case 1://词汇多样性
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_end_vocabulary);
                holder.tv_title.setText("词汇多样性");
                holder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.item_divide_spoken_reasult_1));
                break;
            case 2://语法多样性及准确性
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_end_grammar);
                holder.tv_title.setText("语法多样性及准确性");
                holder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.item_divide_spoken_reasult_2));
                break;
            case 3://发音
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_end_oral_language);
                holder.tv_title.setText("发音");
                holder.tv_unit.setTextColor(mContext.getResources().getColor(R.color.item_divide_spoken_reasult_3));
                break;
            // A code outside 0 to 3 leaves the icon, title and score colour as they were on the
            // recycled view. The score and content below are still set.
            default:
                break;
        }
        // This is set after the switch so it applies to every type. For example, a unit of 6 shows
        // as "6分".
        holder.tv_unit.setText(bean.getUnit()+"分");
        holder.tv_content.setText(bean.getContent());

        return convertView;
    }

    /**
     * Holds the row's child views, looked up once at inflation so rebinding avoids repeated
     * findViewById calls.
     */
    class ViewHolder{

        ImageView iv_icon;
        TextView tv_title;
        TextView tv_unit;
        TextView tv_content;
        public void bindView(View convertView){

            iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        }
    }
}
