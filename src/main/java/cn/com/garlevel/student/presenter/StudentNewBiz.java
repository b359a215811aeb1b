/*
 * Asks the student API for a short-term experience code and turns the returned JSON into a Result
 * holding an EasyZoneExperienceBean. Request errors are mapped by httpError, then JsonToResult
 * hands the data object to parseData4JsonObject, and getResultObservable combines the request
 * parameters with that stream.
 */
package cn.com.garlevel.student.presenter;

import android.text.TextUtils;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.student.http.StudentAPI;
import cn.com.garlevel.student.http.bean.EasyZoneExperienceBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import rx.Observable;

public class StudentNewBiz extends BaseBizUnit {


    /**
     * 获取短期体验码
     */
    public Observable<Result<EasyZoneExperienceBean>> easyZoneExperience(String experienceCode) {
        // An empty or null code is passed on as null rather than as an empty string.
        Param param = new Param.Builder()
                .putValueNotNull("experienceCode",TextUtils.isEmpty(experienceCode)?null:experienceCode)
                .build();

        Observable<Result<EasyZoneExperienceBean>> observable = APIManager.getAPI(StudentAPI.class)
                .easyZoneExperience(param.getParamMap())
                .onErrorReturn(httpError())
                .flatMap(new JsonToResult<EasyZoneExperienceBean>() {
                    @Override
                    public Result<EasyZoneExperienceBean> parseData4JsonObject(JsonObject data) {
                        // Missing data returns a Result built with true and a data-empty message
                        // instead of being parsed.
                        if (data == null) return new Result<>(true, "数据为空");

                        Result<EasyZoneExperienceBean> result = null;
                        try {
                            Gson gson = new Gson();
                            EasyZoneExperienceBean experienceBean = gson.fromJson(data, EasyZoneExperienceBean.class);
                            result = new Result<>(experienceBean);
                        } catch (JsonSyntaxException e)
                        {
                            e.printStackTrace();
                            result = new Result<>(true, "数据解析失败" + e.getMessage());

                        }

                        return result;
                    }
                });


        return getResultObservable(param,observable);
    }

}
