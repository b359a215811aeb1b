/*
 * Groups enums that pair an int code with a string: image size suffixes, attachment kinds with
 * display names, and IM connection states with key strings. ImageSizeEnum and IMEnum map a code
 * back to its string with a linear scan over values(), returning null for an unknown code;
 * AttachType has no such lookup.
 */
package cn.com.garlevel.common.data;

public class EnumData {

    /**
     * 图片大小类型
     */
    public enum ImageSizeEnum {
        /**
         * BIG carries an empty string, so getNameByValue(1) returns "" rather than null.
         */
        BIG(1, ""),
        MIDDLE(2, "?imageView/1/w/440/h/440"),
        SMALL(3, "?imageView/1/w/120/h/120");
        private int value;
        private String strName;

        ImageSizeEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int value() {
            return this.value;
        }

        public String strName() {
            return strName;
        }

        /**
         * Returns the string of the first constant whose code matches; for example 3 gives SMALL's
         * string and 0 gives null.
         */
        public static String getNameByValue(int value) {
            for (ImageSizeEnum enu : ImageSizeEnum.values()
            ) {
                if (enu.value() == value) {
                    return enu.strName();
                }
            }
            return null;
        }
    }

    /**
     * 附件类型 0 无附件， 1 图片，2 语音 3视频 4其他类型文件
     */
    public enum AttachType {
        NONE(0, "无附件"),
        PICTURE(1, "图片"),
        VOICE(2, "语音"),
        VIDEO(3, "视频"),
        FILE(4, "其他文件");

        private int value;
        private String strName;

        AttachType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }
    }

    public enum IMEnum {
        IM_STATE_LOGIN_SUCCESS(1, "login_success"),
        IM_STATE_LOGIN_ERROR(2, "login_error"),
        IM_STATE_LOGIN_CONNECTED(3, "login_connected"),
        IM_STATE_USER_REMOVED(4, "user_removed"),
        IM_STATE_CONNECTION_CONFLICT(5, "connection_conflict"),
        IM_STATE_CONNECTION_FAILS(6, "connection_fails"),
        IM_STATE_NET_WORK(7, "net_work");
        private int value;
        private String strName;

        IMEnum(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int getValue() {
            return value;
        }

        public String getStrName() {
            return strName;
        }

        /**
         * Same scan as ImageSizeEnum: 5 gives "connection_conflict", and a code outside 1 to 7
         * gives null.
         */
        public static String getNameByValue(int codeValue){
            for (IMEnum enu : values()
                 ) {
                if (enu.getValue()==codeValue){
                    return enu.getStrName();
                }
            }
            return null;
        }

    }

}
