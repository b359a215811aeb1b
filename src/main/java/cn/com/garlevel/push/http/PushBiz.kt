/*
 * Reports the device's stored push tokens, region and device details to the account settings
 * endpoint and returns the outcome as an Observable of Result. setPushToken reads both tokens from
 * AppPreferences and builds a Param. It sends the param's map through PushApi, maps HTTP errors
 * with httpError and parses the reply with a JsonToResult. It then hands the param and the request
 * to getResultObservable from BaseBizUnit.
 */
package cn.com.garlevel.push.http

import android.content.Context
import android.os.Build
import android.text.TextUtils

import cn.com.garlevel.common.http.APIManager
import cn.com.garlevel.common.preference.AppPreferences
import cn.com.garlevel.common.preference.PreferencesManager
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import cn.com.garlevel.common.utils.bizunit.Param
import cn.com.garlevel.common.utils.bizunit.Result
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.user.UserManager

import com.google.gson.JsonObject

import rx.Observable

class PushBiz : BaseBizUnit() {

    /**
     * 上报推送token及登录设备信息
     * @param context Context
     * @return Observable<Result<String>>
     */
    fun setPushToken(context: Context): Observable<Result<String>> {
        var pushToken = ""
        if (TextUtils.isEmpty("")) {
            pushToken = PreferencesManager.getPreference<AppPreferences>(AppPreferences::class.java).appJpushToken
        }
        val miToken = PreferencesManager.getPreference<AppPreferences>(AppPreferences::class.java).xiaoMiAppJpushToken
        YXLog.e(TAG, miToken)

        // Student builds report region "cn" and all other builds report "en"; the API comment says
        // only these two values are meaningful.
        val regon = if (UserManager.isStudentApp()) "cn" else "en"

        val param: Param = Param.Builder()
                .put("pushToken", pushToken)
                .put("miToken", miToken)
                .put("region", regon)
                .put("uid", UserManager.getUserId())
                .put("lastLoginDeviceBrand", Build.BRAND + " " + Build.MODEL)
                .put("lastLoginDeviceOs", "android " + Build.VERSION.RELEASE)
                .put("lastLoginDevice", "android").build()

        val observable =
                APIManager.getAPI(PushApi::class.java).setPushToken(param.paramMap)
                        .onErrorReturn(httpError())
                        .flatMap(object : JsonToResult<String>() {
                            // The reply's data is not read, so a successful response yields an
                            // empty Result with no string payload.
                            override fun parseData4JsonObject(dataJson: JsonObject): Result<String>? {
                                return Result()
                            }
                        })

        return getResultObservable(param, observable)
    }


    companion object {

        private val TAG = "PushBiz"
    }

}
