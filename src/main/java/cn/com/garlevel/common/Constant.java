package cn.com.garlevel.common;

import android.net.Uri;

/**
 * App-wide constants. The server's address is a setting: the system property "garlevel.server"
 * (e.g. http://127.0.0.1:8080), this machine by default.
 */
public final class Constant {

    private Constant() {
    }

    public static final class Net {
        public static final String BASE_WEB_URL = System.getProperty("garlevel.server", "http://127.0.0.1:8080");
        /** Host of the talk socket (port 14000). */
        public static final String SOCKET_ADDRESS = Uri.parse(BASE_WEB_URL).getHost();
        /** The file cloud's public address: a file uploaded under a key is at FILE_URL + key. */
        public static final String FILE_URL = BASE_WEB_URL + "/files/";
    }

    /** Web pages of the app, served by the server under /h5/. */
    public static final class H5 {
        private static final String H5 = Net.BASE_WEB_URL + "/h5/";
        public static final String STUDENT_USER_AGREEMENT_URL = H5 + "student/agreement";
        public static final String TEACHER_USER_AGREEMENT_URL = H5 + "teacher/agreement";
        public static final String YSXX = H5 + "privacy";
        public static final String STUDENT_ABOUT_US_URL = H5 + "student/about?version=%s";
        public static final String TEACHER_ABOUT_US_URL = H5 + "teacher/about?version=%s";
        public static final String TEACHER_INVITE_PEOPLE_URL = H5 + "teacher/invite?uid=%s";
        public static final String STUDENT_HOMEWORK_SHARE_URL = H5 + "homework/student?homeworkId=%s&uid=%s";
        public static final String TEACHER_HOMEWORK_SHARE_URL = H5 + "homework/teacher?homeworkId=%s";
        public static final String SHARE_TEACHER_URL = H5 + "teacher/share?uid=%s&teacherId=%s";
        public static final String STUDENT_THE_ZONE_SUMMARY_URL = H5 + "zone/summary?uid=%s&courseId=%s";
        public static final String YIXI_ZONE_SHOW_URL = H5 + "zone/show";
        public static final String PHASE_CHECK_URL = H5 + "phase/check?uid=%s&phaseCheckId=%s";
        public static final String GET_STAR = H5 + "soundmark/star";
        public static final String LEVEL_INFO = H5 + "soundmark/level";
        public static final String PHONETIC_INFO = H5 + "soundmark/phonetic";
        public static final String COURSE_CLASS_INDEX = H5 + "soundmark/course?uid=%s";
        public static final String MST_YEAR_DATA_2019 = H5 + "mst/year2019?uid=%s";
        public static final String MST_COURSE_INFO = H5 + "mst/course";
        public static final String MST_FEEDBACK = H5 + "mst/feedback";
        public static final String MST_SCHOOL_INFO = H5 + "mst/school";
        public static final String MST_STUDY_RULE = H5 + "mst/rule";
        public static final String MST_GUIDE_PREVIEW = H5 + "mst/guide/preview";
        public static final String MST_GUIDE_LISTEN = H5 + "mst/guide/listen";
        public static final String MST_GUIDE_REPETITION = H5 + "mst/guide/repetition";
        public static final String MST_GUIDE_KEY_SENTENCE = H5 + "mst/guide/key-sentence";
        public static final String MST_GUIDE_ROLE_REHEARSAL = H5 + "mst/guide/role-rehearsal";
    }

    public static final class ThirdParty {
        /** Prefix of a user's id in the IM service. */
        public static final String USER_PREW = "garlevel_";
        /** App key of the video-call service. */
        public static final String CYVABEX_KEY = "garlevel-call";
    }

    public static final class ImageSelector {
        public static final int IMAGE_MAX = 9;
    }
}
