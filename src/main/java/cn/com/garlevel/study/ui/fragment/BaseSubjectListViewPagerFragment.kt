/*
 * Hosts a series of subject item fragments in a ViewPager, with a close button and a progress bar.
 * Once the activity is created, it requests subjects for the subclass's category and lesson id.
 * The subclass's getFragment builds item fragments and registers them through addFrg. The pager
 * adapter is then set, and the first item starts after 500 ms. Selecting a page stops its
 * neighbours, updates progress and starts the selected item. A NextPageEvent from the bus moves to
 * the next page, or on the last page replaces this fragment with a result page chosen by category.
 */
package cn.com.garlevel.study.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.common.widget.SubjectHorizontalProgressBar
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonSubjectsBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.adapter.SubjectPagerAdapter
import cn.com.garlevel.study.ui.fragment.result.ResultPageFragment
import cn.com.garlevel.study.ui.fragment.testsummary.TestResultFragment
import cn.com.garlevel.study.util.UnreachableTipUtil
import cn.com.garlevel.study.util.delayed
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 做一系列题目的容器，自带关闭按钮及进度条
 */
abstract class BaseSubjectListViewPagerFragment : StudyBaseFragment() {

    private lateinit var iBtnClose: ImageView
    private lateinit var viewPager: ViewPager
    private lateinit var progressBar: SubjectHorizontalProgressBar
    /**
     * Stays 0 until subjects arrive, then holds the number of registered item fragments.
     */
    private var allPage = 0
    /**
     * One-based number of the shown page, so it also equals the zero-based pager index of the next
     * page.
     */
    private var currentPagePos: Int = 0
    private val fragments = ArrayList<SubjectItemBaseFragment>()

    protected var lessonId: Int = 0

    private var mSubscription: Subscription? = null

    companion object {
        private const val TAG = "BaseSubjectListFragment"
        const val PARAM_LESSON_ID = "lessonId"
    }

    private val resId = R.layout.yx_study_frg_subject_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException when no arguments bundle was set; a bundle without the key
        // yields 0.
        lessonId = arguments?.getInt(PARAM_LESSON_ID)!!

        // Kept so that onDestroy can unsubscribe from the bus.
        mSubscription = RxBus.obtainEvent(NextPageEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<NextPageEvent> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    YXLog.d(TAG, "onError() called with: e = [" + e + "]")
                }

                override fun onNext(nextPageEvent: NextPageEvent) {

                    // With 5 pages, the last page gives currentPagePos 5, which equals allPage, so
                    // the result page is opened; otherwise, on index 1 (currentPagePos 2),
                    // currentItem becomes 2.
                    if (currentPagePos == allPage) {
                        if( RoundTypeEnum.TEST == getCategory()  ){
                            startWithPop(TestResultFragment.newInstance()!!)
                        }else{
                            startWithPop(ResultPageFragment.newInstance()!!)
                        }
                    } else {
                        viewPager.currentItem = currentPagePos
                    }
                }
            })
    }

    override fun getResId(): Int = resId

    override fun initView(view: View) {
        iBtnClose = view.findViewById(R.id.iBtnClose)
        viewPager = view.findViewById(R.id.viewPager)
        progressBar = view.findViewById(R.id.progressBar)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        iBtnClose.setOnClickListener {
            activity?.let {
                AlertDialog.Builder(it)
                        .setTitle(getString(R.string.yx_study_dia_text_exit_study))
                        .setMessage(getString(R.string.yx_study_dia_text_exit_study_msg))
                        .setPositiveButton(getString(R.string.yx_study_dig_text_btn_goon)) {
                            di, which -> di?.dismiss() }
                        .setNegativeButton(getString(R.string.yx_study_dia_text_btn_exit)) {
                            di, which ->
                            di?.dismiss()
                            // Leaving goes through the activity's back handling; the continue
                            // button only dismisses the dialog.
                            activity?.onBackPressed()
                        }.show()
            }

        }

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Converts the zero-based pager position to the one-based count used for progress
                // and for the next-page jump.
                currentPagePos = position.plus(1)
                setProgress()
                // 停止相邻页面的题目
                if (position == 0) {
                    // Index currentPagePos is position + 1, the page to the right, the only
                    // neighbour of the first page.
                    fragments[currentPagePos].stopBiz()
                } else if (position == fragments.size - 1) {
                    fragments[position - 1].stopBiz()
                } else {
                    fragments[position - 1].stopBiz()
                    fragments[currentPagePos].stopBiz()
                }
                // The selected item starts after a 500 ms delay; an error from the delayed call is
                // shown as a toast.
                delayed(500, { fragments[position].startBiz() },
                    { e -> ToastAlone.showShort("很抱歉，出错了\n" + e?.message) })
            }
        })

        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSubscription?.unsubscribe()
        // Along with the bus subscription, the pending subject request is cancelled when the
        // fragment is destroyed.
        EasyZoneLessonSubjectsBiz.cancelReq()
    }

    private fun setProgress() {
        // Float division gives a fraction, e.g. page 2 of 5 gives 0.4.
        progressBar.progress = currentPagePos.toFloat() / allPage
    }

    protected open fun startNoDataPage() {
    }

    /**
     * Returns nothing; implementations are expected to call addFrg once per page, in display
     * order.
     */
    protected abstract fun getFragment(subjects: ArrayList<SubjectsResponse>)
    protected abstract fun getCategory(): RoundTypeEnum

    private fun requestData() {
        showLoading("加载题目中")
        EasyZoneLessonSubjectsBiz.startReq(getCategory(), lessonId) { subjectsResponse: ArrayList<SubjectsResponse> ->
            dismissLoading()
            YXLog.d(TAG, subjectsResponse.toString())

            getFragment(subjectsResponse)

            // With no items, the no-data hook runs after 500 ms, and by default it does nothing.
            if (fragments.size == 0) {
                delayed(500, { startNoDataPage() })
            } else {
                // Starts on the first page, e.g. 4 items give progress 1/4 = 0.25.
                currentPagePos = 1
                allPage = fragments.size
                setProgress()
                viewPager.adapter = SubjectPagerAdapter(
                    childFragmentManager,
                    fragments
                )
                delayed(500, { fragments[0].startBiz() })  //第一次不能即为验证，默认第一个item已经选择
            }

            // The statistics are recorded whether or not any item fragments were built.
            val pair = getStatisticsUnreachableTipSubjectCountAndScore(subjectsResponse)
            UnreachableTipUtil.recordInitInfo(pair.first.toInt(), pair.second.toInt(), getCategory())
        }
    }

    /**
    获取试卷中 需要进行重录的题目数量   first:题目数量，   second:重录的总分数
     */
    protected open fun getStatisticsUnreachableTipSubjectCountAndScore(subjects: ArrayList<SubjectsResponse>): Pair<Int, Int> {
        // By default reports zero subjects needing re-recording and zero score.
        return Pair(0, 0)
    }

    /**
     * Insertion order is page order, because this list is handed to the adapter.
     */
    protected fun addFrg(f: SubjectItemBaseFragment) {
        fragments.add(f)
    }
}
