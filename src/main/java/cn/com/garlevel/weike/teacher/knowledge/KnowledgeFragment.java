/*
 * Builds a three-tab screen of knowledge points, with one KnowledgeDataFragment each for words,
 * sentences and sentence patterns. initView reads the KnowledgePointBean from its arguments and
 * hands each list to its child fragment under the key "data". It then pairs each child with a tab
 * title in a KnowledgePage and gives those pages to WeikeKnowledgePageAdapter, which the ViewPager
 * and TabLayout use. The adapter reads the page list set by setData, so setData must come before
 * setAdapter.
 */
package cn.com.garlevel.weike.teacher.knowledge;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;
import cn.com.garlevel.weike.http.result.KnowledgePointBean;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class KnowledgeFragment extends WKBaseFragment {
    private TabLayout tabLayout;
    private ViewPager viewpager;

    private ArrayList<KnowledgePage> knowledgePages;
    private WeikeKnowledgePageAdapter adapter;

    private KnowledgeDataFragment wordFragment;
    private KnowledgeDataFragment sentenceFragment;
    private KnowledgeDataFragment sentencePatternFragment;

    @Override
    public int getResId() {
        return R.layout.fr_wk_knowledge;
    }

    @Override
    public void initView(View rootView) {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewpager = rootView.findViewById(R.id.viewpager);

        // With no arguments or no "data" entry the bean stays null and none of the child fragments
        // gets arguments, so all three tabs show empty lists.
        KnowledgePointBean bean = null;
        if(getArguments()!=null && getArguments().getSerializable("data")!=null){
            bean = (KnowledgePointBean) getArguments().getSerializable("data");
        }

        //word
        wordFragment = new KnowledgeDataFragment();
        //sentence
        sentenceFragment = new KnowledgeDataFragment();
        //sentencePattern
        sentencePatternFragment = new KnowledgeDataFragment();

        if(bean!=null && bean.wordListMap!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean.wordListMap);
            wordFragment.setArguments(bundle);
        }
        if(bean!=null && bean.sentenceListMap!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean.sentenceListMap);
            sentenceFragment.setArguments(bundle);
        }
        if(bean!=null && bean.patternListMap!=null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bean.patternListMap);
            sentencePatternFragment.setArguments(bundle);
        }

        // UserManager.isStudentApp() chooses Chinese titles for the student app and English ones
        // otherwise.
        KnowledgePage wordPage = new KnowledgePage(wordFragment, UserManager.isStudentApp() ? "词汇":"Vocabulary");
        KnowledgePage sentencePage = new KnowledgePage(sentenceFragment, UserManager.isStudentApp() ? "句子":"Sentence");
        KnowledgePage sentencePatternPage = new KnowledgePage(sentencePatternFragment, UserManager.isStudentApp() ? "句型":"Pattern");
        // The order of adding sets the tab positions: words 0, sentences 1, patterns 2.
        knowledgePages = new ArrayList<>(3);
        knowledgePages.add(wordPage);
        knowledgePages.add(sentencePage);
        knowledgePages.add(sentencePatternPage);

        // The child fragment manager keeps the three list fragments inside this fragment's
        // lifecycle.
        adapter = new WeikeKnowledgePageAdapter(getChildFragmentManager());
        adapter.setData(knowledgePages);
        viewpager.setAdapter(adapter);
        // A limit of 3 with only three pages keeps every tab's fragment alive when switching tabs.
        viewpager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewpager);
    }

    private class KnowledgePage {
        Fragment frg;
        public String title;

        KnowledgePage(Fragment frg, String title) {
            this.frg = frg;
            this.title = title;
        }
    }

    private class WeikeKnowledgePageAdapter extends FragmentPagerAdapter {
        private ArrayList<KnowledgePage> knowledgePages;

        public WeikeKnowledgePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView; FragmentPagerAdapter asks for an item only
            // when the manager has no fragment stored for that position.
            return knowledgePages.get(position).frg;
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the three KnowledgePage entries; knowledgePages must hold
            // at least that many, or getItem and getPageTitle would throw.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return knowledgePages.get(position).title;
        }

        public void setData(ArrayList<KnowledgePage> knowledgePages) {
            this.knowledgePages = knowledgePages;
        }
    }
}
