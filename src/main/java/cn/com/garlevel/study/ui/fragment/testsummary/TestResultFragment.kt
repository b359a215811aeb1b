/*
 * Shows the result page after a test. In onCreate it takes the shared study status and result data
 * from the data managers. It then submits the result and, once that request's block runs, loads
 * the lesson to show the acquired percentage. The back arrow and done button leave the page, while
 * the other three controls open the wrong-subject list, the study summary and the study data
 * pages, the last two keyed by the lesson id from the status data. The submit request is cancelled
 * in onDestroy.
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonResultBiz
import cn.com.garlevel.study.net.EasyZoneLessonBiz
import cn.com.garlevel.study.ui.fragment.testsummary.studysummary.SummaryIndexFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultSubmitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData
import cn.com.garlevel.study.util.StudyStatusSubmitData

/**
 * 测评回顾结果
 */
internal class TestResultFragment : StudyBaseFragment() {

    private lateinit var imavBack: ImageView
    private lateinit var tvPercent: TextView
    private lateinit var tvTestSummaryTip1: TextView
    private lateinit var tvCheckStudyData: TextView
    private lateinit var tvCheckErrorSubject: TextView
    private lateinit var btnDone: Button
    private lateinit var btnStudySummary: Button

    //初始化流程控制
    private lateinit var mStudyStatusShowData: StudyStatusShowData
    private lateinit var mStudyStatusSubmitData: StudyStatusSubmitData
    private lateinit var mStudyResultSubmitData: StudyResultSubmitData

    override fun getResId(): Int {
        return resId
    }

    private val resId = R.layout.yx_study_frg_testsummary_test_result

    override fun initView(view: View) {
        imavBack = view.findViewById(R.id.imavBack)
        tvPercent = view.findViewById(R.id.tvPercent)
        tvTestSummaryTip1 = view.findViewById(R.id.tvTestSummaryTip1)

        tvCheckStudyData = view.findViewById(R.id.tvCheckStudyData)
        tvCheckErrorSubject = view.findViewById(R.id.tvCheckErrorSubject)
        btnDone = view.findViewById(R.id.btnDone)
        btnStudySummary = view.findViewById(R.id.btnStudySummary)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, which comes before onActivityCreated, so these lateinit data fields
        // are set by the time the listeners and requests below read them.
        mStudyStatusShowData = StudyStatusDataManger.getStudyStatusShowData()
        mStudyStatusSubmitData = StudyStatusDataManger.getStudyStatusSubmitData()
        mStudyResultSubmitData = StudyResultDataManger.getStudyResultSubmitData()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The listeners touch the lateinit views assigned in initView; reading one before initView
        // has run throws UninitializedPropertyAccessException.
        imavBack.setOnClickListener { activity?.onBackPressed() }

        btnDone.setOnClickListener {
            activity?.onBackPressed()
        }
        tvCheckErrorSubject.setOnClickListener {
            start(ResultSubjectFragment.newInstance())
        }
        btnStudySummary.setOnClickListener {
            start(SummaryIndexFragment.newInstance(mStudyStatusShowData.lessonId))
        }
        tvCheckStudyData.setOnClickListener {
            start(StudyDataFragment.newInstance(mStudyStatusShowData.lessonId))
        }
        // The loading dialog is closed only from the inner lesson callback, so it stays up until
        // both requests have called back.
        showLoading("提交数据中...")
        EasyZoneLessonResultBiz.startReq(
                statusData = mStudyResultSubmitData,
                block = {
                    EasyZoneLessonBiz.startReq(mStudyStatusShowData.lessonId) {
                        // The lesson request is made inside the block given to the submit request,
                        // so the percentage is read only after that block runs. With acquired =
                        // 80, the big number shows "80" and the tip is formatted with "80%".
                        tvPercent.text= it.acquired.toString()
                        tvTestSummaryTip1.text = getString(R.string.yx_study_text_test_summary_result_tip1, it.acquired.toString() + "%")
                        dismissLoading()
                    }
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EasyZoneLessonResultBiz.cancelReq()
    }

    companion object {

        private const val TAG = "TestResultFragment"

        fun newInstance(): TestResultFragment {
            val args = Bundle()
            val mFrg = TestResultFragment()
            mFrg.arguments = args
            return mFrg
        }
    }
}
