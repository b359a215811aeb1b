/*
 * Bundles an account record, a teacher profile, two message strings and an int flag. Teacher in
 * turn holds a Nation and a list of Light entries, and all four nested types are static and hold
 * public fields only. Many fields are typed Object, so each keeps whatever value was assigned, and
 * several times appear twice, as a long and as a preformatted string.
 */
package cn.com.garlevel.weike.http.result;

import java.util.List;

public class TeacherDetailsResultBean {

    /**
     * The field name is all lowercase and differs from the type name LoginAccount, so code reading
     * it must use loginaccount.
     */
    public LoginAccount loginaccount;
    public Teacher teacher;
    public String appointmentMsg;
    public String remingMsg;
    public int flag;

    public static class LoginAccount {

        public int switchPush;
        public Object dtUpdate;
        public int prefectLevel;
        public int sex;
        public int switchDefaultvideo;
        public Object learnTarget;
        public int onlineStatus;
        public Object city;
        public String phone;
        public String pushToken;
        /**
         * birthday, dtCreate and dtLastLogin are longs, each paired with a string form; nothing
         * here keeps the two forms in step.
         */
        public long birthday;
        public int type;
        public long dtCreate;
        public String password;
        public Object groupId;
        public Object dtUpdateStr;
        public String dtCreateStr;
        public String region;
        public String registerDevice;
        public Object easemobUserId;
        public Object ageRegion;
        public int timeoutCount;
        public int nationId;
        public int verifyEmail;
        public Object email;
        public int inviteCount;
        public Object languageLevel;
        public Object username;
        public Object school;
        public String avatarOri;
        public String birthdayStr;
        public int id;
        public Object job;
        public Object deviceId;
        public String nickname;
        public Object realName;
        public int state;
        public Object easemobPassword;
        public String inviteCode;
        public long dtLastLogin;
        public String dtLastLoginStr;
        public int inviteRegisterCount;
        /**
         * balance is a double, so adding amounts carries binary rounding, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double balance;
    }

    public static class Teacher {

        public Object courseMaxNum;
        public long dtUpdate;
        public String dtVoiceUpdateStr;
        public int videoState;
        public int numComment;
        public long dtCreate;
        public int videoSpan;
        public int accountId;
        public Object tAmount;
        public long dtVideoUpdate;
        public String declaration;
        public long dtVoiceUpdate;
        public Object evaluate;
        public double commonPriceMin;
        public String videoIntroduceCover;
        public double priceMin;
        public int onlineStatus;
        public String videoIntroduce;
        public int sex;
        public int id;
        public int durationSec;
        public String dtCreateStr;
        public int voiceState;
        public String textIntroduce;
        public String voiceIntroduce;
        public int studentCount;
        public int voiceSpan;
        public int goodat;
        public String avatarOri;
        public String dtVideoUpdateStr;
        public int teacherType;
        /**
         * durationHour, durationMin and durationSec are three separate ints, and no code here
         * derives one from another.
         */
        public int durationHour;
        public int collectionCount;
        public double rating;
        public String nickName;
        public Nation nation;
        public int durationMin;
        public String dtUpdateStr;
        public int textState;
        public int concerned;
        public int lightat;
        /**
         * lightat is an int stored apart from the light list, and nothing here ties one to the
         * other.
         */
        public List<Light> light;
        public List<String> goodatLabers;
        /**
         * goodatLabers and goodatLabersCN are parallel string lists, and nothing checks that their
         * lengths match.
         */
        public List<String> goodatLabersCN;
        public int numPhoto;
        public Object realName;
    }

    public static class Nation {

        public int id;
        public String imgUrl;
        public String nationalityEn;
        public String nationalityCn;
    }

    public static class Light {
        public String name;
        public String imgUrl;
    }
}
