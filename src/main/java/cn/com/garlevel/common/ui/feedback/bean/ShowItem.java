/*
 * Builds the rows of a multi-type list. Each static factory fills in the Type, the text and any
 * extra fields that kind of row uses. The constructor is private, so every item comes from a
 * factory and always has a type. getItemType turns that enum into the int code that the adapter
 * uses to choose a layout. Only user-content rows carry an avatar, and image rows carry neither a
 * time nor an avatar.
 */
package cn.com.garlevel.common.ui.feedback.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.joda.time.DateTime;

//显示信息
public class ShowItem implements MultiItemEntity {
    public enum Type {
        USER_CONTENT,
        USER_IMAGE,
        ADMIN_CONTENT
    }

    /**
     * Int view-type codes returned by getItemType. ADMIN_CONTENT (0) is also the fallback value.
     */
    public static final int ADMIN_CONTENT = 0;
    public static final int USER_CONTENT = 1;
    public static final int USER_IMAGE = 2;

    public String getCreateTime() {
        return createTime;
    }

    public String getText() {
        return text;
    }

    public String getAvatar() {
        return avatar;
    }

    private Type type;
    private String text;
    private String createTime;
    private String avatar;

    public static ShowItem genUserContent(String content, String avatar, long createdTime) {
        ShowItem item = new ShowItem();
        item.type = Type.USER_CONTENT;
        item.text = content;
        item.avatar = avatar;
        // Epoch milliseconds are rendered in the device's default time zone, so 0 becomes
        // 1970-01-01 08:00:00 on a UTC+8 device.
        item.createTime = new DateTime(createdTime).toString("yyyy-MM-dd HH:mm:ss");
        return item;
    }

    /**
     * Only text is set here, so createTime and avatar stay null for image rows.
     */
    public static ShowItem genUserImage(String content) {
        ShowItem item = new ShowItem();
        item.type = Type.USER_IMAGE;
        item.text = content;
        return item;
    }

    public static ShowItem genAdminContent(String content, long createdTime) {
        ShowItem item = new ShowItem();
        item.type = Type.ADMIN_CONTENT;
        item.text = content;
        item.createTime = new DateTime(createdTime).toString("yyyy-MM-dd HH:mm:ss");
        return item;
    }

    private ShowItem() {
    }

    @Override
    public int getItemType() {
        switch (type) {
            case ADMIN_CONTENT:
                return ADMIN_CONTENT;
            case USER_CONTENT:
                return USER_CONTENT;
            case USER_IMAGE:
                return USER_IMAGE;
        }
        // Java requires a return after a switch that has no default. All three constants are
        // handled above.
        return ADMIN_CONTENT;
    }
}
