/*
 * Requests the easy-zone start data through the EasyZoneStart API with an empty parameter map and
 * delivers the parsed EasyZoneStartRes to a caller callback. startReq builds the Rx chain: HTTP
 * errors are folded into values, and the response's data object is converted by Gson into a
 * Result. The subscription is then registered with addReq. onResult either toasts the error text
 * or passes the data on, while onError only prints and logs a failure.
 */
package cn.com.garlevel.study.bean

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz
import cn.com.garlevel.study.util.otherwiseOrWithData
import cn.com.garlevel.study.util.withDataOrOtherwise

import com.google.gson.Gson
import com.google.gson.JsonObject

object EasyZoneStartBiz : StudyBaseBiz() {

    const val TAG = "EasyZoneStartBiz"

    /**
     * block defaults to a no-op, so calling startReq() with no argument only fires the request and
     * toasts failures.
     */
    fun startReq(block: (EasyZoneStartRes) -> Unit = {}) {
        val b = Param.Builder()
        val p = b.build()
        YXLog.e(TAG, Gson().toJson(p.paramMap))
        val req = APIManager.getAPI(EasyZoneStart::class.java)
                .run(p.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<EasyZoneStartRes>() {
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<EasyZoneStartRes> {
                        return if (dataJson == null) {
                            Result(true, "数据为空")
                        } else try {
                            // Gson parse exceptions are caught below and turned into an error
                            // Result that carries the exception message.
                            Result(Gson().fromJson(dataJson, EasyZoneStartRes::class.java))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Result(true, "数据解析失败" + e.message)
                        }
                    }
                })
        val subscription = getResultObservable<EasyZoneStartRes>(p, req)
                .subscribe({ res -> onResult(block, res) }, { e -> onError(e) })
        addReq(subscription)
    }

    private fun onResult(block: (EasyZoneStartRes) -> Unit, res: Result<EasyZoneStartRes>) {
        (res.isError.withDataOrOtherwise {
            ToastAlone.showShort(res.errorText)
        }).otherwiseOrWithData {
            val startRes = res.data
            block(startRes!!)
        }
    }

    private fun onError(e: Throwable?) {
        e?.printStackTrace()
        YXLog.e("", e?.message)
    }


}
