package cn.com.garlevel.talk.weike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.weike.WeikeItemBean;
import cn.com.garlevel.talk.TransferDataDelegate;
import cn.com.ll.call.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * One page of the knowledge panel: the knowledge of one kind in the call's downloaded courseware,
 * under a header for each courseware page in page order. The argument "ids" holds the ids the
 * student collected.
 */
public abstract class WeikeKnowledgeListFragment extends Fragment {

    /** The knowledge of this page's kind in the courseware downloaded from the URL, a JSON list. */
    protected abstract String knowledgeJson(String pptUrl);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wk_fr_wk_knowledge_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Integer> ids = getArguments() == null ? null : getArguments().getIntegerArrayList("ids");
        recyclerView.setAdapter(new WeikeKnowledgeListAdapter(rows(), ids == null ? new ArrayList<>() : ids));
    }

    private ArrayList<WeikeItemBean> rows() {
        ArrayList<WeikeItemBean> rows = new ArrayList<>();
        JsonObject data = new Gson().fromJson(TransferDataDelegate.getTalkTransferData(), JsonObject.class);
        if (data == null || !data.has("weikeZipFileUrl")) {
            return rows;
        }
        List<WeikeItemBean> items = new Gson().fromJson(knowledgeJson(data.get("weikeZipFileUrl").getAsString()),
                new TypeToken<List<WeikeItemBean>>() {
                }.getType());
        TreeSet<Integer> pages = new TreeSet<>();
        for (WeikeItemBean item : items) {
            pages.add(item.pageNo);
        }
        for (int page : pages) {
            rows.add(new WeikeItemBean(WeikeItemBean.TYPE_PAGE_NUM, page, "", ""));
            for (WeikeItemBean item : items) {
                if (item.pageNo == page) {
                    item.itemType = WeikeItemBean.TYPE_CONTENT;
                    rows.add(item);
                }
            }
        }
        return rows;
    }
}
