/*
 * Field-less marker event; instances compare by identity, not by value.
 */
package cn.com.garlevel.study.event

class NextPageEvent
