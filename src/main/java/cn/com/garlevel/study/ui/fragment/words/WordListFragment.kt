/*
 * Shows the words of one lesson and lets the user start studying them. onCreate reads the lesson
 * id from the arguments and initView binds the views. onActivityCreated then wires the clicks and
 * requests the WORDS round for that lesson. The request callback keeps the WORDS-type subject and,
 * when one exists, fills the list and the tip count. The start button moves on to the subject
 * index fragment for the same lesson.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneLessonSubjectsBiz
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.adapter.WordsListAdapter

class WordListFragment : StudyBaseFragment() {
    private lateinit var imavBack: ImageView
    private lateinit var tvTip: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnStartStudy: Button

    override fun getResId(): Int = R.layout.yx_study_frg_words_list

    private var lessonId = 0
    private lateinit var mSubject: SubjectsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws only when no arguments bundle is set. newInstance always sets one, and a
        // missing key would read as 0.
        lessonId = arguments?.getInt(PARAM_LESSON_ID)!!
    }

    override fun initView(view: View) {
        imavBack = view.findViewById(R.id.imavBack)
        tvTip = view.findViewById(R.id.tvTip)
        recyclerView = view.findViewById(R.id.recyclerView)
        btnStartStudy = view.findViewById(R.id.btnStartStudy)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // The layout manager is set here, but the adapter is only attached later, in refreshUI,
        // once the data has arrived.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        btnStartStudy.setOnClickListener {
            // The same lessonId is passed on, so the index fragment loads the same lesson's
            // subjects.
            startWithPop(WordsSubjectIndexFragment.newInstance(lessonId))
        }
        requestData()
    }

    private fun requestData() {
        showLoading()
        EasyZoneLessonSubjectsBiz.startReq(RoundTypeEnum.WORDS, lessonId) { subjectsResponse: ArrayList<SubjectsResponse> ->
            dismissLoading()
            // Every response is checked, so if several have the WORDS type, the last one wins. For
            // the types WORDS, WORD and WORDS, the third response is kept.
            for (response in subjectsResponse) {
                val type = response.type
                if (SubjectTypeEnum.WORDS == type) {
                    mSubject = response
                }
            }
            // Shows the WORDS subject once all responses are read; nothing to show without one.
            if (::mSubject.isInitialized) {
                refreshUI()
            }
        }
    }

    private fun refreshUI() {
        // This throws if the subject has no knowledge list. The tip shows the size of the same
        // list in blue, so 12 items show 12.
        val knowledge = mSubject.knowledge!!
        recyclerView.adapter = WordsListAdapter(knowledge)
        tvTip.text =
            Html.fromHtml("新词学习<font color='#007BFF'>${mSubject.knowledge!!.size}</font>个")
    }

    companion object {
        private const val TAG = "WordListFragment"
        /**
         * newInstance writes this key and onCreate reads it, so the two must match.
         */
        private const val PARAM_LESSON_ID = "lessonId"

        fun newInstance(lessonId: Int): WordListFragment {
            val args = Bundle().apply { putInt(PARAM_LESSON_ID, lessonId) }
            return WordListFragment().apply {
                arguments = args
            }
        }
    }
}
