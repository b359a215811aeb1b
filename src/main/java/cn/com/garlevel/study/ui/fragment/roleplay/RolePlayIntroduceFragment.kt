/*
 * Role-play intro page. After a delay it plays the intro voice. When playback finishes, it stops
 * the image animation, records that the intro has been shown, and after another delay moves on to
 * ChooseRoleFragment. Tapping the close icon finishes the whole activity instead.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import cn.com.garlevel.common.db.config.ConfigManager
import cn.com.garlevel.study.R
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment
import cn.com.garlevel.study.util.ImageViewAnimUtil

class RolePlayIntroduceFragment : SubjectItemBaseFragment() {

    override fun getResId(): Int = R.layout.yx_study_frg_roleplay_introduce

    companion object {
        private const val TAG = "RolePlayIntroduceFragment"

        fun newInstance(): RolePlayIntroduceFragment {
            val args = Bundle()
            val fragment = RolePlayIntroduceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var imavClose: ImageView

    override fun initView(view: View) {
        imavClose = view.findViewById(R.id.imavClose)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        imavClose.setOnClickListener {
            activity?.finish()
        }
        // Playback starts through delayed rather than directly in this lifecycle call.
        delayed {
            playVoice()
        }
    }

    private fun playVoice() {
        // doneAction runs only once the voice has finished, so the page advances only after the
        // full intro has played.
        playSingleVoice(getString(R.string.yx_study_role_play_intro_voice), doneAction = {
            ImageViewAnimUtil.endAnim()
            nextPage()
        })
    }

    private fun nextPage() {
        // The shown flag is saved before navigating, so it is recorded even if the next page never
        // opens.
        ConfigManager.getInstance().setRolePlayIntroduceFragmentShow()
        delayed {
            startWithPop(ChooseRoleFragment.newInstance())
        }
    }
}
