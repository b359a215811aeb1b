/*
 * Holds a user's recorded word answer: audio location and score.
 */
package cn.com.garlevel.study.widget.sujectitem

data class WordSubjectData(
        val voiceUrl :String,//语音路径
        val score: Int)//分数
