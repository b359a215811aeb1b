/*
 * This is the sentence page of the unit favorites pager, and it differs from the word page only in
 * reporting the SENTENCE category to the shared base.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import cn.com.garlevel.study.bean.UnitFavoritesCategory

class SentenceFavFragment : CommonFavFragment() {

    override val category: UnitFavoritesCategory
        get() = UnitFavoritesCategory.SENTENCE

    companion object {
        private const val TAG = "SentenceFavFragment"

        fun newInstance(unitId: Int): SentenceFavFragment {
            val args = Bundle()
            // This key is the same literal that UnitFavoritesFragment stores as PARAM_UNIT_ID.
            args.putInt("unitId", unitId)
            val fragment = SentenceFavFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
