/*
 * Builds the network calls for the soundmark course screens and turns each reply into an RxJava
 * `Observable` of `Result`. Each method follows the same path: it builds a `Param` from its
 * arguments and calls the matching `SoundmarkApi` endpoint with `param.paramMap`. It then swaps a
 * transport error for an emitted value through `onErrorReturn(httpError())` and maps the JSON
 * reply with `flatMap` and a `JsonToResult` parser. Finally it hands the `Param` and that stream
 * to `getResultObservable`. `getUnitSet` is the only method that merges two requests, interleaving
 * phonogram lessons into the unit list. The object holds no state besides `TAG`, so the methods
 * can be called in any order.
 */
package cn.com.garlevel.soundmark.net

import android.text.TextUtils

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.soundmark.bean.CategoryEnum
import cn.com.garlevel.soundmark.bean.CellCategory
import cn.com.garlevel.soundmark.bean.CoursePracticeResult
import cn.com.garlevel.soundmark.bean.EntranceTestInfo
import cn.com.garlevel.soundmark.bean.EntranceTestInfoItemText
import cn.com.garlevel.soundmark.bean.PhonogramLesson
import cn.com.garlevel.soundmark.bean.SimpleCourseInfo
import cn.com.garlevel.soundmark.bean.SingleUnit
import cn.com.garlevel.soundmark.bean.SingleUnitCell
import cn.com.garlevel.soundmark.bean.SubjectSet
import cn.com.garlevel.soundmark.bean.Unit
import cn.com.garlevel.soundmark.bean.UnitComment
import cn.com.garlevel.soundmark.bean.UnitSummaryStar
import cn.com.garlevel.soundmark.bean.practice_record.PracticeRecord
import cn.com.garlevel.soundmark.bean.putresult.ResultItem
import cn.com.garlevel.soundmark.bean.putstats.PutStats

import com.google.gson.Gson
import com.google.gson.JsonObject

import rx.Observable
import rx.functions.Func2

/**
 * Declared as a Kotlin `object`, so every caller shares one instance; each call builds its own
 * `Param`, parser and `Observable`, so calls don't affect one another.
 */
object SoundmarkBiz : BaseBizUnit() {
    private const val TAG = "SoundmarkBiz"
    /**
     * 获取课程信息
     * @param courseId Int
     * @return Observable<Result<SimpleCourseInfo>>
     */
    fun getCourseInfo(courseId: Int): Observable<Result<SimpleCourseInfo>> {

        // The course id goes out under the key "cid" here, while `getUnitSet` and
        // `getPracticeRecord` send it under "courseId", so check the key when adding a
        // course-level call.
        val param = Param.Builder().put("cid", courseId).build()
        // `with(x) { this }` returns `x` unchanged, so the method returns exactly what
        // `getResultObservable` gives back.
        return with(
                getResultObservable(
                        param,
                        APIManager.getAPI(SoundmarkApi::class.java).getCourseInfo(param.paramMap)
                                .onErrorReturn(httpError())
                                .flatMap(object: JsonToResult<SimpleCourseInfo>(){
                                    // A null `data` object becomes a Result carrying only a
                                    // message; otherwise Gson maps the whole object onto
                                    // `SimpleCourseInfo`.
                                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<SimpleCourseInfo> {
                                        return if (dataJson == null){
                                            Result(true, "数据为空")
                                        }else {
                                            try {
                                                // A new Gson instance is made on every parse, and
                                                // the mapping depends on the field names of
                                                // `SimpleCourseInfo`.
                                                Result(Gson().fromJson(dataJson, SimpleCourseInfo::class.java))
                                            }catch (e: Exception){
                                                // Any mapping exception is caught, so a malformed
                                                // reply ends as a message Result instead of an Rx
                                                // error; the exception text is added to the end of
                                                // that message.
                                                e.printStackTrace()
                                                Result(true, "数据解析失败"+e.message)
                                            }
                                        }
                                    }
                                })
                )
        ) {
            this

        }
    }

    /**
     * 支付课程
     * @param courseId Int
     * @return  Observable<Result<Boolean>>
     */
    fun payForCourse(courseId: Int): Observable<Result<Boolean>> {
        val param = Param.Builder().put("cid", courseId).build()
        return with(
                getResultObservable(
                        param,
                        APIManager.getAPI(SoundmarkApi::class.java).payForCourse(param.paramMap)
                                .onErrorReturn(httpError())
                                .flatMap(PayForCourseJsonToResult())
                )
        ) {
            this
        }
    }

