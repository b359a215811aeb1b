package cn.com.garlevel.soundmark.bean

/**
 * 题目类型
 */
enum class SubjectTypeEnum {
    /**
     * The numeric codes listed in TestErrorSubject (0 for IMAGE through 12 for TEXT_CHOICE) follow
     * this declaration order, so reordering entries shifts them.
     */
    IMAGE,                     //图片
    VIDEO,                     //影音
    IMAGE_TEXT,                //图文
    PHONOGRAM_VIDEO_SCORING,   //音标视频评分
    WORD_VIDEO_SCORING,        //单词视频评分
    WORDS,                     //单词
    IMAGE_RECORDING,           //图文录音
    WORD_RECORDING,            //单词录音
    TEXT_RECORDING,            //文字录音
    PICTURE_VOICE_CHOICE,      //看图选音
    VOICE_CHOICE,              //选词选音
    VOICE_RECORDING,           //听力分级
    TEXT_CHOICE                //真伪选择
}
