/*
 * Mixin whose default methods turn an Rx Observable of JSON into typed results delivered on the
 * main thread, either as LiveData or through a callback. simpleReqByClass and simpleReqByType
 * build a Gson parser and pass it, with a new MediatorLiveData, to defaultSubscribeWithLiveData.
 * That method and defaultSubscribeWithCallback both route through subscribe, which replaces
 * upstream errors, parses with flatMap and turns every failure into a message and code from
 * ArchConstant.Error. Subscription happens inside the call, so the request is started when the
 * method runs, not when the LiveData gains an observer.
 */
package cn.com.garlevel.common.arch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import cn.com.garlevel.common.http.ApiException;
import cn.com.garlevel.common.http.LLRequestError;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;
import cn.com.garlevel.common.utils.rxjava.HttpErrorFun1;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public interface LLDataRepository {
    String TAG = "LLDataRepository";

    interface LLDataRepositoryCallback<T> {

        void data(ArchReturnData<T> data);
    }

    /**
     * Receives a failure as message and code; subscribe always passes a code, drawn from
     * ArchConstant.Error or the fixed 1000.
     */
    interface LLDataRepositoryError {
        void invoke(String errorMsg, @Nullable Integer errorCode);
    }

    /**
     * Parses an object payload into tClass. A JsonSyntaxException is caught and returned as a
     * Result with a message instead of being thrown.
     */
    default <T> LiveData<ArchReturnData<T>> simpleReqByClass(@NonNull Observable<JsonObject> api, @NonNull Class<T> tClass) {
        MediatorLiveData<ArchReturnData<T>> liveData = new MediatorLiveData<>();
        defaultSubscribeWithLiveData(api, new AbstractJsonToResult<T>(){
            @Override
            public Result<T> parseData4JsonObject(JsonObject dataJson) {
                try {
                    return new Result<>(new Gson().fromJson(dataJson, tClass));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return new Result<>(true, "数据解析失败" + e.getMessage());
                }
            }

            @Override
            public Result<T> parseData4JsonArray(JsonArray jsonArray) {
                try {
                    return new Result<>(new Gson().fromJson(jsonArray, tClass));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return new Result<>(true, "数据解析失败" + e.getMessage());
                }
            }
        }, liveData);

        return liveData;
    }

    /**
     * Same flow as simpleReqByClass but takes a reflective Type, such as the type of a TypeToken
     * for List<Foo>, so generic collections can be parsed.
     */
    default <T> LiveData<ArchReturnData<T>> simpleReqByType(@NonNull Observable<JsonObject> api, @NonNull Type type) {
        MediatorLiveData<ArchReturnData<T>> liveData = new MediatorLiveData<>();
        defaultSubscribeWithLiveData(api, new AbstractJsonToResult<T>(){
            @Override
            public Result<T> parseData4JsonObject(JsonObject dataJson) {
                try {
                    return new Result<>(new Gson().fromJson(dataJson, type));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return new Result<>(true, "数据解析失败" + e.getMessage());
                }
            }

            @Override
            public Result<T> parseData4JsonArray(JsonArray jsonArray) {
                try {
                    return new Result<>(new Gson().fromJson(jsonArray, type));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    return new Result<>(true, "数据解析失败" + e.getMessage());
                }
            }
        }, liveData);
        return liveData;
    }

    /**
     * 封装订阅事件，省略代码
     */
    default <T> void defaultSubscribeWithLiveData(Observable<JsonObject> api, AbstractJsonToResult<T> c,
                                                          MediatorLiveData<ArchReturnData<T>> liveData) {
        // Both paths call setValue, which LiveData allows only on the main thread; subscribe
        // ensures this by observing on AndroidSchedulers.mainThread().
        subscribe(api,c,
                (T data) -> liveData.setValue(new ArchReturnData<>(data)),
                (String errorMsg, Integer errorCode) -> liveData.setValue(ArchReturnData.error(errorMsg,errorCode)));
    }

    /**
     * 封装订阅事件，省略代码
     */
    default <T> void defaultSubscribeWithCallback(Observable<JsonObject> api, AbstractJsonToResult<T> c,LLDataRepositoryCallback<T> callback) {
        // Callback form of the same flow. With a null callback the request still runs, but both
        // success and error are dropped.
        subscribe(
                api,
                c,
                (T data) -> {
                    if (callback != null) {
                        callback.data(new ArchReturnData<>(data));
                    }
                },
                (String errorMsg, Integer errorCode) -> {
                    if (callback != null) {
                        callback.data(ArchReturnData.error(errorMsg, errorCode));
                    }
                }
        );
    }

    /**
     * The order of steps matters. onErrorReturn comes before flatMap, so upstream failures are
     * replaced through HttpErrorFun1 and reach the parser as JSON. observeOn comes after parsing,
     * so parsing runs on whatever thread the api emits on and only consumer and error are moved to
     * the main thread.
     */
    default <T> void subscribe(Observable<JsonObject> api,AbstractJsonToResult<T> c , Consumer<T> consumer,LLDataRepositoryError error){
        api.onErrorReturn(new HttpErrorFun1())
                .flatMap(c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result<T>>() {

                    @Override
                    public void onCompleted() {
                        // Completion only logs. The caller hears back only through onNext or
                        // onError.
                        YXLog.e(TAG, "subscribe onComplete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable maps to 1003. An ApiException with a request error
                        // passes that error's own message with the fixed code 1000, and every
                        // other throwable maps to 1005.
                        if (e == null) {
                            error.invoke(ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE_NULL.second,
                                    ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE_NULL.first);
                        } else if (e instanceof ApiException) {
                            LLRequestError requestError = ((ApiException) e).getRequestError();
                            if (requestError == null) {
                                error.invoke(ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE.second,
                                        ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE.first);
                            } else {
                                error.invoke(requestError.errorMsg, 1000);
                            }
                        } else {
                            error.invoke(
                                    ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE.second,
                                    ArchConstant.Error.DATA_REPOSITORY_ON_ERROR_THROWABLE.first);
                        }
                    }

                    @Override
                    public void onNext(Result<T> result) {
                        // A null Result maps to 1001. An error Result maps to 1002 with the fixed
                        // message, so the text stored in the Result by the parser does not reach
                        // the caller.
                        if (result == null) {
                            error.invoke(ArchConstant.Error.DATA_REPOSITORY_ON_NEXT_RESULT_NULL.second,
                                    ArchConstant.Error.DATA_REPOSITORY_ON_NEXT_RESULT_NULL.first);
                        } else if (result.isError()) {
                            error.invoke(ArchConstant.Error.DATA_REPOSITORY_ON_NEXT_RESULT_ERROR.second,
                                    ArchConstant.Error.DATA_REPOSITORY_ON_NEXT_RESULT_ERROR.first);
                        } else {
                            // Only a non-null, non-error Result reaches the consumer, which
                            // receives its data field.
                            consumer.accept(result.data);
                        }
                    }
                });
    }
}
