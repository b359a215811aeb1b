/*
 * Hosts the unit favorites screen. start() puts the unit id into the launching Intent, and
 * onCreate() reads it back, using 0 when the extra is missing, to build a UnitFavoritesFragment
 * inside flRoot.
 */
package cn.com.garlevel.study.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.ui.fragment.unitfavorite.UnitFavoritesFragment

class UnitFavoritesActivity : StudyBaseActivity() {


    companion object {

        private const val PARAM_UNIT_ID = "unitId"
        private const val TAG = "UnitFavoritesActivity"
        fun start(context: Context, unitId: Int) {
            val intent = Intent(context, UnitFavoritesActivity::class.java)
            intent.putExtra(PARAM_UNIT_ID, unitId)
            context.startActivity(intent)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.yx_study_act_common_full_fragment)
        // When findFragment already returns a UnitFavoritesFragment, nothing is loaded, so a
        // second copy is not stacked on top.
        findFragment(UnitFavoritesFragment::class.java) ?: loadRootFragment(R.id.flRoot, UnitFavoritesFragment.newInstance(intent.getIntExtra(PARAM_UNIT_ID, 0)))
    }
}
