/*
 * Offers two next steps, each carrying the role flag stored by newInstance. Restudy clears
 * RolePlayDataManager voice data and opens HasSubtitleStudyFragment. Start imitate keeps that data
 * and opens NoneSubtitleStudyFragment. Both routes negate the stored flag and pass true as a
 * second argument.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import cn.com.garlevel.study.R
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.RolePlayDataManager

class EnterNoSubtitleFragment: SubjectItemBaseFragment() {

    companion object{
        private const val TAG = "EnterNoSubtitleFragment"
        /**
         * The flag is stored under the key "isChooseA", and both button handlers read it back from
         * there.
         */
        fun newInstance(isChooseA: Boolean): EnterNoSubtitleFragment {
            val args = Bundle()
            args.putBoolean("isChooseA", isChooseA)
            val fragment = EnterNoSubtitleFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var btnReStudy: Button
    private lateinit var btnStartImitate: Button
    private lateinit var imavClose: ImageView
    private val resId = R.layout.yx_study_frg_roleplay_enter_no_subtitle_study

    override fun getResId(): Int  = resId
    override fun initView(view: View){
        btnReStudy = view.findViewById(R.id.btnReStudy)
        btnStartImitate = view.findViewById(R.id.btnStartImitate)
        imavClose = view.findViewById(R.id.imavClose)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavClose.setOnClickListener {
            activity?.finish()
        }
        btnReStudy.setOnClickListener {
            RolePlayDataManager.clearVoiceData()
            // newInstance always sets the arguments, so the !! holds for instances it builds.
            // getBoolean returns false when the key is missing.
            val isChooseMan = arguments?.getBoolean("isChooseA")!!
            // The flag is inverted: an instance built with true hands false to
            // HasSubtitleStudyFragment.
            startWithPop(HasSubtitleStudyFragment.newInstance(!isChooseMan, true))
        }
        btnStartImitate.setOnClickListener {
            // Unlike restudy, this path does not clear voice data first, so
            // NoneSubtitleStudyFragment starts with whatever RolePlayDataManager still holds.
            val isChooseMan = arguments?.getBoolean("isChooseA")!!
            startWithPop(NoneSubtitleStudyFragment.newInstance(!isChooseMan, true))
        }
    }
}
