/*
 * Field-less marker event; its type alone carries the signal to receivers.
 */
package cn.com.garlevel.study.event

class SummaryRolePlayVoiceStopEvent
