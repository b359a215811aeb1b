/*
 * Turns a phonogram-lesson list reply into a result. A JSON array is deserialized with Gson into
 * lessons, while an object body is always reported as bad data.
 */
package cn.com.garlevel.soundmark.net

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.soundmark.bean.PhonogramLesson
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PhonogramLessonListJsonToResult : BaseBizUnit.JsonToResult<ArrayList<PhonogramLesson>>() {
    /**
     * The subclass keeps the generic element type past erasure, so Gson builds PhonogramLesson
     * items rather than raw maps.
     */
    class ListType : TypeToken<ArrayList<PhonogramLesson>>()

    // 服务器返回了一个json对象, 表示这个是错误的数据, 请返回一个错误.
    override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<PhonogramLesson>> {
        return Result(true, "数据异常")
    }

    override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<PhonogramLesson>> {
        var listType = ListType().type
        try {
            return Result(Gson().fromJson(jsonArray, listType))
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message still concatenates, giving "数据解析失败null".
            return Result(true, "数据解析失败" + e.message)
        }
    }
}
