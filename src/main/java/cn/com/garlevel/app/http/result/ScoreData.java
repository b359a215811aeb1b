/*
 * Data holder for a score result: a top-level record with amount and favState, plus three nested
 * public-field types for a work record, a teacher and a list of impressions. No type here has
 * logic beyond toString. Every field is public and mutable, so whoever builds an instance sets the
 * fields directly and nothing checks them. The outer toString embeds the nested objects' own
 * toString output, so printing one ScoreData prints the whole tree.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

/**
 * Unset fields keep Java defaults: 0 for numbers and null for references. A missing workRecord,
 * teacher or impression prints as null rather than throwing.
 */
public class ScoreData {
    public double amount;
    public int favState;

    public WorkRecordEntity workRecord;
    public TeacherEntity teacher;
    /**
     * Printed through List.toString, which brackets the elements and calls
     * ImpressionEntity.toString on each, giving e.g. [ImpressionEntity{id=1, ...}]. An empty list
     * prints as [].
     */
    public List<ImpressionEntity> impression;

    /**
     * Flat record of one session between a teacher and a student. Many fields are typed Object, so
     * they hold whatever value is assigned and print through that value's own toString, without
     * quotes.
     */
    public static class WorkRecordEntity {
        public int id;
        public int teacherId;
        public Object nicknameTeacher;
        public Object avatarOriTeacher;
        public int studentId;
        public Object nicknameStudent;
        public Object avatarOriStudent;
        /**
         * Each long time field (startTime, endTime, dtCreate) has a String twin ending in Str.
         * Nothing here derives one from the other, so both must be set for them to agree.
         */
        public long startTime;
        public String startTimeStr;
        public long endTime;
        public String endTimeStr;
        /**
         * durationSec is an int, while its text forms durationSecStr and durationSecHms are Object
         * and are not computed from it here.
         */
        public int durationSec;
        public Object durationSecStr;
        public Object durationSecHms;
        public double totalAmount;
        public long dtCreate;
        public String dtCreateStr;
        public int state;
        public Object recordUrl;
        public long callId;
        public double teacherBalance;
        public double studentBalance;
        public Object realName;
        public Object avatarOri;
        public Object nickName;
        public Object comment;
        public Object rating;
        public Object stuContent;
        public Object teaContent;
        public int stuComment;
        public int teaComment;
        public Object courseId;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and Object fields are not. A null String
            // therefore prints as 'null' while a null Object prints as null, which tells the two
            // field kinds apart in logs.
            return "WorkRecordEntity{" +
                    "id=" + id +
                    ", teacherId=" + teacherId +
                    ", nicknameTeacher=" + nicknameTeacher +
                    ", avatarOriTeacher=" + avatarOriTeacher +
                    ", studentId=" + studentId +
                    ", nicknameStudent=" + nicknameStudent +
                    ", avatarOriStudent=" + avatarOriStudent +
                    ", startTime=" + startTime +
                    ", startTimeStr='" + startTimeStr + '\'' +
                    ", endTime=" + endTime +
                    ", endTimeStr='" + endTimeStr + '\'' +
                    ", durationSec=" + durationSec +
                    ", durationSecStr=" + durationSecStr +
                    ", durationSecHms=" + durationSecHms +
                    ", totalAmount=" + totalAmount +
                    ", dtCreate=" + dtCreate +
                    ", dtCreateStr='" + dtCreateStr + '\'' +
                    ", state=" + state +
                    ", recordUrl=" + recordUrl +
                    ", callId=" + callId +
                    ", teacherBalance=" + teacherBalance +
                    ", studentBalance=" + studentBalance +
                    ", realName=" + realName +
                    ", avatarOri=" + avatarOri +
                    ", nickName=" + nickName +
                    ", comment=" + comment +
                    ", rating=" + rating +
                    ", stuContent=" + stuContent +
                    ", teaContent=" + teaContent +
                    ", stuComment=" + stuComment +
                    ", teaComment=" + teaComment +
                    ", courseId=" + courseId +
                    '}';
        }
    }

    /**
     * Teacher profile with introduction text, voice and video, their per-item state ints, and
     * update times. As in the work record, the long/Str time pairs and the hour, minute and second
     * duration parts are independent fields with no derivation between them.
     */
    public static class TeacherEntity {
        public int id;
        public int accountId;
        public Object declaration;
        public String textIntroduce;
        public String voiceIntroduce;
        public String videoIntroduce;
        public Object videoIntroduceCover;
        public double priceMin;
        public Object evaluate;
        public double rating;
        public int durationHour;
        public int durationMin;
        public int durationSec;
        public int numPhoto;
        public int numComment;
        public int textState;
        public int voiceState;
        public int videoState;
        public int modifyState;
        public long dtUpdate;
        public String dtUpdateStr;
        public long dtCreate;
        public String dtCreateStr;
        public long dtVoiceUpdate;
        public String dtVoiceUpdateStr;
        public long dtVideoUpdate;
        public String dtVideoUpdateStr;
        public int voiceSpan;
        public int videoSpan;
        public Object onlineStatus;
        public Object registerDevice;
        public Object sex;
        public Object realName;
        public String avatarOri;
        public String nickName;
        public Object tAmount;
        public Object courseMaxNum;
        public int collectionCount;
        public int studentCount;
        public Object teacherType;
        public Object goodat;
        public Object lightat;
        public int concerned;
        public Object nationality_cn;
        public Object nationality_en;
        public Object light;
        public Object nation;

        public Object goodatLabers;

        @Override
        public String toString() {
            // Fields print in a different order from their declarations: rating and evaluate come
            // after the three duration parts, and modifyState comes before videoState. Anyone
            // matching log output to fields should go by the labels.
            return "TeacherEntity{" +
                    "id=" + id +
                    ", accountId=" + accountId +
                    ", declaration=" + declaration +
                    ", textIntroduce='" + textIntroduce + '\'' +
                    ", voiceIntroduce='" + voiceIntroduce + '\'' +
                    ", videoIntroduce='" + videoIntroduce + '\'' +
                    ", videoIntroduceCover=" + videoIntroduceCover +
                    ", priceMin=" + priceMin +
                    ", durationHour=" + durationHour +
                    ", durationMin=" + durationMin +
                    ", durationSec=" + durationSec +
                    ", rating=" + rating +
                    ", evaluate=" + evaluate +
                    ", numPhoto=" + numPhoto +
                    ", numComment=" + numComment +
                    ", textState=" + textState +
                    ", voiceState=" + voiceState +
                    ", modifyState=" + modifyState +
                    ", videoState=" + videoState +
                    ", dtUpdate=" + dtUpdate +
                    ", dtUpdateStr='" + dtUpdateStr + '\'' +
                    ", dtCreate=" + dtCreate +
                    ", dtCreateStr='" + dtCreateStr + '\'' +
                    ", dtVoiceUpdate=" + dtVoiceUpdate +
                    ", dtVoiceUpdateStr='" + dtVoiceUpdateStr + '\'' +
                    ", dtVideoUpdate=" + dtVideoUpdate +
                    ", dtVideoUpdateStr='" + dtVideoUpdateStr + '\'' +
                    ", voiceSpan=" + voiceSpan +
                    ", videoSpan=" + videoSpan +
                    ", onlineStatus=" + onlineStatus +
                    ", registerDevice=" + registerDevice +
                    ", sex=" + sex +
                    ", realName=" + realName +
                    ", avatarOri='" + avatarOri + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", tAmount=" + tAmount +
                    ", courseMaxNum=" + courseMaxNum +
                    ", collectionCount=" + collectionCount +
                    ", studentCount=" + studentCount +
                    ", teacherType=" + teacherType +
                    ", goodat=" + goodat +
                    ", lightat=" + lightat +
                    ", concerned=" + concerned +
                    ", nationality_cn=" + nationality_cn +
                    ", nationality_en=" + nationality_en +
                    ", light=" + light +
                    ", nation=" + nation +
                    ", goodatLabers=" + goodatLabers +
                    '}';
        }
    }

    /**
     * One impression entry with its text, type and state ints, and a long creation time with its
     * String twin.
     */
    public static class ImpressionEntity {
        public int id;
        public String impressDesc;
        public int type;
        public int state;
        public long dtCreate;
        public String dtCreateStr;

        @Override
        public String toString() {
            return "ImpressionEntity{" +
                    "id=" + id +
                    ", impressDesc='" + impressDesc + '\'' +
                    ", type=" + type +
                    ", state=" + state +
                    ", dtCreate=" + dtCreate +
                    ", dtCreateStr='" + dtCreateStr + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenation calls toString on workRecord, on teacher and on the impression list, so
        // the result nests their full text. A null reference prints as null.
        return "ScoreData{" +
                "amount=" + amount +
                ", favState=" + favState +
                ", workRecord=" + workRecord +
                ", teacher=" + teacher +
                ", impression=" + impression +
                '}';
    }
}
