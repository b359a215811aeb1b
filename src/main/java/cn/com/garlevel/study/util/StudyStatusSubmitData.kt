package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.RoundTypeEnum

/**
 * 练习小结需要提交的数据
 */
data class StudyStatusSubmitData(
    val lessonId: Int,// 课程id
    val category:RoundTypeEnum, //练习环节类型
    val practiceTime: Int,//	int	练习时间—单位秒
    val recordTimes: Int,//	int	录音次数
    val pronunciationLevel: Int,//	int	发音等级 0-100
    val accuracy: Int,//	int	准确率 0-100
)
