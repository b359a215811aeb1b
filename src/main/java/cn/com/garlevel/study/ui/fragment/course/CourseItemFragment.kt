/*
 * Shows the lessons of one course unit in a pull-to-refresh list and opens a lesson when one of
 * its items is clicked. The unit arrives as a string in the arguments and is parsed back in
 * onCreate, which also subscribes to item-click events on RxBus. Each time the page becomes
 * visible or is pulled down, the unit is fetched again. The callback stores the prompt tagged with
 * this page's position, refills the lessons and appends one extra entry. Clicks are handled with
 * that stored prompt, and the bus subscription is released in onDestroy.
 */
package cn.com.garlevel.study.ui.fragment.course

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.ScreenUtils
import cn.com.garlevel.common.widget.download.DownloadDialog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneCourseRes
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.EasyZoneUnitPrompt
import cn.com.garlevel.study.bean.easyZoneCourseRes2Gson
import cn.com.garlevel.study.bean.gson2EasyZoneCourseRes
import cn.com.garlevel.study.event.CourseItemClickEvent
import cn.com.garlevel.study.net.EasyZoneUnitBiz
import cn.com.garlevel.study.ui.adapter.CourseRVAdapter
import cn.com.garlevel.study.util.OpenLessonUtil
import cn.com.garlevel.study.util.ZipManager

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class CourseItemFragment : StudyBaseFragment() {
    companion object {
        private const val TAG = "CourseItemFragment"
        fun newInstance(easyZoneCourseRes: EasyZoneCourseRes, position: Int): CourseItemFragment {
            val args = Bundle()
            // The course is stored as a string made by easyZoneCourseRes2Gson, and
            // gson2EasyZoneCourseRes rebuilds it in onCreate.
            args.putString("EasyZoneCourseRes", easyZoneCourseRes2Gson(easyZoneCourseRes))
            args.putInt("position", position)
            val fragment = CourseItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val lessons = ArrayList<EasyZoneUnitLessons>()
    private var easyZoneCourseRes: EasyZoneCourseRes? = null
    private var prompt: EasyZoneUnitPrompt? = null
    private var position: Int = 0;
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private var adapter: CourseRVAdapter? = null
    private var mSubscription: Subscription? = null
    private lateinit var downloadDialog: DownloadDialog
    private lateinit var zip: ZipManager
    override fun getResId(): Int = R.layout.yx_study_frg_course_item
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key falls back to "{}"; missing arguments throw.
        easyZoneCourseRes =
            gson2EasyZoneCourseRes(
                arguments?.getString("EasyZoneCourseRes", "{}")!!
            )
        // This index is later copied onto every prompt that is received.
        position = arguments?.getInt("position")!!
        zip = ZipManager()
        downloadDialog = DownloadDialog(activity)

        // 添加RxBus订阅，监听CourseRVAdapter的点击事件
        mSubscription = RxBus.obtainEvent(CourseItemClickEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CourseItemClickEvent> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(event: CourseItemClickEvent) {
                    // Each fragment compares the event's tag with its own adapter's string, so
                    // clicks from other instances are ignored. The activity must also be a
                    // StudyBaseActivity for OpenLessonUtil.
                    if (event.pageTag == adapter.toString() && activity is StudyBaseActivity) {
                        // Requires that a unit response has already set prompt.
                        OpenLessonUtil.open((activity as StudyBaseActivity), event.lesson, prompt!!, event.pos)
                    }
                }
            })
    }

    override fun initView(view: View) {
        swipeLayout = view.findViewById(R.id.swipeLayout)
        recyclerView = view.findViewById(R.id.recyclerView)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter is given this fragment's lessons list, which request refills in place before
        // notifying.
        adapter = CourseRVAdapter(lessons)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                // The first row gets 12dp above and below it, and every other row only 12dp below,
                // so the list keeps a top margin and even gaps.
                if (params.viewLayoutPosition == 0) {
                    outRect.set(0, ScreenUtils.dp2px(activity, 12f), 0, ScreenUtils.dp2px(activity, 12f))
                } else {
                    outRect.set(0, 0, 0, ScreenUtils.dp2px(activity, 12f))
                }
            }
        })
        swipeLayout.setColorSchemeResources(R.color.yx_study_word_fill_blue, R.color.yx_study_word_fill_green)
        swipeLayout.setOnRefreshListener {
            request()
        }

    }

    /**
     * Fetches the unit again each time this page is reported visible, so returning to a tab
     * refreshes its list.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        request()
    }

    /**
     * The bus subscription lives from onCreate until here and is separate from the ones passed to
     * addSubscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解注册RxBus
        mSubscription?.unsubscribe()
    }

    private fun request() {
        // The spinner is turned on before the call, and the callback turns it off.
        swipeLayout.isRefreshing = true
        // This throws if the parsed course has no unit id.
        addSubscription(EasyZoneUnitBiz.startReq(easyZoneCourseRes?.unitId!!) {
            swipeLayout.isRefreshing = false
            prompt = it.prompt
            prompt?.position = position
            // Clearing before the refill keeps repeated refreshes from adding duplicates.
            this.lessons.clear()
            this.lessons.addAll(it.lessons)
            // One more entry, built from the unit id and title, goes after the fetched lessons, so
            // five fetched lessons give six rows.
            lessons.add(EasyZoneUnitLessons(easyZoneCourseRes?.unitId!!, easyZoneCourseRes?.title!!))
            adapter?.notifyDataSetChanged()
        })
    }
}
