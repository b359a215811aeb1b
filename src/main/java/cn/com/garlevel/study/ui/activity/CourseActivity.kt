/*
 * Hosts CourseFragment full-screen in flRoot and passes it the course id that start puts in the
 * "courseId" extra.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.ui.fragment.course.CourseFragment

class CourseActivity : StudyBaseActivity() {

    companion object {

        private const val TAG = "ClassTimeActivity"

        fun start(context: Context, courseId: Int) {
            val intent = Intent(context, CourseActivity::class.java)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)
        // The check keeps an existing fragment when the activity is recreated. A missing extra
        // yields id 0.
        if (findFragment(CourseFragment::class.java) == null) {
            loadRootFragment(R.id.flRoot, CourseFragment.newInstance(intent.getIntExtra("courseId", 0)))
        }
    }
}
