package cn.com.garlevel.talk.socket.event;

/**
 * The teacher's check of its own presence found it not logged in to the call service.
 */
public class QuerySelfOfflineEvent {
}
