/*
 * Holds one shared string constant for the download broadcast receiver.
 */
package cn.com.garlevel.common.download.common;

public class Constant {
    public static final String DOWNLOAD_BROADCAST_RECEIVER = "cn.com.garlevel.download.BroadcastReceiver";
}
