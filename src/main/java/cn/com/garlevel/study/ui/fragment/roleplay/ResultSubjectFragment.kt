/*
 * Shows the role-play results page. It sets the combined voice text, then builds one
 * ChooseSubjectLayout per listening question from RolePlayDataManager's questions and the answers
 * the user chose. The views are lateinit, bound in initView and used in onActivityCreated, so
 * binding must happen before that point. The back button just delegates to the activity's back
 * handling.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.util.NumberToChineseUtil
import cn.com.garlevel.study.util.RolePlayDataManager
import cn.com.garlevel.study.widget.sujectitem.ChooseSubjectData
import cn.com.garlevel.study.widget.sujectitem.ChooseSubjectLayout

class ResultSubjectFragment : StudyBaseFragment() {

    override fun getResId(): Int = R.layout.yx_study_frg_roleplay_result_subject

    companion object {
        private const val TAG = "ResultSubjectFragment"

        fun newInstance(): ResultSubjectFragment {
            val args = Bundle()
            val fragment = ResultSubjectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var imavPlayAllVoice: ImageView
    private lateinit var tvAllVoice: TextView
    private lateinit var llAllChooseQue: LinearLayout
    private lateinit var btnBack: Button

    override fun initView(view: View) {
        imavPlayAllVoice = view.findViewById(R.id.imavPlayAllVoice)
        tvAllVoice = view.findViewById(R.id.tvAllVoice)
        llAllChooseQue = view.findViewById(R.id.llAllChooseQue)
        btnBack = view.findViewById(R.id.btnBack)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back goes through the activity, so it follows the same path as the system back key.
        btnBack.setOnClickListener {
            activity?.onBackPressed()
        }
        tvAllVoice.text = RolePlayDataManager.getAllVoiceText()

        val answers = RolePlayDataManager.getChooseSubjectAnswer()
        // Clear the container first, so rebuilding the page does not stack duplicate question
        // rows.
        llAllChooseQue.removeAllViews()
        // Rows are built only while attached to an activity, which also serves as the layout's
        // context.
        activity?.let { context ->
            val datas = RolePlayDataManager.getChooseSubject()
            datas.forEachIndexed { index, chooseSubject ->
                val title = "听音选择题${NumberToChineseUtil.toChineseLower(index + 1)}"
                // The first entry of answers is passed as the correct answer. The user's choice is
                // looked up by subjectId, and !! throws if no answer was recorded for that
                // question.
                val data = ChooseSubjectData("", title, chooseSubject.text, chooseSubject.options, chooseSubject.answers[0], answers[chooseSubject.subjectId]!!)
                llAllChooseQue.addView(ChooseSubjectLayout(context, data).show())
            }
        }
    }
}
