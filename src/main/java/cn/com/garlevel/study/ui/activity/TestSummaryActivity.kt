/*
 * Shows the test summary for a lesson. It passes lessonId and acquired from the start intent to
 * TestSummaryIndexFragment, and loads that fragment only if it is not already present after
 * recreation.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.ui.fragment.testsummary.TestSummaryIndexFragment

class TestSummaryActivity : StudyBaseActivity() {

    companion object {
        private const val TAG = "TestSummaryActivity"

        private const val PARAM_KEY_ACQUIRED = "acquired"
        private const val PARAM_KEY_LESSON_ID = "lessonId"


        fun start(context: Context, lessonId: Int, acquired: Int) {
            val intent = Intent(context, TestSummaryActivity::class.java)
            intent.putExtra(PARAM_KEY_LESSON_ID, lessonId)
            intent.putExtra(PARAM_KEY_ACQUIRED, acquired)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)

        if (findFragment(TestSummaryIndexFragment::class.java) == null) {
            // Both extras default to 0 when absent and are passed on without further checks.
            loadRootFragment(
                R.id.flRoot,
                TestSummaryIndexFragment.newInstance(
                    lessonId = intent.getIntExtra(PARAM_KEY_LESSON_ID, 0),
                    acquired = intent.getIntExtra(PARAM_KEY_ACQUIRED, 0)
                )
            )
        }

    }
}
