/*
 * Mutable account record that Gson fills from the "loginaccount" object in the login,
 * registration, password-reset and profile responses, after which it is handed to
 * UserManager.updateLoginAccount. Gson maps fields by name, so each public field matches a server
 * key exactly. The static constants name codes for sex and offline type, and Gson leaves static
 * fields out of both parsing and output.
 */
package cn.com.garlevel.user.bean;

public class LoginAccount {
    /**
     * Codes 1 and 2 for the sex field.
     */
    public transient static final int SEX_MAN = 1;
    public transient static final int SEX_WOMAN = 2;
    /**
     * Codes 0 to 7 that pair by name with offlineType. The field itself is a plain int filled from
     * JSON, so a number outside this set passes through unchecked.
     */
    public transient static final int OFFLINE_TYPE_DEFAULT = 0;
    public transient static final int OFFLINE_TYPE_INITIATIVE = 1;
    public transient static final int OFFLINE_TYPE_CALL_TWO = 2;
    public transient static final int OFFLINE_TYPE_CACHE_TIME_OUT = 3;
    public transient static final int OFFLINE_TYPE_LOGOUT = 4;
    public transient static final int OFFLINE_TYPE_SOCKET_DISCONNECT = 5;
    public transient static final int OFFLINE_TYPE_VOIP_CALL = 6;
    public transient static final int OFFLINE_TYPE_CYVABEX_LOGIN_ERROR = 7;

    /**
     * id : 981
     * birthday :
     * balance : 30.0
     * avatarOri :
     * region :
     * dtCreate : 1553057445000
     * dtUpdate : 1559826029000
     * state : 1
     * phone :
     * email :
     * registerDevice : 2-0.1.271
     * realName :
     * nationId : 0
     * ageRegion : 0
     * durationsec : 0:1被叫|0:1引导老师|1;3主叫
     * learnTarget :
     * languageLevel :
     * job :
     * prefectLevel : 0
     * password :
     * groupId : 3
     * username :
     * city :
     * inviteRegisterCount : 0
     * inviteCode :
     * nickname :
     * school :
     * priceType : 0
     * numSignAll : 0
     * offlineType : 7
     * pushToken :
     * deviceId : 
     * timeoutCount : 7
     * registerSource : 0
     * verifyEmail : 1
     * sex : 1
     * switchDefaultvideo : 1
     * easemobPassword :
     * easemobUserId : 981
     * type : 1
     * switchPush : 65287
     * onlineStatus : 1
     * inviteCount : 0
     * birthdayStr :
     * dtUpdateStr : 2019-06-06 23:33:49
     * dtCreateStr : 2019-03-20 10:30:45
     * dtLastLogin : 1559825999000
     * dtLastLoginStr : 2019-06-06 23:33:19
     */

    public int id;
    /**
     * The long date fields hold numeric timestamps from the server. The matching *Str fields are
     * separate strings sent alongside them and are not computed from them here.
     */
    public long birthday;
    /**
     * A double, so the sample 30.0 arrives as-is and fractional amounts are kept.
     */
    public double balance;
    public String avatarOri;
    public String region;
    public long dtCreate;
    public long dtUpdate;
    public int state;
    public String phone;
    public String email;
    public String registerDevice;
    public String realName;
    public int nationId;
    public int ageRegion;
    /**
     * Kept as raw delimited text; nothing here splits or parses it.
     */
    public String durationsec;
    public String learnTarget;
    public String languageLevel;
    public String job;
    public int prefectLevel;
    public String password;
    public int groupId;
    public String username;
    public String city;
    public int inviteRegisterCount;
    public String inviteCode;
    public String nickname;
    public String school;
    public int priceType;
    public int numSignAll;
    public int offlineType;//下线类型 //服务器返回登陆成功的数据。
    /**
     * userLogout sends an empty pushToken to the server but does not change this field.
     */
    public String pushToken;
    public String deviceId;
    public int timeoutCount;//超时 次数上报服务器。
    public int registerSource;
    public int verifyEmail;
    public int sex;
    public int switchDefaultvideo;
    public String easemobPassword;//环信密码
    /**
     * A String even though id is an int, so a JSON number such as 981 is read into it as "981".
     */
    public String easemobUserId;//环信id
    public int type;//老师还是学生。
    public int switchPush;
    /**
     * userLogout sends onlineStatus 0 to the server without touching this field.
     */
    public int onlineStatus;
    public int inviteCount;
    public String birthdayStr;
    public String dtUpdateStr;
    public String dtCreateStr;
    public long dtLastLogin;/*上次登陆时间 */
    public String dtLastLoginStr;

}
