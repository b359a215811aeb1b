/*
 * Fetches one lesson by id and passes the decoded EasyZoneLessonRes to a callback. startReq sends
 * a lessonId map through EasyZoneLesson, routes HTTP failures through httpError(), and decodes the
 * object payload with Gson inside JsonToResult. Error results trigger a short toast, stream errors
 * are only logged, and the returned Subscription can cancel the call.
 */
package cn.com.garlevel.study.net

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.bean.EasyZoneLessonRes
import cn.com.garlevel.study.util.notNull
import cn.com.garlevel.study.util.otherwise

import com.google.gson.Gson
import com.google.gson.JsonObject

import rx.Subscription

object EasyZoneLessonBiz : StudyBaseBiz() {

    const val TAG = "EasyZoneLessonBiz"

    fun startReq(lessonId: Int, block: (EasyZoneLessonRes) -> Unit): Subscription {

        val param = Param.Builder()
                .put("lessonId", lessonId)
                .build()
        // Request parameters are logged as JSON before the call is sent.
        YXLog.d(TAG, Gson().toJson(param.paramMap))
        return getResultObservable(param, APIManager.getAPI(EasyZoneLesson::class.java)
                .lesson(param.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<EasyZoneLessonRes>() {
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<EasyZoneLessonRes> {
                        // A missing data object becomes an error Result instead of a Gson call on
                        // null.
                        if (dataJson == null) {
                            return Result(true, "数据为空")
                        }
                        return try {
                            // The target type is not generic, so the class literal is enough and
                            // no TypeToken is needed.
                            val result = Result(Gson().fromJson(dataJson, EasyZoneLessonRes::class.java))
                            result
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Gson failures are caught and returned as an error Result with the
                            // exception message appended.
                            Result(true, "数据解析失败" + e.message)
                        }
                    }

                })
        ).subscribe(
                { res ->
                    res.takeIf { it.isError }?.apply {
                        ToastAlone.showShort(errorText)
                    }.notNull { }.otherwise {
                        block(res.data)
                    }
                },
                { e ->
                    e?.printStackTrace()
                    // Stream errors are only printed and logged; block is not invoked.
                    YXLog.e(TAG, e?.message)
                }
        )
    }
}
