/*
 * Shows three entries: words, sentences and patterns. Each click opens
 * app_KnowledgeCollectionFragment with a one-entry parameter map whose "type" is 1, 2 or 3.
 */
package cn.com.garlevel.app.student.fragment;

import android.view.View;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FragmentMyKnowLedgeBinding;

import java.util.HashMap;

/**
 * The student's knowledge: collected words, sentences and patterns, each opening its list
 * (KnowledgeCollectionFragment, type 1, 2 or 3).
 */
public class MyKnowLedgeFragment extends AppBaseFragment {

    @Override
    public int getResId() {
        return R.layout.fragment_my_know_ledge;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        FragmentMyKnowLedgeBinding vb = FragmentMyKnowLedgeBinding.bind(view);
        setTopBarTitle(getString(R.string.s_my_knowledge));
        vb.tvWord.setText(R.string.s_knowledge_word);
        vb.tvSentence.setText(R.string.s_knowledge_sentence);
        vb.tvPattern.setText(R.string.s_knowledge_pattern);
        vb.layoutWord.setOnClickListener(v -> open(1));
        vb.layoutSentence.setOnClickListener(v -> open(2));
        vb.layoutPattern.setOnClickListener(v -> open(3));
    }

    private void open(int type) {
        // The same helper serves all three entries; only the type value differs, and it is the
        // only parameter passed.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("type", type);
        gotoFragment("app_KnowledgeCollectionFragment", params);
    }
}
