/*
 * Pairs one work record with a list of impression entries, both held as public fields.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class MyEvaluationResultBean {
    public WorkRecordEntity workRecord;
    public List<ImpressionEntity> impression;

    /**
     * Many fields are typed Object rather than String or a number, such as realName, rating,
     * comment and the Str, Hms, avatar and nickname variants, so their runtime type must be
     * checked before use. startTime and endTime are longs kept apart from their String forms
     * startTimeStr and endTimeStr.
     */
    public static class WorkRecordEntity {
        public int id;
        public long callId;
        public int state;
        public int courseId;
        public int durationSec;
        public String avatarOri;
        public String nickName;
        public Object realName;
        public int studentId;
        public Object rating;
        public long startTime;
        public long endTime;
        public double totalAmount;
        public double teacherBalance;
        public double studentBalance;
        public Object comment;
        public long dtCreate;
        public String dtCreateStr;
        public Object avatarOriStudent;
        public Object durationSecHms;
        public Object avatarOriTeacher;
        public String endTimeStr;
        public Object recordUrl;
        public Object durationSecStr;
        public Object nicknameStudent;
        public String startTimeStr;
        public Object nicknameTeacher;

        /**
         * stuComment and teaComment are ints held separately from the String fields stuContent and
         * teaContent.
         */
        public int stuComment;
        public String stuContent;
        public int teacherId;
        public int teaComment;
        public String teaContent;
    }

    /**
     * type and state are plain ints, and nothing here limits their range.
     */
    public static class ImpressionEntity {
        public int id;
        public String impressDesc;
        public String dtCreateStr;
        public int type;
        public int state;
        public long dtCreate;
    }
}
