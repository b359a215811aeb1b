package cn.com.garlevel.experienceclass.bean

import com.google.gson.Gson

/**
 * Aggregates the sub-objects; being restored via Gson, a missing nested object arrives as null
 * despite the non-null types.
 */
data class ExperienceClassInfo(

        // 体验课id
        val classId: Int,

        // 状态枚举
        val stateEnum: ExperienceClassStateEnum,

        // 基本信息
        val baseInfo: ExperienceClassBaseInfo,

        // 分享和url相关信息
        val shareAndUrlInfo: ExperienceClassShareAndUrlInfo,

        // 课程信息
        val courseInfo: ExperienceClassCourseInfo,

        // 测评报告信息
        val reportInfo: ExperienceClassReportInfo
)

/**
 * 获取ExperienceClassInfoObject存储时的key
 */
const val ExperienceClassInfoObjectKey = "ExperienceClassInfo"

/**
 * ExperienceClassInfo转为json串
 * @param o POJO
 * @return 转json后的String
 */
fun experienceClassInfo2Gson(o: ExperienceClassInfo): String {
    // Creates a new Gson per call; the output keeps Kotlin property names as JSON keys, so
    // renaming a field changes stored text.
    return Gson().toJson(o)
}

/**
 * json串转为ExperienceClassInfo
 * @param json json文本
 * @return ExperienceClassInfo POJO
 */
fun gson2ExperienceClassInfo(json: String): ExperienceClassInfo {
    // Gson bypasses the Kotlin constructor, so absent keys become null or zero instead of failing;
    // malformed text throws JsonSyntaxException.
    return Gson().fromJson(json, ExperienceClassInfo::class.java)
}
