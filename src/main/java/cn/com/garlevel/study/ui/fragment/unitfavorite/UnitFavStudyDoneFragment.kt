/*
 * This is a completion screen with two buttons: Done leaves through the host activity's back
 * handling, and the re-study button is hidden once the activity is created.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import android.view.View
import android.widget.Button
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment

class UnitFavStudyDoneFragment : StudyBaseFragment() {

    override fun getResId(): Int = R.layout.yx_study_frg_testsummary_study_collect_done

    private lateinit var btnDone: Button
    private lateinit var btnReStudy: Button

    override fun initView(view: View) {
        with(view) {
            btnDone = findViewById(R.id.btnDone)
            btnReStudy = findViewById(R.id.btnReStudy)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(btnDone) {
            // The activity is read null-safely, so a click after the fragment is detached does
            // nothing.
            setOnClickListener { activity?.onBackPressed() }
        }

        with(btnReStudy) {
            // INVISIBLE rather than GONE keeps the button's layout space, so the Done button stays
            // where the layout places it.
            visibility = View.INVISIBLE
        }
    }

    companion object {
        private const val TAG = "UnitFavStudyDoneFragment"

        fun newInstance(): UnitFavStudyDoneFragment {
            // The bundle is empty because this screen reads no arguments.
            val args = Bundle()
            val fragment = UnitFavStudyDoneFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
