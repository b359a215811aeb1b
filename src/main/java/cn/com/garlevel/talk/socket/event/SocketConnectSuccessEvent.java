package cn.com.garlevel.talk.socket.event;

/**
 * Posted once the socket is up and the client has said who it is.
 */
public class SocketConnectSuccessEvent {
}
