/*
 * Shows a minors course screen by placing MinorsCourseFragment into flRoot of a full-screen
 * fragment layout. The fragment is loaded only when none is already attached, so re-creating the
 * activity does not add a second copy. start opens the activity without extras.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.ui.fragment.minorscourse.MinorsCourseFragment

class MinorsCourseActivity : StudyBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)
        if (findFragment(MinorsCourseFragment::class.java) == null) {
            loadRootFragment(R.id.flRoot, MinorsCourseFragment.newInstance())
        }
    }

    companion object {
        private const val TAG = "MinorsCourseActivity"

        fun start(context: Context) {
            val intent = Intent(context, MinorsCourseActivity::class.java)
            context.startActivity(intent)
        }
    }
}
