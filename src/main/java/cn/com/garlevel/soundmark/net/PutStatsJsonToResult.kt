/*
 * Deserializes a stats reply object into PutStats with Gson. A null body gives an error result,
 * and any exception gives one with its message appended to the parse-failure text.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.putstats.PutStats
import com.google.gson.Gson
import com.google.gson.JsonObject

class PutStatsJsonToResult : BaseBizUnit.JsonToResult<PutStats>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<PutStats> {
        if (dataJson == null) {
            return Result(true, "数据为空")
        }
        try {
            return Result(Gson().fromJson(dataJson, PutStats::class.java));
        } catch (e: Exception) {
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
