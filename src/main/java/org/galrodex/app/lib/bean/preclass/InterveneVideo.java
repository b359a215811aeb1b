/*
 * Public-field record tying a video and its text to a lesson id.
 */
package org.galrodex.app.lib.bean.preclass;

public class InterveneVideo {
    public long id;
    public long sysId;
    public String text;
    public String video;
    public String trainingType;
    public long lessonId;
}
