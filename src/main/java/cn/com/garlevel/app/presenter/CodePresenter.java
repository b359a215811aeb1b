/*
 * Submits a code parameter bean and reports the outcome as a Result through BaseBizUnit's
 * getResultObservable.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.CodeParamBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;

import com.google.gson.JsonObject;

import rx.Observable;

public class CodePresenter extends BaseBizUnit {
    public Observable<Result<Void>> setCode(CodeParamBean paramBean) {
        // The Param is built with no options. setCode takes its data from paramBean, and param is
        // only handed to getResultObservable.
        Param param = new Param.Builder().build();

        return getResultObservable(param,
                APIManager.getAPI(CommonAPI.class)
                .setCode(paramBean)
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<Void>() {
                    @Override
                    public Result<Void> parseData4JsonObject(JsonObject jsonObject) {
                        return new Result<>();
                    }
                }));
    }

}