    /**
     * 获取准入测试信息
     * @param courseId Int
     * @param type Int
     * @return Observable<Result<EntranceTestInfo>>
     */
    fun getEntranceTestInfo(courseId: Int, type: Int): Observable<Result<EntranceTestInfo>> {
        // Both "type" and "cid" are sent, and the same `type` value picks which entrance test the
        // server returns.
        val param = Param.Builder().put("type", type).put("cid", courseId).build()
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getEntranceTestInfo(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<EntranceTestInfo>(){
                            // Uses the same null-then-Gson pattern as `getCourseInfo`: null data
                            // gives a message Result and a Gson failure gives a message with the
                            // exception text.
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<EntranceTestInfo> {

                                return if (dataJson == null) {
                                    Result(true, "数据为空")
                                } else {
                                    try {
                                        Result(Gson().fromJson(dataJson, EntranceTestInfo::class.java))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Result(true, "数据解析失败" + e.message)

                                    }
                                }

                            }

                        })
        )){
            this
        }
    }

    /**
     * 上传准入测试结果
     * @param courseId Int
     * @param audioUrl String
     * @param videoUrl String?
     * @param errorWords ArrayList<EntranceTestInfoItemText>
     * @param type Int
     * @param mastered Int
     * @return Observable<Result<Void>>
     */
    fun putEntranceTestResult(
            courseId: Int,
            audioUrl: String,
            videoUrl: String?,
            errorWords: ArrayList<EntranceTestInfoItemText>,
            type: Int,
            mastered: Int
    ): Observable<Result<Void?>> {
        // Empty or null URL strings are turned into null before `putValueNotNull`, so an empty
        // string and a missing URL reach that builder call in the same form.
        val param = Param.Builder()
                .put("cid", courseId)
                .put("type", type)
                .putValueNotNull("audioUrl", if (TextUtils.isEmpty(audioUrl)) null else audioUrl)
                .putValueNotNull("videoUrl", if (TextUtils.isEmpty(videoUrl)) null else videoUrl)
                .putValueNotNull("errorWords", errorWords)
                .putValueNotNull("mastered", mastered)
                .build()
        // The whole parameter map, including URLs and the error word list, is written to the log
        // at error level through YXLog.
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).putEntranceTestResult(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(PutEntranceTestResultJsonToResult())
        )){
            this
        }
    }


    /**
     * 获取单元集合
     * @param courseId Int
     * @return Observable<Result<Unit>>
     */
    fun getUnitSet(courseId: Int): Observable<Result<Unit>> {
        // This endpoint takes "courseId" rather than "cid".
        val param = Param.Builder().put("courseId", courseId).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        // `Observable.zip` pairs the first item from the unit request with the first item from the
        // lesson request, so the combiner runs only after both have emitted. Because
        // `onErrorReturn` turns transport failures into items, a failed request still produces an
        // item to pair with.
        return with (getResultObservable(
                param,
                Observable.zip(
                        APIManager.getAPI(SoundmarkApi::class.java).getUnitSet(param.paramMap)
                                .onErrorReturn(httpError())
                                .flatMap(UnitSetJsonToResult()),
                        APIManager.getAPI(SoundmarkApi::class.java).phonogramLesson(HashMap())
                                .onErrorReturn(httpError())
                                .flatMap(PhonogramLessonListJsonToResult()),
                        Func2<Result<Unit>, Result<ArrayList<PhonogramLesson>>, Result<Unit>> { result, result1 ->
                                val list = ArrayList<SingleUnit>()
                                // A failed unit request is passed on as its own error Result.
                                if (result.isError) return@Func2 result
                                // Reached only when the unit request succeeded, so `result.data`
                                // is taken to be present here.
                                val units = result.data.unitList
                                // If the lesson request failed, the units are returned as they
                                // are, so a lesson outage doesn't hide the unit list.
                                if (result1.isError){
                                    list.addAll(units)
                                    // `Unit` here is the imported bean class, which shadows
                                    // `kotlin.Unit`; it is rebuilt from the server's summary state
                                    // and the copied list.
                                    return@Func2 Result(Unit(result.data.unitSummaryState, list))

                                }else{
                                    // `data` is the lesson list from the reply itself, and matched
                                    // lessons are removed from it below.
                                    val data = result1.data
                                    // Worked example: with units A(unitId 1) and B(unitId 2) and
                                    // lessons L1(1), L2(2), L3(1), the output is A, L1, L3, B, L2.
                                    // Each lesson follows its unit in server order, and lessons
                                    // whose unitId matches no unit are dropped.
                                    for ((index, unit) in units.withIndex()) {
                                        val lessonList = ArrayList<PhonogramLesson>()
                                        for (phonogramLesson in data) {
                                            // Matching uses only `unitId`; lessons are never
                                            // compared against cells within the unit.
                                            if (phonogramLesson.unitId == unit.unitId  ) {
                                                lessonList.add(phonogramLesson)
                                            }
                                        }
                                        // The unit row itself is always added, whether or not any
                                        // lesson matched it.
                                        list.add(unit)
                                        if (lessonList.isNotEmpty()){

                                            val cell = (unit.list.last() as SingleUnitCell)
                                            for (phonogramLesson in lessonList) {
                                                // Each matched lesson is wrapped as `SingleUnit(3,
                                                // 2, lesson)` and placed right after its unit.
                                                list.add(SingleUnit(3, 2, phonogramLesson))
                                                // Removal runs while iterating `lessonList`, not
                                                // `data`, so no iterator over `data` is open at this
                                                // point. It shortens the scan for later units and
                                                // means that if two units share a unitId, only the
                                                // first one gets the lessons.
                                                data.remove(phonogramLesson)
                                            }
                                        }
                                    }
                                }
                                // Reached only on the success path, and it returns the unit list
                                // with the lesson rows inserted.
                                Result(Unit(result.data.unitSummaryState, list) )

                        }
                )
        )) {
            this
        }
    }

    /**
     * 获取子单元集合
     * @param cellId Int
     * @return Observable<Result<ArrayList<CellCategory>>>
     */
    fun getSubunitSet(cellId: Int): Observable<Result<ArrayList<CellCategory>>> {
        // The reply is mapped by `SubunitSetJsonToResult`, and the "cellId" parameter is logged
        // before the call.
        val param = Param.Builder().put("cellId", cellId).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with (getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getSubunitSet(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(SubunitSetJsonToResult())
        )) {
            this
        }
    }


    /**
     * 获取课题集合
     * @param cellId Int
     * @param unitId Int
     * @param category CategoryEnum
     * @return Observable<Result<ArrayList<SubjectSet>>>
     */
    fun getSubjectSet(cellId: Int, unitId: Int, category: CategoryEnum): Observable<Result<ArrayList<SubjectSet>>> {
        // Sends `category.name`, the enum constant's own name, while `putStats` and `putResult`
        // send `category.category()`, so the two forms can differ on the wire.
        val param = Param.Builder().put("cellId", cellId).put("unitId", unitId).put("category", category.name).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with (getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getSubjectSet(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(SubjectSetJsonToResult())
        )){
            this
        }
    }

    /**
     * 请求学习、练习等数据
     * @param req PutStatsReq
     * @return Observable<Result<PutStats>>
     */
    fun putStats(req: PutStatsReq): Observable<Result<PutStats>>{
        // In `PutStatsReq`, -1 means "not set": for example, `practiceTime = -1` becomes null and
        // is passed to `putValueNotNull` as null, while 0 is sent as 0. The cell, unit and
        // category fields are always put.
        val param = Param.Builder()
                .put("cellId", req.cellId)
                .put("unitId", req.unitId)
                .put("category", req.category.category())
                .putValueNotNull("practiceTime", if (-1 == req.practiceTime) null else req.practiceTime)
                .putValueNotNull("recordTimes", if (-1 == req.recordTimes) null else req.recordTimes)
                .putValueNotNull("validRecord", if (-1 == req.validRecord) null else req.validRecord)
                .putValueNotNull("pronunciationLevel", if (-1 == req.pronunciationLevel) null else req.pronunciationLevel)
                .putValueNotNull("accuracy", if (-1 == req.accuracy) null else req.accuracy)
                .build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with (getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).putStats(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(PutStatsJsonToResult())
        ))
        {
            this
        }
    }

    /**
     * 课题或单词结果上传
     * @param cellId Int
     * @param unitId Int
     * @param category CategoryEnum
     * @param star Int
     * @param result HashSet<ResultItem>
     * @return Observable<Result<Void>>
     */
    fun putResult(cellId: Int, unitId: Int, category: CategoryEnum, star: Int, result: HashSet<ResultItem>): Observable<Result<Void>>{
        // `result` is a `HashSet`, so items that are equal by `equals` appear only once in what is
        // sent.
        val param = Param.Builder()
                .put("cellId", cellId)
                .put("unitId", unitId)
                .put("star", star)
                .put("category", category.category())
                .put("result", result)
                .build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).putResult(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(PutResultJsonToResult())
        )) {
            this
        }
    }

    /**
     * 完成总结
     * @param unitId Int
     * @return Observable<Result<Int>>
     */
    fun completeSummary(unitId: Int): Observable<Result<Int>>{
        val param = Param.Builder().put("unitId", unitId).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).completeSummary(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<Int>(){
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<Int> {
                                // The reply is read by hand instead of through Gson, because only
                                // the single "progressAchievement" number is needed.
                                return if (dataJson == null){
                                    Result(true, "数据为空")
                                }else {
                                    var progressAchievement = 0
                                    // A missing key, or a value that is an object, array or JSON
                                    // null, leaves the progress at 0 instead of failing.
                                    if (dataJson.has("progressAchievement") && dataJson["progressAchievement"].isJsonPrimitive) {
                                        progressAchievement = dataJson["progressAchievement"].asInt
                                    }
                                    Result(progressAchievement)
                                }
                            }
                        })
        )){
            this
        }
    }


    /**
     * 获取课程练习结果
     * @param cid Int
     * @return Observable<Result<CoursePracticeResult>>
     */
    fun getCoursePracticeResult(cid: Int): Observable<Result<CoursePracticeResult>>{
        // This call sends the course id under "cid", like `getCourseInfo`.
        val param = Param.Builder().put("cid", cid).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getCoursePracticeResult(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<CoursePracticeResult>(){
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<CoursePracticeResult> {
                                return if (dataJson == null){
                                    Result(true, "数据为空")
                                }else {
                                    try {
                                        // Null data gives a message Result, and a Gson mapping
                                        // failure gives a message with the exception text. No
                                        // stack trace is printed in that case, unlike
                                        // `getCourseInfo`.
                                        Result(Gson().fromJson(dataJson, CoursePracticeResult::class.java))
                                    }catch (e: Exception){
                                        Result(true, "数据解析失败" + e.message)
                                    }

                                }
                            }
                        })
        )){
            this
        }
    }

    /**
     * 获取练习记录
     * @param courseId Int
     * @return Observable<Result<PracticeRecord>>
     */
    fun getPracticeRecord(courseId: Int): Observable<Result<PracticeRecord>>{
        // Sends "courseId", matching `getUnitSet` and not the "cid" key used by the other course
        // calls.
        val param = Param.Builder().put("courseId", courseId).build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getPracticeRecord(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<PracticeRecord>(){
                            override fun parseData4JsonObject(dataJson: JsonObject?): Result<PracticeRecord> {
                                return if (dataJson == null){
                                    Result(true, "数据为空")
                                }else {
                                    try {
                                        // Gson maps the whole `data` object onto `PracticeRecord`,
                                        // and any exception becomes a message Result.
                                        Result(Gson().fromJson(dataJson, PracticeRecord::class.java))
                                    }catch (e: Exception){
                                        Result(true, "数据解析失败" + e.message)
                                    }

                                }
                            }
                        })
        )){
            this
        }
    }

    /**
     * 获取单元评语
     * @param unitId Int
     * @return Observable<Result<UnitComment>>
     */
    fun getUnitComment(unitId: Int): Observable<Result<UnitComment>>{
        // Unlike most calls here, this one doesn't log its parameters, and
        // `UnitCommentJsonToResult` does the parsing.
        val param = Param.Builder().put("unitId", unitId).build()
        return with (getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getUnitComment(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(UnitCommentJsonToResult())
        )) {
            this
        }
    }

    /**
     * 得到单元结算获得的星级
     * @param unitId Int
     * @return Observable<Result<UnitSummaryStar>>
     */
    fun getUnitSummaryStar(unitId: Int): Observable<Result<UnitSummaryStar>>{
        // This one doesn't log its parameters either, and it maps the reply with
        // `UnitSummaryStarJsonToResult`.
        val param = Param.Builder().put("unitId", unitId).build()
        return with(getResultObservable(
                param,
                APIManager.getAPI(SoundmarkApi::class.java).getUnitSummaryStar(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(UnitSummaryStarJsonToResult())
        )){
            this
        }
    }



}
