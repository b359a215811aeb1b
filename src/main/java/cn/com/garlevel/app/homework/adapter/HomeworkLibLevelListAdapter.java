/*
 * Shows one level of the homework library as a mixed RecyclerView list. Beans with dataType 0
 * render as index rows that only show a name; all others render as homework rows with a cover,
 * title, brief and a swipe menu. Every click leaves the adapter as an EventBus event carrying the
 * tapped bean. The canUpdateAndDelete flag switches homework rows between viewing, where a tap
 * opens the item, and managing, where swiping reveals modify and delete and taps are ignored.
 */
package cn.com.garlevel.app.homework.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemClickEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemDeleteEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibHomeworkItemUpdateEvent;
import cn.com.garlevel.app.homework.event.HomeworkLibIndexItemClickEvent;
import cn.com.garlevel.app.http.bean.HomeworkLibLevelBean;
import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class HomeworkLibLevelListAdapter extends RecyclerView.Adapter<HomeworkLibLevelListAdapter.HomeworkLibLevelViewHolder>  {

    private ArrayList<HomeworkLibLevelBean> data;
    /**
     * Manage mode flag, read at bind time, so rows already on screen follow a change only once
     * they are rebound.
     */
    private boolean canUpdateAndDelete;

    /**
     * Stores the reference only; the caller must call notifyDataSetChanged for the list to show
     * it.
     */
    public void setData(ArrayList<HomeworkLibLevelBean> data) {
        this.data = data;
    }

    @Override
    public HomeworkLibLevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        if (R.layout.item_homework_lib_index == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_lib_index, parent, false);
        }
        if (R.layout.item_homework_lib_homework == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_lib_homework, parent, false);
        }



        return new HomeworkLibLevelViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(HomeworkLibLevelViewHolder holder, int position) {
        int type = getItemViewType(position);

        // Anything that is not an index layout is bound as a homework row, matching the two-way
        // split in getItemViewType.
        if (R.layout.item_homework_lib_index == type) {
            bindIndexData(holder, position);
        } else {
            bindHomeworkData(holder, position);
        }

    }

    private void bindHomeworkData(final HomeworkLibLevelViewHolder holder, final int position) {

        // The cover URL gets a fixed suffix appended before the SimpleDraweeView loads it.
        holder.imavPic.setImageURI(data.get(position).coverUrl + "?imageView2/1/w/128/h/128/format/jpg");
        holder.tvHomeworkTitle.setText(data.get(position).name);
        holder.tvHomeworkContent.setText(data.get(position).brief);

        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!canUpdateAndDelete){//非管理状态，点击查看，管理状态无效
                    EventBus.getDefault().post(new HomeworkLibHomeworkItemClickEvent(data.get(position)));
                }
            }
        });

        // Swiping is enabled only in manage mode, so the modify and delete buttons can be reached
        // only then.
        holder.sml_view.setSwipeEnable(canUpdateAndDelete);
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the open menu first, then hands the whole bean, not just its position, to
                // the receiver.
                holder.sml_view.smoothCloseMenu();
                EventBus.getDefault().post(new HomeworkLibHomeworkItemDeleteEvent(data.get(position)));
            }
        });
        holder.tv_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.sml_view.smoothCloseMenu();
                EventBus.getDefault().post(new HomeworkLibHomeworkItemUpdateEvent(data.get(position)));
            }
        });

    }

    private void bindIndexData(HomeworkLibLevelViewHolder holder,final int position) {
        holder.tvName.setText(data.get(position).name);
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name text is clickable on index rows, and the event carries that index
                // bean.
                EventBus.getDefault().post(new HomeworkLibIndexItemClickEvent(data.get(position)));
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * RecyclerView asks only for positions below getItemCount, which is 0 while data is null, so
     * data is set whenever this runs.
     */
    @Override
    public int getItemViewType(int position) {
        // dataType 0 marks an index entry, everything else is a homework entry
        if (data.get(position).dataType == 0) {
            return R.layout.item_homework_lib_index;
        }
        return R.layout.item_homework_lib_homework;
    }

    /**
     * Fields belonging to the other row kind stay null; the type decides which set is filled.
     */
    class HomeworkLibLevelViewHolder extends RecyclerView.ViewHolder {

        public TextView tvName;

        public View rootView;
        public SimpleDraweeView imavPic;
        public TextView tvHomeworkTitle;
        public TextView tvHomeworkContent;

        public SwipeMenuLayout sml_view;
        public TextView tv_modify;
        public TextView tv_delete;

        public HomeworkLibLevelViewHolder(View itemView, int type) {
            super(itemView);
            if (R.layout.item_homework_lib_index == type) {
                tvName = (TextView) itemView.findViewById(R.id.tvName);
            }
            if (R.layout.item_homework_lib_homework == type) {
                // The whole row is the click target for opening a homework item.
                rootView=itemView;
                imavPic = (SimpleDraweeView) itemView.findViewById(R.id.imavPic);
                tvHomeworkTitle = (TextView) itemView.findViewById(R.id.tvHomeworkTitle);
                tvHomeworkContent = (TextView) itemView.findViewById(R.id.tvHomeworkContent);

                sml_view=(SwipeMenuLayout) itemView.findViewById(R.id.sml_view);
                tv_modify=(TextView) itemView.findViewById(R.id.tv_modify);
                tv_delete=(TextView) itemView.findViewById(R.id.tv_delete);


            }

        }

    }

    /**
     * Makes no refresh call; a notify afterwards makes bound rows pick up the new swipe and click
     * behaviour.
     */
    public void setCanUpdateAndDelete(boolean canUpdateAndDelete) {
        this.canUpdateAndDelete = canUpdateAndDelete;
    }
}
