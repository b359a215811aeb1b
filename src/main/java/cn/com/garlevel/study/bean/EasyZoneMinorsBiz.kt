/*
 * Loads one page of minors courses, either past or current, and reports the page's items along
 * with paging details. The parser writes the paginator fields into two local variables, and the
 * subscriber reads them later, so the values depend on parsing finishing before the success
 * callback runs. Before block is called, each item's past flag is set from the requested state.
 */
package cn.com.garlevel.study.bean

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.ui.fragment.minorscourse.MinorsCourseStudyState
import cn.com.garlevel.study.util.Otherwise
import cn.com.garlevel.study.util.WithData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

object EasyZoneMinorsBiz : StudyBaseBiz() {

    const val TAG = "EasyZoneStartBiz"

    fun startReq(
        studyState: MinorsCourseStudyState,
        pageIndex: Int,
        block: (ArrayList<Minors>, nextPage: Int, needLoadMore: Boolean) -> Unit
    ) {
        // past is true only for MinorsCourseStudyState.ALREADY, and pageSize is fixed at 10 per
        // request.
        val param = Param.Builder()
            .put("past", studyState == MinorsCourseStudyState.ALREADY)
            .put("pageIndex", pageIndex)
            .put("pageSize", 10)
            .build()
        YXLog.e(TAG, Gson().toJson(param.paramMap))
        // The defaults, nextPage 0 and needLoadMore false, stay in place when the payload is null
        // or has no rows key, because the parser assigns them only inside the rows branch.
        var nextPage = 0
        var needLoadMore = false
        val request = APIManager.getAPI(EasyZoneMinors::class.java)
            .run(param.paramMap)
            .onErrorReturn(httpError())
            .flatMap(object : BaseBizUnit.JsonToResult<ArrayList<Minors>>() {
                override fun parseData4JsonObject(dataJson: JsonObject?): Result<ArrayList<Minors>> {
                    if (null == dataJson) {
                        return Result()
                    }
                    return if (dataJson.has("rows")) {
                        // Both paging values are read before the rows are parsed, so they are
                        // already set even when row parsing then fails.
                        needLoadMore = dataJson.getAsJsonObject("paginator").get("isHasNextPage").asBoolean  // 是否还有下一页
                        nextPage = dataJson.getAsJsonObject("paginator").get("nextPage").asInt  // 下页的index
                        val jsonArray = dataJson.getAsJsonArray("rows")
                        try {
                            Result(
                                Gson().fromJson(
                                    jsonArray,
                                    object : TypeToken<ArrayList<Minors>>() {}.type
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Result(true, "数据解析失败${e.message}")
                        }
                    } else {
                        Result()
                    }
                }
            })
        val subscribe = getResultObservable(param, request).subscribe({ res ->
            val ext = if (res.isError) {
                ToastAlone.showShort(res.errorText)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (ext) {
                is Otherwise -> {
                    res.data.forEach {
                        // Sets past from the request state and overwrites whatever the JSON held,
                        // so every item in this page shares one flag.
                        it.past = studyState == MinorsCourseStudyState.ALREADY
                    }
                    // block receives the rows together with the paging values captured during
                    // parsing; on error, block is skipped and only the toast appears.
                    block.invoke(res.data, nextPage, needLoadMore)
                }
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
