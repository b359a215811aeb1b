/*
 * Event reporting a login status as an int: SUCCESS is 1 and FAILED is 2. The source-only
 * LoginStatus annotation lists exactly those two values for lint checks.
 */
package cn.com.garlevel.common.event;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 登录凯迈云失败或者成功事件
 */
public class CyvabexLoginStatusEvent {


    /**
     * 1=登录凯迈云成功，2=登录凯迈云失败
     */
    public int status;

    public CyvabexLoginStatusEvent(int status) {
        this.status = status;
    }

    @IntDef({
            SUCCESS,FAILED
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface LoginStatus{}

    public static final int SUCCESS=1;

    public static final int FAILED=2;
}
