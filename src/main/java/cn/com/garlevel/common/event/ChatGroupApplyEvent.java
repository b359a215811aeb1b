/*
 * Event carrying a chat group id, passed in as group_id and held in emGroupId.
 */
package cn.com.garlevel.common.event;

/**
 * 只做我申请我的某门课的加群禁言消息
 */
public class ChatGroupApplyEvent {

    public String emGroupId;

    public ChatGroupApplyEvent(String group_id) {
        this.emGroupId = group_id;
    }
}
