/*
 * Event carrying an int type code from a WeChat Pay flow, shaped like AliPayEvent.
 */
package cn.com.garlevel.common.event;

public class WechatPayEvent {
    public int type;

    public WechatPayEvent(int type){
        this.type = type;
    }
}
