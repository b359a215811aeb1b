package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.RoundTypeEnum

/**
 * The lesson and the round whose answers StudyResultDataManger collects.
 */
data class StudyResultInitData(val lessonId: Int, val roundTypeEnum: RoundTypeEnum)
