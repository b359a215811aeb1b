/*
 * Public-field lesson summary for sharing, with share titles and image, the user's name and
 * avatar, and star, knowledge and duration counts.
 */
package org.galrodex.app.lib.bean.resp;

public class MstLessonDataBean {

    public String shareImage;
    public String title;
    public String titleEn;
    public String shareTitle;
    public String shareTitleEn;
    public String username;
    public String avatar;
    public int lessonId;
    public int countStar;
    public int countKnowledge;
    public int countDuration;
}
