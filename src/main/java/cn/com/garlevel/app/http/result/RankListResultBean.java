/*
 * Holds one ranking result: the current account's own figures plus a list of other entries, each
 * with a nickname, an avatar, a percent and a duration. RankListResultBean wraps a RankList in its
 * data field, and RankList holds the StudentsEntity list. Both nested classes are non-static inner
 * classes, so creating them with new needs an enclosing instance. Each level's toString prints its
 * fields and calls down into the next level, so printing the outer bean prints the whole tree.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class RankListResultBean {

    /**
     * data is declared after this method, which Java allows for fields read inside a method body.
     * A null data prints as "data=null" instead of throwing.
     */
    @Override
    public String toString() {
        return "RankListResultBean{" +
                "data=" + data +
                '}';
    }

    public RankList data;

    /**
     * rank, percent and durationSec here belong to the single account named by accountId, while
     * students carries the list of other entries; nothing in the class derives one from the other.
     */
    public class RankList {
        public int accountId;
        public String nickName;
        public String avatarOri;
        /**
         * durationSec is a long here but an int in StudentsEntity, so copying it from here into an
         * entry needs a narrowing cast, which wraps for values above 2147483647.
         */
        public long durationSec;
        public int rank;
        public double percent;
        public String timeStart;
        public String timeEnd;
        public String text;
        public List<StudentsEntity> students;

        /**
         * students prints through List.toString, which calls StudentsEntity.toString for each
         * entry, or it prints null if the list is unset. String fields are quoted, so an unset
         * text prints as text='null'.
         */
        @Override
        public String toString() {
            return "RankList{" +
                    "accountId=" + accountId +
                    ", nickName='" + nickName + '\'' +
                    ", avatarOri='" + avatarOri + '\'' +
                    ", durationSec=" + durationSec +
                    ", rank=" + rank +
                    ", percent=" + percent +
                    ", timeStart='" + timeStart + '\'' +
                    ", timeEnd='" + timeEnd + '\'' +
                    ", text='" + text + '\'' +
                    ", students=" + students +
                    '}';
        }

        /**
         * Nearly every field is typed Object. Only nickname and avatarOri are Strings and only
         * percent and durationSec are primitives, so reading any other field as a number or as
         * text needs a type check or a cast.
         */
        public class StudentsEntity {
            public Object id;
            public Object nationId;
            public Object username;
            public Object password;
            public String nickname;
            public Object type;
            public Object region;
            public Object sex;
            public Object birthday;
            public Object birthdayStr;
            public Object realName;
            public Object phone;
            public Object email;
            public Object verifyEmail;
            public String avatarOri;
            public Object state;
            public Object registerDevice;
            public Object inviteCode;
            public Object inviteCount;
            public Object onlineStatus;
            public Object timeoutCount;
            public Object balance;
            public Object switchPush;
            public Object switchDefaultvideo;
            public Object pushToken;
            public Object dtLastLogin;
            public Object dtLastLoginStr;
            public Object dtUpdate;
            public Object dtUpdateStr;
            public Object dtCreate;
            public Object dtCreateStr;
            public Object groupId;
            public Object job;
            public Object school;
            public Object city;
            public Object languageLevel;
            public Object learnTarget;
            public Object inviteRegisterCount;
            public Object deviceId;
            public Object easemobUserId;
            public Object easemobPassword;
            public Object prefectLevel;
            public Object ageRegion;
            public double percent;
            public int durationSec;

            /**
             * Quotes only the two String fields and prints the Object fields bare. For an entry
             * with only nickname set to x, the output begins StudentsEntity{id=null, nationId=null
             * and later shows nickname='x', and it ends with percent=0.0, durationSec=0.
             */
            @Override
            public String toString() {
                return "StudentsEntity{" +
                        "id=" + id +
                        ", nationId=" + nationId +
                        ", username=" + username +
                        ", password=" + password +
                        ", nickname='" + nickname + '\'' +
                        ", type=" + type +
                        ", region=" + region +
                        ", sex=" + sex +
                        ", birthday=" + birthday +
                        ", birthdayStr=" + birthdayStr +
                        ", realName=" + realName +
                        ", phone=" + phone +
                        ", email=" + email +
                        ", verifyEmail=" + verifyEmail +
                        ", avatarOri='" + avatarOri + '\'' +
                        ", state=" + state +
                        ", registerDevice=" + registerDevice +
                        ", inviteCode=" + inviteCode +
                        ", inviteCount=" + inviteCount +
                        ", onlineStatus=" + onlineStatus +
                        ", timeoutCount=" + timeoutCount +
                        ", balance=" + balance +
                        ", switchPush=" + switchPush +
                        ", switchDefaultvideo=" + switchDefaultvideo +
                        ", pushToken=" + pushToken +
                        ", dtLastLogin=" + dtLastLogin +
                        ", dtLastLoginStr=" + dtLastLoginStr +
                        ", dtUpdate=" + dtUpdate +
                        ", dtUpdateStr=" + dtUpdateStr +
                        ", dtCreate=" + dtCreate +
                        ", dtCreateStr=" + dtCreateStr +
                        ", groupId=" + groupId +
                        ", job=" + job +
                        ", school=" + school +
                        ", city=" + city +
                        ", languageLevel=" + languageLevel +
                        ", learnTarget=" + learnTarget +
                        ", inviteRegisterCount=" + inviteRegisterCount +
                        ", deviceId=" + deviceId +
                        ", easemobUserId=" + easemobUserId +
                        ", easemobPassword=" + easemobPassword +
                        ", prefectLevel=" + prefectLevel +
                        ", ageRegion=" + ageRegion +
                        ", percent=" + percent +
                        ", durationSec=" + durationSec +
                        '}';
            }
        }
    }
}
