/*
 * Gives every listener callback an empty body, so a subclass can override only the ones it needs.
 */
package cn.com.garlevel.study.widget.controlgroup

open class SimpleControlGroupListener : OnControlGroupListener {
    override fun startPlay() {}
    override fun stopPlay() {}
    override fun startRecord() {}
    override fun stopRecord() {}
    override fun nextStep() {}
    override fun recordFailed() {}
}
