/*
 * Singleton access to the key_words table. Saving replaces any row with the same keyword text,
 * reads and deletes select rows by keyType, and rows are turned into KeyWord objects via toBean.
 */
package cn.com.garlevel.common.db.key_words;

import android.text.TextUtils;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class KeyWordsDB {
    private static KeyWordsDB ourInstance = new KeyWordsDB();

    public static KeyWordsDB getInstance() {
        return ourInstance;
    }

    private KeyWordsDB() {
    }

    /**
     * 保存关键字, 已有的同名关键字先删除
     */
    public void saveKeyWords(KeyWord keyWord) {
        // Both the lookup and the delete match on keyword text only, so saving a keyword under a
        // new type removes the row stored under its old type.
        KeyWordsTable keyWordsTable = new Select()
                .from(KeyWordsTable.class)
                .where(KeyWordsTable.COLUMN_KEY_WORD + " = ?", keyWord.keyWord)
                .executeSingle();
        if (keyWordsTable != null) {
            new Delete()
                    .from(KeyWordsTable.class)
                    .where(KeyWordsTable.COLUMN_KEY_WORD + " = ?", keyWord.keyWord)
                    .execute();
        }

        keyWord.toTable().save();
    }

    /**
     * 获取关键字表数据
     */
    public List<KeyWord> getAllKeyWords(String keyType) {

        List<KeyWordsTable> keyWordsTableList = new Select()
                .from(KeyWordsTable.class)
                .where(KeyWordsTable.COLUMN_KEY_TYPE + " = ?", keyType)
                .execute();
        if (keyWordsTableList == null) {
            return null;
        }

        // Rows with a null or empty keyword are skipped, so the list can be shorter than the
        // number of matching rows; no match gives an empty list.
        List<KeyWord> retrList = new ArrayList<KeyWord>();
        for (KeyWordsTable tbl : keyWordsTableList) {
            if (TextUtils.isEmpty(tbl.getKeyWord()))
                continue;

            KeyWord info = tbl.toBean();
            retrList.add(info);
        }

        return retrList;
    }

    /**
     * 删除关键字
     */
    public void deleteKeyWords(String keyType) {
        // Removes every row of this type and leaves rows of other types untouched.
        new Delete()
                .from(KeyWordsTable.class)
                .where(KeyWordsTable.COLUMN_KEY_TYPE + " = ?", keyType)
                .execute();
    }

}
