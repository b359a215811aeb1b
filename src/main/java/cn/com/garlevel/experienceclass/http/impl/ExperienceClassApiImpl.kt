/*
 * Wraps the two experience-class endpoints into Observables of Result. Each method builds a Param
 * and gets the Retrofit service from APIManager. Request errors are replaced through onErrorReturn
 * with httpError(), and the response JSON is then turned into a Result by an anonymous
 * JsonToResult subclass. Both the Param and that chain go to getResultObservable from BaseBizUnit.
 * A null data object yields a Result built with true and a message rather than an exception.
 */
package cn.com.garlevel.experienceclass.http.impl

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.http.ExperienceClassApi

import com.google.gson.Gson
import com.google.gson.JsonObject

import rx.Observable

object ExperienceClassApiImpl : BaseBizUnit(){

    /**
     * 详情信息
     */
    fun info(): Observable<Result<ExperienceClassInfo>> {
        // No parameters are put, and a bare Object() is sent as the request body.
        return getResultObservable(Param.Builder().build(),
                APIManager.getAPI(ExperienceClassApi::class.java)
                        .info(Object())
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<ExperienceClassInfo>() {
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<ExperienceClassInfo> {
                                if (dataJson == null) {
                                    return Result<ExperienceClassInfo>(true, "数据为空")
                                }
                                try {
                                    // Gson maps the data object onto ExperienceClassInfo; a parse
                                    // exception is caught below, and its message is appended to
                                    // the Result text.
                                    return Result<ExperienceClassInfo>(Gson().fromJson(dataJson!!, ExperienceClassInfo::class.java))

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return Result<ExperienceClassInfo>(true, "数据解析失败${e.message}")
                                }

                            }
                        }))
    }
    /**
     * 取消预约
     */
    fun cancelAppointment(applyId: Int): Observable<Result<Void>>{
        val param = Param.Builder()
                .put("applyId", applyId)
                .build()
        // The same Param goes to getResultObservable and, as its map, is sent as the body, so
        // applyId is the only field sent.
        return getResultObservable(param,
                APIManager.getAPI(ExperienceClassApi::class.java)
                        .cancelAppointment(param.getParamMap())
                        .onErrorReturn(httpError())
                        .flatMap(object: JsonToResult<Void>(){
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<Void> {
                                if (dataJson == null) {
                                    return Result<Void>(true, "数据为空")
                                }
                                // Only the presence of data is checked; its content is ignored.
                                return Result()
                            }
                        }))
    }
}
