package org.galrodex.app.lib.bean;

/**
 * What the preview study hands to the speech evaluation: the word or sentence id, its grade type
 * (WORD or SENTENCE), the text shown and the text evaluated, and the row type it came from.
 */
public class CoursePreviewXfBean {
    private final long commonId;
    private final String type;
    private final String text;
    private final String xfText;
    private final int itemType;

    public CoursePreviewXfBean(long commonId, String type, String text, String xfText, int itemType) {
        this.commonId = commonId;
        this.type = type;
        this.text = text;
        this.xfText = xfText;
        this.itemType = itemType;
    }

    public long getCommonId() {
        return commonId;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getXfText() {
        return xfText;
    }

    public int getItemType() {
        return itemType;
    }
}
