/*
 * Lesson video with review text, a voice review and an int isCommented marker.
 */
package org.galrodex.app.lib.bean.resp;

public class MstLessonVideoBean {

    public int isCommented;
    public String review;
    public String video;
    public String voiceReview;


}
