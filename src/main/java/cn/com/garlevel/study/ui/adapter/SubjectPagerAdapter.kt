/*
 * Feeds a ViewPager from a caller-supplied list of subject fragments and returns the stored
 * instance for each position. The list is held by reference, so getCount reads its current size.
 */
package cn.com.garlevel.study.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment

class SubjectPagerAdapter : FragmentStatePagerAdapter {
    private var fragments: ArrayList<SubjectItemBaseFragment> = ArrayList()

    constructor(fm: FragmentManager, frgs: ArrayList<SubjectItemBaseFragment>) : super(fm) {
        this.fragments = frgs
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
