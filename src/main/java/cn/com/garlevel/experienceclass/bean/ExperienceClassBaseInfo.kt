/*
 * Holds an experience class's video URL, large image URL and count of users.
 */
package cn.com.garlevel.experienceclass.bean

data class ExperienceClassBaseInfo(

        // 视频地址
        val videoUrl: String,

        // 大图地址
        val bigImgUrl: String,

        // 使用人数
        val usePersonNum: Int
)
