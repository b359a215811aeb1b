/*
 * Converts a unit-comment reply object into a UnitComment through Gson. A null body or any
 * deserialization exception yields an error result with a message instead of data.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.UnitComment
import com.google.gson.Gson
import com.google.gson.JsonObject

class UnitCommentJsonToResult : BaseBizUnit.JsonToResult<UnitComment>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<UnitComment> {
        if (dataJson == null) {
            return Result(true, "数据为空")
        }
        try {
            return Result(Gson().fromJson(dataJson, UnitComment::class.java))
        } catch (e: Exception) {
            return Result(true, "数据解析失败" + e.message)
        }
    }

}
