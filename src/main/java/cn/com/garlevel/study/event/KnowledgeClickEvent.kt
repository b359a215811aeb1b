/*
 * Click event with a position and type; isPos defaults to false.
 */
package cn.com.garlevel.study.event

data class KnowledgeClickEvent(val pos:Int,val type:Int,val isPos: Boolean = false)
