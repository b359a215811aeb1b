/*
 * Shows the finish screen at the end of a collected-items run. It keeps the type it was built with
 * and wires two buttons: one backs out of the activity, the other posts a KnowledgeClickEvent
 * carrying that type on RxBus. The buttons are lateinit, so initView must run before
 * onActivityCreated uses them.
 */
package cn.com.garlevel.study.ui.fragment.testsummary.studysummary

import android.os.Bundle
import android.view.View
import android.widget.Button

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.event.KnowledgeClickEvent

/**
 * 学习-知识点-收藏界面
 */
class StudyCollectDoneFragment: StudyBaseFragment() {
    companion object {

        private const val TAG = "StudyCollectDoneFragment"

        /**
         * Stores the type in the arguments Bundle, which the framework keeps across fragment
         * re-creation; onCreate reads it back under the same "type" key.
         */
        fun newInstance(type:Int): StudyCollectDoneFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = StudyCollectDoneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mType = 0
    private val resId = R.layout.yx_study_frg_testsummary_study_collect_done
    private lateinit var btnDone: Button
    private lateinit var btnReStudy: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws a NullPointerException if the fragment has no arguments, so it relies on being
        // created through newInstance.
        mType = arguments!!.getInt("type")
    }
    override fun getResId(): Int {
        return resId
    }

    override fun initView(view: View) {
        btnDone = view.findViewById(R.id.btnDone)
        btnReStudy = view.findViewById(R.id.btnReStudy)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        btnDone.setOnClickListener {
            activity?.onBackPressed()
        }
        btnReStudy.setOnClickListener {
            RxBus.post(KnowledgeClickEvent(0, mType, true))
        }
    }
}
