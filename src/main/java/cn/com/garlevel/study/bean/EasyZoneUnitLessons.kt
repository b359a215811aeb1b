/*
 * Lesson entry of a unit; the secondary constructor builds a placeholder that holds only unitId
 * and unitTitle.
 */
package cn.com.garlevel.study.bean

data class EasyZoneUnitLessons(
    val lessonId: Int,
    val title: String,
    val titleEn: String,
    val cover: String,
    val image: String,
    val state: Boolean,
    val zip: String?,
    var unitId: Int = 0,
    var unitTitle: String = ""
) {

  constructor(
      unitId: Int,
      unitTitle: String

  ) :   this(0,"","", "","",false,"",unitId,unitTitle)

}
