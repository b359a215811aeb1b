/*
 * Empty event whose posting alone signals a phone state change; it carries no details.
 */
package cn.com.garlevel.common.event;

public class PhoneStateChangedEvent {
    public PhoneStateChangedEvent() {
    }

}
