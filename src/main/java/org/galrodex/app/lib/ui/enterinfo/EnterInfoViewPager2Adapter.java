/*
 * Creates one subject fragment per EnterInfo, choosing the fragment class by question type. Each
 * created fragment is stored by position behind a weak reference, so the activity can reach pages
 * that are still alive to start or stop them. setData replaces the list without notifying the
 * pager, so the caller must notify it. release clears both the list and the stored references.
 */
package org.galrodex.app.lib.ui.enterinfo;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.bean.enterinfo.EnterInfo;
import org.galrodex.app.lib.ui.enterinfo.subject.ClassCommissaryFragment;
import org.galrodex.app.lib.ui.enterinfo.subject.CommonSelectQuestionFragment;
import org.galrodex.app.lib.ui.enterinfo.subject.SelectAbilityFragment;
import org.galrodex.app.lib.ui.enterinfo.subject.SelectLevelQuestionFragment;
import org.galrodex.app.lib.ui.enterinfo.subject.SelectTimeFragment;

public final class EnterInfoViewPager2Adapter extends FragmentStateAdapter {

    private final List<EnterInfo> mData = new ArrayList<>();

    /**
     * The references are weak because FragmentStateAdapter owns the fragments. Holding them here
     * does not keep destroyed pages in memory.
     */
    private final SparseArrayCompat<WeakReference<BaseSubjectFragment>> fragmentRefs = new SparseArrayCompat<>();

    /**
     * Used by getStudyItem to find pages restored by the fragment manager rather than made by
     * createFragment.
     */
    private final FragmentManager fragmentManager;

    public EnterInfoViewPager2Adapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        BaseSubjectFragment fragment = null;
        EnterInfo info = mData.get(position);
        // SINGLE and MULTIPLE share one fragment class. Every fragment receives only its position
        // and reads its subject from the shared data.
        switch (info.getQuestionType()) {
            case SINGLE:
            case MULTIPLE:
                fragment = CommonSelectQuestionFragment.newInstance(position);
                break;
            case SINGLE_LEVEL:
                fragment = SelectLevelQuestionFragment.newInstance(position);
                break;
            case MULTIPLE_TIME:
                fragment = SelectTimeFragment.newInstance(position);
                break;
            case MULTIPLE_ABILITY:
                fragment = SelectAbilityFragment.newInstance(position);
                break;
            case MONITOR:
                fragment = ClassCommissaryFragment.newInstance(position);
                break;
        }
        // Recreating a page at the same position replaces its earlier reference.
        fragmentRefs.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The list is copied into mData, so later changes to the caller's list do not affect the
     * pager. The caller must then call notifyDataSetChanged.
     */
    public void setData(List<EnterInfo> data) {
        mData.clear();
        mData.addAll(data);
    }

    /**
     * Returns null when the page was never created or its fragment has been collected. A page
     * restored with a recreated activity is not made by createFragment; it is found by the tag the
     * pager gives it ("f" and its item id).
     */
    public BaseSubjectFragment getStudyItem(int position) {
        WeakReference<BaseSubjectFragment> fragmentRef = fragmentRefs.get(position);
        if (fragmentRef == null) {
            // The cast assumes every page fragment is a BaseSubjectFragment, which is true of each
            // class createFragment makes.
            return (BaseSubjectFragment) fragmentManager.findFragmentByTag("f" + getItemId(position));
        } else {
            return fragmentRef.get();
        }
    }

    /**
     * Does not notify the pager. EnterInfoActivity detaches the adapter right after calling this.
     */
    public void release() {
        mData.clear();
        fragmentRefs.clear();
    }
}
