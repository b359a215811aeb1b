package cn.com.garlevel.common.http;

/**
 * A failed request: errorCode tells the kind, errorMsg is shown to the user.
 */
public class LLRequestError {
    public String errorCode;
    public String errorMsg;

    public LLRequestError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
