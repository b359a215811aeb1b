package cn.com.garlevel.user.bean;

import java.util.List;

public class Teacher {
    /**
     * modifyState : 0
     * accountId : 185
     * photoUrls :
     * declaration :
     * videoIntroduce :
     * videoState : 0
     * courseMaxNum : 2
     * goodat : 0
     * concerned : 0
     * teacherType : 0
     * modifycee : 0
     * timezone :
     * evaluate : null
     * collectionCount : 0
     * textState : 0
     * id : 186
     * nickName : 老师-8888
     * registerDevice :
     * dtCreate : 1547628509000
     * dtUpdate : 1551688456000
     * nationality_cn :
     * nationality_en :
     * numComment : 0
     * numPhoto : 0
     * textIntroduce :
     * rating : 0.0
     * voiceIntroduce :
     * voiceSpan : 0
     * voiceState : 0
     * videoSpan : 0
     * tAmount : null
     * durationSec : 30
     * durationMin : 0
     * durationHour : 0
     * priceMin : 35.0
     * dtVideoUpdate : 1547628470000
     * dtVoiceUpdate : 1547628470000
     * realName :
     * lightat : 0
     * avatarOri :
     * studentCount : 0
     * onlineStatus : 0
     * nation : {"id":1,"nationalityEn":"China","nationalityCn":"中国","imgUrl":"http://ali-qiniu.qiniu.justalkcloud.com/app-img/common/nation_pic/china.png"}
     * dtCreateStr : 2019-01-16 17:21:49
     * dtUpdateStr : 2019-03-04 18:14:16
     * dtVoiceUpdateStr : 2019-01-16 17:21:10
     * dtVideoUpdateStr : 2019-01-16 17:21:10
     * goodatLabers : ["标签1","标签2","标签3","标签4","标签5","标签6"]
     * sex : 2
     * videoIntroduceCover :
     */

    public int modifyState;
    public int accountId;
    public String declaration = "";
    public String videoIntroduce;
    public int videoState;
    public int courseMaxNum;
    public int goodat;
    public int concerned;
    public int teacherType;
    public String timezone;
    public Object evaluate;
    public int collectionCount;
    public int textState;
    public int id;
    public String nickName;
    public String registerDevice;
    public long dtCreate;
    public long dtUpdate;
    public String nationality_cn;
    public String nationality_en;
    public int numComment;
    public int numPhoto;
    public String textIntroduce = "";
    public float rating;
    public String voiceIntroduce;
    public int voiceSpan;
    public int voiceState;
    public int videoSpan;
    public Object tAmount;
    public int durationSec;
    public int durationMin;
    public int durationHour;
    public double priceMin;
    public long dtVideoUpdate;
    public long dtVoiceUpdate;
    public String realName;
    public int lightat;
    public String avatarOri;
    public int studentCount;
    public int onlineStatus;
    public Nation nation;
    public String  dtCreateStr;
    public String  dtUpdateStr;
    public String  dtVoiceUpdateStr;
    public String  dtVideoUpdateStr;
    public int     sex;
    public String  videoIntroduceCover;
    public List<String> goodatLabers;

}
