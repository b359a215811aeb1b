package cn.com.garlevel.study.bean

/**
 * Favorites categories; values mirror SubjectsResponseKnowledgeType by name only.
 */
enum class UnitFavoritesCategory {
    WORD,//单词
    SENTENCE,//句子
}
