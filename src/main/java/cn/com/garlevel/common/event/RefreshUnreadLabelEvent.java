/*
 * Empty event posted so subscribers refresh an unread label; it carries no count.
 */
package cn.com.garlevel.common.event;

public class RefreshUnreadLabelEvent {
    public RefreshUnreadLabelEvent() {
    }
}
