/*
 * Read-only data for one extensive-listening section: lesson and section ids, audio and cover
 * URLs, and the ListenSentence subjects, exposed through getters only.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

import org.galrodex.app.lib.bean.classroom.ListenSentence;

public class ExtensiveListeningBean {
    private long lessonId;
    private long sectionId;
    private String audioUrl;
    private String coverUrl;
    private List<ListenSentence> subjects;

    public long getLessonId() {
        return lessonId;
    }

    public long getSectionId() {
        return sectionId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean.
     */
    public List<ListenSentence> getSubjects() {
        return subjects;
    }
}
