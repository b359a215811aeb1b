/*
 * Keeps one practice session's statistics in a singleton and turns them into submit data together
 * with the lesson id and type from the held show data. Those statistics are elapsed seconds across
 * startStudy/endStudy pairs, a record count, per-subject pronunciation scores and per-subject
 * accuracy scores. init or updateStudyStatusShowData must run before getStudyStatusSubmitData or
 * getStudyStatusShowData, because the show data is lateinit. Scores of -1 are never stored.
 */
package cn.com.garlevel.study.util

object StudyStatusDataManger {

    private val TAG = "StudyStatusDataManger"

    /**
     * 展示所需的数据
     */
    private lateinit var mResultShowData: StudyStatusShowData


    //练习时间——记录总练习时间
    private var practiceTime = 0
    //录音次数
    private var recordTimes = 0
    //发音等级 0-100
    private var pronunciationLevel = 0

    private val pronunciationLevelMap = HashMap<Int,Int>()

    private var accuracy = 0 // 准确率 0-100
    private val accuracyMap = HashMap<Int,Int>()


    private var startTime = 0L

    fun init(data: StudyStatusShowData){
        mResultShowData = data
        practiceTime = 0
        recordTimes = 0
        pronunciationLevel = 0
        pronunciationLevelMap.clear()
        accuracy = 0
        accuracyMap.clear()
    }

    fun updateStudyStatusShowData(data: StudyStatusShowData){
        mResultShowData = data
    }

    fun startStudy(){
        startTime = System.currentTimeMillis()
    }

    fun endStudy(){
        // Adds whole seconds since the last startStudy, so 2500 ms adds 2; repeated pairs
        // accumulate.
        practiceTime += ((System.currentTimeMillis() - startTime)/1000).toInt()
    }

    private fun getPracticeTime(): Int{
        return practiceTime
    }

    fun addRecordCount(){
        recordTimes++
    }

    private fun getRecordTimes(): Int{
        return recordTimes
    }

    fun addSubject4PronunciationLevel(subjectId: Int,score: Int){
        // A score of -1 leaves the map untouched, so any earlier score for this subject stays.
        if (-1 == score) return
        pronunciationLevelMap.apply {
            if (containsKey(subjectId)){
                remove(subjectId)
            }
            put(subjectId,score)
        }
    }

    private fun getPronunciationLevel(): Int{
        // 重新算一遍哈
        pronunciationLevel = 0
        pronunciationLevelMap.forEach{
            pronunciationLevel += it.value
        }
        // Averages stored scores and truncates, so 80 and 95 give 87; an empty map divides by 0f,
        // giving NaN, which toInt turns into 0.
        return (pronunciationLevel/pronunciationLevelMap.size.toFloat()).toInt()
    }

    fun addSubject4Accuracy(subjectId: Int,score: Int,isForceUpdate: Boolean = false){
        if (-1 == score) return
        accuracyMap.apply {
            if (containsKey(subjectId) && isForceUpdate){
                remove(subjectId)
                put(subjectId,score)
            }else{
                put(subjectId,score)
            }
        }
    }

    private fun getAccuracy(): Int{
        accuracy = 0
        accuracyMap.forEach {
            if (it.value > 79) accuracy ++
        }
        // Percentage of subjects scoring 80 or more, so 3 of 4 gives 75; an empty map yields 0
        // through NaN.
        accuracy = ((accuracy/accuracyMap.size.toFloat())*100f).toInt()
        return accuracy
    }

    /**
     * 通过此接口获取提交到学习小结的提交数据
     */
    fun getStudyStatusSubmitData(): StudyStatusSubmitData {
        // Throws if no show data was ever set.
        val lessonId = mResultShowData.lessonId
        val type = mResultShowData.type
        return StudyStatusSubmitData(lessonId,
            type,
            getPracticeTime(),
            getRecordTimes(),
            getPronunciationLevel(),
            getAccuracy())
    }

    fun getStudyStatusShowData(): StudyStatusShowData= mResultShowData

}
