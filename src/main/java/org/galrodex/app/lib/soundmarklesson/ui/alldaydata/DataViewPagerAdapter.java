/*
 * Provides a three-page ViewPager2 of DataFragment pages; pager position p becomes page number p +
 * 1, so positions 0, 1 and 2 show the day, week and month statistics.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class DataViewPagerAdapter extends FragmentStateAdapter {

    public DataViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return DataFragment.newInstance(position + 1);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
