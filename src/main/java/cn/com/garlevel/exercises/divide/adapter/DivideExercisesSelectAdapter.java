/*
 * Shows string options as tappable rows and lets the caller make one choice. A tap on a row sends
 * its position through the listener, but the adapter does not store it. The caller marks the
 * choice with setSelectPosition, which redraws every row so the chosen one gets the highlighted
 * background and text colour. Once a position is set, further taps are ignored until the caller
 * resets it to -1.
 */
package cn.com.garlevel.exercises.divide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garlevel.exercises.R;

import java.util.List;

public class DivideExercisesSelectAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private DivideExercisesSelectListener callBack;
    private List<String> datas;
    /**
     * -1 means nothing is chosen yet. Any other value both highlights that row and blocks all
     * further clicks.
     */
    private int select_position = -1;

    private Context mContext;

    public DivideExercisesSelectAdapter(Context context, DivideExercisesSelectListener callBack) {
        inflater = LayoutInflater.from(context);
        this.callBack = callBack;
        mContext = context;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_divide_vocabulary_select,null);
            holder = new ViewHolder();
            holder.bindView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the background and the colour, so a recycled row never keeps the
        // highlight of the row it showed before.
        if(select_position==position){
            holder.rl_view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.divide_exercises_body_bg_white));
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.divide_vocabulary_selection));
        }else{
            holder.rl_view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.divide_exercises_body_bg));
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.divide_vocabulary_normal));
        }
        holder.rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored once a choice has been made. With select_position at 2, tapping
                // row 0 reports nothing.
                if(select_position != -1){
                    return;
                }
                // The listener must be non-null, since it is called without a check.
                callBack.onSelectCallBack(position);
            }
        });
        holder.tv_content.setText(datas.get(position));
        return convertView;
    }

    /**
     * Passing -1 clears the highlight and enables taps again.
     */
    public void setSelectPosition(int select_position) {
        this.select_position = select_position;
        notifyDataSetChanged();
    }

    class ViewHolder{


        View rl_view;
        TextView tv_content;
        public void bindView(View convertView){
            rl_view = convertView.findViewById(R.id.rl_view);
            tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        }
    }


    public interface DivideExercisesSelectListener{
        void onSelectCallBack(int position);
    }
}
