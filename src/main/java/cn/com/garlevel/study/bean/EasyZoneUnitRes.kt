/*
 * Pairs one unit prompt with its list of lessons.
 */
package cn.com.garlevel.study.bean

data class EasyZoneUnitRes(
    val prompt: EasyZoneUnitPrompt,
    val lessons: ArrayList<EasyZoneUnitLessons>
)
