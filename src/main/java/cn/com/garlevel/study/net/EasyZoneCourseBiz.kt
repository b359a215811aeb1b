/*
 * Fetches a course's contents by id and hands the decoded list to a callback. startReq builds a
 * courseId map, logs it, posts it through EasyZoneCourse and turns the reply into a Result inside
 * JsonToResult, where an array payload is decoded with Gson. The Observable is subscribed at once,
 * and the returned Subscription lets the caller cancel the pending request.
 */
package cn.com.garlevel.study.net

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.bean.EasyZoneCourseRes
import cn.com.garlevel.study.util.notNull
import cn.com.garlevel.study.util.otherwise

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import rx.Subscription

object EasyZoneCourseBiz : StudyBaseBiz() {

    val TAG = "EasyZoneCourseBiz"

    /**
     * The suppression covers the cast of res.data to the list type before it is passed to block.
     */
    @Suppress("UNCHECKED_CAST")
    fun startReq(courseId: Int, block: (ArrayList<EasyZoneCourseRes>) -> Unit): Subscription {

        val param = Param.Builder()
                .put("courseId", courseId)
                .build()
        YXLog.d(TAG, Gson().toJson(param.paramMap))
        // onErrorReturn swaps a failed HTTP call for the value from httpError(), so the failure
        // flows on into flatMap instead of ending the stream.
        return getResultObservable(param, APIManager.getAPI(EasyZoneCourse::class.java)
                .course(param.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<ArrayList<EasyZoneCourseRes>>() {
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<EasyZoneCourseRes>> {
                        return Result()
                    }

                    override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<EasyZoneCourseRes>> {
                        return try {
                            // The anonymous TypeToken subclass keeps the generic element type at
                            // runtime, so Gson knows the list holds EasyZoneCourseRes.
                            Result(Gson().fromJson<ArrayList<EasyZoneCourseRes>>(jsonArray, object : TypeToken<ArrayList<EasyZoneCourseRes>>() {

                            }.type))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // A Gson failure becomes an error Result carrying the exception
                            // message rather than an exception thrown into the stream.
                            Result(true, "数据解析失败" + e.message)
                        }
                    }
                })
        ).subscribe(
                { res ->
                    res.takeIf { it.isError }?.apply {
                        ToastAlone.showShort(errorText)
                    }.notNull { }.otherwise {
                        block(res.data as ArrayList<EasyZoneCourseRes>)
                    }
                },
                { e ->
                    e?.printStackTrace()
                    // Errors reaching this handler are only printed and logged; block is not
                    // called here.
                    YXLog.e(TAG, e?.message)
                }
        )
    }

}
