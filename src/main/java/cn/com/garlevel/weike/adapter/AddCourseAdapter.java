/*
 * Serves a caller-supplied list of AddCourseFragment pages through a FragmentPagerAdapter, which
 * keeps the fragments it has created in the FragmentManager.
 */
package cn.com.garlevel.weike.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.com.garlevel.weike.teacher.AddCourseFragment;

import java.util.List;

public class AddCourseAdapter extends FragmentPagerAdapter {
    private List<AddCourseFragment> fragments;

    public AddCourseAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Replaces the list without notifying the adapter; getCount reports zero until a list is set.
     */
    public void setFragments(List<AddCourseFragment> fragments) {
        this.fragments = fragments;
    }
}
