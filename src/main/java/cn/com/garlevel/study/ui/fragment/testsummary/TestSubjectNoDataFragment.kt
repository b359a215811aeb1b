/*
 * Shows the page for a test that has no questions. As soon as the activity is created, it submits
 * a TEST result for the lesson with both round lists null and no callback. The back button just
 * leaves the page, and the submit request is cancelled on destroy.
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.os.Bundle
import android.view.View
import android.widget.Button

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonResultBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.util.StudyResultSubmitData

/**
 * 提交数据，并且显示无测评题目的页面
 */
internal class TestSubjectNoDataFragment : StudyBaseFragment() {

    private lateinit var btnBack: Button
    private var mLessonId: Int = 0

    override fun getResId(): Int {
        return resId
    }

    private val resId = R.layout.yx_study_frg_testsummary_test_no_data

    override fun initView(view: View) {
        btnBack = view.findViewById(R.id.btnBack)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnBack.setOnClickListener { activity?.onBackPressed() }

        // getInt gives 0 when the key is absent, but !! throws NullPointerException when the
        // fragment has no arguments bundle at all.
        mLessonId = arguments?.getInt("lessonId")!!

        // No block is passed, so nothing on screen waits for this request to finish.
        EasyZoneLessonResultBiz.startReq(
            statusData = StudyResultSubmitData(
                lessonId = mLessonId,
                categoryEnum = RoundTypeEnum.TEST,
                roundOneList = null,
                roundTwoList = null
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EasyZoneLessonResultBiz.cancelReq()
    }

    companion object {

        private const val TAG = "TestSubjectNoDataFragment"

        fun newInstance(lessonId: Int): TestSubjectNoDataFragment {
            val args = Bundle().apply {
                putInt("lessonId", lessonId)
            }
            val mFrg = TestSubjectNoDataFragment()
            mFrg.arguments = args
            return mFrg
        }
    }
}
