package cn.com.garlevel.common.event;

/**
 * 用于强制退出该App
 */
public class ForceExitAppEvent {
}
