/*
 * Pages through a saved list of knowledge items in a ViewPager, one child fragment per word or
 * sentence item, with a current/total counter. newInstance writes the list and starting index into
 * the arguments as a JSON string and an int, and onCreate parses them. PageChangeEvent posts on
 * the RxBus move the pager, and a next event past the last page replaces this screen with the done
 * screen. The pager's page-change listener keeps currentPagePos in step, stops neighbouring pages
 * and starts the selected page's work after a delay. currentPagePos is 1-based, while pager
 * positions are 0-based.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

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
import cn.com.garlevel.study.util.BooleanExt
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.WithData
import cn.com.garlevel.study.util.delayed
import cn.com.garlevel.study.util.toast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class ReviewUnitKnowledgeFragment : StudyBaseFragment() {

    companion object {
        private const val TAG = "StudyCollectFragment"
        private const val PARAM_POSITION = "position"
        private const val PARAM_LIST_DATA = "knowledge_list"

        /**
         * The list travels as a Gson JSON string, which onCreate turns back into an ArrayList
         * through a TypeToken. pos is the pager index to open first.
         */
        fun newInstance(pos: Int, data: ArrayList<SubjectsResponseKnowledge>): ReviewUnitKnowledgeFragment {
            val args = Bundle()
            args.putInt(PARAM_POSITION, pos)
            args.putString(PARAM_LIST_DATA, Gson().toJson(data))
            val fragment = ReviewUnitKnowledgeFragment()
            fragment.arguments = args
            return fragment
        }


    }

    private var position: Int = 0
    private lateinit var iBtnBack: ImageButton
    private lateinit var tvCurrentPos: TextView
    private lateinit var viewPager: ViewPager
    /**
     * 1-based number of the shown page, set in onPageSelected as position + 1. The event handler
     * compares it with 1 and with allPage.
     */
    private var currentPagePos = 0
    private var allPage = 0 // 当前总页面数
    /**
     * One page per WORD or SENTENCE item, in pageData order. The pager adapter, the counter and
     * the neighbour stopping all index into this list.
     */
    val fragments = arrayListOf<SubjectItemBaseFragment>()

    private var mSubscription: Subscription? = null

    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_study_collect

    private val pageData = arrayListOf<SubjectsResponseKnowledge>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = arguments?.getInt(PARAM_POSITION)!!
        val dataJson = arguments?.getString(PARAM_LIST_DATA)
        val list: ArrayList<SubjectsResponseKnowledge> = Gson().fromJson(dataJson, object :
            TypeToken<ArrayList<SubjectsResponseKnowledge>>() {}.type)
        pageData.clear()
        pageData.addAll(list)
        // Subscribed here and released in onDestroy. Events are observed on the main thread
        // because the handler changes the ViewPager.
        mSubscription = RxBus.obtainEvent(PageChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PageChangeEvent> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    YXLog.d(TAG, "onError() called with: e = [$e]")
                }

                override fun onNext(event: PageChangeEvent) {
                    // A previous event on page 1 only shows a toast, since there is no earlier
                    // page.
                    if (1 == currentPagePos && !event.isNext) {
                        //是第一个收藏条目，不做响应
                        toast("第一个收藏条目")
                        return
                    }
                    // Moving forward from the last page ends the session. For example, with 5
                    // pages, a next event at currentPagePos 5 opens the done screen.
                    if (currentPagePos == allPage && event.isNext) {
                        startWithPop(UnitFavStudyDoneFragment.newInstance())
                    } else {
                        // With the 1-based counter, next targets index currentPagePos and previous
                        // targets currentPagePos - 2. For example, at currentPagePos 3 (index 2),
                        // next selects index 3 and previous selects index 1.
                        val ext: BooleanExt<Unit> = if (event.isNext) {
                            viewPager.setCurrentItem(currentPagePos)
                            WithData(Unit)
                        } else {
                            Otherwise
                        }
                        when (ext) {
                            is Otherwise -> viewPager.setCurrentItem(currentPagePos - 2)
                            is WithData<*> -> ext.data
                            else -> throw IllegalAccessException()
                        }
                    }
                }

            })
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
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPagePos = position + 1
                setProgress()
                // Only neighbours of the selected page are stopped, because the pager keeps
                // adjacent pages alive. With a single page there is no neighbour to stop.
                if (position == 0) {
                    fragments.getOrNull(position + 1)?.stopBiz()
                } else if (position == fragments.size - 1) {
                    fragments[position - 1].stopBiz()
                } else {
                    fragments[position - 1].stopBiz()
                    fragments[position + 1].stopBiz()
                }
                // The selected page's work starts after the 500 ms passed to delayed. The second
                // lambda's argument is shown in a toast through its message.
                delayed(500L, {
                    fragments[position].startBiz()
                }, {
                    ToastAlone.showShort("很抱歉！\n${it?.message}")
                })
            }
        })
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus subscription opened in onCreate, so no further PageChangeEvent reaches
        // this fragment.
        mSubscription?.unsubscribe()
    }

    private fun setProgress() {
        // The denominator is the number of built pages, for example "3/5" on the third of five
        // pages.
        tvCurrentPos.text = "$currentPagePos/${fragments.size}"
    }

    private fun requestData() {
        getFragment()
        // The counter starts at 1. When position is not 0, setCurrentItem below moves the pager,
        // and the listener registered in onActivityCreated sets currentPagePos to position + 1.
        currentPagePos = 1
        allPage = fragments.size
        setProgress()
        viewPager.adapter = SubjectPagerAdapter(childFragmentManager, fragments)
        viewPager.setCurrentItem(position)

        // Starts the work of the page at position directly, after the same 500 ms delay used in
        // onPageSelected.
        delayed(500L, {
            fragments[position].startBiz()
        })
    }

    /**
     * Items of any other type get no page, so fragments can be shorter than pageData. Pages are
     * appended to fragments without clearing it first.
     */
    private fun getFragment() {
        pageData.forEach {
            when (it.type) {

                SubjectsResponseKnowledgeType.WORD -> {
                    fragments.add(
                        ReviewUnitWordFragment.newInstance(it)
                    )
                }
                SubjectsResponseKnowledgeType.SENTENCE -> {
                    fragments.add(
                        ReviewUnitSentenceFragment.newInstance(it)
                    )
                }
                else -> {

                }
            }
        }
    }
}
