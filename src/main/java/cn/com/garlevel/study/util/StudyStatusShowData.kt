package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.RoundTypeEnum

/**
 * 练习小节 展示所需要的数据
 */
data class StudyStatusShowData(
    /**
     * 课程id
     */
    val lessonId:Int,
    /**
     * 练习环节类型枚举
     */
    val type:RoundTypeEnum,
    /**
     * 大标题的内容
     */
    val text1:String,
    /**
     * 小标题的内容
     */
    val text2:String,

)
