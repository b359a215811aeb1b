/*
 * Pages through the saved knowledge items of one type, one child fragment per word or sentence
 * item, and also moves between pages on PageChangeEvent posts from RxBus. onCreate reads the start
 * index and type and subscribes. onActivityCreated builds the children from
 * StudySummaryPresenter's list, attaches them to the ViewPager and starts and stops their work as
 * pages change. currentPagePos is the 1-based number of the shown page; it drives both the
 * "n/total" label and the event handler. The subscription lasts from onCreate to onDestroy.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.SubjectsResponseKnowledgeType
import cn.com.garlevel.study.event.PageChangeEvent
import cn.com.garlevel.study.ui.adapter.SubjectPagerAdapter
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.delayed
import cn.com.garlevel.study.util.toast

import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 学习-知识点-收藏界面
 */
class StudyCollectFragment: StudyBaseFragment() {
    companion object {

        private const val TAG = "StudyCollectFragment"

        fun newInstance(position:Int,type:Int): StudyCollectFragment {
            val bundle = Bundle()
            bundle.putInt("position", position)
            bundle.putInt("type", type)
            val fragment = StudyCollectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    private val resId = R.layout.yx_study_frg_testsummary_study_collect
    /**
     * Passed to SubjectPagerAdapter, and indexed by page position when child work is stopped or
     * started.
     */
    val fragments = ArrayList<SubjectItemBaseFragment>()
    // 当前页的位置
    private var currentPagePos = 0
    /**
     * Set once in requestData to fragments.size and compared with currentPagePos to detect the
     * last page.
     */
    private var allPage = 0
    private lateinit var iBtnBack: ImageButton
    private lateinit var tvCurrentPos: TextView
    private lateinit var viewPager: ViewPager
    /**
     * 0-based index of the page opened first.
     */
    private var position = 0
    private var mType = 0

    private var mSubscription : Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments!!.getInt("position")
        mType = arguments!!.getInt("type")
        // Observed on the main thread because the handler changes the ViewPager's current item.
        mSubscription = RxBus.obtainEvent(PageChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageChangeEvent> {
                // Only logs; under the Rx contract no events arrive after an error, so
                // event-driven paging stops.
                override fun onError(e: Throwable) {
                    YXLog.d(Companion.TAG,"onError() called with: e = [$e]")
                }

                override fun onNext(event: PageChangeEvent) {
                    event.let {
                        // On page 1 a previous-page event only shows a toast and the pager stays
                        // put.
                        if (1==currentPagePos && !it.isNext){
                            toast("第一个收藏条目")
                            return@let
                        }
                        // On the last item a next-page event replaces this screen
                        // with the done screen via startWithPop.
                        if (currentPagePos ==  allPage && it.isNext){
                            startWithPop(StudyCollectDoneFragment.newInstance(mType))
                            return@let
                        }

                        // Because currentPagePos is 1-based, it already equals the next 0-based
                        // index, and currentPagePos-2 is the previous one. For example, on page 3
                        // of 5 (index 2), next selects index 3 and previous selects index 1.
                        if (it.isNext){
                            viewPager.currentItem = currentPagePos
                        } else {
                            viewPager.currentItem = currentPagePos-2
                        }
                    }
                }

                override fun onCompleted() {
                }
            })
    }

    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        iBtnBack = view.findViewById(R.id.iBtnBack)
        tvCurrentPos = view.findViewById(R.id.tvCurrentPos)
        viewPager = view.findViewById(R.id.viewPager)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        iBtnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the 0-based index to the 1-based number used by the label and the event
                // handler, so index 0 shows "1/n".
                currentPagePos = position+1
                setProgress()

                // Stops the neighbouring pages so only the selected page keeps running its work;
                // the ends have one neighbour each. With a single page there is no neighbour to
                // stop.
                if (position ==0){
                    fragments.getOrNull(position+1)?.stopBiz()
                }else if (position ==fragments.size-1){
                    fragments[position-1].stopBiz()
                }else {
                    fragments[position-1].stopBiz()
                    fragments[position+1].stopBiz()
                }
                // Passes the selected page's startBiz to delayed with 500 and an error action that
                // shows a short toast with the error's message.
                delayed(500,action = {
                    fragments[position].startBiz()
                },errorAction = {
                    ToastAlone.showShort("很抱歉！\n${it?.message}")
                })
            }
        })
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription opened in onCreate.
        mSubscription?.unsubscribe()
    }

    private fun setProgress(){
        tvCurrentPos.text = "$currentPagePos/${fragments.size}"
    }

    /**
     * The children must exist before allPage is read. position must be a valid index into
     * fragments, since both currentItem and the delayed startBiz use it.
     */
    private fun requestData() {
        getFragment()
        currentPagePos = 1
        allPage = fragments.size

        setProgress()

        var pagerAdapter: SubjectPagerAdapter
        pagerAdapter = SubjectPagerAdapter(childFragmentManager, fragments)

        viewPager.adapter = pagerAdapter
        viewPager.currentItem = position
        delayed(500,action = {
            fragments[position].startBiz()
        })
    }

    private fun getFragment() {
        // 1: 我的收藏, 2: 学习重点
        val list:ArrayList<SubjectsResponseKnowledge> = when(mType){
            1 -> {
                StudySummaryPresenter.myCollectData
            }
            2 -> {
                StudySummaryPresenter.studyEmphasisData
            }
            else -> ArrayList()
        }
        // Each child gets i, its index in the source list, and items of any other type are
        // skipped. As a result, a child's list index and its page index can differ: types WORD,
        // other, SENTENCE give two pages holding list indices 0 and 2.
        for (i in list.indices){
            when(list[i].type){
                SubjectsResponseKnowledgeType.WORD -> {
                    fragments.add(StudyCollectWordFragment.newInstance(i,mType))
                }
                SubjectsResponseKnowledgeType.SENTENCE -> {
                    fragments.add(StudyCollectSentenceFragment.newInstance(i,mType))
                }
                else ->{}
            }
        }
    }
}
