package cn.com.garlevel.soundmark.bean

/**
 * 单元评语 实体
 */
data class UnitComment(
        val id: Int,                        //唯一标识ID
        val account: Int,                   //帐号
        val unitId: Int,                    //单元ID
        val writingComment: String          //书写评语
)
