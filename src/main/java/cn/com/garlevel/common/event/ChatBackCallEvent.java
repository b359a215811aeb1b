package cn.com.garlevel.common.event;

//仅用于主动关闭ChatActivity
public class ChatBackCallEvent {
}
