/*
 * Holds an experience class's test report URL, course purchase URL and difficulty level.
 */
package cn.com.garlevel.experienceclass.bean

data class ExperienceClassReportInfo(

        // 报告地址
        val testReportUrl: String,

        // 购买方案地址
        val buyCourseUrl: String,

        // 难度等级
        val level: Int
)
