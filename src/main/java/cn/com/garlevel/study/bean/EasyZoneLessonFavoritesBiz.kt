/*
 * Fetches the favorite knowledge items for a lesson and hands them to a callback. startReq puts
 * lessonId into a parameter map and posts it through LessonFavoritesApi from APIManager. A
 * JsonToResult subclass turns the JSON reply into a Result list, and each returned item is then
 * stamped with that lessonId and favorites = true. The observable goes through
 * getResultObservable, and the subscription is registered with addReq. An error Result shows its
 * text in a toast instead of calling the callback.
 */
package cn.com.garlevel.study.bean

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.WithData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object EasyZoneLessonFavoritesBiz : StudyBaseBiz(){

    const val TAG = "EasyZoneLessonFavoritesBiz"

    fun startReq(lessonId : Int,block:(arrayList: ArrayList<SubjectsResponseKnowledge>)->Unit){
        val param = Param
            .Builder()
            .put("lessonId", lessonId)
            .build()
        YXLog.e(TAG,Gson().toJson(param.getParamMap()))
        val r = APIManager
            .getAPI(LessonFavoritesApi::class.java)
            .run(param.getParamMap())
            .onErrorReturn(httpError())
            .flatMap(object : BaseBizUnit.JsonToResult<ArrayList<SubjectsResponseKnowledge> >(){
                override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<SubjectsResponseKnowledge>> {
                    try {
                        // The anonymous TypeToken subclass keeps the element type at runtime, so
                        // Gson builds SubjectsResponseKnowledge objects instead of generic maps;
                        // malformed JSON throws into the catch below.
                        return Result(Gson().fromJson(jsonArray, object : TypeToken<ArrayList<SubjectsResponseKnowledge>>() {}.type))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Result(true, "数据解析失败${e.message}")
                    }
                }

                override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<SubjectsResponseKnowledge>>? {
                    // An object payload is not parsed; a default-constructed Result is returned
                    // instead.
                    return Result()
                }

            })
            .map {
                // every lesson returned here is a favorite of the given lesson
                for(i in it.data ?: emptyList<SubjectsResponseKnowledge>()){
                    // Overwrites whatever lessonId the server sent: a request for lesson 7 stamps
                    // 7 on every item.
                    i.lessonId = lessonId
                    i.favorites = true
                }
                it
            }
        val sub = getResultObservable(param, r)
            .subscribe({ res ->
                val ext = if (res.isError) {
                    ToastAlone.showShort(res.errorText)
                    WithData(Unit)
                } else {
                    Otherwise
                }
                when (ext) {
                    is Otherwise -> block(res.data)
                    is WithData<*> -> ext.data
                    else -> throw IllegalAccessException()
                }
            },{
                it?.printStackTrace()
                YXLog.e(TAG,it?.message)
            })
        addReq(sub)

    }
}
