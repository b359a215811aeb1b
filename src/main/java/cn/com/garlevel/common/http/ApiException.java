package cn.com.garlevel.common.http;

/**
 * Type 1: the request failed on the network or http level; type 2: the server refused it.
 */
public class ApiException extends RuntimeException {
    private final int type;
    private final LLRequestError requestError;

    public ApiException(int type, LLRequestError requestError) {
        super(requestError == null ? null : requestError.errorMsg);
        this.type = type;
        this.requestError = requestError;
    }

    public int getType() {
        return type;
    }

    public LLRequestError getRequestError() {
        return requestError;
    }
}
