/*
 * Shows a list of Minors records in a RecyclerView, giving every row a MinorCourseAdapterItem and
 * counting rows from data.
 */
package cn.com.garlevel.study.ui.adapter

import cn.com.garlevel.study.bean.Minors

import kale.adapter.CommonRcvAdapter
import kale.adapter.item.AdapterItem

class MinorCourseAdapter(data: ArrayList<Minors>) : CommonRcvAdapter<Minors>(data) {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun createItem(type: String?): AdapterItem<Minors> {
        return MinorCourseAdapterItem()
    }
}
