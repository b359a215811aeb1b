/*
 * This is the word page of the unit favorites pager; it reports the WORD category to the shared
 * base and carries the unit id in its arguments.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import cn.com.garlevel.study.bean.UnitFavoritesCategory

class WordFavFragment : CommonFavFragment() {

    override val category: UnitFavoritesCategory
        get() = UnitFavoritesCategory.WORD

    companion object {
        private const val TAG = "WordFavFragment"

        fun newInstance(unitId: Int): WordFavFragment {
            val args = Bundle()
            // This key is the same literal that UnitFavoritesFragment stores as PARAM_UNIT_ID.
            args.putInt("unitId", unitId)
            val fragment = WordFavFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
