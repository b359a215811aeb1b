/*
 * Entry screen for a unit lesson. start serialises the unit lessons and the prompt to JSON strings
 * so they can travel as String extras. On first creation onCreate decodes them with the matching
 * gson2 functions and chooses the root fragment: LevelTipFragment when the prompt has to be shown,
 * otherwise TalkInMainFragment.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.bean.EasyZoneUnitPrompt
import cn.com.garlevel.study.bean.easyZoneUnitLesson2Gson
import cn.com.garlevel.study.bean.easyZoneUnitPrompt2Gson
import cn.com.garlevel.study.bean.gson2EasyZoneUnitLessons
import cn.com.garlevel.study.bean.gson2EasyZoneUnitPrompt
import cn.com.garlevel.study.ui.fragment.LevelTipFragment
import cn.com.garlevel.study.ui.fragment.TalkInMainFragment

class StudyMainActivity : StudyBaseActivity() {

    companion object {
        private const val TAG = "StudyMainActivity"

        private const val PARAM_UNIT_LESSON = "EasyZoneUnitLessons"
        private const val PARAM_PROMPT = "EasyZoneUnitPrompt"

        fun start(context: Context, unitLessons: EasyZoneUnitLessons, prompt: EasyZoneUnitPrompt) {
            val intent = Intent(context, StudyMainActivity::class.java)
            // Encoded to strings here; onCreate decodes them with gson2EasyZoneUnitLessons and
            // gson2EasyZoneUnitPrompt, so the two key constants must match on both sides.
            intent.putExtra(PARAM_UNIT_LESSON, easyZoneUnitLesson2Gson(unitLessons))
            intent.putExtra(PARAM_PROMPT, easyZoneUnitPrompt2Gson(prompt))

            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)

        // activity可多次启动，需要判断是否已经启动过
        if (findFragment(LevelTipFragment::class.java) == null &&
            findFragment(TalkInMainFragment::class.java) == null) {
            // The !! throws if the activity was started without these extras, so launch it through
            // start.
            val strU = intent.getStringExtra(PARAM_PROMPT)!!
            val unitPrompt: EasyZoneUnitPrompt = gson2EasyZoneUnitPrompt(strU)
            val strL = intent.getStringExtra(PARAM_UNIT_LESSON)!!
            val unitLessons: EasyZoneUnitLessons = gson2EasyZoneUnitLessons(strL)


            // 已读提示不再弹窗
            if (ConfigManager.getInstance().isNeedShowPromptById(unitLessons.lessonId)) {
                if (unitPrompt.level3Pos == 0) {
                    loadRootFragment(
                        R.id.flRoot, LevelTipFragment.newInstance(
                            unitLessons = unitLessons,
                            prompt = unitPrompt
                        )
                    )
                } else {
                    loadRootFragment(
                        R.id.flRoot, TalkInMainFragment.newInstance(
                            unitLessons = unitLessons
                        )
                    )
                }
            } else {
                loadRootFragment(
                    R.id.flRoot, TalkInMainFragment.newInstance(
                        unitLessons = unitLessons
                    )
                )
            }
        }
    }
}
