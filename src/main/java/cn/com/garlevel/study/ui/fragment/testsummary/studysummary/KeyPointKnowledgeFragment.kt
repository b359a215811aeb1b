/*
 * Lists a lesson's key knowledge points from the shared StudySummaryPresenter.showEmphasisData.
 * The list is re-requested each time the fragment becomes visible, and the adapter is notified
 * when the callback fires. The adapter is built once over that shared list and is never replaced.
 * From onCreate to onDestroy the fragment listens on RxBus and turns type 2 knowledge clicks into
 * type 3 events that carry the item's emphasis position.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.garlevel.common.media.YxMediaUtil
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonEmphasisBiz
import cn.com.garlevel.study.event.KnowledgeClickEvent
import cn.com.garlevel.study.ui.adapter.KeyPointKnowledgeAdapter

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class KeyPointKnowledgeFragment : StudyBaseFragment() {

    private var lessonId: Int = 0

    private val resId: Int = cn.com.garlevel.study.R.layout.yx_study_frg_testsummary_key_point_knowledge

    private lateinit var recyclerView: RecyclerView

    private var mSubscription: Subscription? = null

    override fun getResId(): Int {
        return resId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lessonId = arguments?.getInt(PARAM_KEY_LESSON_ID)!!
        // Events are delivered on the main thread, and errors and completion are ignored. The type
        // 3 events this observer posts come back through the same bus but do not match type 2, so
        // they are not re-posted.
        mSubscription = RxBus.obtainEvent<KnowledgeClickEvent>(KnowledgeClickEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<KnowledgeClickEvent> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
            }

            override fun onNext(clickEvent: KnowledgeClickEvent) {
                // Type 2 clicks are re-posted as type 3 events with the item's emphasis position
                if (2 == clickEvent.type) {
                    // clickEvent.pos is used as an index into showEmphasisData. For example, pos 0
                    // posts the first item's pos4StudyEmphasis with type 3.
                    RxBus.post(KnowledgeClickEvent(StudySummaryPresenter.showEmphasisData[clickEvent.pos].pos4StudyEmphasis, 3))
                }
            }
        })
    }

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        // onSupportVisible calls notifyDataSetChanged on this adapter, so this step must run
        // before the first visibility callback.
        adapter = KeyPointKnowledgeAdapter(StudySummaryPresenter.showEmphasisData)
        recyclerView.adapter = adapter
    }

    /**
     * Reading this before onActivityCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: KeyPointKnowledgeAdapter

    override fun onSupportVisible() {
        super.onSupportVisible()

        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Bus delivery stops first, then cancelReq is called on EasyZoneLessonEmphasisBiz and the
        // shared YxMediaUtil instance is released.
        mSubscription?.unsubscribe()
        EasyZoneLessonEmphasisBiz.cancelReq()
        YxMediaUtil.getInstance().release()
    }

    private fun requestData() {
        StudySummaryPresenter.requestEmphasisData(lessonId) {
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val TAG = "KeyPointKnowledgeFragment"
        private const val PARAM_KEY_LESSON_ID = "lessonId"

        fun newInstance(lessonId: Int): KeyPointKnowledgeFragment {
            val args = Bundle()
            args.putInt(PARAM_KEY_LESSON_ID, lessonId)
            val fragment = KeyPointKnowledgeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
