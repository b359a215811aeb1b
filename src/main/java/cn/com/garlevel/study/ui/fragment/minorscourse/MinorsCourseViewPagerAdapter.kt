/*
 * Backs a two-tab pager whose first tab lists courses in state NONE and whose second lists courses
 * in state ALREADY. Each page is a fresh MinorsCourseItemFragment built through newInstance, with
 * tab titles matching the enum comments.
 */
package cn.com.garlevel.study.ui.fragment.minorscourse

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MinorsCourseViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return MinorsCourseItemFragment.newInstance(MinorsCourseStudyState.NONE)
        } else if (position == 1) {
            return MinorsCourseItemFragment.newInstance(MinorsCourseStudyState.ALREADY)
        }
        // Not reached while getCount returns 2; any other position falls back to the NONE list.
        return MinorsCourseItemFragment.newInstance(MinorsCourseStudyState.NONE)
    }

    override fun getPageTitle(position: Int): CharSequence {
        if (position == 0) {
            return "未学习"
        } else if (position == 1) {
            return "已学习"
        }
        return ""
    }

    override fun getCount(): Int {
        return 2
    }

}
