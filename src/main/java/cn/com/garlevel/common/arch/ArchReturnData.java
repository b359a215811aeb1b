/*
 * Result wrapper holding either data tagged RIGHT or an error tagged ERROR with a message and a
 * code. The public constructor builds the success form with the NONE pair; error() builds the
 * failure form through the private constructor, leaving data null.
 */
package cn.com.garlevel.common.arch;

import java.util.Locale;

public class ArchReturnData<T> {

    private ArchReturnDataType dataType;
    private Integer            errorCode;
    private String             errorMsg;

    private T data;

    /**
     * Private so that error results are built only through error().
     */
    private ArchReturnData() {
    }

    public ArchReturnData(T data) {
        dataType = ArchReturnDataType.RIGHT;
        errorCode = ArchConstant.Error.NONE.first;
        errorMsg = ArchConstant.Error.NONE.second;
        this.data = data;
    }

    public ArchReturnDataType getDataType() {
        return dataType;
    }

    /**
     * Formats the message followed by the code. For example, message "timeout" with code 1005
     * gives "timeout: 1005".
     */
    public String getFriendErrorMsg() {
        return String.format(Locale.CHINA, "%s: %s", errorMsg, errorCode);
    }

    public T getData() {
        return data;
    }

    public static <T> ArchReturnData<T> error(String errorMsg, int errorCode) {
        ArchReturnData<T> dataData = new ArchReturnData<>();
        dataData.data = null;
        dataData.dataType = ArchReturnDataType.ERROR;
        dataData.errorMsg = errorMsg;
        dataData.errorCode = errorCode;

        return dataData;
    }
}
