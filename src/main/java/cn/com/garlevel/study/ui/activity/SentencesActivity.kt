/*
 * Opens the sentence-pattern lesson. On first creation it reads lessonId, initialises study status
 * and study results for RoundTypeEnum.SENTENCES, starts the study timer state, and loads
 * SentenceIndexFragment into flRoot.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.fragment.sentences.SentenceIndexFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData

class SentencesActivity : StudyBaseActivity() {

    companion object {
        private const val TAG = "SentencesActivity"
        private const val PARAM_LESSON_ID = "lessonId"

        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, SentencesActivity::class.java)
            intent.putExtra(PARAM_LESSON_ID, lessonId)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yx_study_act_common_full_fragment)

        // The index fragment already being present marks a recreated activity; in that case the
        // managers are not reset and no second root fragment is added.
        if (findFragment(SentenceIndexFragment::class.java) == null) {
            // A missing extra gives 0, which is passed on to the managers and the fragment as is.
            val lessonId = intent.getIntExtra(PARAM_LESSON_ID, 0)

            StudyStatusDataManger.init(
                StudyStatusShowData(
                    lessonId = lessonId,
                    type = RoundTypeEnum.SENTENCES,
                    text1 = "恭喜句型学习已完成",
                    text2 = "开始的讲解部分可以模仿跟读练习，多多练习可以提升你的发音哦，下次试试吧！"
                )
            )

            // startStudy is called only after init has set the lesson id and round type it works
            // on.
            StudyStatusDataManger.startStudy()

            StudyResultDataManger.init(
                StudyResultInitData(
                    lessonId = lessonId,
                    roundTypeEnum = RoundTypeEnum.SENTENCES
                )
            )

            loadRootFragment(
                R.id.flRoot,
                SentenceIndexFragment.newInstance(
                    lessonId = lessonId,
                )
            )
        }

    }
}
