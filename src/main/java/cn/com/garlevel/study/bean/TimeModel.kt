/*
 * Two integer times paired with a mutable list of Segment entries.
 */
package cn.com.garlevel.study.bean

import java.util.ArrayList

data class TimeModel (
        val time: Int,
        val timeExceed: Int,
        val timeSegment: ArrayList<Segment>
)
