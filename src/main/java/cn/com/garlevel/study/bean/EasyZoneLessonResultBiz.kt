/*
 * Submits a lesson's result to the server and runs a callback on success. startReq copies
 * lessonId, category, result and recording from a StudyResultSubmitData into a parameter map,
 * along with the passed flag. It posts the map through EasyZoneLessonResult and maps the reply
 * into a Result<Void> whose body is never parsed. The observable goes through getResultObservable,
 * and the subscription is registered with addReq. An error Result shows its text in a toast
 * instead of calling the callback.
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
import cn.com.garlevel.study.util.StudyResultSubmitData
import cn.com.garlevel.study.util.WithData
import com.google.gson.Gson
import com.google.gson.JsonObject

object EasyZoneLessonResultBiz : StudyBaseBiz(){

    const val TAG = "EasyZoneLessonResultBiz"

    /**
     * passed defaults to true and block to a no-op, so callers that only report a pass can omit
     * both; block takes no data because nothing from the reply is kept.
     */
    fun startReq(statusData : StudyResultSubmitData,passed : Boolean = true,block:()->Unit = {}){
        val param = Param
            .Builder()
            .put("lessonId" , statusData.lessonId)
            .put("category" , statusData.category)
            .put("result" , statusData.result)
            .put("recording" , statusData.recording)
            .put("passed" , passed)
            .build()
        YXLog.d(TAG,Gson().toJson(param.getParamMap()))
        val r = APIManager
            .getAPI(EasyZoneLessonResult::class.java)
            .run(param.getParamMap())
            .onErrorReturn(httpError())
            .flatMap(object : BaseBizUnit.JsonToResult<Void>(){
                override fun parseData4JsonObject(dataJson: JsonObject?): Result<Void>? {
                    return Result()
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
                when (ext) {
                    is Otherwise -> block()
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
