/*
 * Supplies 100 CalFragment months to a ViewPager2, mapping page p to month offset p - 99 so the
 * last page is the current month. It also keeps weak references to the fragments it creates, so
 * getFrg can reach a live page without holding it in memory.
 */
package org.galrodex.app.lib.ui.daydata;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.WeakReference;

public class CalViewPagerAdapter extends FragmentStateAdapter {
    public static final int MAX = 100;
    private SparseArray<WeakReference<CalFragment>> frgMap = new SparseArray<>();

    public CalViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        CalFragment frg = CalFragment.newInstance(position - MAX + 1);
        frgMap.append(position, new WeakReference<>(frg));
        return frg;
    }

    public CalFragment getFrg(int position) {
        WeakReference<CalFragment> tmp = frgMap.get(position);
        // Null when that page was never created or its fragment has been garbage-collected.
        return tmp == null ? null : tmp.get();
    }

    @Override
    public int getItemCount() {
        return MAX;
    }

}
