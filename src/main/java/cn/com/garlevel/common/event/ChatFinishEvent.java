package cn.com.garlevel.common.event;

//仅用于被动关闭MainActivity,MyLessonActivity
public class ChatFinishEvent {
}
