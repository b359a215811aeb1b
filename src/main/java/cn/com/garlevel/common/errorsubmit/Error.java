/*
 * Represents a reportable error as an int code plus a message. The code comes either from a fixed
 * ErrorCode constant or, through xfError and httpError, from an external code prefixed with a
 * category digit string. getErrorCode returns whichever source was set.
 */
package cn.com.garlevel.common.errorsubmit;

import java.util.Locale;

public class Error {
    /**
     * Each constant fixes its own numeric code through toInt.
     */
    public enum ErrorCode {
        CLICK_ERROR { int toInt() { return 400001; } },
        CONTENT_ERROR_MST_REPETITION_NO_ITEM { int toInt() { return 300002; } },
        CONTENT_ERROR_MST_COURSE_TEST { int toInt() { return 300001; } },
        HTTP_NOT_200 { int toInt() { return 100001; } },
        SERVER_DATA_998 { int toInt() { return 200001; } },

        ;
        abstract int toInt();
    }

    private ErrorCode errorCode;
    private int errorCodeInt;
    private String errorMsg;

    // 讯飞错误码, 格式 ：6 + code
    public static Error xfError(int code, String msg) {
        try {
            return new Error(Integer.parseInt(String.format(Locale.CHINA, "6%d", code)), msg);
        } catch (Exception e) {
            // 万一报错，按照sdk未知异常处理
            e.printStackTrace();
            return new Error(699998, msg);
        }
    }

    // http错误码, 格式 ：100 + code
    public static Error httpError(int code, String msg) {
        // Prepends "100" as text, so 404 becomes 100404. A code too long to fit in an int makes
        // parseInt throw, and the result is then 100999.
        try {
            return new Error(Integer.parseInt(String.format(Locale.CHINA, "100%d", code)), msg);
        } catch (Exception e) {
            // 万一报错，按照未知异常处理
            e.printStackTrace();
            return new Error(100999, msg);
        }
    }

    /**
     * If errorCode is null here, getErrorCode returns the 0 stored below.
     */
    public Error(ErrorCode errorCode, String msg) {
        this.errorCode = errorCode;
        this.errorCodeInt = 0;
        this.errorMsg = msg;
    }

    private Error(int code, String msg) {
        this.errorCodeInt = code;
        this.errorMsg = msg;
        this.errorCode = null;
    }

    /**
     * Enum-built errors report the constant's code; int-built errors report the stored int.
     */
    public int getErrorCode() {
        if (errorCode == null) {
            return errorCodeInt;
        } else {
            return errorCode.toInt();
        }
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
