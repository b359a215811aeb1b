package cn.com.garlevel.common.http;

/**
 * The server's envelope: code 0 is success, msg says why not, data is the payload.
 */
public class BaseResultBean<T> {
    public int code;
    public String msg;
    public T data;
}
