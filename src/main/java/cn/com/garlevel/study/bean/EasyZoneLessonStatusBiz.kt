/*
 * Reports practice statistics for a lesson and passes the server's status reply to a callback.
 * startReq copies lessonId, category, practiceTime, recordTimes, pronunciationLevel and accuracy
 * from a StudyStatusSubmitData into a parameter map. It posts the map through EasyZoneLessonStatus
 * and parses the JSON object reply into EasyZoneLessonStatusResponse. The result flows through
 * getResultObservable, its subscription is handed to addReq, and the callback runs only for a
 * non-error Result.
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
import cn.com.garlevel.study.util.StudyStatusSubmitData
import cn.com.garlevel.study.util.WithData
import com.google.gson.Gson
import com.google.gson.JsonObject

object EasyZoneLessonStatusBiz : StudyBaseBiz() {


    const val TAG = "EasyZoneLessonStatusBiz"


    fun startReq(statusData : StudyStatusSubmitData,block:(data:EasyZoneLessonStatusResponse)->Unit = {}){
        val param = Param
            .Builder()
            .put("lessonId" , statusData.lessonId)
            .put("category" , statusData.category)
            .put("practiceTime" , statusData.practiceTime)
            .put("recordTimes" , statusData.recordTimes)
            .put("pronunciationLevel" , statusData.pronunciationLevel)
            .put("accuracy" , statusData.accuracy)
            .build()
        YXLog.e(TAG,Gson().toJson(param.getParamMap()))
        val r = APIManager
            .getAPI(EasyZoneLessonStatus::class.java)
            .run(param.getParamMap())
            .onErrorReturn(httpError())
            .flatMap(object : BaseBizUnit.JsonToResult<EasyZoneLessonStatusResponse>(){
                override fun parseData4JsonObject(dataJson: JsonObject?): Result<EasyZoneLessonStatusResponse>? {
                    // A missing data object is returned in the same Result(true, message) form the
                    // catch uses for parse failures, rather than passing null on to the callback.
                    if(dataJson==null){
                        return Result(true,"数据为空")
                    }
                    try {
                        // Gson maps fields by name onto EasyZoneLessonStatusResponse; malformed
                        // JSON throws into the catch and is reported with the exception message
                        // appended.
                        return Result(Gson().fromJson(dataJson, EasyZoneLessonStatusResponse::class.java))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Result(true, "数据解析失败${e.message}")
                    }

                }

            })
        val sub = getResultObservable(param, r)
            .subscribe({ res ->
                val ext = if (res.isError) {
                    ToastAlone.showShort(res.errorText)
                    WithData(Unit)
                } else {
                    Otherwise
                }
                // Only the non-error branch calls block; the error branch has already shown the
                // toast and just evaluates to Unit.
                when (ext) {
                    is Otherwise -> block(res.data)
                    is WithData<*> -> ext.data
                    else -> throw IllegalAccessException()
                }

            },{
                it?.printStackTrace()
                YXLog.e("",it?.message)
            })
        addReq(sub)
    }
}
