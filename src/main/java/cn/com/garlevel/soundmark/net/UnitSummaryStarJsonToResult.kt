/*
 * Maps a unit star-summary reply object to UnitSummaryStar through Gson. A null body is reported
 * as empty data, and any exception as a parse failure with its message.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.UnitSummaryStar
import com.google.gson.Gson
import com.google.gson.JsonObject

class UnitSummaryStarJsonToResult : BaseBizUnit.JsonToResult<UnitSummaryStar>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<UnitSummaryStar> {
        if (dataJson == null) {
            return Result(true, "数据为空")
        }
        try {
            return Result<UnitSummaryStar>(Gson().fromJson(dataJson, UnitSummaryStar::class.java));
        } catch (e: Exception) {
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
