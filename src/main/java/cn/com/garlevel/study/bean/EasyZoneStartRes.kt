/*
 * Gson target for the start response; of its fields, only dailySentence is declared nullable.
 */
package cn.com.garlevel.study.bean

data class EasyZoneStartRes(
        val dailySentence: DailySentence?,
        val overall: Overall,
        val recents: ArrayList<RecentCourse>,
        val minors: ArrayList<Minors>,
        val groupId: Long,
        val groupName: String
)
