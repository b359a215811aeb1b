/*
 * Event carrying one play flag, compared by value as a data class.
 */
package cn.com.garlevel.study.event

data class KnowledgePlayClickEvent(val isPlay:Boolean)
