package cn.com.garlevel.common.http;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps a transport failure to the error shown to the user; errorCode keeps the failure's own
 * message (e.g. "HTTP 410 Gone"), which the result parsers match on.
 */
public final class HttpErrorPlan {

    private HttpErrorPlan() {
    }

    public static LLRequestError plan(Throwable throwable) {
        String msg;
        if (throwable instanceof HttpException) {
            msg = "服务器异常(" + ((HttpException) throwable).code() + ")，请稍后再试";
        } else if (throwable instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后再试";
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (throwable instanceof IOException) {
            msg = "网络异常，请稍后再试";
        } else {
            msg = "数据解析失败";
        }
        return new LLRequestError(String.valueOf(throwable.getMessage()), msg);
    }
}
