/*
 * Shows a unit's favorite knowledge items of one category in a vertical list, or an empty-state
 * view when there are none. Each concrete subclass supplies the category, and the unit id comes
 * from the fragment arguments. initView binds the list and empty-state views. It must run before
 * onActivityCreated, because the request started there uses those views in its callback. The
 * callback hides the loading indicator and fills the adapter.
 */
package cn.com.garlevel.study.ui.fragment.unitfavorite

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseFragment
import cn.com.garlevel.study.bean.EasyZoneUnitFavoritesBiz
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.bean.UnitFavoritesCategory
import cn.com.garlevel.study.ui.adapter.UnitKnowledgeFavAdapter

abstract class CommonFavFragment : StudyBaseFragment() {
    companion object {
        private const val TAG = "CommonFavFragment"
        const val PARAM_UNIT_ID = "unitId"
    }

    private val adapter = UnitKnowledgeFavAdapter(arrayListOf())
    private lateinit var rlNullData: View
    private lateinit var recyclerView: RecyclerView

    val showData = arrayListOf<SubjectsResponseKnowledge>()

    /**
     * Read on first use. getInt falls back to 0 when the key is absent, so the !! only fails when
     * the fragment has no arguments Bundle at all.
     */
    private val unitId: Int by lazy {
        arguments?.getInt(PARAM_UNIT_ID)!!
    }

    override fun getResId(): Int = R.layout.yx_study_frg_unit_common_fav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YXLog.e(TAG, "unitId = $unitId")
    }

    override fun initView(view: View) {
        rlNullData = view.findViewById(R.id.rlNullData)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showLoading()
        // The callback replaces the whole list: showData is cleared and refilled, then handed to
        // the adapter, so a later response does not append to an earlier one. An empty result
        // shows rlNullData and also refreshes the list to empty.
        EasyZoneUnitFavoritesBiz.startReq(unitId, category) {
            YXLog.e(TAG, it.toString())
            dismissLoading()
            if (it.size == 0) {
                rlNullData.visibility = View.VISIBLE
            } else {
                rlNullData.visibility = View.GONE
            }
            showData.clear()
            showData.addAll(it)
            adapter.data = showData
            adapter.notifyDataSetChanged()
        }
    }

    abstract val category: UnitFavoritesCategory
}
