/*
 * Collects subjects in insertion order, mapping each key to an attached object and the original
 * response. Only the first add for a key is kept. The getters return the live collections.
 */
package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.SubjectsResponse

object TestErrorSubjectCollectUtil {
    private val subjectsList = ArrayList<SubjectMapKey>()
    private val subjectsMap = HashMap<SubjectMapKey,Any>()
    private val subjectsOriginMap = HashMap<SubjectMapKey,SubjectsResponse>()
    fun clear(){
        subjectsList.clear()
        subjectsMap.clear()
    }
    fun addSubject(s: SubjectsResponse,any:Any){
        // Lesson 12, subject 5 gives "12-5"; the type is also part of the key.
        val key = "${s.lessonId}-${s.subjectId}"
        val subjectMapKey = SubjectMapKey(key,s.type)
        if (!subjectsList.contains(subjectMapKey)){
            subjectsList.add(subjectMapKey)
            subjectsMap[subjectMapKey] = any
            subjectsOriginMap[subjectMapKey] = s
        }
    }
    fun getSubjectList() = subjectsList
    fun getSubjectMap() = subjectsMap
    fun getSubjectOriginMap() = subjectsOriginMap
}
