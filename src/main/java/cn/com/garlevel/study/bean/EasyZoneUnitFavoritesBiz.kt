/*
 * Fetches a unit's favorite knowledge items for one category and hands the list to a callback.
 * startReq sends unitId and category through EasyZoneUnitFavoritesApi and folds HTTP errors into
 * values. It converts an array-shaped data field into a list of SubjectsResponseKnowledge.
 * markFavorites then flags every item before getResultObservable wraps the chain and it is
 * subscribed. onResult toasts the error text or passes the list to the block, and onError prints
 * and logs under TAG.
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
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

object EasyZoneUnitFavoritesBiz : StudyBaseBiz() {
  private const val TAG = "EasyZoneUnitFavoritesBiz"

  fun startReq(unitId: Int, category: UnitFavoritesCategory, block: (ArrayList<SubjectsResponseKnowledge>) -> Unit) {
    val p = Param.Builder()
        .put("unitId", unitId)
        .put("category", category)
        .build()
    val req = APIManager.getAPI(EasyZoneUnitFavoritesApi::class.java)
        .run(p.paramMap)
        .onErrorReturn(httpError())
        .flatMap(object :
            BaseBizUnit.JsonToResult<ArrayList<SubjectsResponseKnowledge>>() {

          // Object-shaped data is not parsed; it yields a default-constructed Result, and only the
          // array override below builds the list.
          override fun parseData4JsonObject(dataJson: com.google.gson.JsonObject?): Result<ArrayList<SubjectsResponseKnowledge>> {
            return Result<ArrayList<SubjectsResponseKnowledge>>()
          }

          override fun parseData4JsonArray(jsonArray: JsonArray): Result<ArrayList<SubjectsResponseKnowledge>> {
            return try
            {
              Result<ArrayList<SubjectsResponseKnowledge>>(
                  Gson().fromJson(jsonArray,
                      object : TypeToken<ArrayList<SubjectsResponseKnowledge>>() {

                      }.type))
            } catch (e: Exception) {
              e.printStackTrace()
              Result(true, "数据解析失败" + e.message)
            }

          }
        })
        .map { t -> markFavorites(t) }
    val subscription = getResultObservable(p, req)
        .subscribe({ res -> onResult(block, res) }) { e -> onError(e) }
    addReq(subscription)
  }

  private fun markFavorites(result: Result<ArrayList<SubjectsResponseKnowledge>>): Result<ArrayList<SubjectsResponseKnowledge>> {
    // Runs on error results too, which carry no data, so a missing list is skipped.
    result.data?.forEach {
      it.favorites = true
    }
    return result
  }

  private fun onResult(block: (ArrayList<SubjectsResponseKnowledge>) -> Unit,
                       res: Result<ArrayList<SubjectsResponseKnowledge>>) {
    (res.isError.withDataOrOtherwise {
      ToastAlone.showShort(res.errorText)
    }).otherwiseOrWithData {
      val startRes = res.data
      block(startRes!!)
    }
  }

  private fun onError(e: Throwable?) {
    e?.printStackTrace()
    YXLog.e(TAG, e?.message)
  }


}
