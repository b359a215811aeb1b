/*
 * Record of a teacher's profile changes: introduction text, voice, video, video cover and goodat
 * values, each with its own state int, plus long/Str update and creation times and media spans.
 * Nothing here links a value to its state, so callers must read both.
 */
package cn.com.garlevel.app.http.result;

public class TeacherModifyResultBean {

    public int id;
    public int teacherId;
    public int accountId;
    public String textIntroduce;
    public String voiceIntroduce;
    public String videoIntroduce;
    public String videoIntroduceCover;
    /**
     * goodat is an int while goodatString carries a text form. The two are separate fields and
     * this class does not convert between them.
     */
    public int goodat;
    public int textIntroduceState;
    public int voiceIntroduceState;
    public int videoIntroduceCoverState;
    public int videoIntroduceState;
    public int goodatState;
    public long dtUpdate;
    public String dtUpdateStr;
    public long dtCreate;
    public String dtCreateStr;
    public int videoSpan;
    public int voiceSpan;
    public String goodatString;

    @Override
    public String toString() {
        // voiceIntroduce, videoIntroduce, videoIntroduceCover and goodatString are Strings but
        // print without quotes. Only textIntroduce and the two time strings are quoted.
        return "TeacherModifyResultBean{" +
                "id=" + id +
                ", teacherId=" + teacherId +
                ", accountId=" + accountId +
                ", textIntroduce='" + textIntroduce + '\'' +
                ", voiceIntroduce=" + voiceIntroduce +
                ", videoIntroduce=" + videoIntroduce +
                ", videoIntroduceCover=" + videoIntroduceCover +
                ", goodat=" + goodat +
                ", textIntroduceState=" + textIntroduceState +
                ", voiceIntroduceState=" + voiceIntroduceState +
                ", videoIntroduceCoverState=" + videoIntroduceCoverState +
                ", videoIntroduceState=" + videoIntroduceState +
                ", goodatState=" + goodatState +
                ", dtUpdate=" + dtUpdate +
                ", dtUpdateStr='" + dtUpdateStr + '\'' +
                ", dtCreate=" + dtCreate +
                ", dtCreateStr='" + dtCreateStr + '\'' +
                ", videoSpan=" + videoSpan +
                ", voiceSpan=" + voiceSpan +
                ", goodatString=" + goodatString +
                '}';
    }
}
