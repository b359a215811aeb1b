/*
 * Requests the subjects of one lesson and hands them to a callback. startReq builds the category
 * and lessonId parameters, logs them, and sends them through SubjectsApi. Stream errors are mapped
 * by httpError, an array-shaped data payload is parsed into SubjectsResponse objects, and every
 * parsed item is stamped with the lessonId. The subscriber either shows a toast for an error or
 * calls block, and the subscription is passed to addReq.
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
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * 通过【功课】请求【题目】
 */
object EasyZoneLessonSubjectsBiz : StudyBaseBiz() {

    const val TAG = "EasyZoneLessonSubjectsBiz"

    fun startReq(
        roundTypeEnum: RoundTypeEnum,
        lessonId: Int,
        block: (ArrayList<SubjectsResponse>) -> Unit
    ) {
        val param = Param.Builder()
            .put("category", roundTypeEnum)
            .put("lessonId", lessonId)
            .build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))  // 打印请求Param
        val request = APIManager.getAPI(SubjectsApi::class.java).subjects(param.paramMap)
            .onErrorReturn(httpError())
            .flatMap(object : BaseBizUnit.JsonToResult<ArrayList<SubjectsResponse>>() {
                // An object-shaped payload is not parsed and yields a default Result, so only an
                // array payload can produce subjects.
                override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<SubjectsResponse>> {
                    return Result()
                }

                override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<SubjectsResponse>> {
                    return try {
                        Result(
                            GsonBuilder().apply {
                                // Registers the custom adapter so SubjectTypeEnum fields are read
                                // through SubjectTypeEnumGsonAdapter rather than Gson's default
                                // enum handling.
                                registerTypeAdapter(SubjectTypeEnum::class.java, SubjectTypeEnumGsonAdapter())
                            }.create().fromJson(
                                jsonArray,
                                object : TypeToken<ArrayList<SubjectsResponse>>() {}.type
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure becomes an error Result carrying the message instead of
                        // propagating, so the subscriber's error branch shows it as a toast.
                        Result(true, "数据解析失败${e.message}")
                    }
                }
            }).map {
                it.data?.forEach {
                    // Overwrites lessonId on each subject and on each of its knowledge entries
                    // with the requested id, replacing any value parsed from JSON; for example, a
                    // request for lesson 42 stamps 42 on all of them.
                    it.lessonId = lessonId
                    it.knowledge?.forEach {
                        it.lessonId = lessonId
                    }
                }
                it
            }
        val subscribe = getResultObservable(param, request).subscribe({ res ->
            val ext = if (res.isError) {
                ToastAlone.showShort(res.errorText)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> block.invoke(res.data)
                is WithData<*> -> ext.data
                else -> throw IllegalAccessException()
            }
        }, { e ->
            e?.printStackTrace()
            YXLog.e("", e?.message)
        })
        addReq(subscribe)
    }
}
