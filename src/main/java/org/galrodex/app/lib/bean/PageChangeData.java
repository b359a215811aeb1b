package org.galrodex.app.lib.bean;

/**
 * The page the preview study moves to (Integer.MIN_VALUE before the first, Integer.MAX_VALUE past
 * the last) and the page count.
 */
public class PageChangeData {
    public final int currentPos;
    public final int allCount;

    public PageChangeData(int currentPos, int allCount) {
        this.currentPos = currentPos;
        this.allCount = allCount;
    }
}
