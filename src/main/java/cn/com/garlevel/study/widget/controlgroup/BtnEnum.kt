/*
 * Identifies the left, center and right buttons for the control group's change methods.
 */
package cn.com.garlevel.study.widget.controlgroup

enum class BtnEnum {
    PLAY, RECORD, NEXT
}
