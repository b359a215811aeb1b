/*
 * Shows the knowledge items of one subject in a list and lets the user mark all of them as
 * favorites with one tap. The subject arrives as a JSON string in the fragment arguments, is
 * parsed back in onCreate, and the list adapter and the click handler are set up in
 * onActivityCreated using the views bound in initView.
 */
package cn.com.garlevel.study.ui.fragment.classtime

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.gson2SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.adapter.KnowledgeAdapter

class KnowledgeFragment : StudyBaseFragment() {
    companion object {
        private const val TAG = "KnowledgeFragment"
        /**
         * The subject is stored as JSON under the key "SubjectsResponse", and onCreate reads the
         * same key, so the two keys must match.
         */
        fun newInstance(subjects: SubjectsResponse): KnowledgeFragment {
            val args = Bundle()
            args.putString("SubjectsResponse", subjectsResponse2Gson(subjects))
            val fragment = KnowledgeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getResId(): Int = R.layout.yx_study_frg_class_time_knowledge

    private lateinit var tvKnowledgeCollect: TextView
    private lateinit var recyclerView: RecyclerView

    private lateinit var mSubjects: SubjectsResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, "{}" is parsed instead. If arguments itself is null, the safe
        // call yields null and !! throws.
        mSubjects = gson2SubjectsResponse(arguments?.getString("SubjectsResponse", "{}")!!)
    }

    override fun initView(view: View) {
        tvKnowledgeCollect = view.findViewById(R.id.tvKnowledgeCollect)
        recyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // knowledge must be non-null at this point, or !! throws here and again in the click
        // handler.
        val adapter = KnowledgeAdapter(mSubjects.knowledge!!)
        recyclerView.adapter = adapter

        // Each tap sets favorites on every item in memory and calls addFav with each knowledgeId.
        // Tapping again repeats all the addFav calls.
        tvKnowledgeCollect.setOnClickListener {
            mSubjects.knowledge!!.forEach {
                it.favorites = true
                EasyZoneKnowledgeFavoritesBiz.addFav(it.knowledgeId)
            }
            tvKnowledgeCollect.setTextColor(resources.getColor(R.color.yx_study_word_fill_blue))
            tvKnowledgeCollect.setBackgroundResource(R.drawable.yx_study_bg_knowledge_collect_all)
            tvKnowledgeCollect.text = "已收藏"
            // The items were changed in place, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }
    }
}
