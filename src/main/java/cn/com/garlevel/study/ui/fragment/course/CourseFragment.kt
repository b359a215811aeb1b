/*
 * Shows a title bar above tabs and a ViewPager whose pages come from a course list fetched by
 * course id. The id must arrive through the arguments bundle built by newInstance and is read in
 * onCreate. Views are bound in initView; onActivityCreated then styles the bar, attaches an empty
 * adapter and starts the request. When the response arrives, the list is replaced wholesale and
 * handed to the adapter, and the tabs are then linked to the pager so they are built from the new
 * pages.
 */
package cn.com.garlevel.study.ui.fragment.course

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.viewpager.widget.ViewPager

import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.custom.CustomCommonBar
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneCourseRes
import cn.com.garlevel.study.net.EasyZoneCourseBiz
import cn.com.garlevel.study.ui.adapter.CourseViewPagerAdapter

import com.google.android.material.tabs.TabLayout

class CourseFragment : StudyBaseFragment() {

    /**
     * Holds the latest response; it is cleared before each refill so that a repeated request does
     * not duplicate entries.
     */
    private val courseList = ArrayList<EasyZoneCourseRes>()

    private var courseId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment was created without arguments; a bundle that lacks the key
        // yields 0 instead.
        courseId = arguments?.getInt("courseId")!!
    }

    companion object {
        private const val TAG = "CourseFragment"
        fun newInstance(courseId: Int): CourseFragment {
            val args = Bundle()
            args.putInt("courseId", courseId)
            val fragment = CourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var bar: CustomCommonBar
    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var adapter: CourseViewPagerAdapter
    override fun getResId(): Int = R.layout.yx_study_frg_course


    override fun initView(view: View) {
        bar = view.findViewById(R.id.titleBar)
        viewPager = view.findViewById(R.id.wk_viewPager)
        tabLayout = view.findViewById(R.id.tabLayout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bar.setTitle("")
        bar.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        bar.titleView.paint.isFakeBoldText = true
        // childFragmentManager makes the page fragments belong to this fragment rather than to the
        // activity.
        adapter = CourseViewPagerAdapter(childFragmentManager)
        viewPager.adapter = adapter
        // Must come after the adapter is attached, because the response callback uses the adapter,
        // the pager and the tabs.
        request()
    }

    private fun request() {
        addSubscription(EasyZoneCourseBiz.startReq(courseId) {
            this.courseList.clear()
            this.courseList.addAll(it)
            YXLog.e(TAG, courseList.toString())
            updateView()
        })
    }

    private fun updateView() {
        adapter.setData(courseList)
        adapter.notifyDataSetChanged()
        // Runs after the data is set, so the tabs are built from the updated set of pages.
        tabLayout.setupWithViewPager(viewPager)
    }
}
