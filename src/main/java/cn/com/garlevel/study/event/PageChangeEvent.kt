/*
 * Page-change event whose direction flag isNext defaults to true when omitted.
 */
package cn.com.garlevel.study.event

data class PageChangeEvent(val isNext:Boolean = true)
