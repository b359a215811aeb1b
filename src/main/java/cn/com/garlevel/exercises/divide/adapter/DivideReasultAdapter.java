/*
 * Turns a list of DivideReasultBean entries into result rows, one per bean, each showing the
 * bean's content and its score with a "分" suffix. The bean's type code picks the icon, the title
 * text and the score colour. Type 3 shows an in-progress label instead of a zero score. Type 4
 * blanks the score and reveals an extra text view that opens a web page through the common web
 * view activity.
 */
package cn.com.garlevel.exercises.divide.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.bean.DivideReasultBean;

import java.util.List;

public class DivideReasultAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<DivideReasultBean> datas;

    private Context mContext;

    public DivideReasultAdapter(Context context) {
        inflater = LayoutInflater.from(context);

        mContext = context;
    }

    public void setDatas(List<DivideReasultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so nothing is shown before setDatas is called.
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
            convertView = inflater.inflate(R.layout.item_divide_reasult,null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DivideReasultBean bean = datas.get(position);
        // The score text is set first so the type-specific branches below can override it, as
        // types 3 and 4 do.
        holder.tv_score.setText(bean.getScore() + "分");
        holder.tv_content.setText(bean.getContent());

        // The extra view is hidden on every bind because rows are recycled. Only type 4 shows it
        // again, so a reused type-4 row does not carry it into rows of other types.
        holder.tvAddInfo.setVisibility(View.GONE);
        switch (bean.getType()) {
            case 0://词汇
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_vocabulary);
                holder.tv_title.setText("词汇");
                holder.tv_score.setTextColor(Color.parseColor("#05B3DF"));
                break;
            case 1://语法
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_grammar);
                holder.tv_title.setText("语法");
                holder.tv_score.setTextColor(Color.parseColor("#FFCE42"));
                break;
            case 2://听力
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_hearing);
                holder.tv_title.setText("听力");
                holder.tv_score.setTextColor(Color.parseColor("#7ED321"));
                break;
            case 3://口语
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_oral_language);
                holder.tv_title.setText("口语");
                holder.tv_score.setTextColor(Color.parseColor("#05B3DF"));
                // A score of exactly 0 for this type is shown as the in-progress label rather than
                // "0分". Any nonzero score keeps the text set above.
                if(bean.getScore()==0){
                    holder.tv_score.setText("测评中");
                }
                break;
            case 4://档案
                holder.iv_icon.setImageResource(R.mipmap.leveltest_icon_archives);
                holder.tv_title.setText("档案");
                holder.tv_score.setText("");
                holder.tv_score.setTextColor(Color.parseColor("#05B3DF"));
                holder.tvAddInfo.setVisibility(View.VISIBLE);
                // The listener is set again on each bind of a type-4 row. It uses the adapter's
                // context, which must be able to start an activity.
                holder.tvAddInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GarleVelCommonWebViewActivity.startActForCommon(mContext,
                                "易习在线-学员信息档案填写页面",
                                "https://www.wenjuan.com/s/rQbQZbU/");

                    }
                });
                break;
            // Other type codes set no icon, title or colour. Those keep whatever was last bound to
            // the recycled view.
            default:
                break;
        }
        return convertView;
    }

    /**
     * Caches the row's child views. They are found once when the row is inflated and kept in the
     * row's tag for reuse.
     */
    class ViewHolder{

        ImageView iv_icon;
        TextView tv_title;
        TextView tv_content;
        TextView tv_score;
        TextView tvAddInfo;
        public void bindView(View convertView){

            iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            tvAddInfo = (TextView) convertView.findViewById(R.id.tvAddInfo);
        }
    }
}
