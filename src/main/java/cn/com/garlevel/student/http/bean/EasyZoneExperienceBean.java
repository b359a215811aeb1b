package cn.com.garlevel.student.http.bean;

/**
 * The lesson an experience code opens.
 */
public class EasyZoneExperienceBean {
    public int lessonId;
    public String title;
    public String titleEn;
    public String cover;
    public String image;
    /** The lesson's content package. */
    public String zip;
    /** Whether the code was accepted and the lesson opened to the student. */
    public boolean experienceSate;
}
