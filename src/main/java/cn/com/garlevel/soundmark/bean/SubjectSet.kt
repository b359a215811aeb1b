package cn.com.garlevel.soundmark.bean

import com.google.gson.Gson
import java.util.ArrayList

/**
 * Built by Gson rather than parcelled, so a missing words array can still arrive as null despite
 * the non-null type.
 */
data class SubjectSet(
    val subjectId: Int,
    val type: SubjectTypeEnum,
    val category: CategoryEnum,//语音评测 时音标 单词 一起发的是音标 为Phone    只发很多单词时 为Word
    val prompt: String?, //点击切换提示句
    val translation: String?, //翻译
    val name: String?, // 筛选课程名称
    val text: String?, // 文本
    val highlightIndex: ArrayList<SubjectSetHighlight>?,  //音标与单词 【一个对象】  词汇语法 【多个对象】  自由选 【一个或多个对象】
    val answer: String?,  //音标与单词 匹配 词汇语法 填空离线评测使用
    val options: ArrayList<String>?,
    val seconds: Int,
    val words: ArrayList<SubjectSetWords>,  //音标与单词 【一个对象】  词汇语法 【多个对象】  自由选 【一个或多个对象】
    var unitId: Int  //在线评测会用到  同时unitId一个请求会补齐所有task
)

const val SubjectSetObjectKey = "SubjectSet"
/**
 * A new Gson is built per call; SubjectSetObjectKey names the slot this JSON is stored under.
 */
fun subjectSet2Gson(o: SubjectSet): String {
    return Gson().toJson(o)
}

fun gson2SubjectSet(json: String): SubjectSet {
    return Gson().fromJson(json, SubjectSet::class.java)
}
