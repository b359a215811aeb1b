/*
 * Renders a flat list of lesson items as a RecyclerView. Page-number entries act as headers; every
 * other entry is an expandable knowledge row. The view type is the layout resource id itself, used
 * both to inflate the row and to decide which holder fields to bind. Tapping a row rewrites isOpen
 * on the shared beans so that at most one row is open afterwards. In the student app, a checkbox
 * reflects membership of the item id in collectIds. That list changes only after a collect or
 * uncollect request succeeds, then every row is rebound. The send button forwards the item over IM
 * to WeiKeDelegate.mNumber.
 */
package cn.com.garlevel.talk.weike;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.weike.CollectionMicroWordParamBean;
import cn.com.garlevel.common.weike.CollectionMicroWordPresenter;
import cn.com.garlevel.common.weike.WeikeItemBean;
import cn.com.garlevel.user.UserManager;
import cn.com.ll.call.R;

import com.im.utils.IMSendMsgUtil;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class WeikeKnowledgeListAdapter extends RecyclerView.Adapter<WeikeKnowledgeListAdapter.WeikeKnowledgeListViewHolder> {
    /**
     * Held as passed in. The isOpen flags of these beans are changed in place by row clicks.
     */
    private ArrayList<WeikeItemBean> beans;
    /**
     * Ids of collected items, which decide each checkbox's state. Request callbacks add to and
     * remove from this same list.
     */
    private ArrayList<Integer> collectIds;
    private CollectionMicroWordPresenter cmPresenter = new CollectionMicroWordPresenter();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public WeikeKnowledgeListAdapter(ArrayList<WeikeItemBean> beans, ArrayList<Integer> collectIds) {
        this.beans = beans;
        this.collectIds = collectIds;
    }

    @Override
    public WeikeKnowledgeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WeikeKnowledgeListViewHolder(getView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(WeikeKnowledgeListViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == R.layout.wk_item_knowledge_page_num) {
            showPageNum(holder, position);
        } else if (viewType == R.layout.wk_item_knowledge_content) {
            showContent(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not TYPE_PAGE_NUM gets the content layout. Returning the layout id lets
        // getView inflate it directly.
        return beans.get(position).itemType == WeikeItemBean.TYPE_PAGE_NUM ? R.layout.wk_item_knowledge_page_num : R.layout.wk_item_knowledge_content;
    }

    protected View getView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    private void showPageNum(WeikeKnowledgeListViewHolder holder, int position) {
        // The page number is formatted into the wk_knowledge_page_num string resource.
        holder.tvPageNum.setText(holder.tvPageNum.getContext().getString(R.string.wk_knowledge_page_num, beans.get(position).pageNo));
    }

    private void showContent(WeikeKnowledgeListViewHolder holder, int position) {
        holder.tvSource.setText(beans.get(position).sourceText);

        // Holders are recycled, so each branch resets background, translation visibility, text and
        // line mode. Otherwise a closed row could keep an open row's look.
        if (beans.get(position).isOpen) {
            holder.llContentRoot.setBackgroundColor(holder.llContentRoot.getContext().getResources().getColor(R.color.call_menu_txt_disable));
            holder.rlContent.setVisibility(View.VISIBLE);
            holder.tvTranslate.setText(beans.get(position).translate);
            holder.tvSource.setSingleLine(false);
        } else {
            holder.llContentRoot.setBackgroundColor(Color.WHITE);
            holder.rlContent.setVisibility(View.GONE);
            holder.tvTranslate.setText("");
            holder.tvSource.setSingleLine(true);
        }

        // The first content row under a page header gets the long separator; later rows get the
        // short one.
        if (beans.get(position - 1).itemType == WeikeItemBean.TYPE_PAGE_NUM) {
            holder.vLineLong.setVisibility(View.VISIBLE);
            holder.vLineShort.setVisibility(View.GONE);
        } else {
            holder.vLineLong.setVisibility(View.GONE);
            holder.vLineShort.setVisibility(View.VISIBLE);
        }

        holder.llContentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 已打开，点击关闭
                if (beans.get(position).isOpen) {
                    for (WeikeItemBean item : beans) {
                        item.isOpen = false;
                    }
                    notifyDataSetChanged();
                } else {
                    // 未打开，点击打开
                    int i = 0;
                    for (WeikeItemBean item : beans) {
                        // The comparison uses i before incrementing, so i matches each bean's
                        // index.
                        item.isOpen = (i++ == position);
                    }
                    notifyDataSetChanged();
                }

            }
        });

        holder.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics run only in the student app. wordType 1, 2 and 3 map to word, sentence
                // and pattern send events; any other type logs nothing but is still sent.
                if (UserManager.isStudentApp()) {
                    String sendName = "";
                    switch (beans.get(position).wordType) {
                        case 1:
                            sendName = "单词发送";
                            break;
                        case 2:
                            sendName = "句子发送";
                            break;
                        case 3:
                            sendName = "句型发送";
                            break;
                        default:
                            break;
                    }
                    if(!TextUtils.isEmpty(sendName)){
                        UmengAnalyticsUtil.event(holder.cbCollect.getContext(), "weike_to_send_data_statistics_knowledge", ImmutableMap.of("action_name",sendName));
                    }
                }
                // The target is the peer number last stored by WeiKeDelegate.startWeikeDoodle.
                IMSendMsgUtil.getInstance().sendKnowledgeMsg(holder.btnSend.getContext(), beans.get(position), WeiKeDelegate.mNumber);
            }
        });

        // The collect checkbox exists only in the student app; its checked state comes from
        // collectIds on each bind.
        if (UserManager.isStudentApp()) {
            holder.cbCollect.setVisibility(View.VISIBLE);
            if (collectIds.contains(beans.get(position).id)) {
                holder.cbCollect.setChecked(true);
            } else {
                holder.cbCollect.setChecked(false);
            }
            holder.cbCollect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(UserManager.isStudentApp()){
                        String collectName = "";
                        switch (beans.get(position).wordType) {
                            case 1:
                                collectName = "单词收藏";
                                break;
                            case 2:
                                collectName = "句子收藏";
                                break;
                            case 3:
                                collectName = "句型收藏";
                                break;
                            default:
                                break;
                        }
                        if(!TextUtils.isEmpty(collectName)){
                            UmengAnalyticsUtil.event(holder.cbCollect.getContext(), "weike_knowledge_to_collect_data_statistics", ImmutableMap.of("action_name",collectName));
                        }
                    }
                    // Whether this collects or uncollects depends on collectIds at click time, not
                    // on the checkbox state.
                    requestCollectionMicroWord(beans.get(position));

                }
            });
        } else {
            holder.cbCollect.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces the list reference, so later collect/uncollect callbacks mutate the new list.
     */
    public void refreshData(ArrayList<Integer> collectIds) {
        this.collectIds = collectIds;
        notifyDataSetChanged();
    }


    /**
     * 收藏、取消收藏
     */
    private void requestCollectionMicroWord(WeikeItemBean bean) {
        CollectionMicroWordParamBean param = new CollectionMicroWordParamBean();
        param.accountId = UserManager.getUserId();
        param.wordId = bean.id;

        // An id not yet in collectIds is collected; otherwise it is uncollected.
        if (!collectIds.contains(bean.id)) {
            subscriptions.add(cmPresenter.setCollectionMicroWord(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Object o) {

                    // The id is added only on server success; the rebind then shows the box
                    // checked.
                    collectIds.add(bean.id);
                    notifyDataSetChanged();

                    ToastAlone.showLong(R.string.wk_knowledge_collection_success);
                }
            }));
        } else {
            subscriptions.add(cmPresenter.setUnCollectionMicroWord(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastAlone.showLong(R.string.wk_knowledge_uncollection_fall);
                }

                @Override
                public void onNext(Object o) {

                    if (collectIds.contains(bean.id)) {
                        // Iterating removes every copy of the id. For example, [5, 7, 5] minus 5
                        // leaves [7], whereas remove(Object) would drop only the first 5.
                        Iterator<Integer> iterator = collectIds.iterator();
                        while (iterator.hasNext()) {
                            int next = iterator.next();
                            if (next == bean.id) {
                                iterator.remove();
                            }
                        }
                    }
                    notifyDataSetChanged();

                    ToastAlone.showLong(R.string.wk_knowledge_uncollection_success);

                }
            }));
        }

    }

    /**
     * Only the fields for the holder's view type are looked up; the rest stay null.
     */
    class WeikeKnowledgeListViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPageNum;

        public View llContentRoot;
        public TextView tvSource;
        public View rlContent;
        public TextView tvTranslate;
        public View vLineLong;
        public View vLineShort;
        public View btnSend;
        public CheckBox cbCollect;

        public WeikeKnowledgeListViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == R.layout.wk_item_knowledge_page_num) {
                tvPageNum = itemView.findViewById(R.id.tvPageNum);
            } else if (viewType == R.layout.wk_item_knowledge_content) {
                llContentRoot = itemView.findViewById(R.id.llContentRoot);
                tvSource = itemView.findViewById(R.id.tvSource);
                rlContent = itemView.findViewById(R.id.rlContent);
                tvTranslate = itemView.findViewById(R.id.tvTranslate);
                vLineLong = itemView.findViewById(R.id.vLineLong);
                vLineShort = itemView.findViewById(R.id.vLineShort);
                btnSend = itemView.findViewById(R.id.btnSend);
                cbCollect = itemView.findViewById(R.id.cbCollect);
            }
        }


    }
}
