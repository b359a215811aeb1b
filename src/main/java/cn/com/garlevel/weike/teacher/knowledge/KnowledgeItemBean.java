/*
 * Serializable item of a knowledge list, used both for the server's entries and for the
 * page-number header rows that KnowledgeDataFragment inserts.
 */
package cn.com.garlevel.weike.teacher.knowledge;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KnowledgeItemBean implements Serializable {
    /**
     * page
     */
    public static final int TYPE_PAGE_NUM = 1;

    /**
     * 内容
     */
    public static final int TYPE_CONTENT = 2;

    @IntDef({TYPE_PAGE_NUM, TYPE_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {
    }

    public int id;
    public String sourceText;
    public String translate;
    public int courseId;
    public int wordType;
    /**
     * Page the item belongs to; KnowledgeDataFragment groups and orders rows by it.
     */
    public int pageNo;

    //这里内容type， 非单词类型
    public int itemType;
    //是否打开翻译
    public boolean isOpen;
}
