/*
 * Turns a CourseOutlineBean into flat outline rows, with one static factory per row kind. Each
 * factory creates an empty item, sets its type, title and enter flag, then copies only the ids
 * that row kind has. Fields a factory skips stay null, so callers must null-check the Long ids
 * according to the row type.
 */
package org.galrodex.app.lib.bean.classroom;

import org.galrodex.app.lib.bean.resp.CourseOutlineBean;

@SuppressWarnings("unused")
public final class CourseOutlineItem {
    public enum CourseOutlineType {
        LEAD_IN, REVIEW, CONVERSATION, EXTENSIVE_LISTENING, SENTENCE,
    }


    private CourseOutlineType type;
    private String title;
    private boolean canEnter;
    /**
     * Boxed Long so an unset id stays null. Lead-in and review rows set only lessonId, extensive
     * rows add sectionId, sentence rows set all three, and conversation rows set none.
     */
    private Long lessonId;
    private Long sectionId;
    private Long sentenceId;


    public CourseOutlineType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanEnter() {
        return canEnter;
    }

    public Long getLessonId() {
        return lessonId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public Long getSentenceId() {
        return sentenceId;
    }

    public static CourseOutlineItem genLeadIn(CourseOutlineBean rawBean) {
        CourseOutlineItem bean = new CourseOutlineItem();
        bean.type = CourseOutlineType.LEAD_IN;
        bean.title = "Lean in";
        // Lead-in rows can always be entered, unlike review rows, which copy their flag from the
        // raw bean.
        bean.canEnter = true;
        bean.lessonId = rawBean.getLessonId();
        return bean;
    }

    public static CourseOutlineItem genReview(CourseOutlineBean rawBean) {
        CourseOutlineItem bean = new CourseOutlineItem();
        bean.type = CourseOutlineType.REVIEW;
        bean.title = "Review";
        bean.canEnter = rawBean.isReviewEnter();
        bean.lessonId = rawBean.getLessonId();
        return bean;
    }

    /**
     * Builds a header row. Only index is read, so the raw beans are ignored and the row can never
     * be entered. Index 0 gives the title "Conversation 1".
     */
    public static CourseOutlineItem genConversation(CourseOutlineBean rawBean, CourseOutlineBean.Conversation rawConversation, int index) {
        CourseOutlineItem bean = new CourseOutlineItem();
        bean.type = CourseOutlineType.CONVERSATION;
        bean.title = "Conversation " + (index + 1);
        bean.canEnter = false;
        return bean;
    }

    /**
     * index is not read. The title is the conversation's extensive text, and entry follows its
     * extensive flag.
     */
    public static CourseOutlineItem genExtensive(CourseOutlineBean rawBean, CourseOutlineBean.Conversation rawConversation, int index) {
        CourseOutlineItem bean = new CourseOutlineItem();
        bean.type = CourseOutlineType.EXTENSIVE_LISTENING;
        bean.title = rawConversation.getExtensiveText();
        bean.canEnter = rawConversation.isExtensiveEnter();
        bean.lessonId = rawBean.getLessonId();
        bean.sectionId = rawConversation.getSectionId();
        return bean;
    }

    public static CourseOutlineItem genSentence(CourseOutlineBean rawBean, CourseOutlineBean.Conversation rawConversation, CourseOutlineBean.Sentence rawSentence, int index) {
        CourseOutlineItem bean = new CourseOutlineItem();
        bean.type = CourseOutlineType.SENTENCE;
        bean.title = rawSentence.getText();
        bean.canEnter = rawSentence.isSentenceEnter();
        bean.lessonId = rawBean.getLessonId();
        bean.sectionId = rawConversation.getSectionId();
        bean.sentenceId = rawSentence.getSentenceId();
        return bean;
    }
}
