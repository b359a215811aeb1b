package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.RoundTypeEnum

/**
 * The result of one round of a lesson, as submitted to the server (EasyZoneLessonResultBiz): the
 * answers of the first and of the second round, and for role play the recordings.
 */
class StudyResultSubmitData(
    val lessonId: Int,
    categoryEnum: RoundTypeEnum,
    roundOneList: List<StudyResultSubject>?,
    roundTwoList: List<StudyResultSubject>?
) {
    val category: RoundTypeEnum = categoryEnum
    val result = StudyResultRounds(roundOneList, roundTwoList)
    var recording: StudyResultSubmitDataRecording? = null
}

/**
 * One answer: the subject and whether it was right.
 */
data class StudyResultSubject(val subjectId: Int, val correct: Boolean)

/**
 * roundOne: the first answer of each subject; roundTwo: the last answer of the subjects answered
 * again.
 */
data class StudyResultRounds(val roundOne: List<StudyResultSubject>?, val roundTwo: List<StudyResultSubject>?)

/**
 * The role-play dialogue recorded (the merged file) and the uploaded recording of each sentence.
 */
data class StudyResultSubmitDataRecording(
    val voiceLocalPath: String,
    val data: ArrayList<StudyResultSubmitDataRecordingChild>
)

data class StudyResultSubmitDataRecordingChild(val subjectId: Int, val url: String)
