/*
 * Callback fired once a scroll between two sentence rows has finished.
 */
package cn.com.garlevel.study.widget.moresentence

interface ChangeItemListener {

    fun done(from: Int, to: Int)

}
