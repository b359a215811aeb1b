/*
 * Shows the flat list built by KnowledgeDataFragment as page-number headers and expandable content
 * rows. A row's view type is its layout resource id, so onCreateViewHolder inflates it directly
 * and the holder looks up only that layout's views. Clicking a content row toggles isOpen on the
 * shared beans, leaving at most one row open, and notifyDataSetChanged then rebinds every row.
 */
package cn.com.garlevel.weike.teacher.knowledge;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import java.util.ArrayList;

public class KnowledgeListAdapter extends RecyclerView.Adapter<KnowledgeListAdapter.WeikeKnowledgeListViewHolder> {

    /**
     * Not copied: the fragment holds the same list, and clicks change isOpen on its items.
     */
    private ArrayList<KnowledgeItemBean> beans;

    public KnowledgeListAdapter(ArrayList<KnowledgeItemBean> beans) {
        this.beans = beans;
    }

    @Override
    public WeikeKnowledgeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeikeKnowledgeListViewHolder(getView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(WeikeKnowledgeListViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        if (itemType == R.layout.knowledge_item_page_num) {
            showPageNum(holder, position);
        } else if (itemType == R.layout.knowledge_item_content) {
            showContent(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        KnowledgeItemBean itemData = beans.get(position);
        // Any itemType other than TYPE_PAGE_NUM, including the default 0 of parsed items, gets the
        // content layout.
        return itemData.itemType == KnowledgeItemBean.TYPE_PAGE_NUM ? R.layout.knowledge_item_page_num : R.layout.knowledge_item_content;
    }

    protected View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).
                inflate(viewType, parent, false);
    }

    private void showPageNum(WeikeKnowledgeListViewHolder holder, int position) {
        // For pageNo 3 this shows "page3".
        holder.tvPageNum.setText(String.format("page%s", beans.get(position).pageNo));
    }

    private void showContent(WeikeKnowledgeListViewHolder holder, final int position) {
        holder.tvSource.setText(beans.get(position).sourceText);

        // An open row shows the translation on a tinted background and lets the source wrap. A
        // closed row clears the translation and keeps the source on one line, so recycled views
        // never keep another row's state.
        if(beans.get(position).isOpen){
            holder.llContentRoot.setBackgroundColor(holder.llContentRoot.getContext().getResources().getColor(R.color.wk_call_menu_txt_disable));
            holder.rlContent.setVisibility(View.VISIBLE);
            holder.tvTranslate.setText(beans.get(position).translate);
            holder.tvSource.setSingleLine(false);
        }else{
            holder.llContentRoot.setBackgroundColor(Color.WHITE);
            holder.rlContent.setVisibility(View.GONE);
            holder.tvTranslate.setText("");
            holder.tvSource.setSingleLine(true);
        }

        // Position - 1 is a valid index because every content row in getShowData's list follows
        // its page header; the long divider marks the first item under a header and the short one
        // the rest.
        if(beans.get(position-1).itemType == KnowledgeItemBean.TYPE_PAGE_NUM){
            holder.vLineLong.setVisibility(View.VISIBLE);
            holder.vLineShort.setVisibility(View.GONE);
        }else{
            holder.vLineLong.setVisibility(View.GONE);
            holder.vLineShort.setVisibility(View.VISIBLE);
        }

        // Example: tapping row 4 while row 2 is open closes row 2 and opens row 4; tapping an open
        // row closes every row.
        holder.llContentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(beans.get(position).isOpen){
                    for (KnowledgeItemBean bean : beans) {
                        bean.isOpen = false;
                    }
                    // The whole list is rebound because one click can change two rows at once.
                    notifyDataSetChanged();
                }else{
                    int onIndex = 0;
                    for (KnowledgeItemBean bean : beans) {
                        bean.isOpen = onIndex == position ? true : false;
                        onIndex++;
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    class WeikeKnowledgeListViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPageNum;

        public View llContentRoot;
        public TextView tvSource;
        public View rlContent;
        public TextView tvTranslate;
        public View vLineLong;
        public View vLineShort;

        public WeikeKnowledgeListViewHolder(View itemView, int viewType) {
            super(itemView);
            // Views of the other layout stay null, so each holder must be bound only for its own
            // view type.
            if (viewType == R.layout.knowledge_item_page_num) {
                tvPageNum = itemView.findViewById(R.id.tvPageNum);
            } else if (viewType == R.layout.knowledge_item_content) {
                llContentRoot = itemView.findViewById(R.id.llContentRoot);
                tvSource = itemView.findViewById(R.id.tvSource);
                rlContent = itemView.findViewById(R.id.rlContent);
                tvTranslate = itemView.findViewById(R.id.tvTranslate);
                vLineLong = itemView.findViewById(R.id.vLineLong);
                vLineShort = itemView.findViewById(R.id.vLineShort);
            }
        }
    }

    public void refreshData(ArrayList<Integer> pageNums) {
        notifyDataSetChanged();
    }

}
