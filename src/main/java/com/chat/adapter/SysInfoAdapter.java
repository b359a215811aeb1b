/*
 * Binds system-message rows to two kinds of list item: a plain text row, and a rich row with
 * title, image, details, time and a link to a detail page. getItemViewType picks the kind from
 * each row's style, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it. Rich rows carry their parts in content joined by '^', in the order title, image address,
 * detail page url and details text. setMessageList swaps in a new list and redraws every row, and
 * a null list counts as empty.
 */
package com.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.CircularImage;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chat.SysInfoDetailsActivity;
import com.im.R;
import com.im.http.result.SystemMessageListResultBean;

import java.util.List;

public class SysInfoAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private List<SystemMessageListResultBean.SystemMessageListEntity.RowsEntity> messageList;

    private Context context;
    /**
     * A single Glide request manager, tied to the constructor's context, that loads and clears the
     * rich rows' images.
     */
    private RequestManager glide;

    private final static int STYLE1=1;
    private final static int STYLE2=2;

    public SysInfoAdapter(Context context) {

        this.context=context;
        glide=Glide.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // STYLE1 gets the text layout; every other type value gets the picture layout.
        if(type==STYLE1){
            return new SysInfoTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_sys_info,parent,false));
        }else {
            return new SysInfoPicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.text_pic_sys_info,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SystemMessageListResultBean.SystemMessageListEntity.RowsEntity message=messageList.get(position);

        if(holder instanceof SysInfoTextViewHolder){
            SysInfoTextViewHolder textViewHolder= (SysInfoTextViewHolder) holder;

            textViewHolder.iv_userhead.setImageResource(R.mipmap.wk_news_notice);
            textViewHolder.tv_chatcontent.setText(message.content);
            textViewHolder.tv_timestamp.setText(message.dtCreateStr);

        }else if(holder instanceof SysInfoPicViewHolder){
            SysInfoPicViewHolder picViewHolder= (SysInfoPicViewHolder) holder;

            // Holders are recycled, so the title, image and details are reset, and any pending
            // Glide load into the image is cleared, before the new row's data is applied.
            picViewHolder.tv_msgTitle.setText("");
            glide.clear(picViewHolder.ib_msgImage);
            picViewHolder.ib_msgImage.setImageDrawable(null);
            picViewHolder.tv_msgDetails.setText("");

            if(message.richContent!=null){

                // Parts are read by position after splitting content on '^'. For "A^B^C^D", A is
                // the title, B the image address and D the details, while C is used only by the
                // click handler.
                String[] richContent=message.content.split("\\^");

                // Each part is set only if present and non-empty; the views were cleared above, so
                // missing parts stay empty.
                if(richContent.length>=1&&!TextUtils.isEmpty(richContent[0]))
                    picViewHolder.tv_msgTitle.setText(richContent[0]);

                // The image loads only when a non-empty second part exists, so "A" alone or "A^^C"
                // leaves it cleared.
                if(richContent.length>=2){
                    if(!TextUtils.isEmpty(richContent[1])){
                        glide.load(richContent[1]).into(picViewHolder.ib_msgImage);
                    }
                }

                // Details need at least four parts, so "A^B^C" leaves the details text empty.
                if(richContent.length>=4&&!TextUtils.isEmpty(richContent[3]))
                    picViewHolder.tv_msgDetails.setText(richContent[3]);
            }

            if(!TextUtils.isEmpty(message.dtCreateStr))
                picViewHolder.tv_msgTime.setText(message.dtCreateStr);

            // The link label follows which app is running: English in the teacher app, Chinese
            // otherwise.
            if(UserManager.isTeacherApp()){
                picViewHolder.tv_click.setText("Click to see more >>");
            }else {
                picViewHolder.tv_click.setText("点击查看更多>>");
            }

            // Each bind sets a new listener that captures this row's message, so a recycled holder
            // opens the detail for the row it now shows.
            picViewHolder.tv_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Split always returns at least one element, so index 0 always exists. With
                    // "A^B^C" the url is C and the title A; with "A^B" the url is empty and only
                    // the title is passed on.
                    String[] richContent=message.content.split("\\^");

                    Intent intent=new Intent(context, SysInfoDetailsActivity.class);

                    if(richContent.length>=3){
                        intent.putExtra("url",richContent[2]);
                        intent.putExtra("title",richContent[0]);
                    }else {
                        intent.putExtra("url","");
                        intent.putExtra("title",richContent[0]);
                    }

                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {

        int style;

        // Only style 1 maps to the text row; 0, 2 or any other value shows the rich layout.
        if(messageList.get(position).style==1){
            style=STYLE1;
        }else {
            style=STYLE2;
        }

        return  style;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setMessageList supplies a list, so nothing is bound before data arrives.
        return messageList==null?0:messageList.size();
    }

    public void setMessageList(List<SystemMessageListResultBean.SystemMessageListEntity.RowsEntity> messageList) {

        // The caller's list is kept by reference, and notifyDataSetChanged then rebinds all rows.
        this.messageList = messageList;

        notifyDataSetChanged();
    }

    public class SysInfoTextViewHolder extends RecyclerView.ViewHolder{

        public CircularImage iv_userhead;
        public TextView tv_chatcontent;
        public TextView tv_timestamp;

        public SysInfoTextViewHolder(View itemView) {
            super(itemView);

            iv_userhead= (CircularImage) itemView.findViewById(R.id.iv_userhead);
            tv_chatcontent=(TextView)itemView.findViewById(R.id.tv_chatcontent);
            tv_timestamp=(TextView)itemView.findViewById(R.id.tv_timestamp);
        }
    }

    public class SysInfoPicViewHolder extends RecyclerView.ViewHolder{

        public TextView tv_msgTitle;
        public ImageView ib_msgImage;
        public TextView tv_msgDetails;
        public TextView tv_msgTime;
        public TextView tv_click;

        public SysInfoPicViewHolder(View itemView) {
            super(itemView);

            tv_msgTitle= (TextView) itemView.findViewById(R.id.tv_msgTitle);
            ib_msgImage=(ImageView)itemView.findViewById(R.id.ib_msgImage);
            tv_msgDetails=(TextView)itemView.findViewById(R.id.tv_msgDetails);
            tv_msgTime=(TextView)itemView.findViewById(R.id.tv_msgTime);
            tv_click= (TextView) itemView.findViewById(R.id.tv_click);
        }
    }


}
