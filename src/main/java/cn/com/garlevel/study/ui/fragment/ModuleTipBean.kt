/*
 * Holds a module tip's icon resource id, title, subtitle and link.
 */
package cn.com.garlevel.study.ui.fragment

data class ModuleTipBean(val icon: Int, val title: String, val subTitle: String, val url: String)
