/*
 * Shows appointment reminder messages in a RecyclerView, one row per message with a fixed
 * appointment icon, the message text and its creation time. setMessageList supplies the rows by
 * replacing the whole list and triggering a full rebind. Until that call the adapter reports no
 * rows. Every row uses one layout and one holder type.
 */
package com.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.utils.date.DateUtil;
import cn.com.garlevel.common.widget.CircularImage;

import com.im.R;
import com.im.http.result.AppointmentListResultBean;

import java.util.Date;
import java.util.List;

/**
 * @desc 预约提醒
 */
public class AppointmentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the reference passed to setMessageList; it is null until then, and getItemCount
     * treats null as empty.
     */
    private List<AppointmentListResultBean.AppointmentMessageListBean.RowsBean> messageList;

    private Context context;

    public AppointmentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so viewType is ignored and every row inflates this layout.
        final int layout = R.layout.text_appointment_info;
        // With attachToRoot false, RecyclerView attaches the view itself while the parent's layout
        // params still apply.
        return new AppointmentInfoTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppointmentListResultBean.AppointmentMessageListBean.RowsBean message = messageList.get(position);
        // This check always passes, because onCreateViewHolder creates only this holder type.
        if (holder instanceof AppointmentInfoTextViewHolder) {
            AppointmentInfoTextViewHolder textH = (AppointmentInfoTextViewHolder) holder;
            // The icon is a fixed resource, the same for every message.
            textH.iv_userhead.setImageResource(R.mipmap.news_appointment);
            textH.tv_chatcontent.setText(message.content);
            // dtCreate goes to the Date constructor; the pattern puts two spaces between the date
            // and the time.
            String date = DateUtil.dateToString(new Date(message.dtCreate), "yyyy-MM-dd  HH:mm");
            textH.tv_timestamp.setText(date);
        }
    }

    @Override
    public int getItemCount() {
        // Before setMessageList runs, this returns zero, so RecyclerView asks for no rows and
        // onBindViewHolder never reads the null list.
        return messageList == null ? 0 : messageList.size();
    }

    public void setMessageList(List<AppointmentListResultBean.AppointmentMessageListBean.RowsBean> list) {
        messageList = list;
        // The whole list is replaced, so every row is rebound rather than individual changes being
        // reported.
        notifyDataSetChanged();
    }

    public class AppointmentInfoTextViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_chatcontent;
        public CircularImage iv_userhead;
        public TextView tv_timestamp;

        /**
         * The three views are looked up once per holder, so each bind only sets their values.
         */
        public AppointmentInfoTextViewHolder(View itemView) {
            super(itemView);
            iv_userhead = itemView.findViewById(R.id.iv_userhead);
            tv_chatcontent = itemView.findViewById(R.id.tv_chatcontent);
            tv_timestamp = itemView.findViewById(R.id.tv_timestamp);
        }
    }


}
