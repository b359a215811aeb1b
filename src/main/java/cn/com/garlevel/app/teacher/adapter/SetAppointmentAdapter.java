/*
 * Shows a fixed number of appointment-time rows, each with a title, an add or edit action, and the
 * row's saved times laid out three per line in inflated sub-rows. Tapping the action serializes
 * that row's ShowData to JSON with Gson and asks the hosting AppBaseActivity to open the
 * add/update fragment with it. Data comes from setData, and until it is set the list is empty.
 */
package cn.com.garlevel.app.teacher.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.teacher.fragment.SetAppointmentTimeFragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class SetAppointmentAdapter extends RecyclerView.Adapter<SetAppointmentAdapter.SetAppointmentViewHolder>{

    /**
     * Once data is set, this number of rows is always reported. The list must therefore hold at
     * least seven entries, or binding throws IndexOutOfBoundsException.
     */
    private static final int ITEM_COUNT = 7;
    private Activity mAct;
    private ArrayList<SetAppointmentTimeFragment.ShowData>  data;

    public SetAppointmentAdapter(Activity mAct) {
        this.mAct = mAct;
    }

    @Override
    public SetAppointmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SetAppointmentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_set_appointment_time, parent, false));
    }

    @Override
    public void onBindViewHolder(SetAppointmentViewHolder holder, final int position) {
        holder.tvTitle.setText(data.get(position).title);
        // An empty time list shows the add label and icon; a non-empty one shows the edit pair.
        if (data.get(position).appointmentTime.isEmpty()){
            holder.tvAddOrUpdateAction.setText(R.string.text_add);
            holder.imavAddOrUpdateAction.setImageResource(R.mipmap.home_appointment_timetable_add);
        }else{
            holder.tvAddOrUpdateAction.setText(R.string.text_edit);
            holder.imavAddOrUpdateAction.setImageResource(R.mipmap.home_appointment_timetable_modify);

        }
        // A recycled holder still holds the previous row's time lines, so they are cleared before
        // any are added.
        holder.llTimes.removeAllViews();

        if (!data.get(position).appointmentTime.isEmpty()){
            holder.vTimesLine.setVisibility(View.VISIBLE);
            holder.llTimes.setVisibility(View.VISIBLE);

            int timesCount = data.get(position).appointmentTime.size();
            //构造三个控件
            int rows = (timesCount-1) / 3 + 1;//这样可以保证不为0
            for (int i = 0; i < rows; i ++){
                View itemTimes = LayoutInflater.from(mAct).inflate(R.layout.item_appointment_time_only_show, holder.llTimes, false);
                TextView tvTime1 = itemTimes.findViewById(R.id.tvTime1);
                TextView tvTime2 = itemTimes.findViewById(R.id.tvTime2);
                TextView tvTime3 = itemTimes.findViewById(R.id.tvTime3);
                int index1 = i*3;
                // There is no else branch here because the first slot always has an entry: i*3 is
                // at most (rows-1)*3, which is at most timesCount-1.
                if (index1 < timesCount){
                    tvTime1.setVisibility(View.VISIBLE);
                    tvTime1.setText(data.get(position).appointmentTime.get(index1));
                }
                int index2 = i*3 + 1;
                if (index2 < timesCount){
                    tvTime2.setVisibility(View.VISIBLE);
                    tvTime2.setText(data.get(position).appointmentTime.get(index2));
                }
                else{
                    // INVISIBLE keeps the slot's space, so a partly filled last line lines up with
                    // full lines above it.
                    tvTime2.setVisibility(View.INVISIBLE);
                }
                int index3 = i*3 + 2;
                if (index3< timesCount){
                    tvTime3.setVisibility(View.VISIBLE);
                    tvTime3.setText(data.get(position).appointmentTime.get(index3));
                }
                else{
                    tvTime3.setVisibility(View.INVISIBLE);
                }
                holder.llTimes.addView(itemTimes);
            }
        }
        else{
            holder.llTimes.setVisibility(View.GONE);
            holder.vTimesLine.setVisibility(View.GONE);
        }

        // The icon and the text trigger the same action.
        holder.imavAddOrUpdateAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when the row was bound.
                addOrUpdateAction(position);
            }
        });
        holder.tvAddOrUpdateAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrUpdateAction(position);
            }
        });
    }

    /**
     * Sends the whole ShowData as one JSON string under the key "param". If the activity is not an
     * AppBaseActivity, nothing happens.
     */
    private  void addOrUpdateAction(int position){
        SetAppointmentTimeFragment.ShowData showData = data.get(position);
        if (mAct instanceof AppBaseActivity){
            HashMap<String,Object> param = new HashMap<>(1);
            param.put("param",new Gson().toJson(showData));
            ((AppBaseActivity)mAct).gotoFragment("app_AddOrUpdateAppointmentTimeFragment",param);
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return ITEM_COUNT;
    }

    class SetAppointmentViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvAddOrUpdateAction ;
        public ImageView imavAddOrUpdateAction;
        public LinearLayout llTimes;
        public View vTimesLine ;

        public SetAppointmentViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvAddOrUpdateAction = (TextView) v.findViewById(R.id.tvAddOrUpdateAction);
            imavAddOrUpdateAction = v.findViewById(R.id.imavAddOrUpdateAction);
            llTimes = v.findViewById(R.id.llTimes);
            vTimesLine = v.findViewById(R.id.vTimesLine);

        }
    }

    /**
     * Stores the list without notifying the RecyclerView, so the caller must trigger a refresh for
     * the rows to show.
     */
    public void setData(ArrayList<SetAppointmentTimeFragment.ShowData> data) {
        this.data = data;
    }
}
