/*
 * Carries one of the TYPE_ codes that CallUtil posts on EventBus to drive the caller's loading and
 * download UI.
 */
package cn.com.garlevel.weike.utils.call;

public class CallUtilEvent {

    public static final int TYPE_PPT_DOWNLOAD_START_INIT = 0;
    public static final int TYPE_PPT_DOWNLOAD_START_CAN_NOT_DOWNLOAD = 1;
    public static final int TYPE_REQUEST_STUDENT_START_ERROR = 2;
    public static final int TYPE_SHOW_LOADING = 3;
    public static final int TYPE_DISMISS_LOADING = 4;

    public int type;

    CallUtilEvent(int type) {
        this.type = type;
    }
}
