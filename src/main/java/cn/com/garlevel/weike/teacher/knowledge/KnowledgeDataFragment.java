/*
 * Shows one list of knowledge items grouped by page, and scrolls to a page when asked over
 * EventBus. getShowData reads the items from the arguments and builds a flat list with a
 * page-number header before each page's items. It also keeps the sorted page numbers in
 * mPageNumList. initView hands that flat list to KnowledgeListAdapter, and onEvent later uses
 * mShowData and mPageNumList to find the header row for a requested page.
 */
package cn.com.garlevel.weike.teacher.knowledge;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.event.KnowledgePageEvent;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;

import de.greenrobot.event.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class KnowledgeDataFragment extends WKBaseFragment {
    /**
     * 单词
     */
    public static final int TYPE_WORD = 1;

    /**
     * 句子
     */
    public static final int TYPE_SENTENCE = 2;

    /**
     * 句型
     */
    public static final int TYPE_SENTENCE_PATTERN = 3;

    @Override
    public int getResId() {
        return R.layout.fr_wk_knowledge_data;
    }

    private RecyclerView recyclerView;
    private KnowledgeListAdapter adapter;
    /**
     * The same list instance the adapter displays, so its indexes are adapter positions.
     */
    private ArrayList<KnowledgeItemBean> mShowData;
    /**
     * Distinct page numbers in ascending order; onEvent ignores any page not in here.
     */
    private ArrayList<Integer> mPageNumList;

    @Override
    public void initView(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mShowData = getShowData();
        adapter = new KnowledgeListAdapter(mShowData);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Checked first so a repeated call does not register the fragment twice; the matching
        // unregister is in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @IntDef({TYPE_WORD, TYPE_SENTENCE, TYPE_SENTENCE_PATTERN})
    @Retention(RetentionPolicy.SOURCE)
    @interface PageType {
    }

    /**
     * Example: items with pageNo 3, 1, 3 give pages [1, 3] and the list header 1, the page-1 item,
     * header 3, then both page-3 items in their original order.
     */
    public ArrayList<KnowledgeItemBean> getShowData(){
        ArrayList<KnowledgeItemBean> data = new ArrayList<>();

        // KnowledgeFragment only sets arguments and "data" when its list is non-null; when they
        // are missing an empty list is shown.
        Bundle args = getArguments();
        ArrayList<KnowledgeItemBean> src = args == null ? null : (ArrayList<KnowledgeItemBean>) args.getSerializable("data");
        if (src == null) {
            src = new ArrayList<>();
        }

        //统计总共的page
        Set<Integer> pageSet = new HashSet<>();
        // The set drops repeated page numbers, leaving one header per page.
        for (KnowledgeItemBean bean : src) {
            pageSet.add(bean.pageNo);
        }

        //排序page
        mPageNumList = new ArrayList<>(pageSet.size());
        for (int i : pageSet) {
            mPageNumList.add(i);
        }
        Collections.sort(mPageNumList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1 - o2;
            }
        });

        //组装数据
        for (int pageNum : mPageNumList){
            KnowledgeItemBean pageItem = new KnowledgeItemBean();
            pageItem.itemType = KnowledgeItemBean.TYPE_PAGE_NUM;
            pageItem.pageNo = pageNum;
            data.add(pageItem);

            // Scans the whole source once per page, keeping the source order among items of the
            // same page.
            for (KnowledgeItemBean bean : src) {
                if(bean.pageNo == pageNum){
                    data.add(bean);
                }
            }
        }
        return data;
    }

    /**
     * Receives KnowledgePageEvent from EventBus. With the list from the getShowData example, page
     * 3 stops the loop at index 3, the header of page 3, because each header sits before the items
     * that share its pageNo.
     */
    public void onEvent(KnowledgePageEvent event) {
        int page = event.page;

        if(!mPageNumList.contains(page)){
            return;
        }

        int currentPos = -1;
        for (KnowledgeItemBean bean : mShowData) {
            currentPos++;
            if(bean.pageNo == page){
                break;
            }
        }

        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPos,0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
