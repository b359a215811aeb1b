/*
 * Gathers a teacher profile, the login account and a list of key/value pairs under one object. The
 * fields are named loginaccount and teacherGoodat in lower case, although their types are
 * LoginAccount and TeacherGoodAt, so code reading them must use that spelling. Nothing links
 * Teacher.accountId to LoginAccount.id; the two records are only held side by side.
 */
package cn.com.garlevel.app.http.result;

import java.util.List;

public class PersonalInfoResultBean {
    public Teacher teacher;
    public LoginAccount loginaccount;
    public List<TeacherGoodAt> teacherGoodat;

    public static class Teacher {
        public int id;
        public int accountId;
        public int teacherType;
        public String registerDevice;
        public String textIntroduce;
        public int textState;
        public String videoIntroduce;
        public String videoIntroduceCover;
        public int videoSpan;
        public int videoState;
        public String voiceIntroduce;
        public int voiceSpan;
        public int voiceState;
        public Object evaluate;
        public int goodat;
        public int lightat;
        public String declaration;
        public int concerned;
        public int numPhoto;
        public int numComment;
        /**
         * rating is a float while priceMin is a double, so arithmetic that mixes them is carried
         * out in double.
         */
        public float rating;
        public int modifyState;
        public String realName;
        public String nickName;
        public int sex;
        public String avatarOri;
        public int onlineStatus;
        public int studentCount;
        /**
         * durationHour, durationMin and durationSec are three separate ints, and no code here
         * derives one from another.
         */
        public int durationHour;
        public int durationMin;
        public int durationSec;
        public int courseMaxNum;
        public double priceMin;
        public Object tAmount;
        public int collectionCount;
        public long dtVideoUpdate;
        public long dtVoiceUpdate;
        public long dtCreate;
        public long dtUpdate;
        public String dtVideoUpdateStr;
        public String dtVoiceUpdateStr;
        public String dtCreateStr;
        public String dtUpdateStr;
        /**
         * These names use underscores, unlike nationalityEn and nationalityCn in
         * NationalityResultBean, so the two types are not interchangeable by field name.
         */
        public String nationality_en;
        public String nationality_cn;
    }

    public static class LoginAccount {
        public int id;
        public int nationId;
        public String username;
        public String password;
        public String nickname;
        public int type;
        public String region;
        public int sex;
        public long birthday;
        public String birthdayStr;
        public String realName;
        public String avatarOri;
        public String registerDevice;
        public String inviteCode;
        public int inviteCount;
        public int onlineStatus;
        public int timeoutCount;
        /**
         * balance is a float, which keeps roughly seven significant digits. A value such as
         * 1234567.89 is held as 1234567.875 and prints as 1234567.9.
         */
        public float balance;
        public int switchPush;
        public int switchDefaultvideo;
        public long dtLastLogin;
        public long dtUpdate;
        public long dtCreate;
        public String dtLastLoginStr;
        public String dtUpdateStr;
        public String dtCreateStr;
        public int state;
        public String phone;
        public String pushToken;
        public String job;
        public String school;
        public String city;
        public String languageLevel;
        public String learnTarget;
        public Object inviteRegisterCount;
        public String deviceId;
        public String easemobUserId;
        public String easemobPassword;
        public int verifyEmail;
        public int prefectLevel;
        public Object ageRegion;
        public String email;
        public int numSignAll;
        public int groupId;
        /**
         * durationsec is a String here, while Teacher holds durationSec as an int.
         */
        public String durationsec;
    }

    /**
     * A plain key/value pair of Strings. teacherGoodat holds a list of them with no check for
     * duplicate keys.
     */
    public static class TeacherGoodAt {
        public String propertyKey;
        public String propertyValue;
    }
}
