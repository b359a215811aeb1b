/*
 * Shows a paged, pull-to-refresh list of minor courses for the MinorsCourseStudyState passed in
 * the fragment arguments. Every load goes through requestData, which asks
 * EasyZoneMinorsBiz.startReq for page mNextPage. Its callback either replaces showData (page 1) or
 * appends to it, then pushes the whole list to the adapter and stores the next page number and
 * whether more pages exist. Loads start when the page becomes visible, on pull-to-refresh (which
 * resets to page 1), and from the scroll listener once the last row is visible and scrolling has
 * stopped. isRequest and requestSeq together keep one request active and drop replies that a newer
 * request has superseded.
 */
package cn.com.garlevel.study.ui.fragment.minorscourse

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneMinorsBiz
import cn.com.garlevel.study.bean.Minors
import cn.com.garlevel.study.ui.adapter.MinorCourseAdapter

class MinorsCourseItemFragment : StudyBaseFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var studyState: MinorsCourseStudyState
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var adapter: MinorCourseAdapter
    override fun getResId(): Int = R.layout.yx_study_frg_minors_course_page

    /**
     * Page to ask for next; 1 means the reply replaces the list instead of extending it, and each
     * accepted reply overwrites it with the returned nextPage.
     */
    private var mNextPage = 1
    /**
     * Set only from an accepted reply, so until one arrives, reaching the end of the list loads
     * nothing.
     */
    private var mNeedLoadMore = false
    /**
     * Updated on every scroll event so that onScrollStateChanged can test whether the final row is
     * on screen.
     */
    private var lastVisibleItem = 0
    /**
     * Guards against overlapping requests; cleared inside the callback or by pull-to-refresh, so
     * a callback that never fires blocks further loads until the next refresh.
     */
    private var isRequest = false
    /**
     * Incremented for each request; a reply whose captured number no longer matches is dropped
     * without touching the list, the page number or the flags.
     */
    private var requestSeq = 0
    private val showData = arrayListOf<Minors>()

    override fun initView(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipeLayout)
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without the argument that newInstance sets, or with a
        // name that is not an enum constant.
        studyState = MinorsCourseStudyState.valueOf(arguments?.getString(PARAM_STUDY_STATE)!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        adapter = MinorCourseAdapter(arrayListOf())
        recyclerView.adapter = adapter

        swipeRefreshLayout.setColorSchemeResources(R.color.yx_study_word_fill_blue)
        swipeRefreshLayout.setOnRefreshListener {
            mNextPage = 1
            // Clearing isRequest lets a refresh start even while a load is pending, and the newer
            // sequence number makes the older reply be ignored. For example, page 2 is loading
            // with seq 2, the user pulls, seq becomes 3, and the page-2 reply that arrives later
            // is discarded.
            isRequest = false
            requestData()
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only when scrolling stops with the last adapter position visible: with 20
                // rows, lastVisibleItem must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.itemCount == lastVisibleItem + 1 && mNeedLoadMore) {
                    loadMore()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
    }

    private fun loadMore() {
        if (mNeedLoadMore) {
            recyclerView.stopScroll()
            requestData()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs on every visibility and uses whatever page mNextPage holds; the list is cleared
        // only when that page is 1.
        requestData()
    }

    private fun requestData() {
        if (isRequest) return
        isRequest = true
        val seq = ++requestSeq
        swipeRefreshLayout.isRefreshing = true
        EasyZoneMinorsBiz.startReq(studyState, mNextPage) { list, nextPage, needLoadMore ->
            if (seq != requestSeq) return@startReq
            swipeRefreshLayout.isRefreshing = false
            // mNextPage still names the page this reply answers, because it changes only at the
            // end of an accepted callback or on refresh, and a refresh supersedes any older reply.
            if (1 == mNextPage) {
                showData.clear()
                showData.addAll(list)
            } else {
                showData.addAll(list)
            }
            // The adapter gets the same showData instance each time and is redrawn in full.
            adapter.setData(showData)
            adapter.notifyDataSetChanged()
            mNextPage = nextPage
            mNeedLoadMore = needLoadMore
            isRequest = false
        }
    }

    companion object {

        private const val TAG = "MinorsCourseFragment"
        private const val PARAM_STUDY_STATE = "study_state"

        /**
         * Stores the enum by name, which onCreate turns back into a constant with valueOf.
         */
        fun newInstance(studyState: MinorsCourseStudyState): MinorsCourseItemFragment =
            MinorsCourseItemFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_STUDY_STATE, studyState.name)
                }
            }

    }
}
