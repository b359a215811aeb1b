/*
 * Defines the ActiveAndroid model for trans_words, with one translated word per row and one column
 * for each text field of TranslationWord. The COLUMN_ constants name the columns and are used by
 * TranslationWordsDB in its where clauses. TranslationWord.toTable fills a row through the
 * setters, and toBean copies a row back into a bean.
 */
package cn.com.garlevel.common.db.translation;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * @Desc : 翻译单词的保存表
 */
@Table(name = "trans_words")
public class TranslationWordsTable extends Model {

    /**
     * Package-private so TranslationWordsDB can build queries on the word column; changing a value
     * renames the stored column.
     */
    static final String COLUMN_WORD = "word";
    static final String COLUMN_PHONETIC = "phonetic";
    static final String COLUMN_TRANSLATION = "translation";
    static final String COLUMN_EXPLAINS = "explains";
    static final String COLUMN_WEB = "web";
    /**
     * These two column names keep their mixed case and differ only in the first letter, so they
     * must not be swapped when mapping fields.
     */
    static final String COLUMN_KPHONETIC = "kPhonetic";
    static final String COLUMN_SPHONETIC = "sPhonetic";

    /**
     * The lookup key for every query in TranslationWordsDB. No unique constraint is declared here,
     * so one row per word depends on the delete-then-insert in saveTranslationWords.
     */
    @Column(name = COLUMN_WORD)
    private String word;
    @Column(name = COLUMN_PHONETIC)
    private String phonetic;
    @Column(name = COLUMN_TRANSLATION)
    private String translation;
    @Column(name = COLUMN_EXPLAINS)
    private String explains;
    @Column(name = COLUMN_WEB)
    private String web;
    @Column(name = COLUMN_KPHONETIC)
    private String kPhonetic;
    @Column(name = COLUMN_SPHONETIC)
    private String sPhonetic;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPhonetic() {
        return phonetic;
    }

    public void setPhonetic(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getExplains() {
        return explains;
    }

    public void setExplains(String explains) {
        this.explains = explains;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    /**
     * The lowercase letter after "get" and "set" follows the field name, and
     * TranslationWord.toTable calls these exact names.
     */
    public String getkPhonetic() {
        return kPhonetic;
    }

    public void setkPhonetic(String kPhonetic) {
        this.kPhonetic = kPhonetic;
    }

    public String getsPhonetic() {
        return sPhonetic;
    }

    public void setsPhonetic(String sPhonetic) {
        this.sPhonetic = sPhonetic;
    }

    /**
     * Copies all seven text columns but not the model's row id, so the returned bean's id stays 0.
     */
    TranslationWord toBean() {
        TranslationWord bean = new TranslationWord();
        bean.word = word;
        bean.phonetic = phonetic;
        bean.translation = translation;
        bean.explains = explains;
        bean.web = web;
        bean.kPhonetic = kPhonetic;
        bean.sPhonetic = sPhonetic;
        return bean;
    }
}
