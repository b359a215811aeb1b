/*
 * Holds one wrong answer from the test module: the subject type plus the files, text, score and
 * option list that type uses. Each secondary constructor fixes the type and fills the fields it
 * doesn't use with null, empty text or zero.
 */
package cn.com.garlevel.soundmark.bean

import java.io.File

/**
 * 考试模块 错题 数据
 */

data class TestErrorSubject(val subjectType: SubjectTypeEnum,     //0 图片,1 影音,2 图文,3 音标视频评分,4 单词视频评分,5 单词,6 图文录音,7 单词录音,8 文字录音,9 看图选音,10 选词选音,11 听力分级,12 真伪选择
                            val picFile: File?,                   //图片
                            val voiceFile: File?,                 //音频
                            val recordVoiceFile: File?,           //录音
                            val text: String,                     //文本
                            val score: Int,                       //分数
                            val answer: ArrayList<Pair<String, Int>>?) {        //选项集合
    constructor(
            picFile: File,
            voiceFile: File,
            answer: ArrayList<Pair<String, Int>>
    ) : this(SubjectTypeEnum.PICTURE_VOICE_CHOICE, picFile, voiceFile, null, "", 0, answer)

    /**
     * This constructor keeps options with a sound file only, so picFile is null.
     */
    constructor(voiceFile: File, answer: ArrayList<Pair<String, Int>>) : this(SubjectTypeEnum.VOICE_CHOICE, null, voiceFile, null, "", 0, answer)
    /**
     * This listening subject keeps a recording and a score but no option list, so answer is null.
     */
    constructor(voiceFile: File, recordVoiceFile: File?, score: Int) : this(SubjectTypeEnum.VOICE_RECORDING, null, voiceFile, recordVoiceFile, "", score, null)
    constructor(text: String, answer: ArrayList<Pair<String, Int>>) : this(SubjectTypeEnum.TEXT_CHOICE, null, null, null, text, 0, answer)
}
