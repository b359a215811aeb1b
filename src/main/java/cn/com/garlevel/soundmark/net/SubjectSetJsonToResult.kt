/*
 * Parses a subject-set list reply. A JSON array becomes an ArrayList of SubjectSet through Gson,
 * and a parse exception becomes an error result carrying the exception message.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.SubjectSet
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.ArrayList

class SubjectSetJsonToResult : BaseBizUnit.JsonToResult<ArrayList<SubjectSet>>() {
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<SubjectSet>> {
        // An object body is not treated as an error; it yields an empty Result with no list.
        return Result()
    }

    override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<SubjectSet>> {
        val listType =
            SubjectSetListType().type
        try {
            return Result(Gson().fromJson<ArrayList<SubjectSet>>(jsonArray, listType))
        } catch (e: Exception) {
            e.printStackTrace()
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
