/*
 * Shows a lesson's test summary: a score value passed in at creation, refreshed from
 * EasyZoneLessonBiz each time the fragment becomes visible, plus three buttons that push further
 * screens. newInstance must supply lessonId and acquired, because onCreate reads them from the
 * arguments before any view exists. The start-test button resets the shared study status, the
 * result tracker and the collected error subjects, and only then pushes TestSubjectFragment. As a
 * result, each test run starts from fresh shared state.
 */
package cn.com.garlevel.study.ui.fragment.testsummary

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.net.EasyZoneLessonBiz
import cn.com.garlevel.study.ui.fragment.testsummary.studysummary.SummaryIndexFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData
import cn.com.garlevel.study.util.TestErrorSubjectCollectUtil

import me.yokeyword.fragmentation.ISupportFragment

class TestSummaryIndexFragment : StudyBaseFragment() {

    private val resId: Int = cn.com.garlevel.study.R.layout.yx_study_frg_testsummary_index

    private lateinit var imavBack: ImageView
    private lateinit var tvPercent: TextView
    private lateinit var tvCheckStudyData: TextView
    private lateinit var btnStartTest: Button
    private lateinit var btnStudySummary: Button

    override fun getResId(): Int {
        return resId
    }

    private var lessonId: Int = 0
    private var acquired: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws a NullPointerException when the fragment has no arguments bundle, for
        // example when it was not built through newInstance. A missing key inside an existing
        // bundle yields 0 instead.
        lessonId = arguments?.getInt(PARAM_KEY_LESSON_ID)!!
        acquired = arguments?.getInt(PARAM_KEY_ACQUIRED)!!
    }

    override fun initView(view: View) {
        imavBack = view.findViewById(R.id.imavBack)
        tvPercent = view.findViewById(R.id.tvPercent)
        tvCheckStudyData = view.findViewById(R.id.tvCheckStudyData)
        btnStartTest = view.findViewById(R.id.btnStartTest)
        btnStudySummary = view.findViewById(R.id.btnStudySummary)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The value passed in is shown only until the request in onSupportVisible returns and
        // overwrites it.
        tvPercent.text = acquired.toString()

        imavBack.setOnClickListener {
            activity?.onBackPressed()
        }

        btnStartTest.setOnClickListener {
            // Order matters here: the status manager is initialised before startStudy, and the
            // result manager and error collection are reset before the test screen starts. This
            // way the new test never sees the previous run's data.
            StudyStatusDataManger.init(StudyStatusShowData(lessonId,
                RoundTypeEnum.TEST,
                "xxx",
                "xxx"))
            StudyStatusDataManger.startStudy()

            StudyResultDataManger.init(StudyResultInitData(lessonId, RoundTypeEnum.TEST))
            TestErrorSubjectCollectUtil.clear()
            start(TestSubjectFragment.newInstance(lessonId) as ISupportFragment)
        }

        btnStudySummary.setOnClickListener {
            start(SummaryIndexFragment.newInstance(lessonId) as ISupportFragment)
        }

        tvCheckStudyData.setOnClickListener {
            start(StudyDataFragment.newInstance(lessonId) as ISupportFragment)
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This runs on every visibility change, including when returning from the test screen, so
        // the score shown is re-fetched rather than taken from the creation argument.
        EasyZoneLessonBiz.startReq(lessonId) {
            tvPercent.text = it.acquired.toString()
        }
    }

    companion object {

        private const val PARAM_KEY_LESSON_ID = "lessonId"
        private const val PARAM_KEY_ACQUIRED = "acquired"
        private const val TAG = "TestSummaryIndexFragment"

        /**
         * The only path that sets the lessonId and acquired arguments this fragment depends on.
         */
        fun newInstance(lessonId: Int, acquired: Int): TestSummaryIndexFragment {
            val args = Bundle()
            args.putInt(PARAM_KEY_LESSON_ID, lessonId)
            args.putInt(PARAM_KEY_ACQUIRED, acquired)
            val fragment = TestSummaryIndexFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
