package cn.com.garlevel.soundmark.bean

/**
 * 单元归纳 星星数 实体
 */
data class UnitSummaryStar(
        val star: Int
)
