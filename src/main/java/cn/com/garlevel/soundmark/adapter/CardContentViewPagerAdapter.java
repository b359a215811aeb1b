/*
 * Serves a fixed list of study-card fragments to a ViewPager. The list passed in is kept as the
 * same object, so its order and size define the pages.
 */
package cn.com.garlevel.soundmark.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.garlevel.soundmark.ui.fragment.study.CardContentItemBaseFragment;

import java.util.ArrayList;

/**
 * Pages of a study card, one fragment a subject; the card starts and stops the fragments itself.
 */
public class CardContentViewPagerAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<CardContentItemBaseFragment> fragments;

    public CardContentViewPagerAdapter(FragmentManager fm, ArrayList<CardContentItemBaseFragment> fragments) {
        // With this behaviour only the visible page reaches RESUMED, and its neighbours stop at
        // STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the instance from the list; the adapter never creates fragments itself.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
