package cn.com.garlevel.common.utils;

import cn.com.garlevel.common.Constant;

import java.util.List;

public final class StrUtil {

    private StrUtil() {
    }

    /**
     * True for null and for text of blanks only.
     */
    public static boolean isEmptyOrNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean notEmptyOrNull(String text) {
        return !isEmptyOrNull(text);
    }

    public static boolean listNotNull(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * The IM (Easemob) user name of an account id.
     */
    public static String getEaseId(int accountId) {
        return Constant.ThirdParty.USER_PREW + accountId;
    }
}
