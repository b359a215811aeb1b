/*
 * Plain keyword record that KeyWordsDB stores through toTable and reads back via
 * KeyWordsTable.toBean.
 */
package cn.com.garlevel.common.db.key_words;

/**
 * 关键字.
 * 用 com.activeandroid 管理
 */

public class KeyWord {
    public String keyWord;//关键字
    public String keyType;//对应类型
    public long updateTime;//最后修改时间

    /**
     * Copies all three fields as they are, nulls included.
     */
    KeyWordsTable toTable() {
        KeyWordsTable table = new KeyWordsTable();
        table.setKeyWord(keyWord);
        table.setKeyType(keyType);
        table.setUpdateTime(updateTime);
        return table;
    }

}
