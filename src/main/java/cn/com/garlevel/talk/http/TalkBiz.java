/*
 * Turns the call endpoints of TalkApi into observables of Result<String>. Each public method sends
 * the Param's map to its endpoint and passes request the field it wants, or null for the whole
 * object. request turns a failed call into an item with httpError(), parses the JSON through a
 * JsonToResult, and hands the stream to getResultObservable with the same Param.
 */
package cn.com.garlevel.talk.http;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import rx.Observable;

/**
 * Requests of a call. Each answers a Result whose data is text: the whole data object as JSON
 * (start and end of a call), or one field of it (signature, upload token).
 */
public class TalkBiz extends BaseBizUnit {

    public Observable<Result<String>> teacherStart(Param param) {
        return request(param, api().teacherStart(param.getParamMap()), null);
    }

    public Observable<Result<String>> teacherEnd(Param param) {
        return request(param, api().teacherEnd(param.getParamMap()), null);
    }

    public Observable<Result<String>> studentEnd(Param param) {
        return request(param, api().studentEnd(param.getParamMap()), null);
    }

    public Observable<Result<String>> getJustTokenSignature(Param param) {
        // Only the text of the signature field is answered; a response without that field gets the
        // same 数据为空 Result as empty data.
        return request(param, api().getJustTokenSignature(param.getParamMap()), "signature");
    }

    public Observable<Result<String>> genQiniuTokenSaveCyvabexRecordAsCaf(Param param) {
        return request(param, api().genQiniuTokenSaveCyvabexRecordAsCaf(param.getParamMap()), "uploadToken");
    }

    private static TalkApi api() {
        return APIManager.getAPI(TalkApi.class);
    }

    /**
     * @param key the field of data to answer, or null for all of data
     */
    private Observable<Result<String>> request(Param param, Observable<JsonObject> call, final String key) {
        // onErrorReturn comes before flatMap, so a network failure reaches the parser as an item
        // instead of ending the stream with an error.
        return getResultObservable(param, call
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<String>() {
                    @Override
                    public Result<String> parseData4JsonObject(JsonObject data) {
                        if (data == null) {
                            return new Result<>(true, "数据为空");
                        }
                        if (key == null) {
                            return new Result<>(data.toString());
                        }
                        // For example, data {"uploadToken":"t1","x":2} with the key uploadToken
                        // answers "t1".
                        return data.has(key) ? new Result<>(data.get(key).getAsString()) : new Result<String>(true, "数据为空");
                    }

                    @Override
                    public Result<String> parseData4JsonPrimitive(JsonPrimitive data) {
                        // A bare value is answered as its text, whatever key was asked for.
                        return new Result<>(data.getAsString());
                    }
                }));
    }
}
