/*
 * Event carrying the page number to return to when going back to the lesson plan.
 */
package cn.com.garlevel.common.event;

/**
 * 回到教案时记录回到的页数
 */
public class KnowledgePageEvent {

    public int page;//页数

    public KnowledgePageEvent(int page) {
        this.page = page;
    }
}
