/*
 * Parses a subunit list reply into CellCategory items. Arrays go through Gson with a captured list
 * type, objects yield an empty result, and parse exceptions become error results.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.CellCategory
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class SubunitSetJsonToResult : BaseBizUnit.JsonToResult<ArrayList<CellCategory>>() {
    /**
     * Subclassing TypeToken records ArrayList<CellCategory>, so Gson knows the element class at
     * runtime.
     */
    class ListType : TypeToken<ArrayList<CellCategory>>()
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<CellCategory>> {
        return Result()
    }

    override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<CellCategory>> {
        var listType = ListType().type
        try {
            return Result(Gson().fromJson(jsonArray, listType))
        } catch (e: Exception) {
            e.printStackTrace()
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
