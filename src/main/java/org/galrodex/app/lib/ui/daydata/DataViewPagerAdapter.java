/*
 * Feeds three DataFragment pages to a ViewPager2, turning page index 0, 1, 2 into pos 1, 2, 3, so
 * the pages show day, week and month data in that order.
 */
package org.galrodex.app.lib.ui.daydata;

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
