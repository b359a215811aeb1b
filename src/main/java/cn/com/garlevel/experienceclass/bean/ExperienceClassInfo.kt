package cn.com.garlevel.experienceclass.bean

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
