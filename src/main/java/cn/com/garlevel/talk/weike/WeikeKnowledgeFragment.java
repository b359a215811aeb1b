/*
 * Shows the lesson's knowledge points as three tabs: vocabulary, sentences and patterns. Once the
 * host activity exists, the fragment finds its tab bar and pager. It then requests the collected
 * word ids for the courseId in the talk transfer JSON and the current user. Only when that result
 * arrives are the three child fragments built, all given the same id list, and attached through a
 * pager adapter on the child fragment manager. The pending request lives in a
 * CompositeSubscription that is cleared with the view, so a late reply does not touch released
 * views.
 */
package cn.com.garlevel.talk.weike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.talk.TransferDataDelegate;
import cn.com.garlevel.talk.http.param.FindWordIdsParamBean;
import cn.com.garlevel.talk.http.presenter.FindWordIdsPresenter;
import cn.com.garlevel.talk.http.result.FindWordIdsReasultBean;
import cn.com.garlevel.user.UserManager;
import cn.com.ll.call.R;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class WeikeKnowledgeFragment extends Fragment {
    private TabLayout tabLayout;
    private ViewPager viewpager;
    /**
     * Tab order is fixed at vocabulary, sentence, pattern. The list is rebuilt on each successful
     * response.
     */
    private ArrayList<KnowledgePage> knowledgePages;
    private WeikeKnowledgeWordFragment wordFragment;
    private WeikeKnowledgeSentenceFragment sentenceFragment;
    private WeikeKnowledgeSentencePatternFragment sentencePatternFragment;
    private WeikeKnowledgePageAdapter adapter;

    private FindWordIdsPresenter fwiPresenter = new FindWordIdsPresenter();
    /**
     * Holds the in-flight id request so onDestroyView can unsubscribe it.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wk_fr_wk_knowledge, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because the response handler started by initData writes into
        // viewpager and tabLayout.
        initView();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super drops the callback, so onNext cannot reach the pager or tabs after
        // the view is gone.
        subscriptions.clear();
        super.onDestroyView();
    }

    private void initView() {
        // getView() is the root inflated in onCreateView, which always runs before
        // onActivityCreated.
        tabLayout = getView().findViewById(R.id.tabLayout);
        viewpager = getView().findViewById(R.id.viewpager);
    }


    private void initData() {
        requestFindWordIds();
    }

    private void requestFindWordIds() {
        FindWordIdsParamBean bean = new FindWordIdsParamBean();
        String talkTransferData = TransferDataDelegate.getTalkTransferData();
        JsonObject jsonObject = new Gson().fromJson(talkTransferData, JsonObject.class);
        // Without a courseId no request is made, and the pager stays without an adapter, so no
        // tabs appear.
        if (jsonObject != null && jsonObject.get("courseId") != null) {
            bean.courseId = jsonObject.get("courseId").getAsString();
            bean.uid = String.valueOf(UserManager.getUserId());
            subscriptions.add(
                    fwiPresenter.findWordIdsByAccountId(bean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<FindWordIdsReasultBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(List<FindWordIdsReasultBean> result) {

                            // A null or empty result still builds all three tabs, each with an
                            // empty "ids" list.
                            ArrayList<Integer> ids = new ArrayList<>();
                            if (result != null && result.size() > 0) {
                                for (FindWordIdsReasultBean item : result) {
                                    ids.add(Integer.valueOf(item.id));
                                }
                            }

                            // One Bundle is shared by all three fragments, so each reads the same
                            // "ids" key.
                            Bundle bundle = new Bundle();
                            bundle.putIntegerArrayList("ids", ids);

                            wordFragment = new WeikeKnowledgeWordFragment();
                            sentenceFragment = new WeikeKnowledgeSentenceFragment();
                            sentencePatternFragment = new WeikeKnowledgeSentencePatternFragment();
                            wordFragment.setArguments(bundle);
                            sentenceFragment.setArguments(bundle);
                            sentencePatternFragment.setArguments(bundle);

                            // The student app uses Chinese tab titles; otherwise English titles
                            // are used.
                            KnowledgePage knowwordPage = new KnowledgePage(wordFragment, UserManager.isStudentApp() ? "词汇" : "Vocabulary");
                            KnowledgePage knowSentencePage = new KnowledgePage(sentenceFragment, UserManager.isStudentApp() ? "句子" : "Sentence");
                            KnowledgePage knowSentencePatternPage = new KnowledgePage(sentencePatternFragment, UserManager.isStudentApp() ? "句型" : "Pattern");

                            knowledgePages = new ArrayList<KnowledgePage>(3);
                            knowledgePages.add(knowwordPage);
                            knowledgePages.add(knowSentencePage);
                            knowledgePages.add(knowSentencePatternPage);

                            // Fragments are managed by getChildFragmentManager(), not
                            // getFragmentManager().
                            adapter = new WeikeKnowledgePageAdapter(getChildFragmentManager());
                            adapter.setData(knowledgePages);
                            viewpager.setAdapter(adapter);
                            // With exactly three pages, a limit of 3 keeps every page alive, so
                            // switching tabs does not recreate a fragment.
                            viewpager.setOffscreenPageLimit(3);
                            tabLayout.setupWithViewPager(viewpager);
                        }
                    })
            );

        }


    }


    /**
     * Pairs a tab's fragment with its title for WeikeKnowledgePageAdapter.
     */
    class KnowledgePage {
        public Fragment frg;
        public String title;

        public KnowledgePage(Fragment frg, String title) {
            this.frg = frg;
            this.title = title;
        }
    }
}
