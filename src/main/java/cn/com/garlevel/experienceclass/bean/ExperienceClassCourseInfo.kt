/*
 * Holds the teacher and course details for an experience class; ExperienceClassInfo carries it as
 * courseInfo, and Gson converts it to and from JSON along with that object.
 */
package cn.com.garlevel.experienceclass.bean

data class ExperienceClassCourseInfo(

        // 老师id
        val teacherId: Int,

        // 老师姓名
        val teacherName: String,

        // 老师头像
        val teacherAvatar: String,

        // 老师等级
        val teacherLevel: String,

        // 课程id
        val courseId: Int,

        // 课程名称
        val courseName: String,

        // 上课时间
        val orderTime: Long,

        // 上课平台
        val platform: String,

        // 进教室指南地址
        val classGuideUrl: String
)
