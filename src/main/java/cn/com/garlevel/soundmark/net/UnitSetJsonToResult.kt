/*
 * Deserializes a unit-set object into the bean Unit with Gson. A null body or a parse exception
 * gives an error result, and the exception's stack trace is printed.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.Unit
import com.google.gson.Gson
import com.google.gson.JsonObject

class UnitSetJsonToResult : BaseBizUnit.JsonToResult<Unit>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<Unit> {
        if (dataJson == null) {
            return Result(true, "数据为空")
        }
        try {
            // Unit here is the imported bean, not kotlin.Unit. Dropping the import would silently
            // change both Result<Unit> and Unit::class.java.
            return Result(Gson().fromJson(dataJson, Unit::class.java));
        } catch (e: Exception) {
            e.printStackTrace()
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
