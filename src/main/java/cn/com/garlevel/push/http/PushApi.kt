package cn.com.garlevel.push.http

import com.google.gson.JsonObject

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

/**
 * The body map is sent as JSON to the account settings endpoint; the call emits the raw JsonObject
 * reply.
 */
interface PushApi {
    /**

     * @param map pushToken String 极光推送token
    miToken String 小米推送token
    region String 可选，用于多语言版本，默认为cn，en表示英文版，其他无效
    lastLoginDeviceBrand	string	M	最后一次登录设备品牌
    lastLoginDeviceOs	string	M	最后一次登录设备系统版本
    lastLoginDevice string  M 最后一次登录设备 ios， android
     */
    @POST("/account/setting/set")
    fun setPushToken(@Body map: HashMap<String, Any>): Observable<JsonObject>
}
