/*
 * Opens the experience course. start turns the unit lessons into a string extra with
 * easyZoneUnitLesson2Gson and adds a from value. onCreate decodes them with
 * gson2EasyZoneUnitLessons and hosts TalkInMainFragment in flRoot.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.easyZoneUnitLesson2Gson
import cn.com.garlevel.study.bean.gson2EasyZoneUnitLessons
import cn.com.garlevel.study.ui.fragment.TalkInMainFragment

/**
 *度过新手期体验课程
 */
class ExperienceCourseActivity : StudyBaseActivity() {
    companion object {
        private const val TAG = "ExperienceCourseActivity"

        private const val PARAM_UNIT_LESSON = "EasyZoneUnitLessons"
        private const val PARAM_FROM = "from"

        /**
         * JvmOverloads gives Java callers an overload without from, which then defaults to 1;
         * onCreate uses the same default when reading it back.
         */
        @JvmOverloads
        fun start(
            context: Context,
            unitLessons: EasyZoneUnitLessons,
            from: Int = 1
        ) {
            val intent = Intent(context, ExperienceCourseActivity::class.java)
            intent.putExtra(PARAM_UNIT_LESSON, easyZoneUnitLesson2Gson(unitLessons))
            intent.putExtra(PARAM_FROM, from)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)
        // Decoding happens only when no TalkInMainFragment is present. The !! makes a missing
        // lessons extra throw instead of passing null on.
        if (findFragment(TalkInMainFragment::class.java) == null) {
            val unitLessons = gson2EasyZoneUnitLessons(intent.getStringExtra(PARAM_UNIT_LESSON)!!)
            val from = intent.getIntExtra(PARAM_FROM, 1)
            loadRootFragment(R.id.flRoot, TalkInMainFragment.newInstance(unitLessons, true, from))
        }
    }
}
