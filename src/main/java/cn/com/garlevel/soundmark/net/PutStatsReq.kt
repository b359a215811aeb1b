package cn.com.garlevel.soundmark.net

import cn.com.garlevel.soundmark.bean.CategoryEnum

/**
 * 上报请求参数实体
 */
data class PutStatsReq(
    val cellId: Int,
    val unitId: Int,
    val category: CategoryEnum,
    val practiceTime: Int,  // 练习时长
    val recordTimes: Int,
    val validRecord: Int,
    val pronunciationLevel: Int,  // 发音等级
    val accuracy: Int  // 准确度
)
