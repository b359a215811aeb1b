/*
 * Shows the role-play role choice and routes each tap. The close icon finishes the host activity,
 * and the intro link replaces this screen with RolePlayIntroduceFragment. The two role backgrounds
 * clear RolePlayDataManager voice data and then replace this screen with HasSubtitleStudyFragment,
 * passing true for vBgMan and false for vBgWomen. The listeners read views that initView binds to
 * lateinit fields, so initView must have run first.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.util.RolePlayDataManager

class ChooseRoleFragment: StudyBaseFragment() {
    companion object{
        private const val TAG = "ChooseRoleFragment"
        /**
         * The arguments bundle is left empty, so nothing is read back from it.
         */
        fun newInstance(): ChooseRoleFragment {
            val args = Bundle()
            val fragment = ChooseRoleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var tvCheckIntro: TextView
    private lateinit var vBgMan: View
    private lateinit var vBgWomen: View
    private lateinit var imavClose: ImageView

    private val resId = R.layout.yx_study_frg_roleplay_choose_role

    override fun getResId(): Int  = resId

    override fun initView(view: View){
        tvCheckIntro = view.findViewById(R.id.tvCheckIntro)
        vBgMan = view.findViewById(R.id.vBgMan)
        vBgWomen = view.findViewById(R.id.vBgWomen)
        imavClose = view.findViewById(R.id.imavClose)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavClose.setOnClickListener {
            activity?.finish()
        }
        tvCheckIntro.setOnClickListener{
            startWithPop(RolePlayIntroduceFragment.newInstance())
        }
        vBgMan.setOnClickListener {
            // Voice data is cleared before the subtitled study screen is started.
            RolePlayDataManager.clearVoiceData()
            startWithPop(HasSubtitleStudyFragment.newInstance(true))
        }
        vBgWomen.setOnClickListener{
            RolePlayDataManager.clearVoiceData()
            startWithPop(HasSubtitleStudyFragment.newInstance(false))
        }
    }
}
