package org.galrodex.app.lib.soundmarklesson.bean;

import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;

/**
 * A lesson of the phonics course with its exercises, shown on the same card as the Mst lessons.
 */
public class Lesson extends MstUnitLessonBean.LessonsBean {

    public int getLessonId() {
        return lessonId;
    }
}
