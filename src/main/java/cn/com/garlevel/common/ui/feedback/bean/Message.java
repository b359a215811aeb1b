/*
 * Plain public-field holder for one feedback message, with USER and ADMIN as the two sender codes
 * for userType.
 */
package cn.com.garlevel.common.ui.feedback.bean;

import java.util.List;

public class Message {
    public static final String USER = "0";
    public static final String ADMIN = "1";

    public String userType;
    public String content;
    public List<String> images;
    public long createdTime;
    public String messageId;
    public String avatar;

}
