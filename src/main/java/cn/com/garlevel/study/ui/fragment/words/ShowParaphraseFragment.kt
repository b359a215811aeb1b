/*
 * Shows a subject's knowledge entries as a vertical list and waits for the learner to continue.
 * The subject is read from the Gson string stored under "SubjectsResponse". The favorites helper
 * is initialised when the view is set up, its request is sent when the button is pressed, and the
 * page advances only from that request's callback.
 */
package cn.com.garlevel.study.ui.fragment.words

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneKnowledgeFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.subjectsResponse2Gson
import cn.com.garlevel.study.event.NextPageEvent
import cn.com.garlevel.study.ui.adapter.KnowledgeAdapter
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment

class ShowParaphraseFragment : SubjectItemBaseFragment() {
    companion object {
        private const val TAG = "ShowParaphraseFragment"
        fun newInstance(subject: SubjectsResponse): ShowParaphraseFragment {
            val bundle = Bundle()
            bundle.putString("SubjectsResponse", subjectsResponse2Gson(subject))
            val fragment = ShowParaphraseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getResId(): Int = R.layout.yx_study_frg_words_show_paraphrase

    private lateinit var recyclerView: RecyclerView
    private lateinit var btnContinue: Button

    override fun initView(view: View) {
        super.initView(view)
        recyclerView = view.findViewById(R.id.recyclerView)
        btnContinue = view.findViewById(R.id.btnContinue)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // knowledge is force-unwrapped, so a subject without knowledge throws here.
        recyclerView.adapter = KnowledgeAdapter(mSubject.knowledge!!)
        // init runs once per view creation, before any click can reach startReq.
        EasyZoneKnowledgeFavoritesBiz.init()
        btnContinue.setOnClickListener {
            // NextPageEvent is posted only inside the callback, so the page stays put until
            // startReq calls it back.
            EasyZoneKnowledgeFavoritesBiz.startReq {
                RxBus.post(NextPageEvent())
            }
        }
    }
}
