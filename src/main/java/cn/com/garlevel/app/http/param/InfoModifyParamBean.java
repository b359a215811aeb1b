/*
 * Request body for editing a user profile: personal data, push and default-video switches, voice
 * and video introductions with their lengths and update times, and teaching fields such as price
 * and declaration. Unset fields keep Java defaults, 0 for ints and null for strings.
 */
package cn.com.garlevel.app.http.param;

public class InfoModifyParamBean {
    public int uid;
    public String nickname;

    public int ageRegion;
    public String birthday;

    public String phone;

    public int sex;

    public String password;
    public String region;

    public String onlineStatus;
    public String city;


    public int switchPush;
    public int switchDefaultvideo;

    public String voiceIntroduce;
    public int voiceSpan;
    public String dtVoiceUpdate;

    public String videoIntroduce;
    public String videoIntroduceCover;
    public int videoSpan;
    public String dtVideoUpdate;

    public String languageLevel;
    public String job;
    public String school;
    public String learnTarget;
    /**
     * Price is kept as a String, not a number.
     */
    public String price;
    public String avatarOri;
    public String pushToken;
    public int accountId;
    //教师自己的介绍
    public String declaration;
    public String textIntroduce;
}
