/*
 * Callback that receives the list index of a tapped sentence row.
 */
package cn.com.garlevel.study.widget.moresentence

interface ItemClickListener {

    fun click(position: Int)

}
