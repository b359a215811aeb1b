/*
 * Supplies ViewPager2 with 100 CalFragment pages, where page position p shows the month at offset
 * p - 99 from now. It keeps weak references to the pages it creates, so a caller can reach a page
 * by position without keeping that page alive.
 */
package org.galrodex.app.lib.soundmarklesson.ui.alldaydata;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.WeakReference;

/**
 * 最后一个位置为本月，
 * 往前的位置为过去的月
 */
public class CalViewPagerAdapter extends FragmentStateAdapter {

    public static final int MAX = 100;

    /**
     * Keyed by pager position. getFrg returns null when no page was created for that position or
     * when its fragment has been garbage-collected.
     */
    private SparseArray<WeakReference<CalFragment>> frgMap;

    public CalViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        frgMap = new SparseArray<>();
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 99 maps to offset 0 and position 0 to -99; append replaces any earlier entry
        // for the same position.
        CalFragment frg = CalFragment.newInstance(position - MAX + 1);
        frgMap.append(position, new WeakReference<>(frg));
        return frg;
    }

    public CalFragment getFrg(int index) {
        final WeakReference<CalFragment> ref = frgMap.get(index);
        if (ref == null) {
            return null;
        }
        return ref.get();
    }

    @Override
    public int getItemCount() {
        return MAX;
    }

}
