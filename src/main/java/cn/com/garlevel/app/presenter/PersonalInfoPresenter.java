/*
 * Forwards a PersonalInfoParamBean to CommonAPI's getPersonalInfo and maps the response through
 * FlatMap into an Observable of PersonalInfoResultBean.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.PersonalInfoParamBean;
import cn.com.garlevel.app.http.result.PersonalInfoResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class PersonalInfoPresenter {
    public Observable<PersonalInfoResultBean> getPersonalInfo(PersonalInfoParamBean paramBean){
        return APIManager.getAPI(CommonAPI.class).getPersonalInfo(paramBean).flatMap(new FlatMap<PersonalInfoResultBean>());
    }
}
