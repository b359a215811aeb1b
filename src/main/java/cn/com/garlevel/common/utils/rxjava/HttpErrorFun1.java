/*
 * Maps a request failure to a JSON body whose only field, "httpError", holds the LLRequestError
 * from HttpErrorPlan. AbstractJsonToResult then raises it as a type 1 error instead of parsing
 * data.
 */
package cn.com.garlevel.common.utils.rxjava;

import cn.com.garlevel.common.http.HttpErrorPlan;
import cn.com.garlevel.common.http.LLRequestError;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import rx.functions.Func1;

public class HttpErrorFun1 implements Func1<Throwable, JsonObject> {
    private static final String TAG = "HttpErrorFun1";

    @Override
    public JsonObject call(Throwable throwable) {
        YXLog.e(TAG, "接口请求网络错误: [" + throwable + "]", throwable, true);
        //将解析后的httpError当成json传递
        LLRequestError error = HttpErrorPlan.plan(throwable);
        JsonElement json = new Gson().toJsonTree(error);
        JsonObject ero = new JsonObject();
        ero.add("httpError", json);
        return ero;
    }
}
