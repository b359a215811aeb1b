/*
 * Hosts a tab strip bound to a pager whose pages come from MinorsCourseViewPagerAdapter. Views are
 * looked up in initView and then connected in onActivityCreated.
 */
package cn.com.garlevel.study.ui.fragment.minorscourse

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment

import com.google.android.material.tabs.TabLayout

/**
 * 英语拓展课-主页面
 *
 */
class MinorsCourseFragment : StudyBaseFragment() {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    private val resId: Int = R.layout.yx_study_frg_minors_course

    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        viewPager = view.findViewById(R.id.viewPager)
        tabLayout = view.findViewById(R.id.tabLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // childFragmentManager makes the pager's pages nested fragments owned by this fragment, so
        // their lifecycle follows this page.
        viewPager.adapter = MinorsCourseViewPagerAdapter(childFragmentManager)
        // Builds one tab per adapter page from its titles, and keeps tab selection and swiping in
        // sync.
        tabLayout.setupWithViewPager(viewPager)
    }

    companion object {
        private const val TAG = "MinorsCourseFragment"

        fun newInstance(): MinorsCourseFragment {
            // The arguments bundle stays empty, because this page needs no input.
            val args = Bundle()
            val fragment = MinorsCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
