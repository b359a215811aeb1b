/*
 * Read-only tree of a lesson outline: a lesson holds conversations, and each conversation holds
 * sentences. Each level carries boolean flags for whether its review, extensive or sentence step
 * is entered, and fields have getters but no setters.
 */
package org.galrodex.app.lib.bean.resp;

import java.util.List;

public final class CourseOutlineBean {
    private long lessonId;
    private boolean reviewEnter;
    private List<Conversation> conversations;

    public long getLessonId() {
        return lessonId;
    }

    public boolean isReviewEnter() {
        return reviewEnter;
    }

    public List<Conversation> getConversations() {
        return conversations;
    }

    /**
     * One section of the lesson; getSentence returns the stored list itself, which is null if it
     * was never filled.
     */
    public static final class Conversation {
        private long sectionId;
        private boolean extensiveEnter;
        private String extensiveText;
        private List<Sentence> sentence;

        public long getSectionId() {
            return sectionId;
        }

        public boolean isExtensiveEnter() {
            return extensiveEnter;
        }

        public String getExtensiveText() {
            return extensiveText;
        }

        public List<Sentence> getSentence() {
            return sentence;
        }
    }

    /**
     * Declared beside Conversation and used as the element type of its sentence list; sentenceId
     * is a boxed Long and may be null, unlike the primitive ids above.
     */
    public static final class Sentence {
        private Long sentenceId;
        private boolean sentenceEnter;
        private String text;

        public Long getSentenceId() {
            return sentenceId;
        }

        public boolean isSentenceEnter() {
            return sentenceEnter;
        }

        public String getText() {
            return text;
        }
    }
}
