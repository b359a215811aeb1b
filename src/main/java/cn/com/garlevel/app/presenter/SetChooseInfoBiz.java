/*
 * Submits profile choices and marks the evaluation finished, using the BaseBizUnit pattern. Each
 * call builds a Param and sends its map to CommonAPI. Failures become values through httpError(),
 * and the JSON is mapped to a Result. Both are then handed to getResultObservable together with
 * the Param.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;

import com.google.gson.JsonObject;

import rx.Observable;

public class SetChooseInfoBiz extends BaseBizUnit {

    /**
     * 提交选择信息，sex 与 ageRegion 为 0 时不传
     *
     * @param sex         性别
     * @param ageRegion   年龄区间
     * @param learnTarget 学习目的
     * @param uid         用户id
     */
    public Observable<Result<Void>> setChooseInfo(int sex, int ageRegion, String learnTarget, int uid) {
        // The ternary boxes nonzero values to Integer and turns 0 into null for putValueNotNull.
        // For example, sex 0 with ageRegion 3 sends only ageRegion of the two. learnTarget and uid
        // use put, so they are always added.
        Param param = new Param.Builder()
                .putValueNotNull("sex", sex == 0 ? null : sex)
                .putValueNotNull("ageRegion", ageRegion == 0 ? null : ageRegion)
                .put("learnTarget", learnTarget)
                .put("uid", uid)
                .build();

        // The Param is passed alongside the request Observable, so getResultObservable has the
        // sent fields as well as the response.
        return getResultObservable(param, APIManager.getAPI(CommonAPI.class).setChooseInfo(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                    @Override
                    public Result<Void> parseData4JsonObject(JsonObject jsonObject) {
                        // The response body is ignored, so a successful Result carries no data;
                        // only success or failure reaches the caller.
                        return new Result<Void>();
                    }
                }));
    }

    public Observable<Result<Void>> finishedEvaluation() {
        // No fields are put into the builder, so the request map comes only from whatever Param
        // itself supplies.
        Param param = new Param.Builder()
                .build();
        return getResultObservable(param, APIManager.getAPI(CommonAPI.class).finishedEvaluation(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                    @Override
                    public Result<Void> parseData4JsonObject(JsonObject jsonObject) {
                        return new Result<Void>();
                    }
                }));
    }
}
