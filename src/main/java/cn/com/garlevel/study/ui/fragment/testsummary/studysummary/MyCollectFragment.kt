/*
 * Shows the knowledge points a user has collected for a lesson, read from
 * StudySummaryPresenter.myCollectData, with a count line above the list. Each time the fragment
 * becomes visible, it shows a loading indicator and requests the collected data. When the callback
 * fires, it dismisses the indicator, notifies the adapter and rewrites the count. From onCreate to
 * onDestroy the fragment listens on RxBus and re-posts type 1 knowledge clicks as type 3 events
 * for the same position.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonFavoritesBiz
import cn.com.garlevel.study.event.KnowledgeClickEvent
import cn.com.garlevel.study.ui.adapter.CollectKnowledgeAdapter

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MyCollectFragment : StudyBaseFragment() {

    private var lessonId: Int = 0

    private val resId: Int = cn.com.garlevel.study.R.layout.yx_study_frg_testsummary_my_collect

    private lateinit var tvTip: TextView
    private lateinit var recyclerView: RecyclerView

    private lateinit var adapter: CollectKnowledgeAdapter

    private var mSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException when there is no arguments bundle. A missing key yields 0.
        lessonId = arguments?.getInt(PARAM_KEY_LESSON_ID)!!
        // Type 3 events posted here pass back through this observer but are ignored because their
        // type is not 1. Errors and completion are ignored as well.
        mSubscription = RxBus.obtainEvent<KnowledgeClickEvent>(KnowledgeClickEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<KnowledgeClickEvent> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(clickEvent: KnowledgeClickEvent) {
                // Type 1 clicks are re-posted as type 3 events for the same position
                if (1 == clickEvent.type) {
                    RxBus.post(KnowledgeClickEvent(clickEvent.pos, 3))
                }
            }
        })
    }

    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        tvTip = view.findViewById(R.id.tvTip)
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tip stays empty until the first request completes, so no count appears before data
        // arrives.
        tvTip.text = ""
        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = CollectKnowledgeAdapter(StudySummaryPresenter.myCollectData)
        recyclerView.adapter = adapter
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSubscription?.unsubscribe()
        // Stops bus delivery and calls cancelReq on EasyZoneLessonFavoritesBiz.
        EasyZoneLessonFavoritesBiz.cancelReq()
    }

    private fun requestData() {
        // The loading indicator is dismissed only inside the request callback, just before the
        // list and count are refreshed.
        showLoading()

        StudySummaryPresenter.requestCollectData(lessonId) {
            dismissLoading()

            refreshUI()
        }
    }

    /**
     * Both the list and the count come from StudySummaryPresenter. For example, a count of 5
     * renders 已收藏5个知识点, with the 5 coloured #007BFF through the font tag.
     */
    private fun refreshUI() {
        adapter.notifyDataSetChanged()
        tvTip.text = Html.fromHtml("已收藏<font color='#007BFF'>" + StudySummaryPresenter.getMyCollectCount() + "</font>个知识点")
    }

    companion object {
        private const val TAG = "MyCollectFragment"
        private const val PARAM_KEY_LESSON_ID = "lessonId"

        /**
         * Builds the arguments bundle that onCreate requires.
         */
        fun newInstance(lessonId: Int): MyCollectFragment {
            val args = Bundle()
            args.putInt(PARAM_KEY_LESSON_ID, lessonId)
            val fragment = MyCollectFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
