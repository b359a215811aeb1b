package cn.com.garlevel.common.event;

//发送该事件表示用户刚刚登录成功
public class LoginSuccessEvent {
}
