package cn.com.garlevel.study.bean

/**
 * 功课状态数据封装 实体类
 */
data class EasyZoneLessonStatusResponse(
    val timeModel: TimeModel,
    val audioRecordModel: AudioRecordModel,
    val pronounceModel: PronounceModel,
    val accuracyModel: AccuracyModel
)
