package cn.com.garlevel.talk.weike;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The knowledge panel's pages (words, sentences, patterns) with their tab titles, in the order
 * given to setData, which must be called before the adapter is attached.
 */
public class WeikeKnowledgePageAdapter extends FragmentPagerAdapter {
    private ArrayList<WeikeKnowledgeFragment.KnowledgePage> knowledgePages;

    public WeikeKnowledgePageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return knowledgePages.get(position).frg;
    }

    @Override
    public int getCount() {
        return knowledgePages == null ? 0 : knowledgePages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return knowledgePages.get(position).title;
    }

    public void setData(ArrayList<WeikeKnowledgeFragment.KnowledgePage> knowledgePages) {
        this.knowledgePages = knowledgePages;
    }
}
