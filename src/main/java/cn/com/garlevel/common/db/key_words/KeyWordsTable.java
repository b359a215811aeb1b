/*
 * ActiveAndroid model for the key_words table. Its package-private column constants are shared
 * with the where clauses in KeyWordsDB, and toBean turns a row into a detached KeyWord for
 * callers.
 */
package cn.com.garlevel.common.db.key_words;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 关键字表.
 * 用 com.activeandroid 管理
 */

@Table(name = "key_words")
public class KeyWordsTable extends Model {
    static final String COLUMN_KEY_WORD = "key_word";//关键字
    static final String COLUMN_KEY_TYPE = "key_type";//类型
    /**
     * Mapped as a long column; KeyWordsDB neither filters nor sorts by it, so it is only stored
     * and returned.
     */
    static final String COLUMN_UPDATE_TIME = "update_time";//操作时间

    @Column(name = COLUMN_KEY_WORD)
    private String keyWord;

    @Column(name = COLUMN_KEY_TYPE)
    private String keyType;

    @Column(name = COLUMN_UPDATE_TIME)
    private long updateTime;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * Copies the three mapped columns into a new KeyWord; the row id stays with the table object,
     * so a later save of the bean through toTable inserts a new row.
     */
    KeyWord toBean() {
        KeyWord keyWord = new KeyWord();
        keyWord.keyWord = this.keyWord;
        keyWord.keyType = this.keyType;
        keyWord.updateTime = this.updateTime;
        return keyWord;
    }
}
