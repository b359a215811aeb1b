package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.RoundTypeEnum

/**
 * Collects whether each subject of the round under way was answered right; a subject answered
 * again goes to the second round. The screens init it when a round starts and submit
 * getStudyResultSubmitData() on its result page.
 */
object StudyResultDataManger {

    private var initData = StudyResultInitData(0, RoundTypeEnum.LISTENING)
    private val roundOne = LinkedHashMap<Int, Boolean>()
    private val roundTwo = LinkedHashMap<Int, Boolean>()

    fun init(data: StudyResultInitData) {
        initData = data
        roundOne.clear()
        roundTwo.clear()
    }

    fun addSubject(subjectId: Int, isCorrect: Boolean) {
        if (roundOne.containsKey(subjectId)) {
            roundTwo[subjectId] = isCorrect
        } else {
            roundOne[subjectId] = isCorrect
        }
    }

    fun getStudyResultSubmitData(): StudyResultSubmitData =
        StudyResultSubmitData(initData.lessonId, initData.roundTypeEnum, answers(roundOne), answers(roundTwo))

    private fun answers(round: Map<Int, Boolean>) = round.map { StudyResultSubject(it.key, it.value) }
}
