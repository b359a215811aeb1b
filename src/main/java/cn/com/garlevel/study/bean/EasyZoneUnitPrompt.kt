/*
 * Holds the caption, media paths, phase and positions for one unit prompt.
 */
package cn.com.garlevel.study.bean

data class EasyZoneUnitPrompt(
    val caption: String,
    val image: String,
    val audio: String,
    val phase: String?,
    var position: Int,
    var level3Pos:Int
) {
    /**
     * The no-argument form leaves the strings empty, sets position to 0 and sets level3Pos to -1.
     */
    constructor() : this("", "", "", "", 0,-1)
}
