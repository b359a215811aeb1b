/*
 * Caches translations in trans_words, keyed by the word text. Saving replaces any existing rows
 * for the word with the new data. A lookup turns the first matching row back into a
 * TranslationWord.
 */
package cn.com.garlevel.common.db.translation;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/**
 * @Desc : 保存翻译的词语
 */
public class TranslationWordsDB {

    private static TranslationWordsDB instance = new TranslationWordsDB();

    public static TranslationWordsDB getInstance() {
        return instance;
    }

    private TranslationWordsDB() {
    }

    /**
     * 添加并保存翻译词是
     *
     * @param bean 翻译的单词
     */
    public void saveTranslationWords(TranslationWord bean) {
        // Deleting every row for the word before the insert keeps a single cached entry for it.
        // The match is exact text equality, so differently cased spellings are cached separately.
        TranslationWordsTable table = new Select().from(TranslationWordsTable.class).where(TranslationWordsTable.COLUMN_WORD + " = ?", bean.word).executeSingle();
        if (table != null) {
            new Delete().from(TranslationWordsTable.class).where(TranslationWordsTable.COLUMN_WORD + " = ?", bean.word).execute();
        }
        bean.toTable().save();
    }

    /**
     * 根据英文单词获取单词翻译结果
     *
     * @param word 单词
     * @return 翻译结果，没有时返回 null
     */
    public TranslationWord getTranslationWord(String word) {
        // executeSingle yields the first matching row or null.
        TranslationWordsTable table = new Select().from(TranslationWordsTable.class).where(TranslationWordsTable.COLUMN_WORD + " = ?", word).executeSingle();
        if (table == null) return null;
        return table.toBean();
    }
}
