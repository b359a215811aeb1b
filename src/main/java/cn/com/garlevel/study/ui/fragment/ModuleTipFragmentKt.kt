package cn.com.garlevel.study.ui.fragment

import com.google.gson.Gson

/**
 * 模块提示框数据的参数键
 */
const val ModuleTipBeanObjectKey: String = "ModuleTipBeanKey"
/**
 * Pairs with gson2ModuleTipBean; a new Gson is built on every call.
 */
fun moduleTipBean2Gson(o: ModuleTipBean) = Gson().toJson(o)

/**
 * Gson串转实体
 */
fun gson2ModuleTipBean(json: String) = Gson().fromJson(json, ModuleTipBean::class.java)
