package org.galrodex.app.lib.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.galrodex.app.lib.bean.resp.MstLessonPreviewBean;

/**
 * A row of the lesson preview: 1 a section header (text), 2 a word, 3 a sentence, 4 the start
 * button, 5 a separator, 6 a cultural point (sentence).
 */
public class CoursePreviewBean implements MultiItemEntity {
    private final int itemType;
    public Text text;
    public MstLessonPreviewBean.WordsBean word;
    public MstLessonPreviewBean.SentencesBean sentence;

    public CoursePreviewBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public static class Text {
        public String text;
    }
}
