/*
 * Opens the word-list study round for one lesson. start() passes the lesson id as the "lessonId"
 * extra, and onCreate() reads it back, using 0 when the extra is missing. Only when no
 * WordListFragment exists yet does onCreate() set up the shared status and result managers for a
 * WORDS round, start the study, and then load the list into flRoot.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.ui.fragment.words.WordListFragment
import cn.com.garlevel.study.util.StudyResultDataManger
import cn.com.garlevel.study.util.StudyResultInitData
import cn.com.garlevel.study.util.StudyStatusDataManger
import cn.com.garlevel.study.util.StudyStatusShowData

class WordsActivity : StudyBaseActivity() {

    private var lessonId = 0

    companion object {

        private const val TAG = "WordsActivity"
        fun start(context: Context, lessonId: Int) {
            val intent = Intent(context, WordsActivity::class.java)
            intent.putExtra("lessonId", lessonId)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.yx_study_act_common_full_fragment)

        lessonId = intent.getIntExtra("lessonId", 0)
        // The managers are set up before the fragment is loaded, so the fragment finds them ready.
        // When the fragment already exists, this whole block is skipped, including startStudy().
        findFragment(WordListFragment::class.java) ?: run {
            // The status data pairs the lesson and round type with a completion title and a
            // follow-up tip about practising pronunciation.
            val data = StudyStatusShowData(lessonId, RoundTypeEnum.WORDS, "恭喜词汇学习已完成", "开始的讲解部分可以模仿跟读练习，多多练习可以提升你的发音哦，下次试试吧！")
            StudyStatusDataManger.init(data)
            StudyStatusDataManger.startStudy()
            StudyResultDataManger.init(StudyResultInitData(lessonId, RoundTypeEnum.WORDS))
            loadRootFragment(R.id.flRoot, WordListFragment.newInstance(lessonId))
        }
    }

}
