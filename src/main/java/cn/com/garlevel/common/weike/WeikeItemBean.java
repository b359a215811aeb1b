/*
 * Row model for the micro-course list: either a page-number row or a content row with an item's
 * id, type, text and translation, plus an open flag.
 */
package cn.com.garlevel.common.weike;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WeikeItemBean {

    /**
     * Values for itemType.
     */
    public static final int TYPE_PAGE_NUM = 1;
    public static final int TYPE_CONTENT = 2;


    @Retention(RetentionPolicy.SOURCE)
    @interface ItemType {}

    public int id;
    public int wordType;// 1:单词 2:句子 3:句型
    public int courseId;
    public String sourceText;
    public String translate;


    public int pageNo;
    public int itemType;
    public boolean isOpen;





    /**
     * Builds a row without id, wordType or courseId, which stay 0.
     */
    public WeikeItemBean(@ItemType int itemType, int pageNum, String sourceText, String translate) {
        this.itemType = itemType;
        this.pageNo = pageNum;
        this.sourceText = sourceText;
        this.translate = translate;
    }

    public WeikeItemBean() {

    }
}
