/*
 * Fetches the server configuration and parses it into a ServerConfigBean. On success it copies
 * three flags into the ConfigManager singleton before the result reaches getResultObservable.
 * Parse failures become Results built with true and a message, which the later map step turns into
 * a null item.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.bean.ServerConfigBean;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import rx.Observable;
import rx.functions.Func1;

public class ConfigBiz extends BaseBizUnit {
    public Observable<Result<ServerConfigBean>> getServerConfig() {
        // Param is built with no options, and its map is what gets sent as the request parameters.
        final Param param = new Param.Builder().build();

        return getResultObservable(param,
                APIManager.getAPI(CommonAPI.class)
                .getServerConfig(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<ServerConfigBean>() {
                    @Override
                    public Result<ServerConfigBean> parseData4JsonObject(JsonObject jsonObject) {
                        if (jsonObject == null) {
                            return new Result<>(true, "数据为空");
                        }
                        ServerConfigBean configBean;
                        try {
                            // A new Gson is used per call. JsonSyntaxException is caught and
                            // treated like a null result, so malformed and absent data take the
                            // same path below.
                            configBean  = new Gson().fromJson(jsonObject, ServerConfigBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            configBean = null;
                        }

                        if (configBean == null) {
                            //json解析
                            return new Result<>(true, "数据解析失败");
                        }
                        return new Result<>(configBean);
                    }
                })
                .map(new Func1<Result<ServerConfigBean>, Result<ServerConfigBean>>() {
                    @Override
                    public Result<ServerConfigBean> call(Result<ServerConfigBean> config) {
                        if (config.isError()) {
                            return null;
                        }
                        if (config.data == null) {
                            return null;
                        }
                        ConfigManager.getInstance().setCloseRecharge(config.data.closeRecharge);
                        ConfigManager.getInstance().setOnlyOnePrice(config.data.onlyOnePrice);
                        ConfigManager.getInstance().setCloseTeacherPriceSetting(config.data.noTeacherSetting);
                        return config;
                    }
                }));
    }


}
