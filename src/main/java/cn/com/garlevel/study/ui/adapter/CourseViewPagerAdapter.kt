/*
 * Pager adapter that gives each course its own CourseItemFragment. The page count and page titles
 * come from an internal list that setData fills.
 */
package cn.com.garlevel.study.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cn.com.garlevel.study.bean.EasyZoneCourseRes
import cn.com.garlevel.study.ui.fragment.course.CourseItemFragment

/**
 * 课程 ViewPager adapter
 */
class CourseViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {


    private val courseList = ArrayList<EasyZoneCourseRes>()


    fun setData(courseList: ArrayList<EasyZoneCourseRes>) {
        // Entries are appended to what is already held, so a second call extends the list rather
        // than replacing it.
        this.courseList.addAll(courseList)
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is built on each request from the course at that index and the index
        // itself.
        return CourseItemFragment.newInstance(courseList[position], position)
    }

    override fun getCount(): Int {
        return courseList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return courseList[position].title
    }

}
