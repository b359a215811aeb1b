/*
 * Callbacks the control group fires for play, record, failed-record and next-step events.
 */
package cn.com.garlevel.study.widget.controlgroup

interface OnControlGroupListener {
    fun startPlay()

    fun stopPlay()

    fun startRecord()

    fun stopRecord()

    fun nextStep()

    fun recordFailed()
}
