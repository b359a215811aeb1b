/*
 * Two kinds of knowledge item: a single word or a sentence.
 */
package cn.com.garlevel.study.bean

enum class SubjectsResponseKnowledgeType{
    WORD, SENTENCE,
}
