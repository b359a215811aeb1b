/*
 * Requests one unit by id and hands the parsed EasyZoneUnitRes to a callback. The request goes
 * through the base unit's HTTP error mapping and its JSON-to-Result step. The subscription is
 * returned to the caller, which decides when to end it.
 */
package cn.com.garlevel.study.net

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.bean.EasyZoneUnitRes

import com.google.gson.Gson
import com.google.gson.JsonObject

import rx.Subscription

/**
 * The lessons of a unit and its prompt.
 */
object EasyZoneUnitBiz : StudyBaseBiz() {

    const val TAG = "EasyZoneUnitBiz"

    /**
     * block receives the unit only on success; failures are toasted or logged.
     */
    fun startReq(unitId: Int, block: (EasyZoneUnitRes) -> Unit): Subscription {
        // The only parameter is the unit id, and it is logged as JSON before the call.
        val param = Param.Builder()
                .put("unitId", unitId)
                .build()
        YXLog.d(TAG, Gson().toJson(param.paramMap))
        // onErrorReturn(httpError()) turns a failed HTTP call into a value instead of ending the
        // stream. The flatMap then builds the Result from the response's data object.
        return getResultObservable(param, APIManager.getAPI(EasyZoneUnit::class.java)
                .unit(param.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<EasyZoneUnitRes>() {
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<EasyZoneUnitRes> {
                        // A missing data object becomes an error Result with a message, which the
                        // subscriber shows as a toast.
                        if (dataJson == null) {
                            return Result(true, "数据为空")
                        }
                        return try {
                            // A parse exception is caught here, and its message is appended to the
                            // error text rather than thrown.
                            Result(Gson().fromJson(dataJson, EasyZoneUnitRes::class.java))
                        } catch (e: Exception) {
                            Result(true, "数据解析失败" + e.message)
                        }
                    }
                })
        ).subscribe(
                { res ->
                    if (res.isError) ToastAlone.showShort(res.errorText) else block(res.data)
                },
                { e -> YXLog.e(TAG, e?.message) }
        )
    }
}
