/*
 * Read-only lead-in content for a lesson: a video URL and text, plus a flag telling whether the
 * lesson is being learned for the first time.
 */
package org.galrodex.app.lib.bean.resp;

public final class LeadInBean {
    private long lessonId;
    private String videoUrl;
    private String text;
    private boolean firstLearn;

    public long getLessonId() {
        return lessonId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getText() {
        return text;
    }

    public boolean isFirstLearn() {
        return firstLearn;
    }
}
