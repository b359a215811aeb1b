/*
 * Event carrying an int type code from an Alipay payment flow.
 */
package cn.com.garlevel.common.event;

public class AliPayEvent {
    public int type;

    public AliPayEvent(int type) {
        this.type = type;
    }
}
