/*
 * Collects pending favourite additions and cancellations as two disjoint id sets, then sends both
 * sets in one request. addFav and cancelFav move an id between the sets, and init empties them.
 * startReq posts the sets, runs the caller's block when the result has no error, and shows the
 * error text as a toast when it does.
 */
package cn.com.garlevel.study.bean

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.base.StudyBaseBiz

import com.google.gson.Gson
import com.google.gson.JsonObject

object EasyZoneKnowledgeFavoritesBiz : StudyBaseBiz() {
    const val TAG = "EasyZoneKnowledgeFavoritesBiz"
    val waitAddFav = HashSet<Int>()
    private val waitCancelFav = HashSet<Int>()

    fun init() {
        waitAddFav.clear()
        waitCancelFav.clear()
    }

    /**
     * The last call for an id wins: cancelFav(5) followed by addFav(5) leaves 5 only in
     * waitAddFav.
     */
    fun addFav(id: Int) {
        waitAddFav.add(id)
        waitCancelFav.remove(id)
    }

    fun cancelFav(id: Int) {
        waitCancelFav.add(id)
        waitAddFav.remove(id)
    }

    /**
     * startReq leaves both sets as they are; only init empties them, so call init before
     * collecting a new batch.
     */
    fun startReq(block: () -> Unit = {}) {
        val param = Param.Builder().put("cancel", waitCancelFav)
            .put("favorites", waitAddFav).build()

        YXLog.e(TAG, Gson().toJson(param.paramMap))

        val subscription = getResultObservable(
            param, APIManager.getAPI(FavoritesApi::class.java).run(param.paramMap)
                .onErrorReturn(httpError())
                .flatMap(object : BaseBizUnit.JsonToResult<Void>() {
                    // The response body is ignored and an empty Result is built instead.
                    override fun parseData4JsonObject(dataJson: JsonObject?): Result<Void> =
                        Result()
                })
        )
            .subscribe({ res ->
                when (res.isError) {
                    true -> {
                        ToastAlone.showShort(res.errorText)
                    }

                    false -> {
                        block()
                    }
                }
            }, { e ->
                e?.printStackTrace()
                YXLog.e("", e?.message)
            })
        addReq(subscription)
    }
}
