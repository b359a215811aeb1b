/*
 * Turns a parsed response body into a single Result stream. A body that carries an "httpError"
 * field or a non-zero "code" becomes an ApiException. Otherwise its "data" field goes to a parse
 * hook chosen by its JSON kind. Delivery moves to the Android main thread, where a shared error
 * handler logs the failure, shows a toast or starts a forced exit, and decides whether the error
 * reaches the subscriber. Subclasses supply parseData4JsonObject and may override the array and
 * primitive hooks.
 */
package cn.com.garlevel.common.utils.rxjava;

import android.os.Handler;
import android.text.TextUtils;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.errorsubmit.Error;
import cn.com.garlevel.common.errorsubmit.ErrorSubmitTask;
import cn.com.garlevel.common.event.ForceExitAppEvent;
import cn.com.garlevel.common.http.ApiException;
import cn.com.garlevel.common.http.LLRequestError;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Has the Func1 shape that flatMap takes after a raw JsonObject response, and each call builds a
 * new Observable bound to that one body.
 */
public abstract class AbstractJsonToResult<T> implements Func1<JsonObject, Observable<Result<T>>> {

    private static final String TAG = "AbstractJsonToResult";

    @Override
    public Observable<Result<T>> call(final JsonObject jsonObject) {
        // The body is checked and parsed on the subscribing thread when subscribed; only the
        // delivery of results and errors moves to the main thread.
        return Observable.unsafeCreate(new Observable.OnSubscribe<Result<T>>() {
            @Override
            public void call(Subscriber<? super Result<T>> subscriber) {


                //接口errInfo判断
                ApiException apiException = AbstractJsonToResult.this.dataErrorFilter(jsonObject);
                // An error body never reaches a parse hook, so subclasses only see bodies that
                // passed dataErrorFilter.
                if (null != apiException) {
                    subscriber.onError(apiException);
                    subscriber.onCompleted();
                    return;
                }


                Result<T> result;
                // A JSON null "data" and a missing "data" field both end in
                // parseData4JsonObject(null), so that hook must accept null.
                if (jsonObject.has("data") && jsonObject.get("data").isJsonNull()) {
                    result = AbstractJsonToResult.this.parseData4JsonObject(null);
                } else if (jsonObject.has("data") && jsonObject.get("data").isJsonObject()) {
                    JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
                    result = AbstractJsonToResult.this.parseData4JsonObject(dataObject);
                } else if (jsonObject.has("data") && jsonObject.get("data").isJsonArray()) {
                    JsonArray dataObject = jsonObject.get("data").getAsJsonArray();
                    result = AbstractJsonToResult.this.parseData4JsonArray(dataObject);
                } else if (jsonObject.has("data") && jsonObject.get("data").isJsonPrimitive()) {
                    JsonPrimitive dataObject = jsonObject.get("data").getAsJsonPrimitive();
                    result = AbstractJsonToResult.this.parseData4JsonPrimitive(dataObject);
                } else {
                    //没有data字段
                    result = AbstractJsonToResult.this.parseData4JsonObject(null);
                }

                // One Result is emitted per accepted body.
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Result<T>>>() {
                    @Override
                    public Observable<? extends Result<T>> call(final Throwable throwable) {
                        // This runs after observeOn, so the toasts and the Handler below are
                        // created on the main thread.
                        return Observable.create(new Observable.OnSubscribe<Result<T>>() {
                            @Override
                            public void call(Subscriber<? super Result<T>> subscriber) {
                                //这里是统一的网络错误拦截,,不要轻易改动
                                YXLog.e(TAG, throwable.toString() + Thread.currentThread().getId());
                                // Only ApiException is interpreted here; any other throwable is
                                // forwarded unchanged.
                                if (throwable instanceof ApiException) {
                                    ApiException exception = (ApiException) throwable;
                                    LLRequestError error = exception.getRequestError();
                                    // An ApiException without request details is forwarded as is,
                                    // with no toast.
                                    if (null == error) {
                                        subscriber.onError(exception);
                                        subscriber.onCompleted();
                                        return;
                                    }


                                    // Type 2 is built from a non-zero "code" in the body, and type
                                    // 1 from an "httpError" field or a body code of 410.
                                    switch (exception.getType()) {

                                        case 2: //服务端错误
                                            // A null message becomes "" so that trim() cannot
                                            // fail. When the message is blank, the subscriber only
                                            // gets onCompleted, with no toast and no error. For
                                            // example, body code 5 with no "msg" and no "reason"
                                            // gives "", so nothing is shown.
                                            if (null == error.errorMsg) {
                                                error.errorMsg = "";
                                            }
                                            if (!TextUtils.isEmpty(error.errorMsg.trim())) {
                                                subscriber.onError(exception);
                                                ToastAlone.showShort(error.errorMsg);
                                            }
                                            break;
                                        case 1: //网络问题

                                            // Matches the errorCode that dataErrorFilter sets for
                                            // a body code of 410. The subscriber gets no onError
                                            // here, and ForceExitAppEvent is posted 500 ms after
                                            // the long toast.
                                            if ("HTTP 410 Gone".equals(error.errorCode)) {

                                                ToastAlone.showLong(R.string.ll_public_force_exit);
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        EventBus.getDefault().post(new ForceExitAppEvent());
                                                    }
                                                }, 500);
                                            } else if ("End of input at line 1 column 1".equals(error.errorCode)) {
                                            } else {
                                                if (null == error.errorMsg) {
                                                    error.errorMsg = "";
                                                }
                                                if (!TextUtils.isEmpty(error.errorMsg.trim())) {
                                                    subscriber.onError(exception);
                                                    ToastAlone.showShort(error.errorMsg);
                                                }
                                            }
                                            break;
                                    }
                                } else {
                                    subscriber.onError(throwable);
                                }
                                // This is reached for every path. Exceptions that are not
                                // ApiException are logged and passed on to the subscriber.
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }


    /**
     * Returns null when the body is usable, otherwise the ApiException to raise. The checks run in
     * order: null body, then "httpError", then "code", so an "httpError" field wins even when a
     * code is present. A missing "code" counts as success.
     */
    private ApiException dataErrorFilter(JsonObject jsonObject) {
        if (null == jsonObject) {
            // A null body becomes a type 2 error with a non-blank message, so the handler shows
            // it.
            return new ApiException(2, new LLRequestError("server_data_null", "数据为空"));

        }

        //检查httpError
        if (jsonObject.has("httpError")) {
            // This is the object that HttpErrorFun1 builds from a network failure; Gson maps it
            // back to LLRequestError.
            LLRequestError error = new Gson().fromJson(jsonObject.get("httpError"), LLRequestError.class);
            return new ApiException(1, error);
        }


        //获取状态码
        if (jsonObject.has("code")) {
            int code = jsonObject.get("code").getAsInt();
            if (code != 0) {
                // msg is "" when the field is missing or JSON null.
                String msg = jsonObject.has("msg") && !jsonObject.get("msg").isJsonNull() ? jsonObject.get("msg").getAsString() : "";

                //如果含有 reason, 拼上 reason
                if (jsonObject.has("reason") && !jsonObject.get("reason").isJsonNull()) {
                    if (TextUtils.isEmpty(msg)) {
                        msg = jsonObject.get("reason").getAsString();
                    } else {
                        if (!msg.equals(jsonObject.get("reason").getAsString())) { //不相等的情况下才展示
                            msg += "\n" + jsonObject.get("reason").getAsString();
                        }
                    }
                }

                // status is only logged, and it defaults to 0 when the field is missing.
                int status = jsonObject.has("status") ? jsonObject.get("status").getAsInt() : 0;
                YXLog.i(TAG, "code:" + code + " - status:" + status + " - msg:" + msg, true);

                LLRequestError error;
                if (410 == code) {
                    //Code为410时按 "HTTP 410 Gone" 处理
                    error = new LLRequestError("HTTP 410 Gone", msg);

                } else if ( 998 == code) {
                    //上报服务器处理异常
                    ErrorSubmitTask.getInstance().addTask(new Error(Error.ErrorCode.SERVER_DATA_998, jsonObject.toString()));
                    // The whole body is queued for error submission first. Then the server's text
                    // is replaced by a fixed message used as both code and message.
                    msg = "服务端内部错误";
                    error = new LLRequestError(msg, msg);
                } else  {
                    error = new LLRequestError("server_data_code_not_0", msg);
                }

                // Only 410 is typed as a network error, which sends it to the handler's
                // forced-exit branch; every other non-zero code, 998 included, is type 2.
                return new ApiException(410 == code ? 1 : 2, error);
            }
        }
        return null;
    }


    /**
     * Default for array "data" is an empty Result; subclasses override this to parse lists.
     */
    public Result<T> parseData4JsonArray(JsonArray jsonArray) {
        return new Result<>();
    }

    public Result<T> parseData4JsonPrimitive(JsonPrimitive jsonPrimitive) {
        return new Result<>();
    }


    /**
     * Called for object "data", and with null when "data" is missing or JSON null.
     */
    public abstract Result<T> parseData4JsonObject(JsonObject jsonObject);


}
