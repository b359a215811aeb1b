/*
 * Process-wide store for one role-play lesson: the lesson's subjects, the answers chosen for
 * scene-choice subjects, and one recorded voice file per sentence subject. At the end it builds
 * the recording payload for submission. setSubjectsResponse replaces the subject list and clears
 * stored answers. The getters scan that list by SubjectTypeEnum, and the sentence role-play
 * lookups use the last matching subject. addPath keeps rolePlayVoice and rolePlayVoiceMap in step
 * and sorted by position. Being an object, all state lives until explicitly cleared.
 */
package cn.com.garlevel.study.util

import android.text.TextUtils

import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.bean.SubjectsResponseSentences

object RolePlayDataManager {

    private const val TAG = "RolePlayDataManager"
    var lessonId = 0
    private var isNeedHasNoSubTitle = false
    private val subjectsResponse = ArrayList<SubjectsResponse>()

    // 根据选择题id区分
    private val chooseSubjectsAnswer = HashMap<Int, String>()// 存储 所有的选择题的答案
    /**
     * Filled through addPath, this holds at most one entry per sentence subject id, ordered by
     * pos.
     */
    val rolePlayVoice = ArrayList<YinPin>()
    /**
     * Index from sentence subject id to its entry in rolePlayVoice; clearVoiceData and
     * resetRolePlayVoice leave it untouched.
     */
    val rolePlayVoiceMap = HashMap<Int, YinPin>()
    var localVoiceFilePath: String = "" // 本地音频路径
    var serverVoiceFilePath: String = "" // 服务器音频路径

    /**
     * Clears recordings and chosen answers, but keeps subjects, flags, file paths and
     * rolePlayVoiceMap.
     */
    fun clearVoiceData() {
        rolePlayVoice.clear()
        chooseSubjectsAnswer.clear()
    }

    fun setIsHasNoSubTitle(isNeedHasNoSubTitle: Boolean) {
        this.isNeedHasNoSubTitle = isNeedHasNoSubTitle
    }

    fun isNeedHasNoSubTitle(): Boolean {
        return isNeedHasNoSubTitle
    }

    fun setSubjectsResponse(subjectsResponse: ArrayList<SubjectsResponse>) {
        this.subjectsResponse.clear()
        this.subjectsResponse.addAll(subjectsResponse)
        chooseSubjectsAnswer.clear()
    }

    /**
     * Returns the last SENTENCE_ROLE_PLAY subject; the !! throws NullPointerException when none is
     * present, e.g. before setSubjectsResponse has run.
     */
    fun getSubjects4Sentence(): SubjectsResponse {
        var responses: SubjectsResponse? = null
        subjectsResponse.forEach {
            if (SubjectTypeEnum.SENTENCE_ROLE_PLAY == it.type) {
                responses = it
            }
        }
        return responses!!
    }

    /**
     * Each match clears the list first, so only the sentences of the last SENTENCE_ROLE_PLAY
     * subject remain; the list is empty when none matches.
     */
    fun getSentences(): ArrayList<SubjectsResponseSentences> {
        val sentencesResponse = ArrayList<SubjectsResponseSentences>()
        subjectsResponse.forEach {
            if (SubjectTypeEnum.SENTENCE_ROLE_PLAY == it.type) {
                sentencesResponse.clear()
                sentencesResponse.addAll(it.sentences)
            }
        }
        return sentencesResponse
    }

    /**
     * Text of the last SENTENCE_ROLE_PLAY subject, or an empty string when none matches.
     */
    fun getAllVoiceText() : String{
        var allText: String = ""
        subjectsResponse.forEach {
            if (SubjectTypeEnum.SENTENCE_ROLE_PLAY == it.type) {
                allText = it.text
            }
        }
        return allText
    }

    /**
     * 选择题
     */
    fun getChooseSubject() : ArrayList<SubjectsResponse>{
        val chooseSubject = ArrayList<SubjectsResponse>()
        subjectsResponse.forEach {
            if (SubjectTypeEnum.SCENE_CHOICE == it.type) {
                chooseSubject.add(it)
            }
        }
        return chooseSubject
    }

    /**
     * The first answer recorded for a subject id wins; later calls for that id are ignored until
     * clearVoiceData or setSubjectsResponse clears the map.
     */
    fun addChooseSubjectAnswer(subject: SubjectsResponse) {
        if (!chooseSubjectsAnswer.containsKey(subject.subjectId)) {
            chooseSubjectsAnswer.put(subject.subjectId, subject.chooseAnswer)
        }
    }

    /**
     * Returns the live map itself, so changes by the caller alter the stored answers.
     */
    fun getChooseSubjectAnswer(): HashMap<Int, String> {
        return chooseSubjectsAnswer
    }

    //--- 对话练习相关
    fun addPath(pos: Int, sentenceSubjectId: Int, path: String) {
        // With no-subtitle mode on, paths containing role_play_has_subtitle_ are dropped without
        // being recorded.
        if (isNeedHasNoSubTitle) {
            if (path.contains("role_play_has_subtitle_")) {
                return
            }
        }
        // An earlier recording for the same subject is removed by its mapped instance before the
        // new one is added, so addPath leaves one entry per id.
        if (rolePlayVoiceMap.containsKey(sentenceSubjectId)) {
            val yp = rolePlayVoiceMap[sentenceSubjectId]
            rolePlayVoice.remove(yp)
        }
        val yinPin = YinPin(pos, sentenceSubjectId, path, "", "")
        rolePlayVoice.add(yinPin)
        rolePlayVoiceMap.put(sentenceSubjectId, yinPin)

        // The list is re-sorted by pos after every add; e.g. adding pos 2 and then pos 0 gives the
        // order 0, 2.
        rolePlayVoice.sortWith(Comparator { yinPin1, yinPin2 -> yinPin1.pos - yinPin2.pos })
    }

    /**
     * Replaces the list wholesale; rolePlayVoiceMap is not rebuilt to match.
     */
    fun resetRolePlayVoice(newData: ArrayList<YinPin>) {
        rolePlayVoice.clear()
        rolePlayVoice.addAll(newData)
    }

    /**
     * Builds the submission from rolePlayVoice in its current order. Each recording gives its
     * subject id and qiNiuPath, with a null or empty path sent as an empty string.
     * serverVoiceFilePath is passed as voiceLocalPath.
     */
    fun getRecordingData(): StudyResultSubmitDataRecording {

        val noLocalPath = ArrayList<StudyResultSubmitDataRecordingChild>()
        rolePlayVoice.forEach {
            val item = StudyResultSubmitDataRecordingChild(subjectId = it.subjectId,
                    url = if (TextUtils.isEmpty(it.qiNiuPath)) "" else it.qiNiuPath)
            noLocalPath.add(item)
        }
        return StudyResultSubmitDataRecording(voiceLocalPath = serverVoiceFilePath, data = noLocalPath)
    }
}
