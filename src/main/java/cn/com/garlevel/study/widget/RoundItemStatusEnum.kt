/*
 * The states a RoundItemView can be put in: normal, selected, disabled.
 */
package cn.com.garlevel.study.widget

/**
 * 圆形item 状态
 */
enum class RoundItemStatusEnum {
    NORMAL,
    SELECT,
    UNABLE,
}
