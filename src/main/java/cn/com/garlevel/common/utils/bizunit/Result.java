package cn.com.garlevel.common.utils.bizunit;

/**
 * Outcome of a biz call: the data, or an error text to show.
 */
public class Result<T> {
    public T data;
    public boolean isError;
    public String errorText;

    public Result() {
    }

    public Result(T data) {
        this.data = data;
    }

    public Result(boolean isError, String errorText) {
        this.isError = isError;
        this.errorText = errorText;
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorText() {
        return errorText;
    }

    /**
     * Marks the result as an error.
     */
    public void setErrorText(String errorText) {
        this.isError = true;
        this.errorText = errorText;
    }
}
