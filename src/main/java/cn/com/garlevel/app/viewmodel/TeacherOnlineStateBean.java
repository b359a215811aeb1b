/*
 * Carries the online status shown on the teacher home screen: a State code, a NextAction code, a
 * message, and whether the time zone may be checked. All four are set together through init, while
 * the offline tip is set on its own. State and NextAction list the allowed codes as IntDef
 * annotations kept only in source. log writes a readable form of the state and action.
 */
package cn.com.garlevel.app.viewmodel;

import androidx.annotation.IntDef;

import cn.com.garlevel.common.utils.log.YXLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TeacherOnlineStateBean {

    /**
     * Holds one of State's codes; it is 0 (OFF_LINE) until init is called.
     */
    private int state; // 状态

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({State.OFF_LINE, State.ON_LINE, State.BUSY, State.NO_AUDIT})
    public @interface State {

        int OFF_LINE = 0;
        int ON_LINE = 1;
        int BUSY = 2;
        int NO_AUDIT = 3;
    }

    /**
     * Holds one of NextAction's codes; it is 0 (NONE) until init is called.
     */
    private int nextAction; // 下一步

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({NextAction.NONE, NextAction.TIP_ON_LINE, NextAction.AUTO_ON_LINE})
    public @interface NextAction {

        int NONE = 0;
        int TIP_ON_LINE = 1;
        int AUTO_ON_LINE = 2;
    }

    private String nextActionMsg; // 原因
    private boolean isCanCheckTimeZone;

    /**
     * Overwrites all four fields at once but leaves offlineTip untouched, so a tip must be set
     * separately after init.
     */
    public void init(int state, int nextAction, String nextActionMsg, boolean isCanCheckTimeZone) {

        this.state = state;
        this.nextAction = nextAction;
        this.nextActionMsg = nextActionMsg;
        this.isCanCheckTimeZone = isCanCheckTimeZone;
    }

    public int getState() {

        return state;
    }

    public int getNextAction() {

        return nextAction;
    }

    public String getNextActionMsg() {

        return nextActionMsg;
    }

    public boolean isCanCheckTimeZone() {

        return isCanCheckTimeZone;
    }

    /**
     * Logs through YXLog.e with the labels from getPrivateState and getPrivateNextAction; a code
     * outside the constants prints as an empty string.
     */
    public void log() {

        YXLog.e("TeacherOnlineStateBean", "在线状态将修改为：状态：（" + getPrivateState() + "），下一步：（" + getPrivateNextAction() + "），原因：（" + getPrivateNextActionMsg() + "）", true);
    }

    @Override
    public String toString() {
        return "TeacherOnlineStateBean{" +
                "state=" + state +
                ", nextAction=" + nextAction +
                ", nextActionMsg='" + nextActionMsg + '\'' +
                ", isCanCheckTimeZone=" + isCanCheckTimeZone +
                '}';
    }

    private String getPrivateState() {

        switch (state) {

            case State.OFF_LINE: {
                return "离线";
            }

            case State.ON_LINE: {

                return "在线";
            }

            case State.BUSY: {

                return "忙碌";
            }

            case State.NO_AUDIT: {

                return "未通过审核";
            }
        }

        // Reached only for a code outside State's constants.
        return "";
    }

    private String getPrivateNextAction() {

        switch (nextAction) {

            case NextAction.NONE: {

                return "什么都不做";
            }

            case NextAction.TIP_ON_LINE: {

                return "提示上线";
            }

            case NextAction.AUTO_ON_LINE: {

                return "自动上线";
            }
        }

        // Reached only for a code outside NextAction's constants.
        return "";
    }

    private String getPrivateNextActionMsg() {

        return nextActionMsg;
    }

    /**
     * Set only through setOfflineTip, never by init, and null until then.
     */
    private String offlineTip;

    public String getOfflineTip() {
        return offlineTip;
    }

    public void setOfflineTip(String offlineTip) {
        this.offlineTip = offlineTip;
    }
}
